/*
 * Two composable screens in Compose's lowered calling form. Each opens a restart group, works out
 * change bits for its arguments, then either emits a full-screen box holding a centered column or
 * skips to the group end. It then registers an updater so the runtime can rerun it with the same
 * arguments. IntegrityErrorScreen shows a title, body text, a card and a retry button, and sends
 * back presses to a callback built around onRetry. SplashScreen shows a logo, a name and a
 * spinner, and its back callback is remembered once. Every startReusableNode is matched by an
 * endNode, with the column nested inside the box.
 */
package app.ui;
import kotlin.jvm.functions.Function3;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class SplashScreens {
    public static final void IntegrityErrorScreen(Function0 onRetry, Modifier modifier, Composer composer, int changed, int defaultMask) {
        // getClass() throws a NullPointerException for a null onRetry before any group is opened.
        onRetry.getClass();
        // The same integer key is passed to traceEventStart, so the group and the trace event are
        // paired.
        Composer startRestartGroup = composer.startRestartGroup(-792961956);
        int changed2;
        // Bits 1–2 (mask 6) of changed belong to onRetry. When the caller left them unset, the
        // stored instance is compared: 4 means a new instance, 2 means the same one. For example,
        // changed=0 with a new lambda gives changed2=4.
        if ((changed & 6) == 0) {
            changed2 = (startRestartGroup.changedInstance(onRetry) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        Modifier modifier2;
        // Bit 2 of defaultMask means modifier was omitted. Setting both slot bits (48) marks it so
        // no equality check is made.
        if ((defaultMask & 2) != 0) {
            changed2 |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            // The modifier is compared only when the caller left its slot bits (mask 48) unset: 32
            // means it changed, 16 means it did not.
            if ((changed & 48) == 0) {
                changed2 |= startRestartGroup.changed(modifier2) ? 32 : 16;
            }
        }
        // Mask 19 covers bit 0 and the low bit of each argument slot, and equals 18 only when both
        // arguments report unchanged (2|16). For example, changed2=18 lets the composer skip,
        // while changed2=20 (a new onRetry) gives 16 and forces execution.
        if (startRestartGroup.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
            // The empty modifier is the default argument and the base for the inner layout
            Modifier modifier3 = EmptyModifier.INSTANCE;
            // The default modifier is substituted only on the executing path; the skip path keeps
            // the passed value for the updater.
            if ((defaultMask & 2) != 0) {
                modifier2 = modifier3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-792961956, changed2, -1, "com.draronex.app.ui.screens.IntegrityErrorScreen (SplashScreen.kt:51)");
            }
            // This is true only when onRetry was found to be a new instance. It forces the
            // remembered back callback to be rebuilt so it wraps the current onRetry instead of a
            // stale one.
            boolean changedInstance = (changed2 & 14) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The callback is also built on first composition, when nothing has been stored yet.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BackHandlerCallback(18, onRetry);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Back presses go to the remembered callback instead of leaving the screen.
            BackHandlerKt.BackHandler(false, (Function0) rememberedValue, startRestartGroup, 0, 1);
            // The caller's modifier is extended to fill the screen and painted with the theme
            // background in a rectangle shape.
            Modifier background = ModifierCalls.background(SizeKt.fillMaxSize(modifier2, 1.0f), AppTheme.INSTANCE.getColorScheme(startRestartGroup, 0).background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0);
            // The 64-bit key hash is folded to an int by XORing its high and low halves:
            // 0x0000000100000002 gives 1^2=3.
            int keyHash = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = CaseUtil.materialize(startRestartGroup, background);
            DefaultsHolder.defaults.getClass();
            ComposeNode composeNode = ComposeNodeFactory.nodeConstructor;
            // Layout nodes can only be emitted with an applier; invalidApplier reports its
            // absence.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // When inserting, a fresh node is built from the shared constructor; on recomposition
            // the existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeNode);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxComposer = Updater.constructor_impl(startRestartGroup);
            NodeSetter nodeSetter = ComposeNodeFactory.setMeasurePolicy;
            Updater.set_impl(boxComposer, boxPolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNodeFactory.setCompositionLocalMap;
            Updater.set_impl(boxComposer, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNodeFactory.setCompositeKeyHash;
            // The hash is written only for a new node or when the stored value differs, which
            // avoids redundant node updates.
            if (boxComposer.getInserting() || !CaseUtil.areEqual(boxComposer.rememberedValue(), keyHash)) {
                ComposeRememberHelper.setCompositeKeyHash(keyHash, boxComposer, keyHash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeFactory.setModifier;
            Updater.set_impl(boxComposer, materialize, nodeSetter4);
            // Padding is built on the empty modifier, not modifier2, so the caller's modifier
            // affects only the outer box.
            Modifier paddedModifier = ModifierCalls.padding(modifier3, 32.0f);
            Alignment.Horizontal alignmentKey = Alignments.centerHorizontally;
            // The column arranges from the top and centers its children horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.arrangementTop, alignmentKey, startRestartGroup, 48);
            long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0);
            int columnKeyHash = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize2 = CaseUtil.materialize(startRestartGroup, paddedModifier);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeNode);
            } else {
                startRestartGroup.useNode();
            }
            // initNode applies the measure policy and composition locals to the column node, the
            // same two setters the box used separately.
            Composer columnComposer = ComposeRememberHelper.initNode(startRestartGroup, columnMeasurePolicy, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
            if (columnComposer.getInserting() || !CaseUtil.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                ComposeRememberHelper.setCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, nodeSetter3);
            }
            Updater.set_impl(columnComposer, materialize2, nodeSetter4);
            // The title uses the theme title style in semi-bold. The trailing integers tell Text
            // which of its many arguments take their defaults.
            TextStyle textStyle = AppTheme.INSTANCE.getTypography(startRestartGroup, 0).title;
            Object textAlignment = TextAlignment.of(3);
            FontWeight textColorHolder = FontWeight.Companion.getSemiBold();
            TextKt.Text_Nvy7gAk("应用完整性校验失败", null, 0L, null, 0L, null, textColorHolder, null, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 1572870, 0, 129982);
            SpacerKt.Spacer(ModifierCalls.height(modifier3, 12.0f), startRestartGroup, 6);
            TextStyle textStyle2 = AppTheme.INSTANCE.getTypography(startRestartGroup, 0).body;
            // The body text takes the theme's secondaryText color and the same alignment as the
            // title.
            TextKt.Text_Nvy7gAk("当前安装包签名与官方版本不一致，可能已被篡改或二次打包。\n请卸载后从官方渠道重新安装。", null, AppTheme.INSTANCE.getColorScheme(startRestartGroup, 0).secondaryText, null, 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, textStyle2, startRestartGroup, 6, 0, 130042);
            SpacerKt.Spacer(ModifierCalls.height(modifier3, 28.0f), startRestartGroup, 6);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The card surface uses the theme card shape and color, and its content comes from a
            // prebuilt composable lambda.
            SurfaceKt.Surface_T9BRK9s(null, appTheme.getShapes(startRestartGroup, 0).cardShape, appTheme.getColorScheme(startRestartGroup, 0).cardColor, 0L, 0.0f, 0.0f, null, SplashScreenComposables.splashTitleLabel, startRestartGroup, 12582912, 121);
            SpacerKt.Spacer(ModifierCalls.height(modifier3, 32.0f), startRestartGroup, 6);
            // The button calls onRetry directly, full width and 52 high. (changed2 & 14) forwards
            // onRetry's change bits so Button can skip when onRetry is unchanged.
            ButtonKt.Button(onRetry, ModifierCalls.height(SizeKt.fillMaxWidth(modifier3, 1.0f), 52.0f), false, null, null, null, null, null, null, (Function3) SplashScreenComposables.splashSubtitleLabel, startRestartGroup, (changed2 & 14) | 805306416, 508);
            // The first endNode closes the column and the second closes the box, mirroring the two
            // startReusableNode calls.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path nothing is emitted and the previous output stays in place.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A non-null scope receives an updater holding the original changed value and defaultMask,
        // so this function can be rerun alone with the same arguments.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntegrityScreenUpdater(onRetry, modifier2, changed, defaultMask, 0));
        }
    }

    public static final void SplashScreen(Modifier modifier, Composer composer, int changed, int defaultMask) {
        Modifier modifier2;
        Composer startRestartGroup = composer.startRestartGroup(-1579772996);
        int dirty;
        // Here modifier is the only parameter, so bit 1 of defaultMask marks it as defaulted, and
        // slot bits 6 are set to skip any comparison.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // As in IntegrityErrorScreen, 4 means the modifier changed and 2 means it did not.
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A value of 2 means the modifier is unchanged and bit 0 is clear, which is the only case
        // where the body may be skipped.
        int stateBits = dirty & 3;
        if (startRestartGroup.shouldExecute(stateBits != 2, dirty & 1)) {
            // The empty modifier is the default argument and the base for the inner layout
            Modifier modifier3 = EmptyModifier.INSTANCE;
            // The empty modifier replaces the argument only when it was omitted.
            modifier2 = (defaultMask & 1) != 0 ? modifier3 : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1579772996, dirty, -1, "com.draronex.app.ui.screens.SplashScreen (SplashScreen.kt:27)");
            }
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The callback has no inputs, so it is created on first composition and then reused on
            // every recomposition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ExitCallback(29);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            BackHandlerKt.BackHandler(false, (Function0) rememberedValue, startRestartGroup, 48, 1);
            // The outer box fills the screen with the theme background, as in
            // IntegrityErrorScreen.
            Modifier background = ModifierCalls.background(SizeKt.fillMaxSize(modifier2, 1.0f), AppTheme.INSTANCE.getColorScheme(startRestartGroup, 0).background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0);
            int keyHash = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = CaseUtil.materialize(startRestartGroup, background);
            DefaultsHolder.defaults.getClass();
            ComposeNode composeNode = ComposeNodeFactory.nodeConstructor;
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeNode);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxComposer = Updater.constructor_impl(startRestartGroup);
            NodeSetter nodeSetter = ComposeNodeFactory.setMeasurePolicy;
            Updater.set_impl(boxComposer, boxPolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNodeFactory.setCompositionLocalMap;
            Updater.set_impl(boxComposer, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNodeFactory.setCompositeKeyHash;
            if (boxComposer.getInserting() || !CaseUtil.areEqual(boxComposer.rememberedValue(), keyHash)) {
                ComposeRememberHelper.setCompositeKeyHash(keyHash, boxComposer, keyHash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeFactory.setModifier;
            Updater.set_impl(boxComposer, materialize, nodeSetter4);
            Alignment.Horizontal alignmentKey = Alignments.centerHorizontally;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.arrangementTop, alignmentKey, startRestartGroup, 48);
            long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0);
            int columnKeyHash = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            // Unlike the error screen, the column gets no padding; it is materialized from the
            // bare empty modifier.
            Modifier materialize2 = CaseUtil.materialize(startRestartGroup, modifier3);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeNode);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnComposer = ComposeRememberHelper.initNode(startRestartGroup, columnMeasurePolicy, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
            if (columnComposer.getInserting() || !CaseUtil.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                ComposeRememberHelper.setCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, nodeSetter3);
            }
            Updater.set_impl(columnComposer, materialize2, nodeSetter4);
            // The logo is drawn 96 units large, and the rest of its arguments take their defaults.
            BrandLogoKt.BrandLogo_if577FI(96.0f, 0.0f, null, startRestartGroup, 6, 6);
            SpacerKt.Spacer(ModifierCalls.height(modifier3, 24.0f), startRestartGroup, 6);
            TextStyle textStyle = AppTheme.INSTANCE.getTypography(startRestartGroup, 0).heading;
            FontWeight textColorHolder = FontWeight.Companion.getSemiBold();
            // The name text uses the theme heading style in semi-bold.
            TextKt.Text_Nvy7gAk("Lumora", null, 0L, null, 0L, null, textColorHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 1572870, 0, 131006);
            SpacerKt.Spacer(ModifierCalls.height(modifier3, 16.0f), startRestartGroup, 6);
            // The progress spinner is sized 28 units.
            ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(ModifierCalls.size(modifier3, 28.0f), 0L, 0.0f, 0L, 0, 0.0f, startRestartGroup, 6, 62);
            // These calls close the column, then the box.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path keeps the caller's modifier, so the updater passes it back unchanged.
            modifier2 = modifier;
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A non-null scope receives an updater with the original arguments so the runtime can
            // recompose just this screen.
            endRestartGroup.updateScope(new SplashScreenUpdater(modifier2, changed, defaultMask, 2));
        }
    }
}

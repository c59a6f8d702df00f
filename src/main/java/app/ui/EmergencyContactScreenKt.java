/*
 * Builds a full-screen Compose layout from a background Box holding a vertically scrolling,
 * centered Column. The column shows an icon surface, a heading, a body text, three tappable
 * contact rows and two full-width buttons that call the caller's function0 and function02. Each
 * composable here follows the restart-group protocol: it folds per-parameter changed bits into a
 * flag word, skips when nothing changed, and registers a restart object that calls it again with
 * forced flags. Each row's click lambda is remembered per Context and ends in openLink, which
 * starts a VIEW intent and shows a toast if that fails. Back presses go to a remembered
 * ExitCallback.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import androidx.activity.compose.BackHandlerKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class EmergencyContactScreenKt {

    /**
     * Draws one contact entry as a full-width Card in the surface color. Tapping the card calls
     * function0, and the card content comes from RowContentLambda, remembered under the same key
     * 191982462 that EmergencyContactRowBodyContent traces.
     */
    private static final void EmergencyContactRow(ImageVector composeArgs, String str, String str2, Function0 function0, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1411042707);
        // Each parameter owns a 3-bit field in the flag word. When the caller leaves the field
        // empty, the slot table is consulted: 4 means the icon changed and 2 means it is the same.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(composeArgs) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // Uses changedInstance rather than changed because the click lambda is compared by
            // identity.
            i2 |= startRestartGroup.changedInstance(function0) ? 2048 : 1024;
        }
        // 1171 masks the force bit plus the bit of each field meaning "same" (2, 16, 128, 1024).
        // Exactly 1170 therefore means all four arguments are unchanged and nothing forces
        // execution, so the body is skipped and the group is jumped over.
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1411042707, i2, -1, "com.draronex.app.ui.screens.EmergencyContactRow (EmergencyContactScreen.kt:149)");
            }
            Modifier modifierC = androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            Shape composeShape = appTheme.getShapes(startRestartGroup, 0).medium;
            long surface = appTheme.getColorScheme(startRestartGroup, 0).surface;
            // Card takes onClick first, so (i2 >> 9) & 14 shifts function0's field from bits 9 to
            // 11 down to bits 1 to 3. The constant supplies the flags for the other arguments, and
            // 228 is Card's default mask.
            CardKt.Card(function0, modifierC, false, composeShape, ScreenCalls.cardColors(surface, 0L, 0L, 0L, startRestartGroup, 0, 14), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(191982462, true, new RowContentLambda(composeArgs, str, str2, 0), startRestartGroup, 54), startRestartGroup, ((i2 >> 9) & 14) | 100663344, 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted card nodes and slots untouched.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object captures the same four arguments and the original flags so a
            // later recomposition can call this row again alone.
            scopeUpdateScopeEndRestartGroup.updateScope(new DelegatingComposable(composeArgs, str, str2, function0, i, 0));
        }
    }

    /**
     * Card content: a Row padded 14 horizontally and 12 vertically, with children in this order:
     * an icon surface, a 12-wide spacer, a weighted Column holding the title and subtitle, and a
     * trailing label in the primary color.
     */
    private static final Unit EmergencyContactRowBodyContent(ImageVector composeArgs, String str, String str2, ColumnScope itemContentSlot, Composer composer, int i) {
        // Called only for its null check, so a null scope fails here before anything is emitted.
        itemContentSlot.getClass();
        // Only the scope parameter is tracked: 16 means it is unchanged and bit 1 forces
        // execution, so (i & 17) == 16 skips the body.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(191982462, i, -1, "com.draronex.app.ui.screens.EmergencyContactRow.<anonymous> (EmergencyContactScreen.kt:158)");
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c(companion, 1.0f), 14.0f, 12.0f);
            Alignment.Vertical vertical = AlignmentCompanion.CenterVertically;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.StartArrangement, vertical, composer, 48);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit composite key hash into an int by XORing its halves; for example,
            // 0x0000000100000002 becomes 3.
            int i2 = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = CaseUtil.materialize(composer, modifierH);
            DefaultsHolder.defaults.getClass();
            // A missing applier means nodes cannot be emitted, so invalidApplier is reached before
            // the node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created; on later passes the existing node at this
            // position is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeNode.Constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            NodeSetter nodeSetter = ComposeNode.SetMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNode.SetResolvedCompositionLocals;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNode.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered key differs,
            // which avoids a redundant node update.
            if (composerConstructor_impl.getInserting() || !CaseUtil.equalsKey(composerConstructor_impl.rememberedValue(), i2)) {
                ComposeRememberHelper.updateNodeKey(i2, composerConstructor_impl, i2, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNode.SetModifier;
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, nodeSetter4);
            AppTheme appTheme = AppTheme.INSTANCE;
            // Small-shaped surface in the secondaryContainer color whose content is SwitchContent
            // remembered under key -498534753, matching EmergencyContactIconContent's trace key.
            SurfaceKt.Surface_T9BRK9s(null, appTheme.getShapes(composer, 0).small, appTheme.getColorScheme(composer, 0).secondaryContainer, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-498534753, true, new SwitchContent(composeArgs, 0), composer, 54), composer, 12582912, 121);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(companion, 12.0f), composer, 6);
            // Weight 1 with fill lets the text column take all width left after the icon, the
            // spacer and the trailing label.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.TopArrangement, AlignmentCompanion.Start, composer, 0);
            long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int i3 = (int) ((currentCompositeKeyHashCode2 >>> 32) ^ currentCompositeKeyHashCode2);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = CaseUtil.materialize(composer, layoutWeightElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNode.Constructor);
            } else {
                composer.useNode();
            }
            // initNode bundles the constructor step and the measure-policy and composition-local
            // setters that the row node above performs one by one.
            Composer composerConstructor_impl2 = ComposeRememberHelper.initNode(composer, measurePolicyColumnMeasurePolicy, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
            if (composerConstructor_impl2.getInserting() || !CaseUtil.equalsKey(composerConstructor_impl2.rememberedValue(), i3)) {
                ComposeRememberHelper.updateNodeKey(i3, composerConstructor_impl2, i3, nodeSetter3);
            }
            Updater.set_impl_2(composerConstructor_impl2, modifierMaterialize2, nodeSetter4);
            TextKt.Text_Nvy7gAk(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, 0).titleMedium, composer, 0, 0, 131070);
            TextStyle bodyMedium = appTheme.getTypography(composer, 0).bodyMedium;
            // The subtitle uses onSurfaceVariant and bodyMedium; the 1 in the maxLines position
            // caps it at one line.
            TextKt.Text_Nvy7gAk(str2, null, appTheme.getColorScheme(composer, 0).onSurfaceVariant, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyMedium, composer, 0, 24960, 110586);
            // Closes the text column; it must come before the trailing label so the label becomes
            // a child of the row.
            composer.endNode();
            TextStyle titleMedium = appTheme.getTypography(composer, 0).titleMedium;
            TextKt.Text_Nvy7gAk("\u6253\u5f00", null, appTheme.getColorScheme(composer, 0).primary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 6, 0, 131066);
            // Closes the row node opened above, balancing the earlier startReusableNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon content for a row: the given vector, padded 8 and sized 20, tinted with the tertiary
     * color. The only tracked parameter is the composer's own, so (i & 3) == 2 means there is
     * nothing to redo.
     */
    private static final Unit EmergencyContactIconContent(ImageVector composeArgs, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-498534753, i, -1, "com.draronex.app.ui.screens.EmergencyContactRow.<anonymous>.<anonymous>.<anonymous> (EmergencyContactScreen.kt:168)");
            }
            IconComponents.Icon_ww6aTOc_3(composeArgs, null, androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.a.g(ModifierCompanion.INSTANCE, 8.0f), 20.0f), AppTheme.INSTANCE.getColorScheme(composer, 0).tertiary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * function0 backs the filled Button and function02 the OutlinedButton. modifier is optional,
     * and bit 4 of i2 marks it as defaulted.
     */
    public static final void EmergencyContactScreen(Function0 function0, Function0 function02, Modifier modifier, Composer composer, int i, int i2) {
        Modifier modifier2;
        // Both callbacks are null-checked up front, so a missing one throws before the restart
        // group opens.
        function0.getClass();
        function02.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(347368660);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(function02) ? 32 : 16;
        }
        // A defaulted modifier gets 384, the "static" value of its field at bits 7 to 9, so it is
        // never compared with changed().
        if ((i2 & 4) != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((i & 384) == 0) {
                i3 |= composerStartRestartGroup.changed(modifier2) ? 256 : 128;
            }
        }
        // 147 covers the force bit and the "same" bits of the three fields; 146 means none
        // changed, so the whole screen is skipped.
        if (composerStartRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            // The default is replaced only on the executing path, so a skipped pass keeps
            // modifier2 as passed, and that value goes into the restart object.
            if ((i2 & 4) != 0) {
                modifier2 = companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(347368660, i3, -1, "com.draronex.app.ui.screens.EmergencyContactScreen (EmergencyContactScreen.kt:52)");
            }
            // The Context read from the composition is what the three link lambdas capture, so a
            // new Context rebuilds them.
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            // The back callback is created once per slot and kept across recompositions because it
            // depends on nothing.
            if (objRememberedValue == companion2.getEmpty()) {
                objRememberedValue = new ExitCallback(28);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // The trailing 1 is the default mask for the first parameter, so the false literal
            // only fills the slot and enabled takes its default. The remembered ExitCallback
            // receives back presses.
            BackHandlerKt.BackHandler(false, (Function0) objRememberedValue, composerStartRestartGroup, 48, 1);
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            // The caller's modifier is applied before the fill, so outer constraints from the
            // caller still limit the box.
            Modifier modifierF = modifier2.then(fillElement);
            AppTheme appTheme = AppTheme.INSTANCE;
            Modifier modifierB = androidx.compose.foundation.a.b(modifierF, appTheme.getColorScheme(composerStartRestartGroup, 0).background, RectangleShapeKt.getRectangleShape());
            // The Box centers its single child, the scrolling column.
            MeasurePolicy measurePolicyMeasurePolicy$default = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.Center, false);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0);
            int i4 = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = CaseUtil.materialize(composerStartRestartGroup, modifierB);
            DefaultsHolder.defaults.getClass();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeNode.Constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            NodeSetter nodeSetter = ComposeNode.SetMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, measurePolicyMeasurePolicy$default, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNode.SetResolvedCompositionLocals;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNode.SetCompositeKeyHash;
            if (composerConstructor_impl.getInserting() || !CaseUtil.equalsKey(composerConstructor_impl.rememberedValue(), i4)) {
                ComposeRememberHelper.updateNodeKey(i4, composerConstructor_impl, i4, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNode.SetModifier;
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, nodeSetter4);
            // The column fills the box, scrolls with a remembered state starting at 0, and is
            // padded 24 horizontally and 48 vertically.
            Modifier modifierA = androidx.compose.foundation.layout.a.h(ScrollKt.verticalScroll(fillElement, ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1), true, null, false), 24.0f, 48.0f);
            Alignment.Horizontal horizontal = AlignmentCompanion.CenterHorizontally;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.TopArrangement, horizontal, composerStartRestartGroup, 48);
            long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0);
            int i5 = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = CaseUtil.materialize(composerStartRestartGroup, modifierA);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeNode.Constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl2 = ComposeRememberHelper.initNode(composerStartRestartGroup, measurePolicyColumnMeasurePolicy, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
            if (composerConstructor_impl2.getInserting() || !CaseUtil.equalsKey(composerConstructor_impl2.rememberedValue(), i5)) {
                ComposeRememberHelper.updateNodeKey(i5, composerConstructor_impl2, i5, nodeSetter3);
            }
            Updater.set_impl_2(composerConstructor_impl2, modifierMaterialize2, nodeSetter4);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 40.0f), composerStartRestartGroup, 6);
            // Large-shaped surface in surfaceContainer whose content is the shared
            // EmergencyContactParts.surfaceContent lambda.
            SurfaceKt.Surface_T9BRK9s(null, appTheme.getShapes(composerStartRestartGroup, 0).large, appTheme.getColorScheme(composerStartRestartGroup, 0).surfaceContainer, 0L, 0.0f, 0.0f, null, EmergencyContactParts.surfaceContent, composerStartRestartGroup, 12582912, 121);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 24.0f), composerStartRestartGroup, 6);
            TextStyle headlineMedium = appTheme.getTypography(composerStartRestartGroup, 0).headlineMedium;
            TextKt.Text_Nvy7gAk("\u8be5\u7248\u672c\u5df2\u65e0\u6cd5\u4f7f\u7528", null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, headlineMedium, composerStartRestartGroup, 1572870, 0, 129982);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 10.0f), composerStartRestartGroup, 6);
            TextStyle bodySmall = appTheme.getTypography(composerStartRestartGroup, 0).bodySmall;
            TextKt.Text_Nvy7gAk("\u8bf7\u5230\u5b98\u65b9\u6e20\u9053\u4e0b\u8f7d\u6700\u65b0\u7248\u672c\uff0c\u672c\u7248\u672c\u5c06\u4e0d\u518d\u63d0\u4f9b\u4efb\u4f55\u670d\u52a1", null, appTheme.getColorScheme(composerStartRestartGroup, 0).onSurfaceVariant, null, 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, bodySmall, composerStartRestartGroup, 6, 0, 130042);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 28.0f), composerStartRestartGroup, 6);
            ImageVector composeArgsWeb = ContactIcons.webIcon();
            // The lambda is rebuilt only when the Context instance changes or the slot is empty;
            // otherwise the remembered instance keeps the row's click argument stable.
            boolean zChangedInstance = composerStartRestartGroup.changedInstance(context);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == companion2.getEmpty()) {
                // The second argument separates the three row lambdas; each one is remembered in
                // its own slot.
                objRememberedValue2 = new OpenLinkLambda(context, 2);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            // 432 sets the fields of both string arguments to the static value (48 and 384), so
            // the row compares only the icon and the click lambda.
            EmergencyContactRow(composeArgsWeb, "\u5b98\u65b9\u7f51\u7ad9", "http://app.example", (Function0) objRememberedValue2, composerStartRestartGroup, 432);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 10.0f), composerStartRestartGroup, 6);
            ImageVector composeArgsQq = ContactIcons.qqIcon();
            boolean zChangedInstance2 = composerStartRestartGroup.changedInstance(context);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance2 || objRememberedValue3 == companion2.getEmpty()) {
                objRememberedValue3 = new OpenLinkLambda(context, 3);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            // Same pattern as the row above, with its own remembered lambda built from the same
            // Context.
            EmergencyContactRow(composeArgsQq, "QQ \u7fa4\u804a", "\u793a\u4f8b\u7fa4 (100000000)", (Function0) objRememberedValue3, composerStartRestartGroup, 432);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 10.0f), composerStartRestartGroup, 6);
            ImageVector composeArgsTelegramArgs = ContactIcons.telegramIcon();
            boolean zChangedInstance3 = composerStartRestartGroup.changedInstance(context);
            Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance3 || objRememberedValue4 == companion2.getEmpty()) {
                objRememberedValue4 = new OpenLinkLambda(context, 4);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            // Third row; its lambda slot is checked against the same Context as the other two.
            EmergencyContactRow(composeArgsTelegramArgs, "Telegram \u7fa4\u804a", "https://t.me/example_group", (Function0) objRememberedValue4, composerStartRestartGroup, 432);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 36.0f), composerStartRestartGroup, 6);
            // Full-width, 52-tall filled button; i3 & 14 passes function0's field straight into
            // Button's first parameter slot.
            ButtonKt.Button(function0, androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(companion, 1.0f), 52.0f), false, null, null, null, null, null, null, EmergencyContactParts.buttonLabel, composerStartRestartGroup, (i3 & 14) | 805306416, 508);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 10.0f), composerStartRestartGroup, 6);
            // (i3 >> 3) & 14 moves function02's field from bits 4 to 6 down to bits 1 to 3,
            // because OutlinedButton takes it as its first parameter.
            ButtonKt.OutlinedButton(function02, androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(companion, 1.0f), 48.0f), false, null, null, null, null, null, null, EmergencyContactParts.outlinedButtonLabel, composerStartRestartGroup, ((i3 >> 3) & 14) | 805306416, 508);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 24.0f), composerStartRestartGroup, 6);
            // The first endNode closes the scrolling column and the second closes the background
            // box, in reverse order of opening.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object receives modifier2 and the original i and i2, so a restarted call
            // resolves the default again the same way.
            scopeUpdateScopeEndRestartGroup.updateScope(new EmergencyContactScreenUpdate(function0, function02, modifier2, i, i2, 0));
        }
    }

    /**
     * Public entry that forwards to the private icon body with the flags unchanged.
     */
    public static Unit EmergencyContactIcon(ImageVector composeArgs, Composer composer, int i) {
        return EmergencyContactIconContent(composeArgs, composer, i);
    }

    /**
     * Public entry that forwards to the private row body with the flags unchanged.
     */
    public static Unit EmergencyContactRowBody(ImageVector composeArgs, String str, String str2, ColumnScope itemContentSlot, Composer composer, int i) {
        return EmergencyContactRowBodyContent(composeArgs, str, str2, itemContentSlot, composer, i);
    }

    /**
     * Restarts a row with bit 1 set in the flags, so the restarted call executes instead of
     * skipping.
     */
    public static final void EmergencyContactRowRestart(ImageVector composeArgs, String str, String str2, Function0 function0, Composer composer, int i) {
        EmergencyContactRow(composeArgs, str, str2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    // Links without a scheme are opened as https; a toast is shown when no activity can open the link.
    public static final void openLink(Context context, String str) {
        // Holds Unit on success or a Result failure wrapping the caught Throwable, the same shape
        // runCatching produces.
        Object objCreateFailure;
        try {
            if (!StringsKt.contains(str, "://", false)) {
                str = "https://".concat(str);
            }
            // Any Throwable from parsing or from startActivity, such as no activity able to handle
            // the VIEW intent, falls into the catch below.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            objCreateFailure = Unit.INSTANCE;
        } catch (Throwable th) {
            objCreateFailure = ResultKt.createFailure(th);
        }
        // Only failures reach the toast; on success nothing else happens after the activity
        // starts.
        if (objCreateFailure instanceof kotlin.Result.Failure) {
            LaunchHolder.showToast("\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u6b64\u5165\u53e3");
        }
    }
}

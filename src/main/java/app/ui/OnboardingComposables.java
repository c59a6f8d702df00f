/*
 * Provides three composable content blocks for the onboarding terms screen: a header with an icon,
 * a title and five numbered terms, plus the label texts of the reject and agree buttons. Each
 * block is a static ComposableLambda built with a fixed key. Its body calls a public invoke method
 * that forwards to a private implementation. Every body first asks the composer whether it may
 * skip, and if it runs it emits its UI between optional trace events. The header builds a column
 * node that holds a row node and the term texts, opening and closing each node in strict nesting
 * order.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Iterator;

public abstract class OnboardingComposables {

    /**
     * The integer is the group key the composer uses to match this lambda across recompositions,
     * and false makes it untracked; the cast lambda adapts the Object arguments to the typed
     * method.
     */
    public static final ComposableLambda termsHeaderLambda = ComposableLambdaKt.composableLambdaInstance(1926367270, false, (Function3) (scope, c, f) -> invokeTermsHeaderContent((ColumnScope) scope, (Composer) c, (Integer) f));
    public static final ComposableLambda rejectButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1233792471, false, (Function3) (scope, c, f) -> invokeRejectButtonText((RowScope) scope, (Composer) c, (Integer) f));
    public static final ComposableLambda agreeButtonLambda = ComposableLambdaKt.composableLambdaInstance(984271015, false, (Function3) (scope, c, f) -> invokeAgreeButtonText((RowScope) scope, (Composer) c, (Integer) f));

    private static Unit termsHeaderContent(ColumnScope contentScope, Composer composer, int changed) {
        // The first argument is false only when changed & 17 equals 16, meaning bit 16 is set and
        // force bit 1 is clear; with that and the force bit, shouldExecute decides between running
        // the body and skipping to the group end.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1926367270, changed, -1, "com.draronex.app.ui.screens.ComposableSingletons$OnboardingScreenKt.lambda$1926367270.<anonymous> (OnboardingScreen.kt:82)");
            }

            Modifier paddedModifier = androidx.compose.foundation.layout.a.g(EmptyModifier.INSTANCE, 18.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, AlignmentDefaults.columnAlignment, composer, 0);
            long compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for
            // 0x0000000100000002 that gives 1 ^ 2 = 3.
            int currentCompositeKeyHashCode = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = CaseUtil.materializeModifier(composer, paddedModifier);

            // The same node constructor creates both the column node and the nested row node.
            ComposeNode nodeFactory = ComposeNodeFactory.nodeConstructor;
            // Emitting a node needs an applier; invalidApplier is called when none is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(composer);

            // Measure policy, composition locals, key hash and modifier are written to the node in
            // that order, before any child is emitted.
            Updater.set_impl_2(columnComposer, columnPolicy, ComposeNodeFactory.setMeasurePolicy);

            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);

            NodeSetter keyHashSetter = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant write on each recomposition.
            if (columnComposer.getInserting() || !CaseUtil.areEqual(columnComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHashCode))) {
                ComposeRememberHelper.updateCompositeKeyHash(currentCompositeKeyHashCode, columnComposer, currentCompositeKeyHashCode, keyHashSetter);
            }

            Updater.set_impl_2(columnComposer, columnModifier, ComposeNodeFactory.setModifier);

            Alignment.Vertical horizontalAlignment = AlignmentDefaults.rowAlignment;
            // The row is a child of the column: it is opened here and closed by the first endNode,
            // before the column's own endNode.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(CaseUtil.rowArrangement, horizontalAlignment, composer, 48);
            long compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int currentCompositeKeyHashCode2 = (int) (compositeKeyHash2 ^ compositeKeyHash2 >>> 32);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CaseUtil.materializeModifier(composer, EmptyModifier.INSTANCE);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Sets the row's measure policy and composition locals, each with its setter, in one
            // call and returns the composer used for the remaining writes.
            Composer rowComposer = ComposeRememberHelper.constructWithMeasurePolicy(composer, rowPolicy, ComposeNodeFactory.setMeasurePolicy, currentCompositionLocalMap2, ComposeNodeFactory.setCompositionLocalMap);

            if (rowComposer.getInserting() || !CaseUtil.areEqual(rowComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHashCode2))) {
                ComposeRememberHelper.updateCompositeKeyHash(currentCompositeKeyHashCode2, rowComposer, currentCompositeKeyHashCode2, keyHashSetter);
            }
            Updater.set_impl_2(rowComposer, rowModifier, ComposeNodeFactory.setModifier);
            ImageVector icon = AppIcons.termsIcon();
            Modifier iconModifier = androidx.compose.foundation.layout.c.n(EmptyModifier.INSTANCE, 20.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The icon has no content description and is tinted with the theme's accent color.
            IconComponents.Icon_ww6aTOc_3(icon, null, iconModifier, appTheme.getColorScheme(composer, 0).accentColor, composer, 432, 0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(EmptyModifier.INSTANCE, 8.0f), composer, 6);
            TextStyle textStyle = appTheme.getTypography(composer, 0).titleStyle;
            // The heading reads "terms of use and disclaimer", in semi-bold weight over the
            // theme's title style.
            TextKt.Text_Nvy7gAk("使用条款与免责声明", null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131006);
            // Closes the row; the items that follow are emitted as further children of the column.
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 10.0f), composer, 6);
            // Five numbered terms, shown in list order.
            Iterable terms = CollectionsHelper.listOf(new String[]{"1. 本软件需注册登录后使用，部分网盘功能需开通赞助方可使用。", "2. 本软件仅供个人学习与技术交流使用，禁止用于任何商业用途或违法犯罪活动。", "3. 解析、下载的内容版权归原作者或权利人所有，请在下载后 24 小时内删除，请勿传播侵权或违规内容。", "4. 请勿利用本软件批量抓取、分发资源或攻击任何网络服务。", "5. 因使用本软件而产生的一切后果由使用者自行承担，与本软件及开发者无关。"});
            // The loop's children sit in one replace group with a fixed key, and endReplaceGroup
            // must close it before the column's endNode.
            composer.startReplaceGroup(-784752928);
            Iterator it = terms.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                TextStyle bodyStyle = appTheme.getTypography(composer, 0).bodyStyle;
                // Each term uses the body style with the muted text color and 22 sp, and is
                // followed by a spacer.
                TextKt.Text_Nvy7gAk(str, null, appTheme.getColorScheme(composer, 0).mutedTextColor, null, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(22), 0, false, 0, 0, null, bodyStyle, composer, 0, 48, 129018);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 6.0f), composer, 6);
            }
            composer.endReplaceGroup();
            // Closes the column opened at the top; every startReusableNode above has a matching
            // endNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the header emitted earlier in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry point used by agreeButtonLambda; it only forwards to the private body.
     */
    public static Unit invokeAgreeButtonText(RowScope resultHolderScope, Composer composer, int changed) {
        return agreeButtonText(resultHolderScope, composer, changed);
    }

    private static Unit agreeButtonText(RowScope resultHolderScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(984271015, changed, -1, "com.draronex.app.ui.screens.ComposableSingletons$OnboardingScreenKt.lambda$984271015.<anonymous> (OnboardingScreen.kt:146)");
            }
            // The label means "agree" and uses the theme's label style.
            TextKt.Text_Nvy7gAk("同意", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).labelStyle, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry point used by rejectButtonLambda; it forwards to the private body.
     */
    public static Unit invokeRejectButtonText(RowScope resultHolderScope, Composer composer, int changed) {
        return rejectButtonText(resultHolderScope, composer, changed);
    }

    private static Unit rejectButtonText(RowScope resultHolderScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1233792471, changed, -1, "com.draronex.app.ui.screens.ComposableSingletons$OnboardingScreenKt.lambda$-1233792471.<anonymous> (OnboardingScreen.kt:138)");
            }
            // The label means "reject and exit"; it follows the same skip and trace pattern as the
            // agree label.
            TextKt.Text_Nvy7gAk("拒绝并退出", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).labelStyle, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry point used by termsHeaderLambda; it forwards to the private header body.
     */
    public static Unit invokeTermsHeaderContent(ColumnScope contentScope, Composer composer, int changed) {
        return termsHeaderContent(contentScope, composer, changed);
    }
}

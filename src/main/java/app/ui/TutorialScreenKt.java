/*
 * Declares five fixed tutorial sections, each a title with three steps, and the Compose functions
 * that draw them on a screen. TutorialScreen opens a scaffold whose header slot is a remembered
 * lambda that calls headerContent, which calls renderHeader. Its body slot is taken from
 * TutorialScreenSingletons.content. TutorialSectionCard draws one section as a Card whose body
 * lambda calls renderSectionContent: the title, then one row per step with a numbered circular
 * badge. Each composable opens a restart group, turns its changed-flag bits into a run-or-skip
 * choice, closes the group and hands the scope an updater so the runtime can run it again later.
 */
package app.ui;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import androidx.compose.material3.CardKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public abstract class TutorialScreenKt {
    // Tutorial sections, each with a title and its numbered steps.
    public static final List tutorialSections = ArraysKt.asList(new TutorialSection[]{new TutorialSection("登录网盘账号", ArraysKt.asList(new String[]{"打开「网盘」页，点击目标网盘卡片进入登录。", "按提示完成对应网盘的授权即可，登录态会自动保存。", "已登录的网盘卡片会显示账号昵称与剩余空间。"})), new TutorialSection("解析分享链接", ArraysKt.asList(new String[]{"复制任意网盘的分享链接，粘贴到「解析」页的输入框。", "点击解析，应用会自动识别来源网盘并获取文件列表。", "选择需要的目标网盘，文件会直接保存到对方网盘或本机。"})), new TutorialSection("下载与管理", ArraysKt.asList(new String[]{"确认文件后点击下载，任务会进入「下载」页统一管理。", "顶部可按「全部 / 下载中 / 已完成 / 失败」快速过滤任务。", "下载中可暂停/继续，完成后可打开、分享或安装（APK）。"})), new TutorialSection("下载偏好设置", ArraysKt.asList(new String[]{"「我的」→「设置」中可调整外观主题与各网盘并发线程数。", "线程数越高下载越快，但对网络与设备压力也更大。", "开启「后台下载保护」后，切到后台也能继续下载。"})), new TutorialSection("赞助与支持", ArraysKt.asList(new String[]{"部分网盘能力需开通赞助后使用，点击「支持 Draronex」即可。", "付费后自动解锁全部网盘功能，无需重复操作。", "遇到问题可通过官方渠道（官网 / QQ 群 / Telegram）反馈。"}))});

    /**
     * Draws the tutorial page; i carries the caller's changed bits per parameter and i2 is the
     * default mask, where bit 2 means the caller left modifier out.
     */
    public static final void TutorialScreen(final Function0 onBack, Modifier modifier, Composer composer, final int i, final int i2) {
        Composer composer2;
        int i3;
        Modifier modifier2;
        // The group key opened here must be closed by endRestartGroup below on both the execute
        // and the skip path, or the composer's group stack gets out of step.
        Composer composerStartRestartGroup = composer.startRestartGroup(193407912);
        // When the caller gave no information for onBack (bits 6 clear), the instance is compared:
        // 4 marks it changed and 2 marks it the same.
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changedInstance(onBack) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // A defaulted modifier is marked as same (48) without comparing it, because the real
        // default is put in place only once the body runs.
        if ((i2 & 2) != 0) {
            composer2 = composerStartRestartGroup;
            i3 |= 48;
            modifier2 = modifier;
        } else {
            // Bits 48 clear mean unknown, so the modifier is compared: 32 for changed, 16 for
            // same.
            if ((i & 48) == 0) {
                composer2 = composerStartRestartGroup;
                i3 |= composer2.changed(modifier) ? 32 : 16;
            } else {
                composer2 = composerStartRestartGroup;
            }
            modifier2 = modifier;
        }
        // The body is skipped only when the masked bits equal 18 (onBack same = 2, modifier same =
        // 16) and force bit 1 is off; for example i3 = 18 skips, while 19 or 20 runs.
        if (composer2.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // Default modifier when none was passed
            if ((i2 & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(193407912, i3, -1, "com.draronex.app.ui.screens.TutorialScreen (TutorialScreen.kt:87)");
            }
            Modifier modifier3 = modifier2.then(androidx.compose.foundation.layout.c.c);
            long containerColor = AppTheme.INSTANCE.getColorScheme(composer2, 0).n;
            // The header lambda is remembered under key -863199900, the same key renderHeader uses
            // for tracing. The body is the shared TutorialScreenSingletons.content lambda, and
            // containerColor is taken from the theme's color scheme.
            ScreenCallsKt.scaffold(modifier3, (Function2) ComposableLambdaKt.rememberComposableLambda(-863199900, true, (Function2) (c, f) -> headerContent(onBack, (Composer) c, (Integer) f), composer2, 54), null, null, null, 0, containerColor, 0L, null, TutorialScreenSingletons.content, composer2, 805306416, 444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted nodes of this group in place unchanged.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime needs no restart for this scope. Otherwise
        // the updater keeps onBack, the possibly defaulted modifier and both flag ints.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new IntegrityScreenUpdater(onBack, modifier2, i, i2, 1));
        }
    }

    /**
     * Header slot body: it shows a fixed title and subtitle and passes function0 on as the back
     * action.
     */
    private static final Unit renderHeader(Function0 function0, Composer composer, int i) {
        // Masked bits equal to 2 without force bit 1 mean nothing changed, so the old output is
        // kept.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-863199900, i, -1, "com.draronex.app.ui.screens.TutorialScreen.<anonymous> (TutorialScreen.kt:92)");
            }
            MinimalHeaderKt.MinimalHeader("使用教程", "快速上手：登录、解析、下载与设置", null, function0, null, composer, 54, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one section as a card; the nested content lambda captures tutorialSection, so that
     * lambda is rebuilt when the section instance differs.
     */
    private static final void TutorialSectionCard(final TutorialSection tutorialSection, Composer composer, int i) {
        int i2;
        Composer composer2;
        Composer composerStartRestartGroup = composer.startRestartGroup(174845051);
        if ((i & 6) == 0) {
            // When the caller gave no changed information (bits 6 clear), the section is compared
            // by instance: 4 for changed, 2 for same.
            i2 = i | (composerStartRestartGroup.changedInstance(tutorialSection) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The body runs unless the bits say the section is the same (2) and no recomposition is
        // forced (bit 1).
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(174845051, i2, -1, "com.draronex.app.ui.screens.TutorialSectionCard (TutorialScreen.kt:116)");
            }
            Modifier modifierC = androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            composer2 = composerStartRestartGroup;
            // The card's colors come from ScreenCalls.cardColors with one theme color and zeros
            // for the rest. The body lambda, remembered under key 650785993, hands the card's
            // ColumnScope on to renderSectionContent.
            CardKt.Card(modifierC, appTheme.getShapes(composer2, 0).d, ScreenCalls.cardColors(appTheme.getColorScheme(composer2, 0).I, 0L, 0L, 0L, composer2, 0, 14), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(650785993, true, (Function3) (scope, c, f) -> sectionCardContent(tutorialSection, (ColumnScope) scope, (Composer) c, (Integer) f), composer2, 54), composer2, 196614, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2 = composerStartRestartGroup;
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart updater keeps the original flags i and the section so this card can be
            // run again with the same input.
            scopeUpdateScopeEndRestartGroup.updateScope(new RecomposeLambdas(i, 8, tutorialSection));
        }
    }

    /**
     * Card body: it emits a column node holding the title, a spacer, then one row per step, each
     * row holding a badge box and the step text.
     */
    private static final Unit renderSectionContent(TutorialSection tutorialSection, ColumnScope itemContentSlot, Composer composer, int i) {
        // A flag value of 16 without force bit 1 means there is nothing to recompose; for example
        // i = 16 skips while i = 17 runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(650785993, i, -1, "com.draronex.app.ui.screens.TutorialSectionCard.<anonymous> (TutorialScreen.kt:124)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierL = androidx.compose.foundation.layout.a.g(companion, 16.0f);
            // Column holding the section title and its steps
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, Alignments.start, composer, 0);
            long columnKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit composite key into an int by XOR of its halves. For example, high
            // half 1 and low half 2 give 3.
            int columnKeyHash = (int) (columnKeyHashCode ^ (columnKeyHashCode >>> 32));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierL);
            Function0 nodeFactory = ComposeNodeFactory.constructor;
            // Emitting a layout node needs an applier; without one the runtime's invalidApplier
            // call is reached before any node work is done.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new node is built by the factory; on later passes
            // the existing node is reused and only changed properties are set.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, columnLocalMap, ComposeNodeFactory.setCompositionLocalMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered hash differs, so
            // a reused node with an equal key is not touched.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), columnKeyHash)) {
                ComposeRememberHelper.updateNodeKey(columnKeyHash, composerConstructor_impl, columnKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerConstructor_impl, columnModifier, ComposeNodeFactory.setModifier);
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle titleStyle = appTheme.getTypography(composer, 0).h;
            TextKt.Text_Nvy7gAk(tutorialSection.title, null, appTheme.getColorScheme(composer, 0).q, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(companion, 10.0f), composer, 6);
            // The replace group wraps the loop so a step list of a different length replaces the
            // whole group of rows; endReplaceGroup below must match it.
            composer.startReplaceGroup(-1416042322);
            Iterator it = tutorialSection.steps.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // i2 is the zero-based index and i3 the number shown, so the first step displays 1
                // and the third displays 3.
                int i3 = i2 + 1;
                // The index turns negative only after an int overflow, which the library reports
                // by throwing.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Steps are cast to String; a non-String element in the list would fail here with
                // a ClassCastException.
                String step = (String) next;
                // Row: numbered badge followed by the step text
                Modifier modifierI = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.c(companion, 1.0f), 0.0f, 4.0f, 1);
                Alignment.Vertical vertical = AlignmentDefaults.rowAlignment;
                MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.rowArrangement, vertical, composer, 48);
                long rowKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                int rowKeyHash = (int) (rowKeyHashCode ^ (rowKeyHashCode >>> 32));
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierI);
                Function0 rowNodeFactory = ComposeNodeFactory.constructor;
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                Composer composerConstructor_impl2 = Updater.constructor_impl(composer);
                NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
                Updater.set_impl_2(composerConstructor_impl2, measurePolicyRowMeasurePolicy, setMeasurePolicy);
                NodeSetter setLocalMap = ComposeNodeFactory.setCompositionLocalMap;
                Updater.set_impl_2(composerConstructor_impl2, rowLocalMap, setLocalMap);
                NodeSetter setRowKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), rowKeyHash)) {
                    ComposeRememberHelper.updateNodeKey(rowKeyHash, composerConstructor_impl2, rowKeyHash, setRowKeyHash);
                }
                NodeSetter setModifier = ComposeNodeFactory.setModifier;
                Updater.set_impl_2(composerConstructor_impl2, rowModifier, setModifier);
                // The badge box gets a circle shape and a background color from the theme's color
                // scheme.
                Modifier modifierB = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.j(companion, 20.0f), appTheme.getColorScheme(composer, 0).c, RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                long boxKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                int boxKeyHash = (int) (boxKeyHashCode ^ (boxKeyHashCode >>> 32));
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierB);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // The box node is built by the same factory used for the column and the rows.
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                // initNode sets the box's measure policy and composition locals in one call, doing
                // the work that the column and the rows do with separate set calls.
                Composer composerConstructor_impl3 = ComposeRememberHelper.initNode(composer, measurePolicyBoxMeasurePolicy, setMeasurePolicy, boxLocalMap, setLocalMap);
                if (composerConstructor_impl3.getInserting() || !Intrinsics.areEqual(composerConstructor_impl3.rememberedValue(), boxKeyHash)) {
                    ComposeRememberHelper.updateNodeKey(boxKeyHash, composerConstructor_impl3, boxKeyHash, setRowKeyHash);
                }
                Updater.set_impl_2(composerConstructor_impl3, boxModifier, setModifier);
                String number = String.valueOf(i3);
                TextStyle numberStyle = appTheme.getTypography(composer, 0).o;
                TextKt.Text_Nvy7gAk(number, null, appTheme.getColorScheme(composer, 0).d, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 1572864, 0, 131002);
                // This closes the badge box; the next endNode closes the row, and the one after
                // the loop closes the column. The three must stay in this order.
                composer.endNode();
                SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(companion, 10.0f), composer, 6);
                TextStyle stepStyle = appTheme.getTypography(composer, 0).k;
                long stepColor = appTheme.getColorScheme(composer, 0).s;
                TextKt.Text_Nvy7gAk(step, androidx.compose.foundation.layout.a.k(companion, 0.0f, 1.0f, 0.0f, 0.0f, 13), stepColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stepStyle, composer, 48, 0, 131064);
                composer.endNode();
                // The counter moves forward only after a row is fully emitted, so each row's badge
                // number matches its position in steps.
                i2 = i3;
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit because the Function3 slot expects an object result.
        return Unit.INSTANCE;
    }

    /**
     * Public bridge that the remembered header lambda calls, forwarding to renderHeader.
     */
    public static Unit headerContent(Function0 function0, Composer composer, int i) {
        return renderHeader(function0, composer, i);
    }

    /**
     * Public bridge that the card body lambda calls, forwarding the scope and flags unchanged.
     */
    public static Unit sectionCardContent(TutorialSection tutorialSection, ColumnScope itemContentSlot, Composer composer, int i) {
        return renderSectionContent(tutorialSection, itemContentSlot, composer, i);
    }

    /**
     * Restart entry: it ORs in force bit 1 so the card body runs again even when tutorialSection's
     * bits say it is unchanged.
     */
    public static final void restartSectionCard(TutorialSection tutorialSection, Composer composer, int i) {
        TutorialSectionCard(tutorialSection, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    /**
     * Passing 0 flags means no changed information, so TutorialSectionCard compares the section
     * instance itself.
     */
    public static final void sectionCard(TutorialSection tutorialSection, Composer composer) {
        TutorialSectionCard(tutorialSection, composer, 0);
    }
}

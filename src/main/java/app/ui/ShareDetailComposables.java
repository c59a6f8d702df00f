/*
 * Defines the fixed composable pieces of a share detail screen: icons, short labels, an
 * empty-folder message and a back-to-parent row. Each public field wraps a ComposerLambda or
 * ScopedComposerLambda in composableLambdaInstance under an int key, and that key matches the
 * trace key of the private body with the same number, which the public forwarders expose. Every
 * body follows one pattern: ask the composer whether to execute, run its content between optional
 * trace start and end events, or else call skipToGroupEnd so the previous output stays. The only
 * shared mutable state is the cached arrowUpward vector.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShareDetailComposables {
    /**
     * Starts null and is filled the first time the back-to-parent row executes; later compositions
     * reuse the same ImageVector instead of rebuilding its path.
     */
    private static ImageVector arrowUpward;

    /**
     * Each field pairs a group key with a lambda object; the key equals the trace key of one
     * private body below, e.g. 558668094 here and in the body that draws the cancel-selection
     * icon.
     */
    public static final ComposableLambda selectionCancelIcon = ComposableLambdaKt.composableLambdaInstance(558668094, false,
            new ComposerLambda(22));
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(933413461, false,
            new ComposerLambda(25));
    /**
     * The ScopedComposerLambda fields pair with the bodies keyed -107011361, -1149977623,
     * -373356616 and -1393317390, which take a BoxScope, RowScope or ColumnScope as their first
     * argument.
     */
    public static final ComposableLambda noContentText = ComposableLambdaKt.composableLambdaInstance(-107011361, false,
            new ScopedComposerLambda(6));
    public static final ComposableLambda continueDownloadText = ComposableLambdaKt.composableLambdaInstance(-1149977623,
            false, new ScopedComposerLambda(7));
    public static final ComposableLambda cancelText = ComposableLambdaKt.composableLambdaInstance(-373356616, false,
            new ScopedComposerLambda(8));
    public static final ComposableLambda largeFileHintText = ComposableLambdaKt.composableLambdaInstance(-953693443,
            false, new ComposerLambda(26));
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(2103550306, false,
            new ComposerLambda(27));
    public static final ComposableLambda batchProcessingText = ComposableLambdaKt.composableLambdaInstance(-2117709978,
            false, new ComposerLambda(28));
    public static final ComposableLambda backToParentRow = ComposableLambdaKt.composableLambdaInstance(-1393317390,
            false, new ScopedComposerLambda(9));
    public static final ComposableLambda saveIcon = ComposableLambdaKt.composableLambdaInstance(-114219765, false,
            new ComposerLambda(23));
    public static final ComposableLambda moreIcon = ComposableLambdaKt.composableLambdaInstance(-227830260, false,
            new ComposerLambda(24));

    /**
     * Public forwarders give outside code access to the private bodies; each passes the composer
     * and flags through unchanged and returns Unit.INSTANCE.
     */
    public static Unit moreIconContent(Composer composer, int i) {
        return lambda__227830260$lambda$11(composer, i);
    }

    public static Unit backToParentContent(ColumnScope itemContentSlot, Composer composer, int i) {
        return lambda__1393317390$lambda$9(itemContentSlot, composer, i);
    }

    public static Unit continueDownloadContent(RowScope columnScopeRef, Composer composer, int i) {
        return lambda__1149977623$lambda$3(columnScopeRef, composer, i);
    }

    public static Unit largeFileHintContent(Composer composer, int i) {
        return lambda__953693443$lambda$5(composer, i);
    }

    public static Unit batchProcessingContent(Composer composer, int i) {
        return lambda__2117709978$lambda$7(composer, i);
    }

    public static Unit emptyContent(Composer composer, int i) {
        return lambda_2103550306$lambda$6(composer, i);
    }

    public static Unit backContent(Composer composer, int i) {
        return lambda_933413461$lambda$1(composer, i);
    }

    public static Unit saveIconContent(Composer composer, int i) {
        return lambda__114219765$lambda$10(composer, i);
    }

    public static Unit noContentContent(BoxScope boxScope, Composer composer, int i) {
        return lambda__107011361$lambda$2(boxScope, composer, i);
    }

    public static Unit cancelContent(RowScope columnScopeRef, Composer composer, int i) {
        return lambda__373356616$lambda$4(columnScopeRef, composer, i);
    }

    public static Unit cancelSelectionIconContent(Composer composer, int i) {
        return lambda_558668094$lambda$0(composer, i);
    }

    /**
     * Emits no UI: when executing it only brackets an empty section with trace events, otherwise
     * it skips the group.
     */
    private static final Unit lambda_2103550306$lambda$6(Composer composer, int i) {
        // Worked case: i = 2 gives i & 3 == 2, so the first argument is false and i & 1 is 0,
        // letting the composer skip; i = 3 gives 3 != 2, so the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace start and end are each guarded by isTraceInProgress and must stay paired
            // around the content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2103550306, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$2103550306.<anonymous> (ShareDetailScreen.kt:426)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps whatever this group emitted last time unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_558668094$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(558668094, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$558668094.<anonymous> (ShareDetailScreen.kt:237)");
            }
            // Draws navigationIcon with the accessibility description 取消选择 (cancel selection); the
            // back icon body uses the same vector with a different description.
            IconComponents.Icon_ww6aTOc_3(CollectionsHelper.navigationIcon(), "取消选择", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_933413461$lambda$1(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(933413461, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$933413461.<anonymous> (ShareDetailScreen.kt:256)");
            }
            // Same vector as the cancel-selection icon; only the description 返回 (back) differs, so
            // screen readers can tell the two apart.
            IconComponents.Icon_ww6aTOc_3(CollectionsHelper.navigationIcon(), "返回", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__107011361$lambda$2(BoxScope boxScope, Composer composer, int i) {
        // getClass() on the scope throws NullPointerException when the scope is null, acting as a
        // non-null check before any composition work.
        boxScope.getClass();
        // Scoped bodies test a different mask: i = 16 gives i & 0x11 == 16, so the first argument
        // is false and skipping is possible; i = 17 gives 17, which differs from 16, so the body
        // runs.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-107011361, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$-107011361.<anonymous> (ShareDetailScreen.kt:294)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            // Typography and colour come from AppTheme through the composer: bodyMedium text in
            // onSurfaceVariant for the empty-folder message 此目录为空.
            TextStyle textStyle = appTheme.getTypography(composer, 0).bodyMedium;
            long j = appTheme.getColorScheme(composer, 0).onSurfaceVariant;
            TextKt.Text_Nvy7gAk("此目录为空",
                    androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.c(BaseModifier.INSTANCE, 1.0F), 0.0F,
                    32.0F, 1), j, null, 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, textStyle,
                    composer, 54, 0, 130040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__114219765$lambda$10(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-114219765, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$-114219765.<anonymous> (ShareDetailScreen.kt:677)");
            }
            // Add icon labelled 转存 (save a copy), tinted with the theme's primary colour.
            IconComponents.Icon_ww6aTOc_3(AddKt.getAdd(Icons.Filled.INSTANCE), "转存", androidx.compose.foundation.layout.c.j(BaseModifier.INSTANCE, 18.0F),
                    AppTheme.INSTANCE.getColorScheme(composer, 0).primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1149977623$lambda$3(RowScope columnScopeRef, Composer composer, int i) {
        columnScopeRef.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1149977623, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$-1149977623.<anonymous> (ShareDetailScreen.kt:414)");
            }
            // Plain label 继续下载 (continue downloading), with every optional Text argument passed as
            // null or zero.
            TextKt.Text_Nvy7gAk("继续下载", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a row by hand: an upward arrow, a spacer and the primary-coloured label 返回上一级 (up one
     * level), all inside one layout node opened with startReusableNode and closed with endNode.
     */
    private static final Unit lambda__1393317390$lambda$9(ColumnScope itemContentSlot, Composer composer, int i) {
        itemContentSlot.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1393317390, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$-1393317390.<anonymous> (ShareDetailScreen.kt:497)");
            }
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c(baseModifier, 1.0F), 16.0F,
                    12.0F);
            // The row measure policy centres children vertically and places them from the
            // horizontal start.
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(CaseUtil.horizontalStart, verticalAlignment, composer, 48);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XORing its high half into its low half; for
            // 0x0000000100000002 the result is 1 ^ 2 = 3.
            int iCurrentCompositeKeyHash = (int) (currentCompositeKeyHashCode ^ currentCompositeKeyHashCode >>> 32);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierL = CaseUtil.materializeModifier(composer, rowModifier);
            DefaultsHolder.defaults.getClass();
            NodeConstructor nodeConstructor = ComposeNodeFactory.constructor;
            // A node can only be emitted when the composer has an applier; otherwise
            // invalidApplier reports the error before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created from the constructor; on later
            // compositions the existing node is reused, so the setters below update it instead of
            // rebuilding it.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // this order through the updater.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);
            NodeSetter nodeSetter = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged hash causes no node update.
            if (updater.getInserting() || !CaseUtil.areEqual(updater.rememberedValue(), iCurrentCompositeKeyHash)) {
                ComposeRememberHelper.updateNodeKey(iCurrentCompositeKeyHash, updater, iCurrentCompositeKeyHash, nodeSetter);
            }
            Updater.set_impl_2(updater, modifierL, ComposeNodeFactory.setModifier);
            // The arrow icon is built once and cached for later compositions.
            ImageVector arrowIcon = arrowUpward;
            // Built once: the path traces the upward arrow in a 24 by 24 viewport, filled with
            // solid black, and the result is stored in arrowUpward.
            if (arrowIcon == null) {
                ImageVector.Builder iconBuilder = ScreenCalls.vectorBuilder("Outlined.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = 0;
                SolidColor fill = ScreenCalls.solidColor(ColorKt.Color(0xFF000000));
                PathDataBuilder pathBuilder = new PathDataBuilder(1, false);
                pathBuilder.moveTo(4.0F, 12.0F);
                pathBuilder.lineToRelative(1.41F, 1.41F);
                pathBuilder.lineTo(11.0F, 7.83F);
                pathBuilder.verticalLineTo(20.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineTo(7.83F);
                pathBuilder.lineToRelative(5.58F, 5.59F);
                pathBuilder.lineTo(20.0F, 12.0F);
                pathBuilder.lineToRelative(-8.0F, -8.0F);
                pathBuilder.lineToRelative(-8.0F, 8.0F);
                // close() ends the subpath, so the arrow outline is a closed shape that can be
                // filled.
                pathBuilder.close();
                ScreenCalls.addPath(iconBuilder, pathBuilder.nodes, fill);
                arrowIcon = iconBuilder.build();
                arrowUpward = arrowIcon;
            }
            Modifier iconModifier = androidx.compose.foundation.layout.c.j(baseModifier, 20.0F);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The arrow passes null as its content description, and the text after it supplies the
            // readable label; both use the primary colour.
            IconComponents.Icon_ww6aTOc_3(arrowIcon, null, iconModifier, appTheme.getColorScheme(composer, 0).primary, composer, 432, 0);
            // A spacer separates the arrow from the label.
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(baseModifier, 10.0F), composer, 6);
            // bodyLarge with medium weight makes this label heavier than the empty-folder
            // message's bodyMedium.
            TextStyle textStyle = appTheme.getTypography(composer, 0).bodyLarge;
            TextKt.Text_Nvy7gAk("返回上一级", null, appTheme.getColorScheme(composer, 0).primary, null, 0L, null,
                    FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131002);
            // Closes the node started by startReusableNode; the icon, spacer and text emitted
            // above become its children, and dropping this call would unbalance the composer's
            // groups.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__2117709978$lambda$7(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2117709978, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$-2117709978.<anonymous> (ShareDetailScreen.kt:427)");
            }
            // Label 批量处理中 (batch processing in progress), with null or zero optional arguments.
            TextKt.Text_Nvy7gAk("批量处理中", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__227830260$lambda$11(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-227830260, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$-227830260.<anonymous> (ShareDetailScreen.kt:687)");
            }
            // More-options icon labelled 更多 (more), tinted onSurfaceVariant instead of primary.
            IconComponents.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "更多", androidx.compose.foundation.layout.c.j(BaseModifier.INSTANCE, 18.0F),
                    AppTheme.INSTANCE.getColorScheme(composer, 0).onSurfaceVariant, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__373356616$lambda$4(RowScope columnScopeRef, Composer composer, int i) {
        columnScopeRef.getClass();
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-373356616, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$-373356616.<anonymous> (ShareDetailScreen.kt:417)");
            }
            // Label 取消 (cancel), drawn inside the caller's row scope.
            TextKt.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__953693443$lambda$5(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-953693443, i, -1, "com.draronex.app.ui.resolve.ComposableSingletons$ShareDetailScreenKt.lambda$-953693443.<anonymous> (ShareDetailScreen.kt:391)");
            }
            // Label 下载大文件提示 (large file download notice), which takes no scope argument, unlike
            // the continue and cancel labels.
            TextKt.Text_Nvy7gAk("下载大文件提示", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

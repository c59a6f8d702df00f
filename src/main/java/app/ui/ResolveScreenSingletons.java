/*
 * Supplies fixed pieces of Compose UI for a screen where the user enters a link and an optional
 * extraction code and fetches a download link: text labels, icons, a loading row, and a header
 * that lists supported drives as chips. Each public static ComposableLambda field is built once at
 * class initialization with a fixed integer key. The public static methods forward straight to
 * private bodies that emit the UI. Every private body checks composer.shouldExecute, emits trace
 * events only while tracing is on, and otherwise calls skipToGroupEnd. Two bodies build vector
 * icons lazily into static cache fields shared across compositions.
 */
package app.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.draronex.app.R;

/**
 * Only static members are declared and the class is abstract, so callers use the fields and
 * methods directly rather than through an instance.
 */
public abstract class ResolveScreenSingletons {
    /**
     * Created once when the class initializes, so every composition that uses it shares the same
     * instance; the key equals the one emptyContentBody passes to traceEventStart, and the false
     * argument marks the lambda as untracked.
     */
    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(-1243397237, false, new SingletonContentLambda(16));
    /**
     * As with the other fields, the integer key is the same value the matching body uses for its
     * trace event, here fetchLinkLabelBody; keep the two in step if either changes.
     */
    public static final ComposableLambda fetchLinkLabel = ComposableLambdaKt.composableLambdaInstance(-267025913, false, new SingletonContentLambda(18));
    public static final ComposableLambda loadingRow = ComposableLambdaKt.composableLambdaInstance(-1096674906, false, new SingletonContentLambda(9));
    /**
     * Built from LambdaInvoker rather than SingletonContentLambda; its key matches
     * historyButtonBody, whose content takes a ColumnScopeRef receiver.
     */
    public static final ComposableLambda historyButton = ComposableLambdaKt.composableLambdaInstance(633268970, false, new LambdaInvoker(26));
    public static final ComposableLambda parseLinkLabel = ComposableLambdaKt.composableLambdaInstance(-175419677, false, new SingletonContentLambda(10));
    public static final ComposableLambda parseLinkHint = ComposableLambdaKt.composableLambdaInstance(-1918477118, false, new SingletonContentLambda(11));
    public static final ComposableLambda navIcon = ComposableLambdaKt.composableLambdaInstance(633432737, false, new SingletonContentLambda(12));
    public static final ComposableLambda clearLinkIcon = ComposableLambdaKt.composableLambdaInstance(2019366951, false, new SingletonContentLambda(13));
    public static final ComposableLambda extractCodeLabel = ComposableLambdaKt.composableLambdaInstance(-1599314214, false, new SingletonContentLambda(14));
    public static final ComposableLambda autoDetectLabel = ComposableLambdaKt.composableLambdaInstance(-1640269575, false, new SingletonContentLambda(15));
    public static final ComposableLambda clearCodeIcon = ComposableLambdaKt.composableLambdaInstance(-1238307042, false, new SingletonContentLambda(17));
    /**
     * supportedDisksHeaderBody passes this field as the content of its FlowRow, so the chips are
     * drawn inside that header rather than on their own.
     */
    public static final ComposableLambda supportedDiskChips = ComposableLambdaKt.composableLambdaInstance(-229727771, false, new LambdaInvoker(27));
    public static final ComposableLambda supportedDisksHeader = ComposableLambdaKt.composableLambdaInstance(786772874, false, new LambdaInvoker(28));
    public static final ComposableLambda closeLabel = ComposableLambdaKt.composableLambdaInstance(-1012065589, false, new LambdaInvoker(29));
    /**
     * The ScopedContentLambda-backed fields here and below have keys matching the three bodies
     * that take a ColumnScopeRef and show a short action label: clearLabelBody, ignoreLabelBody
     * and pasteAndParseLabelBody.
     */
    public static final ComposableLambda clearLabel = ComposableLambdaKt.composableLambdaInstance(832151758, false, new ScopedContentLambda(0));
    public static final ComposableLambda ignoreLabel = ComposableLambdaKt.composableLambdaInstance(-1109850253, false, new ScopedContentLambda(1));
    public static final ComposableLambda pasteAndParseLabel = ComposableLambdaKt.composableLambdaInstance(-1204523744, false, new ScopedContentLambda(2));

    /**
     * Forwards its arguments unchanged; i is the change-flag word the body tests in shouldExecute,
     * so callers pass on the flags they received rather than a constant, or skipping would behave
     * differently.
     */
    public static Unit pasteAndParseContent(ColumnScopeRef columnScope, Composer composer, int i) {
        return pasteAndParseLabelBody(columnScope, composer, i);
    }

    /**
     * Forwards to clearLabelBody, which renders the clear action in the theme's error color.
     */
    public static Unit clearContent(ColumnScopeRef columnScope, Composer composer, int i) {
        return clearLabelBody(columnScope, composer, i);
    }

    /**
     * Forwards to historyButtonBody, which may build and cache the history icon on its first run.
     */
    public static Unit historyContent(ColumnScopeRef columnScope, Composer composer, int i) {
        return historyButtonBody(columnScope, composer, i);
    }

    /**
     * parseLinkContent and parseLinkHintContent reach bodies that show the same text, so changing
     * one label's body does not change the other.
     */
    public static Unit parseLinkContent(Composer composer, int i) {
        return parseLinkLabelBody(composer, i);
    }

    public static Unit parseLinkHintContent(Composer composer, int i) {
        return parseLinkHintBody(composer, i);
    }

    /**
     * The DiskProvider is only read for its display name; chipContentBody's trace key matches the
     * key chipListBody gives rememberComposableLambda for each chip.
     */
    public static Unit chipContent(DiskProvider diskProvider, Composer composer, int i) {
        return chipContentBody(diskProvider, composer, i);
    }

    /**
     * Forwards to chipListBody, which emits one chip Surface per entry of DiskProvider.ALL.
     */
    public static Unit chipListContent(ChipRowScope chipRowScope, Composer composer, int i) {
        return chipListBody(chipRowScope, composer, i);
    }

    /**
     * Forwards to autoDetectLabelBody, a plain text label with default styling.
     */
    public static Unit autoDetectContent(Composer composer, int i) {
        return autoDetectLabelBody(composer, i);
    }

    public static Unit ignoreContent(ColumnScopeRef columnScope, Composer composer, int i) {
        return ignoreLabelBody(columnScope, composer, i);
    }

    /**
     * The body it forwards to emits no UI; it only performs the skip and trace bookkeeping.
     */
    public static Unit emptyContentUnused(Composer composer, int i) {
        return emptyContentBody(composer, i);
    }

    /**
     * Forwards to closeLabelBody; the scope argument is only null-checked there.
     */
    public static Unit closeContent(ColumnScopeRef columnScope, Composer composer, int i) {
        return closeLabelBody(columnScope, composer, i);
    }

    public static Unit extractCodeHintContent(Composer composer, int i) {
        return extractCodeLabelHintBody(composer, i);
    }

    /**
     * Forwards to loadingRowBody, which opens and closes one row layout node of its own.
     */
    public static Unit loadingContent(Composer composer, int i) {
        return loadingRowBody(composer, i);
    }

    /**
     * clearLinkIconContent and clearCodeIconContent reach bodies that draw the same icon and
     * differ only in content description.
     */
    public static Unit clearLinkIconContent(Composer composer, int i) {
        return clearLinkIconBody(composer, i);
    }

    /**
     * Forwards to navIconBody, the one body here that loads its image from a drawable resource
     * instead of a vector path.
     */
    public static Unit navIconContent(Composer composer, int i) {
        return navIconBody(composer, i);
    }

    public static Unit fetchLinkContent(Composer composer, int i) {
        return fetchLinkLabelBody(composer, i);
    }

    /**
     * The ItemContentSlot is only null-checked by the body and otherwise not read.
     */
    public static Unit supportedDisksHeaderContent(ItemContentSlot itemContentSlot, Composer composer, int i) {
        return supportedDisksHeaderBody(itemContentSlot, composer, i);
    }

    public static Unit clearCodeIconContent(Composer composer, int i) {
        return clearCodeIconBody(composer, i);
    }

    /**
     * Shows the shared clear icon from BatteryIconHolder with a content description and no
     * modifier; clearCodeIconBody makes the same call with a different description.
     */
    private static final Unit clearLinkIconBody(Composer composer, int i) {
        // With two change bits, (i & 3) != 2 is false only when the low bits are exactly 2: i = 2
        // gives 2 & 3 = 2, so the first argument is false and the composer may skip, while i = 3
        // gives 3 and the body runs; i & 1 is passed as the second argument.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace calls are guarded so nothing is recorded unless a trace is running; start and
            // end stay paired because both use the same isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2019366951, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u00242019366951.<anonymous> (ResolveScreen.kt:431)");
            }
            IconComponents.Icon_ww6aTOc_3(BatteryIconHolder.clearIcon(), "\u6e05\u7a7a\u94fe\u63a5", null, 0L, composer, 48, 12);
            // Both return paths yield Unit.INSTANCE; the inner one only differs by closing the
            // trace event first.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // When the composer decides not to execute, skipToGroupEnd keeps the content emitted
        // earlier for this group in place instead of leaving it empty.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Draws the history button content: an icon tinted with the theme's primary color, a spacer
     * and a text label.
     */
    private static final Unit historyButtonBody(ColumnScopeRef columnScopeRef, Composer composer, int i) {
        // getClass() on the receiver throws NullPointerException for a null scope before any UI is
        // emitted; the scope is not otherwise used.
        columnScopeRef.getClass();
        // Here the change bits are tested with mask 17: i = 16 gives 16 & 17 = 16, so the first
        // argument is false and the body can be skipped; i = 17 gives 17, which is not 16, so it
        // runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(633268970, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024633268970.<anonymous> (ResolveScreen.kt:404)");
            }
            ComposeArgs composeArgs2 = IconCatalog.historyIcon;
            // The vector icon is built once and cached
            if (composeArgs2 == null) {
                // The icon is 24 by 24 with a 24 by 24 viewport; the path coordinates below are in
                // that 24-unit space.
                IconBuilder iconBuilder = new IconBuilder("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFlag = Defaults2.DEFAULT_FLAG;
                SolidFill solidFill = new SolidFill(IconColors.DEFAULT_FILL);
                // The path has two contours, one starting at (13, 3) and one at (12, 8), each
                // ended by close(); relative commands are offsets from the current point, so
                // dropping or reordering one shifts every later point of that contour.
                VectorPathBuilder pathBuilder = new VectorPathBuilder(1, false);
                pathBuilder.moveTo(13.0f, 3.0f);
                pathBuilder.relativeCurveTo(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                pathBuilder.lineTo(1.0f, 12.0f);
                pathBuilder.relativeLineTo(3.89f, 3.89f);
                pathBuilder.relativeLineTo(0.07f, 0.14f);
                pathBuilder.lineTo(9.0f, 12.0f);
                pathBuilder.lineTo(6.0f, 12.0f);
                pathBuilder.relativeCurveTo(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                pathBuilder.relativeSmoothCurveTo(7.0f, 3.13f, 7.0f, 7.0f);
                pathBuilder.relativeSmoothCurveTo(-3.13f, 7.0f, -7.0f, 7.0f);
                pathBuilder.relativeCurveTo(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                pathBuilder.relativeLineTo(-1.42f, 1.42f);
                pathBuilder.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                pathBuilder.relativeCurveTo(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                pathBuilder.relativeSmoothCurveTo(-4.03f, -9.0f, -9.0f, -9.0f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 8.0f);
                pathBuilder.relativeVerticalLineTo(5.0f);
                pathBuilder.relativeLineTo(4.25f, 2.52f);
                pathBuilder.relativeLineTo(0.77f, -1.28f);
                pathBuilder.relativeLineTo(-3.52f, -2.09f);
                pathBuilder.lineTo(13.5f, 8.0f);
                pathBuilder.close();
                IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidFill);
                ComposeArgs composeArgsBuild = iconBuilder.build();
                // Storing the built icon in IconCatalog.historyIcon means later compositions take
                // the non-null branch and reuse it instead of rebuilding the path.
                IconCatalog.historyIcon = composeArgsBuild;
                composeArgs2 = composeArgsBuild;
            }
            // Passes the cached icon with no content description and the primary color read from
            // the current composition's color scheme.
            IconComponents.Icon_ww6aTOc_3(composeArgs2, null, androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 16.0f), AppTheme.INSTANCE.getColorScheme(composer, 0).primary, composer, 432, 0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(EmptyModifier.INSTANCE, 4.0f), composer, 6);
            // The label is the fixed string '历史记录' (history), passed directly rather than read
            // from resources.
            TextKt.Text_Nvy7gAk("历史记录", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static final Unit navIconBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(633432737, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024633432737.<anonymous> (ResolveScreen.kt:422)");
            }
            IconComponents.Icon_ww6aTOc(PainterResourcesKt.painterResource(R.drawable.nav_jie, composer, 0), null, androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 20.0f), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Lays out a padded column containing a row of cloud icon, spacer and 'supported drives'
     * title, then a spacer and a FlowRow of provider chips; the column and row are explicit layout
     * nodes, so each startReusableNode is matched by an endNode in reverse order.
     */
    private static final Unit supportedDisksHeaderBody(ItemContentSlot itemContentSlot, Composer composer, int i) {
        itemContentSlot.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(786772874, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024786772874.<anonymous> (ResolveScreen.kt:503)");
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierG = androidx.compose.foundation.layout.a.g(emptyModifier, 14.0f);
            // The column's measure policy uses the shared column arrangement and centers children
            // horizontally.
            MeasurePolicy2 measurePolicyColumnMeasurePolicy = ColumnMeasureHelper.columnMeasurePolicy(CaseUtil.COLUMN_ARRANGEMENT, AlignmentDefaults.CENTER_HORIZONTALLY, composer, 0);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Fold the 64-bit composite key hash into an int
            int iIntValue = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier = CaseUtil.resolveModifier(composer, modifierG);
            ComposeNode nodeConstructor = ComposeNodeFactory.constructor;
            // A null applier means node changes cannot be applied, and invalidApplier is called to
            // report it before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition getInserting() is true and a new node is created from
            // ComposeNodeFactory.constructor; on recomposition the existing node is reused with
            // useNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node
            // through the Updater in that order.
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeFactory.setLocals;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, setLocals);
            NodeSetter setHash = ComposeNodeFactory.setHash;
            // The key hash is written only when the node is new or the remembered value no longer
            // matches the folded hash, so unchanged recompositions do not rewrite it.
            if (composerConstructor_impl.getInserting() || !CaseUtil.sameKey(composerConstructor_impl.rememberedValue(), iIntValue)) {
                ComposeRememberHelper.updateCompositeKeyHash(iIntValue, composerConstructor_impl, iIntValue, setHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.setModifier;
            Updater.set_impl_2(composerConstructor_impl, modifierResolveModifier, setModifier);
            VerticalAlignment verticalCenterVertically = AlignmentDefaults.CENTER_VERTICALLY;
            // The inner row centers children vertically and gets a plain modifier; the modifier
            // built at the top belongs to the outer column only.
            MeasurePolicy2 measurePolicyRowMeasurePolicy = RowMeasureHelper.rowMeasurePolicy(CaseUtil.ROW_ARRANGEMENT, verticalCenterVertically, composer, 48);
            long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int iIntValue2 = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier2 = CaseUtil.resolveModifier(composer, emptyModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // applyMeasureAndLocals sets the row's measure policy and locals in one call and
            // returns the composer used for the remaining hash and modifier updates.
            Composer composerU = ComposeRememberHelper.applyMeasureAndLocals(composer, measurePolicyRowMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (composerU.getInserting() || !CaseUtil.sameKey(composerU.rememberedValue(), iIntValue2)) {
                ComposeRememberHelper.updateCompositeKeyHash(iIntValue2, composerU, iIntValue2, setHash);
            }
            Updater.set_impl_2(composerU, modifierResolveModifier2, setModifier);
            ComposeArgs composeArgs2 = CaseUtil.cloudIcon;
            // The vector icon is built once and cached
            if (composeArgs2 == null) {
                IconBuilder iconBuilder = new IconBuilder("Outlined.Cloud", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFlag = Defaults2.DEFAULT_FLAG;
                SolidFill solidFill = new SolidFill(IconColors.DEFAULT_FILL);
                VectorPathBuilder pathBuilder = new VectorPathBuilder(1, false);
                // The first contour ends back at its start point (12, 6) without close();
                // relativeMoveTo(0, -2) then starts a second contour at (12, 4), which the single
                // close() at the end finishes.
                pathBuilder.moveTo(12.0f, 6.0f);
                pathBuilder.relativeCurveTo(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                pathBuilder.relativeLineTo(0.3f, 1.5f);
                pathBuilder.relativeLineTo(1.53f, 0.11f);
                pathBuilder.relativeCurveTo(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                pathBuilder.relativeCurveTo(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                pathBuilder.horizontalLineTo(6.0f);
                pathBuilder.relativeCurveTo(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                pathBuilder.relativeCurveTo(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                pathBuilder.relativeLineTo(1.07f, -0.11f);
                pathBuilder.relativeLineTo(0.5f, -0.95f);
                pathBuilder.curveTo(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);
                pathBuilder.relativeMoveTo(0.0f, -2.0f);
                pathBuilder.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                pathBuilder.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                pathBuilder.relativeCurveTo(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                pathBuilder.relativeHorizontalLineTo(13.0f);
                pathBuilder.relativeCurveTo(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                pathBuilder.relativeCurveTo(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                pathBuilder.close();
                IconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidFill);
                composeArgs2 = iconBuilder.build();
                // Cached in CaseUtil.cloudIcon so the path is built only by the first composition
                // that finds the field null.
                CaseUtil.cloudIcon = composeArgs2;
            }
            Modifier modifierJ = androidx.compose.foundation.layout.c.j(emptyModifier, 18.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The cloud icon takes the same primary color and argument flags as the history icon,
            // but a different size value.
            IconComponents.Icon_ww6aTOc_3(composeArgs2, null, modifierJ, appTheme.getColorScheme(composer, 0).primary, composer, 432, 0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(emptyModifier, 6.0f), composer, 6);
            TextStyle textStyle3 = appTheme.getTypography(composer, 0).titleSmall;
            // The title text '支持的网盘' (supported drives) uses the theme's titleSmall style.
            TextKt.Text_Nvy7gAk("支持的网盘", null, 0L, null, 0L, null, TextColorHolder.UNSPECIFIED, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 1572870, 0, 131006);
            // This endNode closes the row opened second; the spacer and FlowRow that follow are
            // children of the outer column.
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 10.0f), composer, 6);
            // Spacing values of 8 are passed for both arrangement arguments, and
            // supportedDiskChips supplies the chips as the FlowRow content.
            FlowLayoutKt.FlowRow(null, new SpacingValue(8.0f, new SpacingType(0)), new SpacingValue(8.0f, new SpacingType(0)), null, 0, 0, supportedDiskChips, composer, 1573296, 57);
            // Closes the outer column; dropping either endNode would leave the started nodes
            // unbalanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Both the clear icon and the '清空' (clear) text use the theme's error color, read separately
     * for each call from the current color scheme.
     */
    private static final Unit clearLabelBody(ColumnScopeRef columnScopeRef, Composer composer, int i) {
        columnScopeRef.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(832151758, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024832151758.<anonymous> (ResolveScreen.kt:609)");
            }
            ComposeArgs composeArgsClearIcon = IconCatalog.clearIcon();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierJ = androidx.compose.foundation.layout.c.j(emptyModifier, 14.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            IconComponents.Icon_ww6aTOc_3(composeArgsClearIcon, null, modifierJ, appTheme.getColorScheme(composer, 0).error, composer, 432, 0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(emptyModifier, 2.0f), composer, 6);
            TextKt.Text_Nvy7gAk("清空", null, appTheme.getColorScheme(composer, 0).error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Only shows the '关闭' (close) text with default styling; the column scope is null-checked and
     * unused.
     */
    private static final Unit closeLabelBody(ColumnScopeRef columnScopeRef, Composer composer, int i) {
        columnScopeRef.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1012065589, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-1012065589.<anonymous> (ResolveScreen.kt:647)");
            }
            TextKt.Text_Nvy7gAk("关闭", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Emits one row node, centered vertically, holding a circular progress indicator, a spacer and
     * the message '正在获取下载链接，请稍候…' (fetching the download link, please wait) in bodyMedium style.
     */
    private static final Unit loadingRowBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1096674906, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-1096674906.<anonymous> (ResolveScreen.kt:310)");
            }
            VerticalAlignment verticalCenterVertically = AlignmentDefaults.CENTER_VERTICALLY;
            MeasurePolicy2 measurePolicyRowMeasurePolicy = RowMeasureHelper.rowMeasurePolicy(CaseUtil.ROW_ARRANGEMENT, verticalCenterVertically, composer, 48);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int iIntValue = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierResolveModifier = CaseUtil.resolveModifier(composer, emptyModifier);
            ComposeNode nodeConstructor = ComposeNodeFactory.constructor;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setLocals);
            NodeSetter setHash = ComposeNodeFactory.setHash;
            // Same conditional hash update as in supportedDisksHeaderBody: only for a new node or
            // a changed folded hash.
            if (composerConstructor_impl.getInserting() || !CaseUtil.sameKey(composerConstructor_impl.rememberedValue(), iIntValue)) {
                ComposeRememberHelper.updateCompositeKeyHash(iIntValue, composerConstructor_impl, iIntValue, setHash);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierResolveModifier, ComposeNodeFactory.setModifier);
            ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(androidx.compose.foundation.layout.c.j(emptyModifier, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(emptyModifier, 12.0f), composer, 6);
            TextKt.Text_Nvy7gAk("正在获取下载链接，请稍候…", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 0).bodyMedium, composer, 6, 0, 131070);
            // Closes the row started above; it is the only node this body opens.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * The '忽略' (ignore) text is drawn in the theme's onSurfaceVariant color rather than the
     * default text color used by the close label.
     */
    private static final Unit ignoreLabelBody(ColumnScopeRef columnScopeRef, Composer composer, int i) {
        columnScopeRef.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1109850253, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-1109850253.<anonymous> (ResolveScreen.kt:815)");
            }
            TextKt.Text_Nvy7gAk("忽略", null, AppTheme.INSTANCE.getColorScheme(composer, 0).onSurfaceVariant, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Shows '粘贴并解析' (paste and parse) as plain text; the scope parameter is only null-checked.
     */
    private static final Unit pasteAndParseLabelBody(ColumnScopeRef columnScopeRef, Composer composer, int i) {
        columnScopeRef.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1204523744, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-1204523744.<anonymous> (ResolveScreen.kt:825)");
            }
            TextKt.Text_Nvy7gAk("粘贴并解析", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Draws the same clear icon as clearLinkIconBody, differing only in its content description
     * string, which accessibility services read out.
     */
    private static final Unit clearCodeIconBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1238307042, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-1238307042.<anonymous> (ResolveScreen.kt:449)");
            }
            IconComponents.Icon_ww6aTOc_3(BatteryIconHolder.clearIcon(), "\u6e05\u7a7a\u63d0\u53d6\u7801", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Executes no UI call even when it runs, so using emptyContent leaves an empty slot; the trace
     * start and end are still paired.
     */
    private static final Unit emptyContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1243397237, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-1243397237.<anonymous> (ResolveScreen.kt:307)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Shows '提取码（可选）' (extraction code, optional) with default styling.
     */
    private static final Unit extractCodeLabelHintBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1599314214, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-1599314214.<anonymous> (ResolveScreen.kt:444)");
            }
            TextKt.Text_Nvy7gAk("提取码（可选）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Shows '自动识别或手动输入' (detect automatically or enter manually) with default styling.
     */
    private static final Unit autoDetectLabelBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1640269575, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-1640269575.<anonymous> (ResolveScreen.kt:445)");
            }
            TextKt.Text_Nvy7gAk("自动识别或手动输入", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * parseLinkLabelBody and parseLinkHintBody render the identical string '需解析的链接' (link to
     * parse) with identical arguments.
     */
    private static final Unit parseLinkLabelBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-175419677, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-175419677.<anonymous> (ResolveScreen.kt:419)");
            }
            TextKt.Text_Nvy7gAk("需解析的链接", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static final Unit parseLinkHintBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1918477118, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-1918477118.<anonymous> (ResolveScreen.kt:420)");
            }
            TextKt.Text_Nvy7gAk("需解析的链接", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Iterates DiskProvider.ALL in its own iteration order and emits one Surface per provider with
     * the small shape and secondaryContainer color; if ALL is empty, no chips are emitted and the
     * group still completes normally.
     */
    private static final Unit chipListBody(ChipRowScope chipRowScope, Composer composer, int i) {
        chipRowScope.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-229727771, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-229727771.<anonymous> (ResolveScreen.kt:523)");
            }
            for (DiskProvider diskProvider : (Iterable<DiskProvider>) DiskProvider.ALL) {
                AppTheme appTheme = AppTheme.INSTANCE;
                // Each chip's content is a remembered composable lambda keyed -745173029 that
                // receives the current provider through DispatchFunction; that key matches
                // chipContentBody's trace key.
                SurfaceKt.Surface_T9BRK9s(null, appTheme.getShapes(composer, 0).small, appTheme.getColorScheme(composer, 0).secondaryContainer, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-745173029, true, new DispatchFunction(diskProvider, 3), composer, 54), composer, 12582912, 121);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Shows the provider's name from DiskNames.name in labelSmall style and onSecondaryContainer
     * color, which pairs with the secondaryContainer surface set in chipListBody.
     */
    private static final Unit chipContentBody(DiskProvider diskProvider, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-745173029, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-229727771.<anonymous>.<anonymous>.<anonymous> (ResolveScreen.kt:528)");
            }
            String strName = DiskNames.name(diskProvider);
            Modifier modifierH = androidx.compose.foundation.layout.a.h(EmptyModifier.INSTANCE, 10.0f, 5.0f);
            TextStyle textStyle4 = AppTheme.INSTANCE.getTypography(composer, 0).labelSmall;
            TextKt.Text_Nvy7gAk(strName, modifierH, AppTheme.INSTANCE.getColorScheme(composer, 0).onSecondaryContainer, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 48, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Shows '获取下载链接' (get download link) as a plain label with default styling.
     */
    private static final Unit fetchLinkLabelBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-267025913, i, -1, "com.draronex.app.ui.screens.ComposableSingletons$ResolveScreenKt.lambda\u0024-267025913.<anonymous> (ResolveScreen.kt:308)");
            }
            TextKt.Text_Nvy7gAk("获取下载链接", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

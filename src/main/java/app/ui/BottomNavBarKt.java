/*
 * Draws a bottom navigation bar as Jetpack Compose UI: a rounded, full-width surface holding one
 * row with a cell for each NavItem. BottomNavBar sets up the surface and passes its arguments to a
 * content lambda. navBarContentBody lays out the row, and navItemContentBody fills each cell with
 * an icon above a label. The cell whose list index equals selectedIndex is drawn with the
 * primary-container colours and a semibold label; all other cells use the surface colours. Each
 * body reuses its previous output when the composer reports that its inputs are unchanged.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public abstract class BottomNavBarKt {
    public static final void BottomNavBar(final List<NavItem> items, int selectedIndex, Function1 onItemSelected, Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        // getClass() on a null reference throws NullPointerException, so these two calls reject a
        // null items list or a null callback before any composition work starts.
        items.getClass();
        onItemSelected.getClass();
        Composer composerStartRestartGroup2 = composer.startRestartGroup(132602939);
        // Each parameter owns a group of bits in i. When that group is zero the caller did not
        // know whether the value changed, so the composer is asked, and either a changed flag (4)
        // or an unchanged flag (2) is merged into i3.
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup2.changedInstance(items) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup2.changed(selectedIndex) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup2.changedInstance(onItemSelected) ? 256 : 128;
        }
        // Bit 8 of i2 means no modifier was passed. Its bits are then marked with a fixed value
        // instead of being compared, because the fallback modifier never differs between calls.
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup2.changed(modifier) ? 2048 : 1024;
        }
        // The body is skipped only when the masked flags equal the exact "every checked argument
        // unchanged" pattern and the composer allows skipping.
        if (composerStartRestartGroup2.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // Falls back to the empty modifier when none was passed
            modifier2 = (i2 & 8) != 0 ? EmptyModifier.INSTANCE : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(132602939, i3, -1, "com.example.app.ui.components.BottomNavBar (BottomNavBar.kt:29)");
            }
            Modifier modifierH = DrawModifierKt.drawBehind(androidx.compose.foundation.layout.c.c(modifier2, 1.0f), new NavBarBackground());
            Modifier modifierA = androidx.compose.foundation.layout.a.h(modifierH, 12.0f, 10.0f);
            Shape composeShapeA2 = ScreenCalls.rounded(28.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The surface has a 28-radius rounded shape and the theme's surfaceContainer colour.
            // Its content is a composable lambda that is remembered under a fixed key, so the same
            // instance is kept across recompositions while it is fed the current items,
            // selectedIndex and callback.
            SurfaceKt.Surface_T9BRK9s(modifierA, composeShapeA2, appTheme.getColorScheme(composerStartRestartGroup2, 0).surfaceContainer, 0L, 8.0f, 8.0f, null, ComposableLambdaKt.rememberComposableLambda(1071806208, true, new NavBarContentLambda(items, selectedIndex, onItemSelected), composerStartRestartGroup2, 54), composerStartRestartGroup2, 12804096, 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup2.skipToGroupEnd();
            // When the body is skipped, the caller's own modifier is kept for the restart below,
            // so the original argument flags still describe it correctly.
            modifier2 = modifier;
        }
        // The restart scope exists only if this call read observable state. It re-invokes
        // BottomNavBar with the same arguments and flags, so the omitted-modifier fallback is
        // applied again on restart.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new BottomNavBarComposable(items, selectedIndex, onItemSelected, modifier2, i, i2));
        }
    }

    /**
     * Builds the row node directly through the composer: it creates the node on first insertion,
     * or reuses the existing one, and then writes the measure policy, the composition locals, the
     * key hash and the modifier. After that it emits one clickable cell for each list element, in
     * list order.
     */
    private static final Unit navBarContentBody(final List list, final int i, final Function1 function1, Composer composer, int i2) {
        // Skips the whole row when the flags report unchanged inputs, which is the low two bits
        // equal to 2.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1071806208, i2, -1, "com.example.app.ui.components.BottomNavBar.<anonymous> (BottomNavBar.kt:40)");
            }
            Modifier modifierC = androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(CaseUtil.rowArrangement, Alignments.centerVertically, composer, 54);
            long compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XOR-ing its two halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash2 = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            CompositionLocalMap various = composer.getCurrentCompositionLocalMap();
            Modifier modifierK = CaseUtil.materializeModifier(composer, androidx.compose.foundation.layout.a.h(modifierC, 6.0f, 6.0f));
            NodeConstructor constructor = ComposeNodeFactory.constructor;
            if (composer.getApplier() == null) {
                // Node emission needs an applier, so this call aborts when the composer has none.
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, various, ComposeNodeFactory.setCompositionLocals);
            NodeSetter nodeSetter = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written on first insertion, and otherwise only when the stored value
            // differs, which avoids a redundant node update on each recomposition.
            if (composerConstructor_impl.getInserting() || !CaseUtil.areEqual(composerConstructor_impl.rememberedValue(), compositeKeyHash2)) {
                ComposeRememberHelper.applyCompositeKeyHash(compositeKeyHash2, composerConstructor_impl, compositeKeyHash2, nodeSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierK, ComposeNodeFactory.setModifier);
            Composer composer2 = composer;
            // A replace group wraps the loop so that a change in the number of items is treated as
            // one replaced block of slots.
            composer2.startReplaceGroup(-929674229);
            int i3 = 0;
            for (Object obj : list) {
                int i4 = i3 + 1;
                // The index only becomes negative if the counter wraps past Integer.MAX_VALUE,
                // which is reported as an index overflow instead of producing negative indices.
                if (i3 < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                NavItem navItem = (NavItem) obj;
                // Selection is a plain index match. A selectedIndex outside 0..size-1, such as -1,
                // leaves every cell unselected, and an empty list emits no cells at all.
                boolean z = i3 == i;
                boolean zChanged = composer2.changed(function1) | composer2.changed(i3);
                Object objRememberedValue = composer2.rememberedValue();
                // The click handler is remembered per cell. It is rebuilt only on first
                // composition, or when the callback or this cell's index changes, so an unchanged
                // bar does not allocate new handlers.
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new ItemClickHandler(i3, 0, function1);
                    composer2.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                // Every cell gets the same weight of 1 with fill enabled, so the cells share the
                // row width evenly. For example, four items get a quarter of the width each.
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                Shape composeShapeA = ScreenCalls.rounded(20.0f);
                AppTheme appTheme = AppTheme.INSTANCE;
                long jC;
                // Each colour branch has its own replace group, so switching a cell between
                // selected and unselected swaps its slot group cleanly instead of mismatching the
                // stored values.
                if (z) {
                    composer2.startReplaceGroup(618877712);
                    jC = appTheme.getColorScheme(composer2, 0).primaryContainer;
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(618879888);
                    jC = appTheme.getColorScheme(composer2, 0).surfaceContainer;
                    composer2.endReplaceGroup();
                }
                long jD;
                if (z) {
                    composer2.startReplaceGroup(618882866);
                    jD = appTheme.getColorScheme(composer2, 0).onPrimaryContainer;
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(618885104);
                    jD = appTheme.getColorScheme(composer2, 0).onSurfaceVariant;
                    composer2.endReplaceGroup();
                }
                // Emits the cell as a clickable surface with a 20-radius rounded shape, the chosen
                // container and content colours, and the remembered handler. Its content lambda
                // renders this item with its selected flag.
                ScreenCallsKt.clickableSurface(function0, weightElement, false, composeShapeA, jC, jD, 0.0f, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2090366709, true, new NavItemContentLambda(navItem, z, 0), composer2, 54), composer2, 0, 6, 964);
                i3 = i4;
            }
            composer2.endReplaceGroup();
            // Closes the row node opened by startReusableNode; the starts and ends must stay
            // paired or the composer's group tracking breaks.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder so that code outside this class can invoke the private row body.
     */
    public static Unit navBarContent(List list, int i, Function1 function1, Composer composer, int i2) {
        return navBarContentBody(list, i, function1, composer, i2);
    }

    /**
     * Emits one cell's content: a column node, built with the same create-or-reuse node sequence
     * as the row, holding a 22-size icon and a small label below it.
     */
    private static final Unit navItemContentBody(NavItem navItem, boolean z, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2090366709, i, -1, "com.example.app.ui.components.BottomNavBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomNavBar.kt:58)");
            }
            Modifier modifierPadded = androidx.compose.foundation.layout.a.i(EmptyModifier.INSTANCE, 0.0f, 7.0f, 1);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, Alignments.centerHorizontally, composer, 48);
            long compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int compositeKeyHash2 = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            CompositionLocalMap various = composer.getCurrentCompositionLocalMap();
            Modifier modifierK = CaseUtil.materializeModifier(composer, modifierPadded);
            NodeConstructor constructor = ComposeNodeFactory.constructor;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, various, ComposeNodeFactory.setCompositionLocals);
            NodeSetter nodeSetter = ComposeNodeFactory.setCompositeKeyHash;
            if (composerConstructor_impl.getInserting() || !CaseUtil.areEqual(composerConstructor_impl.rememberedValue(), compositeKeyHash2)) {
                ComposeRememberHelper.applyCompositeKeyHash(compositeKeyHash2, composerConstructor_impl, compositeKeyHash2, nodeSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierK, ComposeNodeFactory.setModifier);
            int i2 = navItem.iconRes;
            String str = navItem.label;
            Painter painter = PainterResources_androidKt.painterResource(i2, composer, 0);
            Modifier modifierSize = androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 22.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            long iconColor;
            // The icon tint follows the cell's selection: onPrimaryContainer when selected,
            // otherwise onSurfaceVariant, matching the content colour chosen for the surrounding
            // cell.
            if (z) {
                composer.startReplaceGroup(-1262709743);
                iconColor = appTheme.getColorScheme(composer, 0).onPrimaryContainer;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1262707249);
                iconColor = appTheme.getColorScheme(composer, 0).onSurfaceVariant;
                composer.endReplaceGroup();
            }
            // The item's label also serves as the icon's content description.
            IconComponents.Icon_ww6aTOc(painter, str, modifierSize, iconColor, composer, 384, 0);
            TextStyle textStyle = appTheme.getTypography(composer, 0).labelSmall;
            // The label uses the theme's labelSmall style, and its weight is semibold only for the
            // selected cell.
            TextKt.Text_Nvy7gAk(str, androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, 0.0f, 3.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, z ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131004);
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
     * Public forwarder so that code outside this class can invoke the private cell body.
     */
    public static Unit navItemContent(NavItem navItem, boolean z, Composer composer, int i) {
        return navItemContentBody(navItem, z, composer, i);
    }
}

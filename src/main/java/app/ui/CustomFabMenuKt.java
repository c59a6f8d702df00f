/*
 * Renders a floating action button menu in Compose: a toggle button whose icon rotates by
 * animation, a column of extended action buttons that slide and fade in above it while expanded,
 * and a scrim box behind them while expanded. CustomFabMenu compares its arguments with the
 * previous composition through the changed bitmask, then either emits the layout or skips to the
 * group end, and afterwards registers a restart lambda carrying the same arguments. The menu
 * column and the toggle button are handed to two AnimatedVisibility calls as remembered composable
 * lambdas whose bodies are the private methods below, reached through the public wrappers at the
 * end. The scrim, item and toggle click handlers are each constructed with the same onToggle
 * callback.
 */
package app.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public abstract class CustomFabMenuKt {
    /**
     * Composable entry point. expanded drives the scrim, the icon rotation and item visibility,
     * while fabVisible drives only the toggle button; changed carries a three-bit stability slot
     * per parameter and defaults flags the parameters left at their default.
     */
    public static final void CustomFabMenu(FabScope fabScope, boolean expanded, Function1 onToggle,
            List<FabMenuItem> items, Modifier modifier, boolean fabVisible, Composer composer, int changed,
            int defaults) {
        // The restart group key must stay fixed so the runtime can match this call across
        // recompositions, and the matching endRestartGroup must run on both the execute and skip
        // paths.
        Composer scopeComposer = composer.startRestartGroup(-450137019);
        int dirty;
        // Each parameter owns a three-bit slot in changed: fabScope 0x6, expanded 0x30, onToggle
        // 0x180, items 0xc00, modifier 0x6000, fabVisible 0x30000. A zero slot means the caller
        // did not know, so the composer is asked and the answer written; for fabScope 4 means
        // different and 2 means same.
        if ((changed & 6) == 0) {
            dirty = (scopeComposer.changed(fabScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= scopeComposer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // changedInstance compares by identity, so a new list with equal contents counts as
            // different; 256 or 2048 mean different, 128 or 1024 mean same.
            dirty |= scopeComposer.changedInstance(onToggle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= scopeComposer.changedInstance(items) ? 2048 : 1024;
        }
        // Bits of `defaults` mark parameters left at their default value
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter is marked static by setting both slot bits, so it never forces
            // execution; the real default is substituted only once the body runs.
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= scopeComposer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int fabVisibleDefault = defaults & 0x10;
        if (fabVisibleDefault != 0) {
            // Same treatment for fabVisible, whose static slot value is 0x30000.
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= scopeComposer.changed(fabVisible) ? 131072 : 65536;
        }
        // 0x12493 picks the force bit 0 plus the low bit of each of the six slots, and the body is
        // skipped only when the masked value equals 74898 (0x12492), meaning every slot reports
        // same or static and nothing forces. Example: if only expanded differs its slot is 32, bit
        // 4 is clear, the masked value drops to 74882 and the body runs.
        if (scopeComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = ModifierCompanion.INSTANCE;
            }
            // A defaulted fabVisible resolves to true, so the toggle button shows unless the
            // caller passes false.
            fabVisible = fabVisibleDefault != 0 ? true : fabVisible;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-450137019, dirty, -1,
                        "com.example.app.ui.items.CustomFabMenu (CustomFabMenu.kt:65)");
            }
            // Target is 90 degrees when open and 0 when closed; animateFloatAsState eases toward a
            // new target over a 220 ms tween and its State is passed down to the toggle icon
            // lambda.
            float targetRotation = expanded ? 90.0F : 0.0F;
            State<Float> rotation = AnimateAsStateKt.animateFloatAsState(targetRotation,
                    AnimationSpecKt.tween(220, 0, null, 6), 0.0F, "fabRotation", null, scopeComposer, 3120, 20);
            // The two replace groups with different keys keep the slot tables of the open and
            // closed layouts apart, and the single endReplaceGroup after the branch closes
            // whichever one was started.
            if (expanded) {
                scopeComposer.startReplaceGroup(-1143563684);
                Modifier scrimModifier = ((androidx.compose.foundation.layout.b) fabScope).b();
                Object remembered = scopeComposer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // The interaction source sits in the first slot of this group and is created only
                // when that slot is still empty, so it survives recomposition while the menu stays
                // open.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == companion
                        .getEmpty() ? ComposeHelpers.rememberInteractionSource(scopeComposer) : remembered);
                // 256 in the onToggle slot means the composer reported a different instance this
                // pass, so the dismiss handler in the second slot is rebuilt around the new
                // callback; otherwise the remembered one is reused.
                int onToggleChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object onDismiss = scopeComposer.rememberedValue();
                if (onToggleChanged != 0 || onDismiss == companion.getEmpty()) {
                    onDismiss = new DismissClick(onToggle, 11);
                    scopeComposer.updateRememberedValue(onDismiss);
                }
                // The scrim Box receives a modifier combining the scope's modifier, the remembered
                // interaction source and the dismiss handler.
                BoxLayout.Box(androidx.compose.foundation.a.e(scrimModifier, interactionSource, null, false, null,
                        (Function0) onDismiss, 28), scopeComposer, 0);
            } else {
                scopeComposer.startReplaceGroup(-1146245091);
            }
            scopeComposer.endReplaceGroup();
            // The column modifier joins the caller's modifier with bottom-end alignment through
            // the scope; the column stacks from the top and aligns children at the end, so the
            // toggle button, emitted second, lands under the items.
            BoxAlignment menuAlignment = Alignment.bottomEnd;
            Modifier columnModifier = androidx.compose.foundation.layout.a.k(
                    ((androidx.compose.foundation.layout.b) fabScope).a(actualModifier, menuAlignment),
                    0.0F, 0.0F, 16.0F, 16.0F, 3);
            AlignmentKey END = Alignment.end;
            MeasurePolicy2 measurePolicy = ColumnLayout.columnMeasurePolicy(CaseUtil.arrangementTop, END,
                    scopeComposer, 54);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(scopeComposer, 0);
            // The 64-bit composite key is folded to 32 bits by XOR of its halves, for example
            // 0x0000000100000002 becomes 0x00000003.
            int compositeKeyHash = (int) (currentCompositeKeyHashCode >>> 32 ^ currentCompositeKeyHashCode);
            CompositionLocalMap currentCompositionLocalMap = scopeComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = CaseUtil.materialize(scopeComposer, columnModifier);
            NodeConstructor constructor = ComposeNodeCompanion.constructor;
            // Emitting a layout node needs an applier; without one the runtime reports an invalid
            // applier instead of building a node it cannot attach.
            if (scopeComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only the setters below touch it.
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(constructor);
            } else {
                scopeComposer.useNode();
            }
            // Each set call writes into the node only when inserting or when the value differs
            // from the stored one, so an unchanged pass leaves the node alone.
            Composer nodeUpdater = Updater.constructor_impl(scopeComposer);
            Updater.set_impl_2(nodeUpdater, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap,
                    ComposeNodeCompanion.setResolvedCompositionLocals);
            CompositeKeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written when the node is new or the remembered hash no longer
            // matches the one just computed.
            if (nodeUpdater.getInserting() || !CaseUtil.hashMatches(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, nodeUpdater, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Updater.set_impl_2(nodeUpdater, modifierMaterialize, ComposeNodeCompanion.setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Enter combines a 160 ms fade with a 220 ms slide and exit a 120 ms fade with a 180
            // ms slide, so the menu leaves faster than it arrives.
            EnterTransitionImpl fadeIn = androidx.compose.animation.b.e(AnimationSpecKt.tween(160, 0, null, 6), 2);
            TweenSpec slideInSpec = AnimationSpecKt.tween(220, 0, null, 6);
            Object slideInOffset = scopeComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Both slide offset functions are remembered without keys, so each is built once and
            // never rebuilt; they occupy consecutive slots and must keep this order.
            if (slideInOffset == companion.getEmpty()) {
                slideInOffset = new SlideOffset(3);
                scopeComposer.updateRememberedValue(slideInOffset);
            }
            EnterTransition enterTransition = fadeIn.plus(
                    androidx.compose.animation.b.m((Function1) slideInOffset, slideInSpec));
            ExitTransitionImpl fadeOut = androidx.compose.animation.b.f(AnimationSpecKt.tween(120, 0, null, 6), 2);
            TweenSpec slideOutSpec = AnimationSpecKt.tween(180, 0, null, 6);
            Object slideOutOffset = scopeComposer.rememberedValue();
            if (slideOutOffset == companion.getEmpty()) {
                slideOutOffset = new SlideOffset(4);
                scopeComposer.updateRememberedValue(slideOutOffset);
            }
            // Visibility follows expanded; dirty & 0x70 copies expanded's slot into the visible
            // slot of AnimatedVisibility's changed mask so it can skip when expanded is unchanged.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, expanded, null, enterTransition,
                    fadeOut.plus(androidx.compose.animation.b.n((Function1) slideOutOffset, slideOutSpec)), null,
                    ComposableLambdaKt.rememberComposableLambda(1991737399, true,
                            new MenuItemsContent(3, items, onToggle), scopeComposer, 54),
                    scopeComposer, 0x186c06 | dirty & 0x70, 18);
            // Visibility follows fabVisible, whose slot sits at bits 16 to 18, so dirty >> 12 &
            // 0x70 moves it into the visible slot, for example a same flag of 0x10000 becomes
            // 0x10. No transitions are passed, so AnimatedVisibility's default ones apply.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, fabVisible, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-325780448, true,
                            new ToggleFabContent(0, onToggle, expanded, rotation), scopeComposer, 54),
                    scopeComposer, 0x180006 | dirty >> 12 & 0x70, 30);
            // endNode closes the column, so both AnimatedVisibility children belong to it.
            scopeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed the previous output stays, and none of the remembered values
            // above are read or replaced.
            scopeComposer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted; the lambda re-invokes CustomFabMenu
        // with the original changed and defaults masks, so defaulted parameters are resolved again
        // on each restart.
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CustomFabMenuRecompose(fabScope, expanded, onToggle, items, actualModifier,
                    fabVisible, changed, defaults));
        }
    }

    /**
     * Menu column content: one ExtendedFloatingActionButton per item in list order, aligned at the
     * end with a 10.0F spacing arrangement. There is no skip guard, so the body runs whenever
     * AnimatedVisibility invokes it; an empty list yields a column with no children.
     */
    private static final Unit CustomFabMenu$lambda$22$lambda$15(List items, Function1 onToggle,
            AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1991737399, changed, -1,
                    "com.example.app.ui.items.CustomFabMenu.<anonymous>.<anonymous> (CustomFabMenu.kt:98)");
        }
        AlignmentKey END = Alignment.end;
        SpacedArrangement itemSpacing = new SpacedArrangement(10.0F, new SpacingAlignment(0));
        Modifier columnModifier = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 0.0F, 0.0F,
                0.0F, 10.0F, 7);
        MeasurePolicy2 measurePolicy = ColumnLayout.columnMeasurePolicy(itemSpacing, END, composer, 54);
        long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
        int compositeKeyHash = (int) (currentCompositeKeyHashCode ^ currentCompositeKeyHashCode >>> 32);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = CaseUtil.materialize(composer, columnModifier);
        NodeConstructor constructor = ComposeNodeCompanion.constructor;
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeUpdater = Updater.constructor_impl(composer);
        Updater.set_impl_2(nodeUpdater, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
        Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, ComposeNodeCompanion.setResolvedCompositionLocals);
        CompositeKeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
        if (nodeUpdater.getInserting() || !CaseUtil.hashMatches(nodeUpdater.rememberedValue(), compositeKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, nodeUpdater, compositeKeyHash,
                    setCompositeKeyHash);
        }
        Updater.set_impl_2(nodeUpdater, modifierMaterialize, ComposeNodeCompanion.setModifier);
        // The loop runs inside one replace group, so remembered slots match items by position, and
        // the changed checks below decide whether a slot built for one item is rebuilt for
        // another.
        composer.startReplaceGroup(-1232750859);
        // Each element is cast to FabMenuItem as the loop reads it.
        for (FabMenuItem fabMenuItem : (List<FabMenuItem>) items) {
            // Every button gets a 16.0F rounded shape, 3.0F default and 6.0F pressed elevation,
            // and the theme's primary and onPrimary colors read per item.
            CornerBasedShape shape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
            FabElevation fabElevation = FloatingActionButtonDefaults.INSTANCE.elevation_xZ9_QkE(3.0F, 6.0F, 0.0F,
                    0.0F, composer, 0, 12);
            AppTheme appTheme = AppTheme.INSTANCE;
            long primary = appTheme.getColorScheme(composer, 0).primary;
            long onPrimary = appTheme.getColorScheme(composer, 0).onPrimary;
            // Label and icon slots are remembered lambdas over the same item; the second
            // constructor argument, 0 or 1, distinguishes the label body from the icon body.
            ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(2106666443, true,
                    new MenuItemSlotContent(fabMenuItem, 0), composer, 54);
            ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1415762474, true,
                    new MenuItemSlotContent(fabMenuItem, 1), composer, 54);
            // The click handler is rebuilt when the item or onToggle differs from the last pass at
            // this position; changed here compares by equality, unlike the identity check in
            // CustomFabMenu.
            boolean z = composer.changed(fabMenuItem) | composer.changed(onToggle);
            Object objRememberedValue = composer.rememberedValue();
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MenuItemClick(13, fabMenuItem, onToggle);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The label and icon slot lambdas go first, then the handler, shape, colors and
            // elevation; 536 marks the parameters left at their defaults.
            FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k(labelContent, iconContent,
                    (Function0) objRememberedValue, null, false, shape, primary, onPrimary, fabElevation, null,
                    composer, 54, 536);
        }
        composer.endReplaceGroup();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon slot: draws the item's icon with a null content description and a modifier built from
     * 20.0F. (changed & 3) == 2 means same and not forced, which is the only case that skips.
     */
    private static final Unit CustomFabMenu$lambda$22$lambda$15$lambda$14$lambda$13$lambda$10(
            FabMenuItem fabMenuItem, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1415762474, changed, -1,
                        "com.example.app.ui.items.CustomFabMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomFabMenu.kt:117)");
            }
            IconComponents.Icon_ww6aTOc_3(fabMenuItem.icon, null,
                    androidx.compose.foundation.layout.c.j(ModifierCompanion.INSTANCE, 20.0F), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label slot: a start-arranged, vertically centered row holding the item's label in medium
     * weight with the theme's labelLarge style, under the same skip guard as the icon slot.
     */
    private static final Unit CustomFabMenu$lambda$22$lambda$15$lambda$14$lambda$13$lambda$9(
            FabMenuItem fabMenuItem, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2106666443, changed, -1,
                        "com.example.app.ui.items.CustomFabMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomFabMenu.kt:124)");
            }
            VerticalAlignment centerVertically = Alignment.centerVertically;
            MeasurePolicy2 measurePolicy = RowLayout.rowMeasurePolicy(CaseUtil.arrangementStart, centerVertically,
                    composer, 48);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int compositeKeyHash = (int) (currentCompositeKeyHashCode ^ currentCompositeKeyHashCode >>> 32);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = CaseUtil.materialize(composer, ModifierCompanion.INSTANCE);
            NodeConstructor constructor = ComposeNodeCompanion.constructor;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeUpdater, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap,
                    ComposeNodeCompanion.setResolvedCompositionLocals);
            CompositeKeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            if (nodeUpdater.getInserting() || !CaseUtil.hashMatches(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, nodeUpdater, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Updater.set_impl_2(nodeUpdater, modifierMaterialize, ComposeNodeCompanion.setModifier);
            String label = fabMenuItem.label;
            TextStyle labelLarge = AppTheme.INSTANCE.getTypography(composer, 0).labelLarge;
            TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, FontWeight.medium, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelLarge, composer, 0, 0, 131006);
            composer.startReplaceGroup(2000289723);
            composer.endReplaceGroup();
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
     * Toggle button content: a FloatingActionButton with the theme's primary colors and large
     * shape and a modifier built from 52.0F. It has no skip guard and runs whenever
     * AnimatedVisibility invokes it.
     */
    private static final Unit CustomFabMenu$lambda$22$lambda$21(Function1 onToggle, boolean expanded,
            State state, AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-325780448, changed, -1,
                    "com.example.app.ui.items.CustomFabMenu.<anonymous>.<anonymous> (CustomFabMenu.kt:148)");
        }
        Modifier fabModifier = androidx.compose.foundation.layout.c.j(ModifierCompanion.INSTANCE, 52.0F);
        AppTheme appTheme = AppTheme.INSTANCE;
        long primary = appTheme.getColorScheme(composer, 0).primary;
        long onPrimary = appTheme.getColorScheme(composer, 0).onPrimary;
        CornerBasedShape shape = appTheme.getShapes(composer, 0).large;
        // The click handler captures expanded, so it is rebuilt whenever expanded or onToggle
        // changes to keep the captured value current.
        boolean zChanged = composer.changed(onToggle) | composer.changed(expanded);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ToggleClick(onToggle, expanded, 2);
            composer.updateRememberedValue(objRememberedValue);
        }
        // 12582960 (0xC00030) marks the modifier and content slots as static, and 96 marks the two
        // null parameters before content as defaulted.
        FloatingActionButtonKt.FloatingActionButton_X_z6DiA((Function0) objRememberedValue, fabModifier, shape,
                primary, onPrimary, null, null,
                ComposableLambdaKt.rememberComposableLambda(1639770078, true,
                        new ToggleIconContent(expanded, state, 1), composer, 54),
                composer, 12582960, 96);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Toggle icon: the icon and its description are chosen by expanded, and the guard skips only
     * when the caller reports same without force.
     */
    private static final Unit CustomFabMenu$lambda$22$lambda$21$lambda$20(boolean expanded, State state,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1639770078, changed, -1,
                        "com.example.app.ui.items.CustomFabMenu.<anonymous>.<anonymous>.<anonymous> (CustomFabMenu.kt:155)");
            }
            ComposeArgs composeArgsClose = expanded ? BatteryIconHolder.close() : BatteryIconHolder.open();
            // Both fixed description strings hang on the same flag as the icon, so each icon
            // always gets its own description.
            String str = expanded ? "关闭菜单" : "打开菜单";
            Modifier iconModifier = androidx.compose.foundation.layout.c.j(ModifierCompanion.INSTANCE, 24.0F);
            // The layer lambda is built from the rotation State object rather than its current
            // value, so it is rebuilt only when a different State object is passed, not when the
            // animated value moves.
            boolean stateChanged = composer.changed(state);
            Object objRememberedValue = composer.rememberedValue();
            if (stateChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new RotationLayer(state, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            IconComponents.Icon_ww6aTOc_3(composeArgsClose, str,
                    androidx.compose.ui.graphics.a.a(iconModifier, (Function1) objRememberedValue), 0L, composer, 0,
                    8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper that exposes the toggle button body under a readable name; it adds no logic
     * of its own.
     */
    public static Unit toggleFabContent(Function1 onToggle, boolean expanded, State state,
            AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        return CustomFabMenu$lambda$22$lambda$21(onToggle, expanded, state, visibilityScope, composer, changed);
    }

    /**
     * Public wrapper for the menu column body, passing the item list and onToggle straight
     * through.
     */
    public static Unit menuItemsContent(List items, Function1 onToggle, AnimatedVisibilityScope visibilityScope,
            Composer composer, int changed) {
        return CustomFabMenu$lambda$22$lambda$15(items, onToggle, visibilityScope, composer, changed);
    }

    /**
     * Public wrapper for the toggle icon body.
     */
    public static Unit toggleIconContent(boolean expanded, State state, Composer composer, int changed) {
        return CustomFabMenu$lambda$22$lambda$21$lambda$20(expanded, state, composer, changed);
    }

    /**
     * Public wrapper for the label slot body of one menu item.
     */
    public static Unit menuItemLabel(FabMenuItem fabMenuItem, Composer composer, int changed) {
        return CustomFabMenu$lambda$22$lambda$15$lambda$14$lambda$13$lambda$9(fabMenuItem, composer, changed);
    }

    /**
     * Public wrapper for the icon slot body of one menu item.
     */
    public static Unit menuItemIcon(FabMenuItem fabMenuItem, Composer composer, int changed) {
        return CustomFabMenu$lambda$22$lambda$15$lambda$14$lambda$13$lambda$10(fabMenuItem, composer, changed);
    }
}

/*
 * Renders four themed Compose building blocks: a card Surface, an icon inside a Box, a small text
 * tag on a Surface, and a button Surface, each taking shapes, colors and typography from AppTheme.
 * Every public function opens a restart group and records in a dirty bit mask whether each
 * parameter changed. It skips its body when the mask shows nothing changed, substitutes defaults
 * for omitted arguments, and emits its layout. It then registers an updater that replays the call
 * with the same arguments. The card, tag and button bodies run as remembered composable lambdas
 * that reach the private lambda methods through the public entry points at the end of the class.
 */
package app.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Has no instance state; every member is static.
 */
public abstract class FlatPrimitivesKt {
    /**
     * Shows content inside a Surface with the theme's medium shape, the theme's surface color and
     * an elevation argument of 2. Bit 1 of defaults means modifier was omitted and bit 2 means
     * onClick was omitted; content is required. In changed and dirty, each parameter owns a
     * three-bit slot starting at bit 1: modifier uses bits 1-3, onClick bits 4-6 and content bits
     * 7-9. A slot value of 2 means unchanged and 4 means changed; 6, which is set for omitted
     * arguments, reads as unchanged. Bit 0 forces execution.
     */
    public static final void FlatCard(Modifier modifier, Function0 onClick, ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // The group key must stay the same between compositions so the composer can match this
        // call with its earlier slot data.
        Composer restartComposer = composer.startRestartGroup(-297477265);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // An omitted modifier fills its slot with 6 without asking the composer, because the
        // substituted ModifierCompanion.INSTANCE is a constant.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        Function0 function0;
        if (onClickDefault != 0) {
            dirty |= 0x30;
            function0 = onClick;
        } else if ((changed & 0x30) == 0) {
            function0 = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        } else {
            function0 = onClick;
        }
        // content has no default bit, so only an unknown slot is checked, with the result recorded
        // as 256 (changed) or 128 (unchanged).
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the one bit of each slot that is set when that slot reads 2 or 6.
        // With all three parameters unchanged, dirty & 0x93 is 2+16+128 = 146 and the body may be
        // skipped. If content changed, 256 replaces 128, the masked value becomes 18 and the body
        // runs.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Defaults are substituted only when the body runs; the skip branch keeps the previous
            // layout, so it needs no values.
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            if (onClickDefault != 0) {
                function0 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-297477265, dirty, -1,
                        "com.example.app.ui.components.FlatCard (FlatPrimitives.kt:28)");
            }
            // c.c receives the incoming modifier and 1.0. A null onClick, which is also what an
            // omitted one becomes, skips the a.f call and keeps the c.c result as it is.
            Modifier filled = androidx.compose.foundation.layout.c.c(currentModifier, 1.0F);
            Modifier clickable = function0 != null ? androidx.compose.foundation.a.f(filled, false, null, function0, 15) : filled;
            AppTheme appTheme = AppTheme.INSTANCE;
            // The inner lambda key matches the one FlatCard$lambda$2 traces.
            // rememberComposableLambda keeps one lambda instance across recompositions while
            // updating what it wraps.
            SurfaceKt.Surface_T9BRK9s(clickable, appTheme.getShapes(restartComposer, 0).medium,
                    appTheme.getColorScheme(restartComposer, 0).surface, 0L, 2.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-223670710, true, new DispatchFunction(content, 7), restartComposer, 54),
                    restartComposer, 12607488, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing this call depends on changed, so the composer jumps past the group and keeps
            // the nodes it emitted last time.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope gets an updater that replays FlatCard with the original changed and
        // defaults values, not the computed dirty mask, so the default and change checks run
        // afresh.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlatCardUpdater(currentModifier, function0, content, changed, defaults, 7, false));
        }
    }

    /**
     * Column body placed inside the card's Surface. Its own slot sits at bits 1-2: a value of 2
     * with bit 0 clear lets the composer skip it when the Surface recomposes but this lambda did
     * not change.
     */
    private static final Unit FlatCard$lambda$2(ComposableFunction3 content, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-223670710, changed, -1,
                        "com.example.app.ui.components.FlatCard.<anonymous> (FlatPrimitives.kt:38)");
            }
            // 18 is passed to a.g on an empty modifier, and the result becomes the column node's
            // modifier below.
            Modifier padded = androidx.compose.foundation.layout.a.g(ModifierCompanion.INSTANCE, 18.0F);
            MeasurePolicy2 measurePolicy = ColumnLayout.columnMeasurePolicy(CaseUtil.arrangement, Alignment.columnAlignment, composer, 0);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for
            // 0x0000000100000002 this gives 1 ^ 2 = 3.
            int keyHash = (int) (currentCompositeKeyHashCode ^ currentCompositeKeyHashCode >>> 32);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier resolveModifier = CaseUtil.resolveModifier(composer, padded);
            DefaultsHolder.Companion.getClass();
            ComposeNode composeNode = ComposeNodeFactory.constructor;
            // Emitting a node needs an applier; invalidApplier is called when there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created from ComposeNodeFactory.constructor. On
            // later passes the node already at this position is reused, and only its properties
            // are written below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(constructor_impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
            NodeSetter nodeSetter = ComposeNodeFactory.keySetter;
            // The key hash is written only on insert or when it differs from the remembered copy,
            // so an unchanged node is left untouched.
            if (constructor_impl.getInserting() || !CaseUtil.equalsValue(constructor_impl.rememberedValue(), keyHash)) {
                ComposeRememberHelper.rememberKey(keyHash, constructor_impl, keyHash, nodeSetter);
            }
            Updater.set_impl_2(constructor_impl, resolveModifier, ComposeNodeFactory.setModifier);
            // Children are composed with ColumnScopeImpl as receiver and 6 in its slot, marking it
            // as fixed. They become children of this node because they run between
            // startReusableNode and endNode.
            content.invoke(ColumnScopeImpl.INSTANCE, composer, 6);
            // Must pair with startReusableNode above; without it, later siblings would be emitted
            // inside this column.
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
     * Shows icon inside a Box whose modifier gets the theme's surfaceVariant color and small shape
     * through a.b, then 12 through a.g. Defaults bit 2 is modifier; bit 4 is size, which becomes
     * 22; bit 8 is tint, which becomes the theme's onSurface. icon is required. Slots are icon
     * bits 1-3, modifier 4-6, size 7-9 and tint 10-12.
     */
    public static final void FlatIconBlock_ww6aTOc(ComposeArgs icon, Modifier modifier, int size, long tint, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1555788757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(size) ? 256 : 128;
        }
        // When tint was omitted, the composer is not asked and the slot gets 1024 (unchanged)
        // provisionally; it is cleared again once the theme default has been read.
        if ((changed & 0xc00) == 0) {
            int tintChanged;
            if ((defaults & 8) == 0 && restartComposer.changed(tint)) {
                tintChanged = 2048;
            } else {
                tintChanged = 1024;
            }
            dirty |= tintChanged;
        }
        // Four slots plus bit 0; all four unchanged gives 2+16+128+1024 = 1170.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // startDefaults and endDefaults wrap default evaluation in its own group. When bit 0
            // of changed is set and the composer says the stored defaults are still valid, that
            // group is skipped and the earlier values stand; otherwise omitted arguments are
            // filled in.
            restartComposer.startDefaults();
            AppTheme appTheme = AppTheme.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clearing bits 10-12 resets the tint slot to unknown, because the value now
                    // comes from the theme, not the caller, and the callee must compare it itself.
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = companion;
                }
                if (sizeDefault != 0) {
                    // This value is later passed to c.j with an empty modifier, and that result
                    // becomes the icon's modifier.
                    size = 22;
                }
                if ((defaults & 8) != 0) {
                    tint = appTheme.getColorScheme(restartComposer, 0).onSurface;
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1555788757, dirty, -1,
                        "com.example.app.ui.components.FlatIconBlock (FlatPrimitives.kt:50)");
            }
            Modifier padded = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(currentModifier,
                    appTheme.getColorScheme(restartComposer, 0).surfaceVariant, appTheme.getShapes(restartComposer, 0).small), 12.0F);
            MeasurePolicy2 measurePolicy = BoxMeasurePolicy.of(Alignment.boxAlignment, false);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0);
            int keyHash = (int) (currentCompositeKeyHashCode ^ currentCompositeKeyHashCode >>> 32);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier resolveModifier = CaseUtil.resolveModifier(restartComposer, padded);
            DefaultsHolder.Companion.getClass();
            ComposeNode composeNode = ComposeNodeFactory.constructor;
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNode);
            } else {
                restartComposer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(constructor_impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
            NodeSetter nodeSetter = ComposeNodeFactory.keySetter;
            if (constructor_impl.getInserting() || !CaseUtil.equalsValue(constructor_impl.rememberedValue(), keyHash)) {
                ComposeRememberHelper.rememberKey(keyHash, constructor_impl, keyHash, nodeSetter);
            }
            Updater.set_impl_2(constructor_impl, resolveModifier, ComposeNodeFactory.setModifier);
            // The icon's changed mask is built from this function's slots. dirty & 0xe forwards
            // the icon slot, 0x30 marks the null second argument as fixed, and dirty & 0x1c00
            // forwards the tint slot, which sits at bits 10-12 in both calls. Example: with icon
            // unchanged and tint defaulted, the mask is 2 | 0x30 | 0 = 0x32.
            IconComponents.Icon_ww6aTOc_3(icon, null, androidx.compose.foundation.layout.c.j(companion, size), tint, restartComposer,
                    dirty & 0xe | 0x30 | dirty & 0x1c00, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Passes the values this pass ended with, plus the original changed and defaults bits,
            // so the default checks run again on replay.
            scope.updateScope(new FlatIconBlockUpdater(icon, currentModifier, size, tint, changed, defaults));
        }
    }

    /**
     * Shows text on a Surface with the theme's large shape and surfaceVariant color, drawing the
     * text in color. Defaults bit 2 means modifier was omitted; bit 4 makes color the theme's
     * primaryContainer. Slots are text bits 1-3, modifier 4-6 and color 7-9.
     */
    public static final void NeutralTag_FNF3uiM(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1071953277);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // color follows the same pattern as tint in FlatIconBlock: an omitted value records 128,
        // and the slot is cleared with ~0x380 once the theme value is read.
        if ((changed & 0x180) == 0) {
            int colorChanged;
            if ((defaults & 4) == 0 && restartComposer.changed(color)) {
                colorChanged = 256;
            } else {
                colorChanged = 128;
            }
            dirty |= colorChanged;
        }
        // Three parameters, so all unchanged gives 2+16+128 = 146.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            restartComposer.startDefaults();
            AppTheme appTheme = AppTheme.INSTANCE;
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    color = appTheme.getColorScheme(restartComposer, 0).primaryContainer;
                    dirty &= ~0x380;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1071953277, dirty, -1,
                        "com.example.app.ui.components.NeutralTag (FlatPrimitives.kt:111)");
            }
            // dirty >> 3 & 0xe moves the modifier slot from bits 4-6 down to bits 1-3, the slot of
            // the Surface's first argument. text and color go to NeutralTagLambda rather than to
            // the Surface itself.
            SurfaceKt.Surface_T9BRK9s(currentModifier, appTheme.getShapes(restartComposer, 0).large,
                    appTheme.getColorScheme(restartComposer, 0).surfaceVariant, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-303527934, true, new NeutralTagLambda(7, color, text), restartComposer, 54),
                    restartComposer, dirty >> 3 & 0xe | 0xc00000, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NeutralTagUpdater(text, currentModifier, color, changed, defaults, 1));
        }
    }

    /**
     * Content of the tag's Surface: the text in labelSmall and in the caller's color, with 11 and
     * 5 passed to a.h for its modifier.
     */
    private static final Unit NeutralTag_FNF3uiM$lambda$9(String text, long color, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-303527934, changed, -1,
                        "com.example.app.ui.components.NeutralTag.<anonymous> (FlatPrimitives.kt:117)");
            }
            TextStyle labelSmall = AppTheme.INSTANCE.getTypography(composer, 0).labelSmall;
            TextColorHolder textColorHolder = TextColorHolder.EMPHASIZED;
            TextKt.Text_Nvy7gAk(text, androidx.compose.foundation.layout.a.h(ModifierCompanion.INSTANCE, 11.0F, 5.0F), color, null, 0L, null,
                    textColorHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 1572912, 0, 131000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Button built from a Surface that is clickable only while enabled is true and loading is
     * false. Defaults bit 2 is modifier, bit 4 is enabled (becomes true) and bit 8 is loading
     * (becomes false); text and onClick are required. Slots are text bits 1-3, modifier 4-6,
     * enabled 7-9, loading 10-12 and onClick 13-15.
     */
    public static final void PrimaryButton(String text, Modifier modifier, boolean enabled, boolean loading, Function0 onClick, Composer composer, int changed,
            int defaults) {
        Composer restartComposer = composer.startRestartGroup(1093211087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(loading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // All five unchanged gives 2+16+128+1024+8192 = 9362; any changed slot, or bit 0, makes
        // the body run.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1093211087, dirty, -1,
                        "com.example.app.ui.components.PrimaryButton (FlatPrimitives.kt:73)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            ComposeShape composeShape = appTheme.getShapes(restartComposer, 0).large;
            long containerColor;
            // Each branch reads the theme inside its own replace group with its own key, so
            // switching between active and inactive replaces the group instead of misaligning
            // stored slots. Example: enabled true and loading true give onPrimary as container,
            // secondary as content color, elevation 0 and a non-clickable Surface.
            if (enabled && !loading) {
                restartComposer.startReplaceGroup(-1691122378);
                containerColor = appTheme.getColorScheme(restartComposer, 0).primaryContainer;
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1691120858);
                containerColor = appTheme.getColorScheme(restartComposer, 0).onPrimary;
                restartComposer.endReplaceGroup();
            }
            long contentColor;
            if (enabled && !loading) {
                restartComposer.startReplaceGroup(-1691117704);
                contentColor = appTheme.getColorScheme(restartComposer, 0).primary;
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1691116129);
                contentColor = appTheme.getColorScheme(restartComposer, 0).secondary;
                restartComposer.endReplaceGroup();
            }
            float elevation = enabled && !loading ? 4.0F : 0.0F;
            boolean clickable = enabled && !loading;
            // dirty >> 12 & 0xe moves onClick from bits 13-15 to bits 1-3, the Surface's first
            // argument; dirty & 0x70 keeps modifier at bits 4-6, its second argument. loading and
            // text go to PrimaryButtonLambda for the content.
            SurfaceKt.Surface_o_FOJdg(onClick, currentModifier, clickable, composeShape, containerColor, contentColor, elevation, 0.0F, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1426592422, true, new PrimaryButtonLambda(loading, text, 2), restartComposer, 54),
                    restartComposer, dirty >> 12 & 0xe | dirty & 0x70, 6, 896);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrimaryButtonUpdater(text, currentModifier, enabled, loading, onClick, changed, defaults));
        }
    }

    /**
     * Content of the button Surface: a Box whose modifier comes from passing 24 and 14 to a.h,
     * holding either a progress indicator or the label.
     */
    private static final Unit PrimaryButton$lambda$7(boolean loading, String text, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1426592422, changed, -1,
                        "com.example.app.ui.components.PrimaryButton.<anonymous> (FlatPrimitives.kt:85)");
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.a.h(companion, 24.0F, 14.0F);
            MeasurePolicy2 measurePolicy = BoxMeasurePolicy.of(Alignment.boxAlignment, false);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int keyHash = (int) (currentCompositeKeyHashCode ^ currentCompositeKeyHashCode >>> 32);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier resolveModifier = CaseUtil.resolveModifier(composer, padded);
            DefaultsHolder.Companion.getClass();
            ComposeNode composeNode = ComposeNodeFactory.constructor;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(constructor_impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
            NodeSetter nodeSetter = ComposeNodeFactory.keySetter;
            if (constructor_impl.getInserting() || !CaseUtil.equalsValue(constructor_impl.rememberedValue(), keyHash)) {
                ComposeRememberHelper.rememberKey(keyHash, constructor_impl, keyHash, nodeSetter);
            }
            Updater.set_impl_2(constructor_impl, resolveModifier, ComposeNodeFactory.setModifier);
            AppTheme appTheme = AppTheme.INSTANCE;
            // While loading, the label is not shown; a circular progress indicator in the theme's
            // secondary color takes its place, with the c.j result for 20 as its modifier. The
            // distinct replace-group keys let the two children swap cleanly.
            if (loading) {
                composer.startReplaceGroup(1042470226);
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(androidx.compose.foundation.layout.c.j(companion, 20.0F),
                        appTheme.getColorScheme(composer, 0).secondary, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1042713080);
                TextStyle labelLarge = appTheme.getTypography(composer, 0).labelLarge;
                // The label gets no color argument of its own and is drawn with labelLarge and
                // TextColorHolder.EMPHASIZED.
                TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, TextColorHolder.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge,
                        composer, 1572864, 0, 131006);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Entry points used by the composable lambda classes.
    public static Unit invokeFlatCardContent(ComposableFunction3 content, Composer composer, int changed) {
        return FlatCard$lambda$2(content, composer, changed);
    }

    public static Unit invokeNeutralTagContent(String text, long color, Composer composer, int changed) {
        return NeutralTag_FNF3uiM$lambda$9(text, color, composer, changed);
    }

    /**
     * Runs the button body with the loading flag and text the lambda was created with.
     */
    public static Unit invokePrimaryButtonContent(boolean loading, String text, Composer composer, int changed) {
        return PrimaryButton$lambda$7(loading, text, composer, changed);
    }
}

/*
 * Provides a pager bar with previous and next buttons around a page label, an overlay that puts
 * that bar on a Surface, and rememberFilePager, which keeps one FilePager per key across
 * compositions. The pager's currentPage state and getPageCount drive both the label and whether
 * each button is enabled. Both bars draw nothing when there are at most one page. Each composable
 * registers a PagerUpdateBlock whose last argument is a tag that differs at every exit point, so
 * the runtime can restart it.
 */
package app.ui;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FilePagerKt {
    /**
     * Emits a single row node holding a previous TextButton, the label and a next OutlinedButton.
     * In i2, bit 2 marks modifier as defaulted and bit 4 marks str as defaulted.
     */
    public static final void FilePageBar(final FilePager filePager, Modifier modifier, String str, Composer composer, final int i, final int i2) {
        int i3;
        Composer composer2;
        Object objRememberedValue;
        filePager.getClass();
        IntState currentPage = filePager.currentPage;
        Composer composerStartRestartGroup = composer.startRestartGroup(347933717);
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changedInstance(filePager) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // A defaulted slot gets both of its bits (48 or 384). Because the skip test checks only
        // the low bit of each pair, a defaulted parameter never forces the body to run.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(str) ? 256 : 128;
        }
        int i7 = i3;
        if (composerStartRestartGroup.shouldExecute((i7 & 147) != 146, i7 & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (i5 != 0) {
                modifier = emptyModifier;
            }
            if (i6 != 0) {
                str = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(347933717, i7, -1, "com.draronex.app.ui.components.FilePageBar (FilePager.kt:88)");
            }
            // With zero or one page the group ends right here, and no node or trace event is left
            // open.
            if (filePager.getPageCount() <= 1) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    // This early exit uses tag 0 and the normal end uses tag 1. The overlay uses 2
                    // and 3.
                    scopeUpdateScopeEndRestartGroup.updateScope(new PagerUpdateBlock(filePager, modifier, str, i, i2, 0));
                    return;
                }
                return;
            }
            Modifier modifierI = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.c(modifier, 1.0f), 0.0f, 8.0f, 1);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.rowArrangement, AlignmentDefaults.rowAlignment, composerStartRestartGroup, 54);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0);
            // The 64-bit key hash is folded into an int by XORing its two halves. For example
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int i9 = (int) (currentCompositeKeyHashCode >>> 32 ^ currentCompositeKeyHashCode);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = CaseUtil.materialize(composerStartRestartGroup, modifierI);
            DefaultsHolder.defaults.getClass();
            ComposeNode constructor = ComposeNodeFactory.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so invalidApplier is called before any
            // node work.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The node is created only on the first insertion. Later passes reuse it and update
            // only its properties.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, ComposeNodeFactory.SET_MEASURE_POLICY);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactory.SET_COMPOSITION_LOCALS);
            NodeSetter setCompositeKeyHash = ComposeNodeFactory.SET_COMPOSITE_KEY_HASH;
            // The key hash is written while inserting, or when the remembered value differs from
            // i9. Otherwise the existing value stays.
            if (composerConstructor_impl.getInserting() || !CaseUtil.equal(composerConstructor_impl.rememberedValue(), Integer.valueOf(i9))) {
                ComposeRememberHelper.applyCompositeKeyHash(i9, composerConstructor_impl, i9, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, ComposeNodeFactory.SET_MODIFIER);
            // The prev reference is cached, and it is rebuilt only when a different FilePager
            // instance arrives, so TextButton keeps getting the same callback object.
            boolean changedInstance = composerStartRestartGroup.changedInstance(filePager);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (changedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, filePager, FilePager.class, "prev", "prev()V", 0, 2);
                composerStartRestartGroup.updateRememberedValue(functionReferenceAdapter);
                objRememberedValue2 = functionReferenceAdapter;
            }
            Function0 function0 = (Function0) ((FunctionReferenceImpl) objRememberedValue2);
            // Previous is enabled only past the first page. Page index 0 disables it.
            boolean z = currentPage.getIntValue() > 0;
            composer2 = composerStartRestartGroup;
            ButtonKt.TextButton(function0, null, z, null, null, null, null, null, null, PagerButtonLabels.PREVIOUS, composer2, 805306368, 506);
            // With str "Docs" the prefix is "Docs · ". With null the prefix is empty.
            if (str != null) {
                objRememberedValue = str.concat(" · ");
            } else {
                objRememberedValue = null;
            }
            if (objRememberedValue == null) {
                objRememberedValue = "";
            }
            // The page shown is index + 1. Index 2 of 5 pages gives "3/5" inside the label text,
            // after the prefix.
            String string = new StringBuilder().append(objRememberedValue).append("第 ").append(currentPage.getIntValue() + 1).append("/").append(filePager.getPageCount()).append(" 页").toString();
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle textStyle = appTheme.getTypography(composer2, 0).labelSmall;
            long onSurface = appTheme.getColorScheme(composer2, 0).onSurface;
            TextKt.Text_Nvy7gAk(string, androidx.compose.foundation.layout.a.i(emptyModifier, 12.0f, 0.0f, 2), onSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 131064);
            boolean changedInstance2 = composer2.changedInstance(filePager);
            Object objRememberedValue3 = composer2.rememberedValue();
            if (changedInstance2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                FunctionReferenceAdapter functionReferenceAdapter2 = new FunctionReferenceAdapter(0, filePager, FilePager.class, "next", "next()V", 0, 3);
                composer2.updateRememberedValue(functionReferenceAdapter2);
                objRememberedValue3 = functionReferenceAdapter2;
            }
            Function0 function02 = (Function0) ((FunctionReferenceImpl) objRememberedValue3);
            // Next is disabled on the last index. With 3 pages, index 2 gives 2 < 2, which is
            // false.
            ButtonKt.OutlinedButton(function02, null, currentPage.getIntValue() < filePager.getPageCount() - 1, null, null, null, null, null, null, PagerButtonLabels.NEXT, composer2, 805306368, 506);
            // This closes the row node opened by startReusableNode. Every path that opens the node
            // must reach this call.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            composer2 = composerStartRestartGroup;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup2 != null) {
            scopeUpdateScopeEndRestartGroup2.updateScope(new PagerUpdateBlock(filePager, modifier, str, i, i2, 1));
        }
    }

    /**
     * Wraps FilePageBar in a Surface that uses the theme's medium shape and surface color. The
     * change bits and default mask are handled the same way as in FilePageBar.
     */
    public static final void FilePageBarOverlay(final FilePager filePager, Modifier modifier, String str, Composer composer, final int i, final int i2) {
        int i3;
        filePager.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-1573322479);
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changedInstance(filePager) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(str) ? 256 : 128;
        }
        int i6 = i3;
        if (composerStartRestartGroup.shouldExecute((i6 & 147) != 146, i6 & 1)) {
            if (i4 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (i5 != 0) {
                str = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1573322479, i6, -1, "com.draronex.app.ui.components.FilePageBarOverlay (FilePager.kt:120)");
            }
            // The same early exit as FilePageBar, here with tag 2. The normal end uses tag 3.
            if (filePager.getPageCount() <= 1) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    scopeUpdateScopeEndRestartGroup.updateScope(new PagerUpdateBlock(filePager, modifier, str, i, i2, 2));
                    return;
                }
                return;
            }
            Modifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c(modifier, 1.0f), 12.0f, 4.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The content lambda is remembered under key -920374250, the same key that
            // filePageBarOverlayContentBody traces. FilePageBarOverlayLambda carries filePager and
            // str into that body.
            SurfaceKt.Surface_T9BRK9s(modifierH, appTheme.getShapes(composerStartRestartGroup, 0).medium, appTheme.getColorScheme(composerStartRestartGroup, 0).surface, 0L, 4.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-920374250, true, new FilePageBarOverlayLambda(8, filePager, str), composerStartRestartGroup, 54), composerStartRestartGroup, 12607488, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup2 != null) {
            scopeUpdateScopeEndRestartGroup2.updateScope(new PagerUpdateBlock(filePager, modifier, str, i, i2, 3));
        }
    }

    /**
     * Content of the overlay Surface. It runs only when its change bits or flag 1 require it, and
     * otherwise skips to the group end.
     */
    private static final Unit filePageBarOverlayContentBody(final FilePager filePager, final String str, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-920374250, i, -1, "com.draronex.app.ui.components.FilePageBarOverlay.<anonymous> (FilePager.kt:130)");
            }
            // Flags 48 mark the modifier slot as set, and default mask 0 passes str explicitly
            // even when it is null.
            FilePageBar(filePager, androidx.compose.foundation.layout.a.i(EmptyModifier.INSTANCE, 4.0f, 0.0f, 2), str, composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry point for the overlay content body, with the same arguments.
     */
    public static Unit filePageBarOverlayContent(FilePager filePager, String str, Composer composer, int i) {
        return filePageBarOverlayContentBody(filePager, str, composer, i);
    }

    /**
     * Returns the FilePager remembered for key obj. On every call it sets the item count and keeps
     * currentPage inside the valid range.
     */
    public static final FilePager rememberFilePager(int i, Object obj, Composer composer, int i2) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1089018342, i2, -1, "com.draronex.app.ui.components.rememberFilePager (FilePager.kt:71)");
        }
        // A changed key, or the first composition, builds a new FilePager. Otherwise the
        // remembered one is reused.
        boolean zChanged = composer.changed(obj);
        Object objRememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (zChanged || objRememberedValue == empty) {
            objRememberedValue = new FilePager(i, obj);
            composer.updateRememberedValue(objRememberedValue);
        }
        FilePager filePager = (FilePager) objRememberedValue;
        // itemCount is written on every call, so getPageCount reflects the latest count before the
        // clamp below runs.
        filePager.itemCount = i;
        MutableIntState mutableIntState = filePager.currentPage;
        // Reset or clamp the current page when the key or page count changes
        if (!CaseUtil.equal(obj, filePager.key)) {
            mutableIntState.setIntValue(0);
        } else if (filePager.getPageCount() == 0) {
            mutableIntState.setIntValue(0);
        } else if (mutableIntState.getIntValue() >= filePager.getPageCount()) {
            mutableIntState.setIntValue(filePager.getPageCount() - 1);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return filePager;
    }
}

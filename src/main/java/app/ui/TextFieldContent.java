package app.ui;

import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifier;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import app.ui.b13;
import app.ui.bu;
import app.ui.c13;
import app.ui.cc1;
import app.ui.cc3;
import app.ui.d33;
import app.ui.e41;
import app.ui.e43;
import app.ui.f33;
import app.ui.fk2;
import app.ui.ft;
import app.ui.gm0;
import app.ui.gq;
import app.ui.je;
import app.ui.jv0;
import app.ui.ls1;
import app.ui.os1;
import app.ui.p73;
import app.ui.pe1;
import app.ui.qb0;
import app.ui.qq1;
import app.ui.u43;
import app.ui.uy1;
import app.ui.v5;
import app.ui.x11;
import app.ui.x53;
import app.ui.y42;
import app.ui.y8;
import app.ui.yb0;

public final class TextFieldContent implements x11 {
    public final c13 textFieldState;
    public final e43 layoutState;
    public final u43 scrollState;
    public final boolean enabled;
    public final boolean readOnly;
    public final p73 visualTransformation;
    public final d33 selectionState;
    public final bu focusRequester;
    public final boolean singleLine;
    public final boolean hideHandles;
    public final fk2 imeAction;
    public final uy1 keyboardOptions;
    public final x53 textLayoutConfig;
    public final y42 decorationBox;
    public final boolean softWrap;
    public final x11 cursorBrush;
    public final pe1 contentPadding;

    public TextFieldContent(c13 textFieldState, e43 layoutState, u43 scrollState,
                     boolean enabled, boolean readOnly, p73 visualTransformation,
                     d33 selectionState, bu focusRequester,
                     boolean singleLine, boolean hideHandles, fk2 imeAction,
                     uy1 keyboardOptions, x53 textLayoutConfig,
                     y42 decorationBox, boolean softWrap, x11 cursorBrush,
                     pe1 contentPadding) {
        this.textFieldState = textFieldState;
        this.layoutState = layoutState;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.selectionState = selectionState;
        this.focusRequester = focusRequester;
        this.singleLine = singleLine;
        this.hideHandles = hideHandles;
        this.imeAction = imeAction;
        this.keyboardOptions = keyboardOptions;
        this.textLayoutConfig = textLayoutConfig;
        this.decorationBox = decorationBox;
        this.softWrap = softWrap;
        this.cursorBrush = cursorBrush;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) { invoke((Composer) obj, ((Number) obj2).intValue()); return cc3.a; }

    /**
     * Inner content of a basic text field: one layout node that holds the text layout box and,
     * when shown, the selection handles.
     */
    public final void invoke(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1969169726, i, -1, "androidx.compose.foundation.text.BasicTextField.<anonymous>.<anonymous>.<anonymous> (BasicTextField.kt:454)");
            }
            // A state that is a b13 may grow to unlimited lines; every other state is capped at
            // one line.
            int maxLines = this.textFieldState instanceof b13 ? Integer.MAX_VALUE : 1;
            // The minimum height is read from state here, so a change to it recomposes this
            // content.
            float minHeight = ((gm0) this.layoutState.g.getValue()).d;
            os1 modifierHeight = c.f(ls1.d, minHeight, 0.0f, 2);
            u43 textStyle = this.scrollState;
            os1 modifierThen = y8.i(cc1.h(cc1.h(modifierHeight, new e41(1, maxLines, textStyle)), new f33(textStyle)));
            // Handles are enabled in the core modifier only for a single-line field that does not
            // hide them.
            os1 modifierThen2 = modifierThen.F(new TextFieldCoreModifier(this.enabled, this.readOnly, this.layoutState, this.visualTransformation, this.selectionState, this.focusRequester, this.singleLine && !this.hideHandles, this.imeAction, this.keyboardOptions, this.textLayoutConfig, this.decorationBox));
            qq1 measurePolicy = ft.b(v5.e, true);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key to an int by XORing its two halves. For example,
            // 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            os1 modifierMaterialize = cc1.K(composer, modifierThen2);
            yb0 nodeFactory = qb0.b;
            // Emitting a node needs an applier; without one the call fails before any node is
            // created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicy, qb0.f);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, qb0.e);
            je setCompositeKeyHash = qb0.g;
            // The key hash is written on insert or when the remembered value differs, which avoids
            // a redundant write on each pass.
            if (composerConstructor_impl.getInserting() || !cc1.c(composerConstructor_impl.rememberedValue(), compositeKeyHash)) {
                jv0.F(compositeKeyHash, composerConstructor_impl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, qb0.d);
            ft.Box(new TextFieldTextLayoutModifier(this.layoutState, this.visualTransformation, this.scrollState, this.softWrap, this.cursorBrush, this.contentPadding), composer, 0);
            // Handles appear only for an enabled single-line field whose selection flag is set.
            // hideHandles then drops only the cursor handle.
            if (this.singleLine && this.enabled && ((Boolean) this.selectionState.m.getValue()).booleanValue()) {
                composer.startReplaceGroup(-810654004);
                gq.TextFieldSelectionHandles(this.selectionState, composer, 0);
                if (!this.hideHandles) {
                    composer.startReplaceGroup(-810526873);
                    gq.TextFieldCursorHandle(this.selectionState, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps both branches aligned, so toggling hideHandles does not
                    // misplace later slots.
                    composer.startReplaceGroup(-810412514);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-810390690);
                composer.endReplaceGroup();
            }
            // Must pair with startReusableNode above; the Box and the handles become children of
            // this node.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Composes the inner body of a basic text field. Line limits give the minimum and maximum lines.
 * From those and the style it builds a modifier chain for height, minimum size, clipping and core
 * text-field behaviour, then emits one layout node with a top-start box policy. Inside that node
 * it places a box carrying the text layout modifier. When the field is singleLine, enabled and in
 * touch mode, it also shows selection handles and, unless hideHandles is set, the cursor handle.
 * Node properties must be set between starting and ending the node.
 */
package app.ui;

import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifier;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.HeightInLinesModifierKt;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.gestures.Orientation;
import app.ui.x11;
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors;
import kotlin.jvm.functions.Function0;

public final class TextFieldContent implements x11 {
    public final TextFieldLineLimits textFieldState;
    /**
     * Shared by the minimum height, the core modifier and the text layout modifier, so all three
     * see the same layout.
     */
    public final TextLayoutState layoutState;
    /**
     * Used as the text style for height-in-lines, the minimum size and the text layout.
     */
    public final TextStyle scrollState;
    public final boolean enabled;
    public final boolean readOnly;
    public final TransformedTextFieldState visualTransformation;
    /**
     * Feeds the core modifier, the touch-mode check and both handle composables.
     */
    public final TextFieldSelectionState selectionState;
    public final Brush focusRequester;
    public final boolean singleLine;
    /**
     * Turns off the cursor handle and also changes the flag passed to the core modifier.
     */
    public final boolean hideHandles;
    public final ScrollState imeAction;
    public final Orientation keyboardOptions;
    public final ToolbarRequester textLayoutConfig;
    public final PlatformSelectionBehaviors decorationBox;
    public final boolean softWrap;
    public final x11 cursorBrush;
    public final KeyboardOptions contentPadding;

    public TextFieldContent(TextFieldLineLimits textFieldState, TextLayoutState layoutState, TextStyle scrollState,
                     boolean enabled, boolean readOnly, TransformedTextFieldState visualTransformation,
                     TextFieldSelectionState selectionState, Brush focusRequester,
                     boolean singleLine, boolean hideHandles, ScrollState imeAction,
                     Orientation keyboardOptions, ToolbarRequester textLayoutConfig,
                     PlatformSelectionBehaviors decorationBox, boolean softWrap, x11 cursorBrush,
                     KeyboardOptions contentPadding) {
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
    public final Object invoke(Object obj, Object obj2) { invoke((Composer) obj, ((Number) obj2).intValue()); return Unit.INSTANCE; }

    public final void invoke(Composer composer, int i) {
        // Skips to the group end when shouldExecute reports nothing to redo.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1969169726, i, -1, "androidx.compose.foundation.text.BasicTextField.<anonymous>.<anonymous>.<anonymous> (BasicTextField.kt:454)");
            }
            // A state that is a b13 takes its own minimum and maximum line counts; every other
            // state is capped at one line.
            int maxLines = this.textFieldState instanceof MultiLine ? ((MultiLine) this.textFieldState).getMaxHeightInLines() : 1;
            int minLines = this.textFieldState instanceof MultiLine ? ((MultiLine) this.textFieldState).getMinHeightInLines() : 1;
            // The chain begins with a modifier built from this height.
            float minHeight = TextFieldCalls.minHeightForSingleLineField(this.layoutState);
            Modifier modifierHeight = c.f(Modifier.Companion, minHeight, 0.0f, 2);
            TextStyle textStyle = this.scrollState;
            // Order matters: heightInLines sits innermost, then textFieldMinSize, then
            // clipToBounds wraps both, and the core modifier is appended after.
            Modifier modifierThen = ClipKt.clipToBounds(TextFieldSizeKt.textFieldMinSize(HeightInLinesModifierKt.heightInLines(modifierHeight, textStyle, minLines, maxLines), textStyle));
            // The core modifier receives true only when singleLine is set and hideHandles is not.
            Modifier modifierThen2 = modifierThen.then(new TextFieldCoreModifier(this.enabled, this.readOnly, this.layoutState, this.visualTransformation, this.selectionState, this.focusRequester, this.singleLine && !this.hideHandles, this.imeAction, this.keyboardOptions, this.textLayoutConfig, this.decorationBox));
            // A box policy aligned top-start; the true argument selects its
            // propagated-min-constraints variant.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash to an int by XORing its halves: 0x0000000100000002 gives 1
            // ^ 2 = 3.
            int compositeKeyHash = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierThen2);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no applier there is nothing to emit nodes into, so invalidApplier is called.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion, or later only when it differs from the
            // remembered value.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), compositeKeyHash)) {
                ComposeRememberHelper.updateNodeKey(compositeKeyHash, composerConstructor_impl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            // The text layout modifier draws inside this node, so it must come after the node's
            // properties are set and before endNode.
            BoxKt.Box(new TextFieldTextLayoutModifier(this.layoutState, this.visualTransformation, this.scrollState, this.softWrap, this.cursorBrush, this.contentPadding), composer, 0);
            // Handles appear only for a singleLine, enabled field in touch mode.
            if (this.singleLine && this.enabled && this.selectionState.isInTouchMode()) {
                composer.startReplaceGroup(-810654004);
                BasicTextFieldKt.TextFieldSelectionHandles(this.selectionState, composer, 0);
                if (!this.hideHandles) {
                    composer.startReplaceGroup(-810526873);
                    BasicTextFieldKt.TextFieldCursorHandle(this.selectionState, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Each branch keeps a keyed group, even an empty one, so the slot layout
                    // matches when hideHandles flips.
                    composer.startReplaceGroup(-810412514);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-810390690);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; every path inside must be balanced
            // before this.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Abstract modifier node that combines global positioning, drawing and semantics in one
 * DelegatingNode. Each of those callbacks is left empty so a subclass overrides only what it uses.
 * Subclasses must supply P0, which receives a transformed text field state, a selection state, a
 * text layout state and an enabled flag.
 */
package x;

import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class e13 extends DelegatingNode implements OnGloballyPositionedModifier, DrawModifierNode, SemanticsModifierNode {
    @Override
    public final Modifier then(Modifier other) {
        return OnGloballyPositionedModifier.super.then(other);
    }

    @Override
    public final boolean all(Function1 function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public void draw(ContentDrawScope layoutScope) {
    }

    @Override
    public final Object foldIn(Object obj, Function2 function2) {
        // The fold function is applied once, to this node only.
        return function2.invoke(obj, this);
    }

    @Override
    public void onGloballyPositioned(LayoutCoordinates value) {
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return false;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return true;
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return false;
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver observable) {
    }

    @Override
    public final void onMeasureResultChanged() {
    }

    /**
     * The only member declared abstract here. Arguments arrive in the order text field state,
     * selection state, layout state, enabled.
     */
    public abstract void P0(TransformedTextFieldState state, TextFieldSelectionState layoutState, TextLayoutState selectionState, boolean enabled);
}

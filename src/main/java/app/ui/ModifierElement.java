/*
 * Draw modifier that passes all drawing to the wrapped indication instance. For all and foldIn it
 * behaves as a single modifier element and visits only itself.
 */
package app.ui;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierElement implements MutableScrollState, DrawModifier {
    public final IndicationInstance source;

    public ModifierElement(IndicationInstance modifierSource) {
        this.source = modifierSource;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        // Joining with another modifier is left to the Modifier interface's default then.
        return DrawModifier.super.then(modifier);
    }

    @Override
    public final boolean all(Function1 predicate) {
        // The predicate is applied only to this element, and its answer is the result.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // The operation runs once, with the initial value and this element.
        return operation.invoke(initial, this);
    }

    /** Draws the content with the indication over it (foundation's IndicationModifier). */
    @Override
    public final void draw(ContentDrawScope scope) {
        source.drawIndication(scope);
    }
}

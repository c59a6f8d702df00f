/*
 * Layout modifier for a text field that measures its child through
 * MeasuredNodeKt.measureUnboundedHeight. It reports at most the constraints' maximum height and
 * hands placement to a ScrollPlacement built from this modifier, the placeable and that height.
 * Equality and hash cover all four fields, so a modifier with the same scroller position object,
 * cursor offset, transformed text and provider counts as unchanged. The intrinsic-size overrides
 * forward to ComposeException helpers.
 */
package app.ui;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TransformedText;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerticalScrollLayoutModifier extends MeasuredModifier {
    public final TextFieldScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(TextFieldScrollerPosition scrollerPosition, int i, TransformedText transformedText, Function0 function0) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = function0;
    }

    @Override
    public final Modifier F(Modifier modifier) {
        return ComposeException.p(this, modifier);
    }

    @Override
    public final boolean J(Function1 function1) {
        // J returns whatever Boolean the given predicate produces for this modifier.
        return (Boolean) function1.invoke(this);
    }

    @Override
    public final int a(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        return ComposeException.e(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final Object d0(Object obj, Function2 function2) {
        // d0 passes the accumulator and this modifier to function2 and returns its result.
        return function2.invoke(obj, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) obj;
        // scrollerPosition is compared by reference, so two distinct position objects with the
        // same state count as different.
        return this.scrollerPosition == modifier.scrollerPosition && this.cursorOffset == modifier.cursorOffset && this.transformedText.equals(modifier.transformedText) && CaseUtil.c(this.textLayoutResultProvider, modifier.textLayoutResultProvider);
    }

    @Override
    public final MeasureResult f(MeasureScope composerFactory, Measurable measurable, long j) {
        Placeable placeable = MeasuredNodeKt.measureUnboundedHeight(measurable, j);
        // The reported height is the placeable's height capped at the constraints' maximum; for
        // example, content 900 high under a maximum of 300 gives 300. The width is passed through
        // uncapped.
        int height = Math.min(placeable.getHeight(), ConstraintValues.getMaxHeight(j));
        int width = placeable.getWidth();
        ScrollPlacement placement = new ScrollPlacement(this, placeable, height);
        return composerFactory.layout(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int g(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        return ComposeException.i(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final int h(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        return ComposeException.l(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final int hashCode() {
        // The hash is ((scrollerPosition hash × 31 + cursorOffset) × 31 + transformedText hash) ×
        // 31 + provider hash, covering the same fields as equals.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + (((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31)) * 31);
    }

    @Override
    public final int j(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        return ComposeException.b(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
        sb.append(this.scrollerPosition);
        sb.append(", cursorOffset=");
        sb.append(this.cursorOffset);
        sb.append(", transformedText=");
        sb.append(this.transformedText);
        sb.append(", textLayoutResultProvider=");
        sb.append(this.textLayoutResultProvider);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Callback that, when invoked, resets handle-drag bookkeeping for a text-field selection. Its
 * argument is ignored.
 */
package app.ui;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.LongRef;

public final class TimestampUpdater implements Function1 {
    public final LongRef start;
    public final TextFieldSelectionState state;
    public final boolean first;
    public final Handle target;
    public final LongRef offset;

    public TimestampUpdater(final Handle target, final LongRef start, final LongRef offset, final TextFieldSelectionState state, final boolean first) {
        this.start = start;
        this.state = state;
        this.first = first;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object invoke(final Object o) {
        // start and offset are LongRef cells shared with the creator, so values written here are
        // seen by the code that built this callback.
        final TextFieldSelectionState state = this.state;
        final long position = TextSelectionCopyCallsKt.selectionAdjustedHandlePosition(state, this.first);
        // The adjusted position is stored first and the target handle's dragging is updated to it.
        // Then the offset and the previous raw drag offset are cleared to 0 and -1.
        this.start.element = position;
        TextSelectionCopyCallsKt.selectionUpdateHandleDragging(state, this.target, position);
        this.offset.element = 0L;
        TextSelectionCopyCallsKt.selectionSetPreviousRawDragOffset(state, -1);
        return Unit.INSTANCE;
    }
}

/*
 * Edit command that sets an EditingBuffer's selection from two indices. It clamps each index to
 * the buffer length and puts the smaller one first. Two commands are equal when they have the same
 * start and the same end.
 */
package app.ui;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditCommand {
   public final int end;

   public final int start;

   public SetSelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void applyTo(EditingBuffer buffer) {
      int length = buffer.getLength$ui_text();
      // For example, with a length of 5, a start of 8 and an end of 2, the clamped values are 5
      // and 2, and the selection becomes 2 to 5.
      int clampedStart = RangesKt.coerceIn(this.start, 0, length);
      int endLength = buffer.getLength$ui_text();
      int clampedEnd = RangesKt.coerceIn(this.end, 0, endLength);
      // When the clamped values are equal, the else branch sets a collapsed selection at that
      // index.
      if (clampedStart < clampedEnd) {
         buffer.setSelection$ui_text(clampedStart, clampedEnd);
      } else {
         buffer.setSelection$ui_text(clampedEnd, clampedStart);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetSelectionCommand)) {
         return false;
      } else {
         SetSelectionCommand command = (SetSelectionCommand)other;
         if (this.start != command.start) {
            return false;
         } else {
            return this.end == command.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier over start and end, consistent with equals.
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("SetSelectionCommand(start=");
      builder.append(this.start);
      builder.append(", end=");
      return builder.append(this.end).append(')').toString();
   }
}

/*
 * Magnifier node subclass whose update override ignores every argument and does nothing, so calls
 * to update leave the node unchanged.
 */
package app.ui;

import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class NoOpHandler extends TextFieldMagnifierNode {
   @Override
   public final void update(TransformedTextFieldState session, TextFieldSelectionState editorHost, TextLayoutState value, boolean textFieldState) {
   }
}

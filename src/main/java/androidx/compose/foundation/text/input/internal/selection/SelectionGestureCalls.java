package androidx.compose.foundation.text.input.internal.selection;

/**
 * From app.ui.CollectRunner (a copy of TextFieldSelectionState's selectionHandleGestures blocks): the library's own
 * onDown object of the handle's press-down gesture, TextFieldSelectionState$selectionHandleGestures$2$2$1, which
 * only code in this package can construct.
 */
public final class SelectionGestureCalls {
    private SelectionGestureCalls() {
    }

    public static TapOnPosition handleOnDown(TextFieldSelectionState state, boolean isStartHandle) {
        TapOnPosition onDown = new TextFieldSelectionState$selectionHandleGestures$2$2$1(state, isStartHandle);
        return onDown;
    }
}

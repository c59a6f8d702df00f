package app.ui;

import androidx.compose.runtime.Composer;

public final class ComposableWrapperLambda implements Callback2 {
    public final TextFieldSelectionController controller;
    public final boolean isStartHandle;
    public final int changedFlags;

    public ComposableWrapperLambda(TextFieldSelectionController textFieldSelectionController, boolean isStartHandle, int changedFlags) {
        this.controller = textFieldSelectionController;
        this.isStartHandle = isStartHandle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The captured flags go in unchanged, with no forcing bit. The cast value of changedObject
        // is discarded.
        TextFieldComposables.selectionHandles(this.controller, this.isStartHandle, (Composer) composerObject, this.changedFlags);
        return UnitValue.INSTANCE;
    }
}

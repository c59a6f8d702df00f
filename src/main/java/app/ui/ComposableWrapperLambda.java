/*
 * Re-enters the text field selection handles composable with a captured controller, start-handle
 * flag and change flags. invoke needs an Integer as its second argument, so null or any other type
 * throws. It returns the shared unit value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapperLambda implements Callback2 {
    public final TextFieldSelectionController controller;
    public final boolean isStartHandle;
    public final int changedFlags;

    /**
     * Values are stored as given. At invoke the flags are ORed with 1, so 4 becomes 5.
     */
    public ComposableWrapperLambda(TextFieldSelectionController textFieldSelectionController, boolean isStartHandle, int changedFlags) {
        this.controller = textFieldSelectionController;
        this.isStartHandle = isStartHandle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The captured flags go in with the forcing bit set, through updateChangedFlags. The cast
        // value of changedObject is discarded.
        TextFieldComposables.selectionHandles(this.controller, this.isStartHandle, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}

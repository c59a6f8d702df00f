/*
 * Restarts one of three selection or menu composables with the arguments captured when it was
 * built. Each constructor fixes kind and fills first, second, flag and flags. invoke switches on
 * kind, casts first and second back to the types that constructor took, treats obj as the
 * Composer, and calls the matching composable. Kind and casts must stay in step, because a
 * mismatch throws ClassCastException. Any kind other than 0 or 1 falls to the text-field handle
 * branch.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda5 implements BinaryFunction {
    public final Object first;
    public final boolean flag;
    public final int flags;
    public final Object second;
    /**
     * Set to 0, 1 or 2 by whichever constructor ran, and selects the branch taken in invoke.
     */
    public final int kind;

    public ComposeLambda5(UiModifier modifier, NoArgFunction function0, boolean z, int i) {
        this.kind = 0;
        this.first = modifier;
        this.second = function0;
        this.flag = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                {
                    UiModifier modifier = (UiModifier) first;
                    NoArgFunction function0 = (NoArgFunction) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // flags | 1 sets bit 0, the bit a composable reads as i & 1 when deciding
                    // whether to execute, so the restarted call runs instead of skipping; stored
                    // flags 6 are passed on as 7 before updateChangedFlags.
                    SelectionHandles.SelectionHandleIcon(modifier, function0, flag, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 1:
                {
                    MenuState menuState = (MenuState) first;
                    BinaryFunction function2 = (BinaryFunction) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ContextMenus.ContextMenuArea(menuState, flag, function2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return unit;
                }
            default:
                {
                    SelectionHandleKind handleKind = (SelectionHandleKind) first;
                    TextFieldSelectionController textFieldSelectionController = (TextFieldSelectionController) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    TextFieldSelectionHandles.TextFieldSelectionHandle(flag, handleKind, textFieldSelectionController, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return unit;
                }
        }
    }

    public ComposeLambda5(MenuState menuState, boolean z, BinaryFunction function2, int i) {
        this.kind = 1;
        this.first = menuState;
        this.flag = z;
        this.second = function2;
        this.flags = i;
    }

    /**
     * Takes flag before the two objects, in the same order as TextFieldSelectionHandle's arguments
     * in the default branch.
     */
    public ComposeLambda5(boolean z, SelectionHandleKind handleKind, TextFieldSelectionController textFieldSelectionController, int i) {
        this.kind = 2;
        this.flag = z;
        this.first = handleKind;
        this.second = textFieldSelectionController;
        this.flags = i;
    }
}

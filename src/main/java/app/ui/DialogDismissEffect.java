/*
 * Runs as a suspend block that takes a boolean and dismisses the held TooltipState when that
 * boolean is false. create makes a fresh copy bound to the new continuation and stores the
 * argument in keepOpen. invoke then runs the body on that copy right away and returns Unit, so
 * each call acts on its own instance.
 */
package app.ui;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.material3.TooltipState;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DialogDismissEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument; the block does nothing when it is true.
     */
    public boolean keepOpen;
    public final TooltipState dialog;

    public DialogDismissEffect(TooltipState resolveSource, Continuation continuation) {
        super(2, continuation);
        this.dialog = resolveSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialogDismissEffect dialogDismissEffect = new DialogDismissEffect(this.dialog, continuation);
        // Unboxing throws ClassCastException if the argument is not a Boolean and
        // NullPointerException if it is null.
        dialogDismissEffect.keepOpen = ((Boolean) obj).booleanValue();
        return dialogDismissEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogDismissEffect dialogDismissEffect = (DialogDismissEffect) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body holds no suspension point, so it completes within this call.
        dialogDismissEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the resume value carries one, before any dismiss happens.
        ResultKt.throwOnFailure(obj);
        if (!this.keepOpen) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}

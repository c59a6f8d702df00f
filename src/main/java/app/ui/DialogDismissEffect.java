package app.ui;

import app.ui.ba1;
import app.ui.cc3;
import app.ui.ge0;
import app.ui.vv2;
import app.ui.x11;

/**
 * Coroutine step that receives a boolean: false dismisses the dialog, and true leaves it open.
 */
public final class DialogDismissEffect extends vv2 implements x11 {
    public boolean keepOpen;
    public final ResolveSource dialog;

    public DialogDismissEffect(ResolveSource resolveSource, ge0 continuation) {
        super(2, continuation);
        this.dialog = resolveSource;
    }

    @Override
    public final ge0 create(Object obj, ge0 continuation) {
        // Each call gets a fresh instance, so keepOpen is never shared between invocations.
        DialogDismissEffect dialogDismissEffect = new DialogDismissEffect(this.dialog, continuation);
        dialogDismissEffect.keepOpen = ((Boolean) obj).booleanValue();
        return dialogDismissEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogDismissEffect dialogDismissEffect = (DialogDismissEffect) create(obj, (ge0) obj2);
        cc3 unit = cc3.a;
        // The body never suspends, so it runs to completion here and Unit is returned directly.
        dialogDismissEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba1.E(obj);
        if (!this.keepOpen) {
            this.dialog.dismiss();
        }
        return cc3.a;
    }
}

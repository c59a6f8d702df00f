package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kind 2: the Feijipan save sheet's effect keyed on the holder's message (the result of a save): shows it on the
 * app's message line, which the sheet's snackbar host shows, and clears it so it shows once.
 */
public final class SuspendEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final String text;
    private final DownloadHolder holder;
    private final int kind;

    public SuspendEffectLambda(String text, DownloadHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.text = text;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendEffectLambda(text, holder, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendEffectLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 2 && text != null) {
            LaunchHolder.show(text);
            holder.setMessage(null);
        }
        return Unit.INSTANCE;
    }
}

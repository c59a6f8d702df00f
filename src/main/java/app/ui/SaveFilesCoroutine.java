/*
 * Wraps one suspend call in a coroutine frame: create copies the captured holder, file list and
 * session into a fresh instance bound to the launching scope, invoke builds and starts that
 * instance, and invokeSuspend runs a two-state machine whose label records whether the saver has
 * already been called.
 */
package app.ui;

import com.draronex.app.data.network.model.ShareSession;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The batch save (转存) that the share detail's selection bar launches (ResolveResetAction kind 8): runs
 * ShareFilesSaver for the selected files of the session, into the root of the user's drive of the share's kind.
 */
public final class SaveFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final DownloadHolder holder;
    private final List files;
    private final ShareSession session;
    private Object scope;
    private int label;

    public SaveFilesCoroutine(DownloadHolder holder, List files, ShareSession session, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.files = files;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveFilesCoroutine coroutine = new SaveFilesCoroutine(holder, files, session, completion);
        // The scope is stored on the new instance so invokeSuspend can pass it to the saver; an
        // instance made only through the constructor has a null scope.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveFilesCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set to 1 before the call, so if the saver suspends, the resumption
            // lands in the label 1 branch and only checks the result rather than saving a second
            // time.
            label = 1;
            Object done = new ShareFilesSaver(holder, files, session).invoke((CoroutineScope) scope, this);
            if (done == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

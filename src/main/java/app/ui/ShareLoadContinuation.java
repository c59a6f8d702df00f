/*
 * Suspension state for a file transfer on ShareRepository2, keeping a session, file, name, path
 * and repository between resumptions. invokeSuspend stores the resumed value, sets the top bit of
 * resumeState, and calls transferFileRaw again with this object and null arguments.
 */
package app.ui;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.draronex.app.data.network.model.ShareFile;
import com.draronex.app.data.network.model.ShareSession;

import java.io.Serializable;

public final class ShareLoadContinuation extends ContinuationBase {
    public ShareSession session;
    public ShareFile file;
    public String name;
    public String path;
    public ShareRepository2 cache;
    public int step;
    public Object result;
    public int resumeState;
    public final ShareRepository2 $repository;

    public ShareLoadContinuation(ShareRepository2 shareRepository2, ContinuationBase continuation) {
        super(continuation);
        $repository = shareRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resumeState |= Integer.MIN_VALUE;
        Object transferFile = MangledCallsKt.transferFileRaw($repository, null, null, null, null, this);
        // If the transfer suspends again, the suspension marker is returned as-is so that the
        // caller suspends too; any other result is first passed through boxResult.
        if (transferFile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return transferFile;
        }
        return MangledCallsKt.boxResult(transferFile);
    }
}

/*
 * Continuation object for the suspending getDownloadLinkRaw call on a ShareRepository2. The public
 * fields give the suspend function storage it can read across suspension, and label together with
 * result carries the resume state. invokeSuspend records the resumed value, marks the label, and
 * re-enters the function with this continuation.
 */
package app.ui;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.draronex.app.data.network.model.ShareFile;
import com.draronex.app.data.network.model.ShareSession;

public final class ShareSessionContinuation extends ContinuationBase {
    public ShareSession session;
    public ShareFile file;
    public String fileName;
    public ShareRepository2 cachedRepository;
    public String title;
    public String filePath;
    public ShareRequest request;
    public String shareUrl;
    public int step;
    public Object result;
    public int label;
    public final ShareRepository2 repository;

    public ShareSessionContinuation(ShareRepository2 repository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }

    @Override // app.ui.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The three other arguments are passed as null; the function receives this continuation as
        // its last argument.
        Object outcome = MangledCallsKt.getDownloadLinkRaw(this.repository, null, null, null, this);
        // When the call suspends again, the COROUTINE_SUSPENDED marker is returned unchanged; any
        // other outcome goes through boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : MangledCallsKt.boxResult(outcome);
    }
}

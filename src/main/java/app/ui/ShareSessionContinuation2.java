/*
 * Continuation for DownloadHolder.d, with fields for a session, an id, a token, a list, an
 * iterator, two counters, a result and a label. invokeSuspend stores the resume value in result,
 * sets the sign bit of label and calls d again with null and zero arguments and this continuation.
 */
package app.ui;

import com.draronex.app.data.network.model.ShareSession;

import java.util.Iterator;
import java.util.List;

public final class ShareSessionContinuation2 extends ContinuationBase {
    public ShareSession session;
    public String sessionId;
    public String token;
    public List items;
    public Iterator iterator;
    public int pageIndex;
    public int total;
    public Object result;
    public int label;
    public final DownloadHolder owner;

    public ShareSessionContinuation2(DownloadHolder downloadHolder, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = downloadHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, null, null, null, null, 0, this);
    }
}

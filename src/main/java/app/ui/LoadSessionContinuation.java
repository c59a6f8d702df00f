/*
 * Holds resume state for ShareRepository.loadSession: the public fields carry its working values
 * across suspensions, and result holds the value passed in on resumption.
 */
package app.ui;

import com.draronex.app.data.network.XunleiApi;
import com.draronex.app.data.network.model.ShareSession;

public final class LoadSessionContinuation extends ContinuationBase {
    public XunleiApi api;
    public String cookie;
    public String fid;
    public String parentId;
    public Object result;
    public ShareSession session;
    public String shareId;
    public ShareRepository store;
    public String path;
    public String title;
    public int index;
    public int label;
    public final ShareRepository owner;

    public LoadSessionContinuation(ShareRepository owner, ContinuationBase owner2) {
        super(owner2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next loadSession call as a resumption of this object,
        // following the usual Kotlin continuation convention.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.loadSession(null, null, null, this);
        // A suspension marker passes through unchanged, and any other outcome is wrapped in
        // ResultExceptions.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultExceptions(outcome);
    }
}

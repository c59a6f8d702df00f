/*
 * Carries the resume state of a suspended listAllShareFiles call on a ShareRepository. When
 * resumed, invokeSuspend records the incoming result, sets the sign bit of state, and calls
 * listAllShareFiles again with this object as its continuation, following the Kotlin coroutine
 * convention in which that bit marks a re-entry. A COROUTINE_SUSPENDED answer is passed through
 * unchanged; any other value is wrapped by boxResult.
 */
package app.ui;

import com.draronex.app.data.network.model.ShareSession;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Set;

public final class ListFilesContinuation extends ContinuationBase {
    public int count;
    public int index;
    public List items;
    public String path;
    public final ShareRepository repository;
    public Object result;
    public ShareSession session;
    public String sessionKey;
    public Set selected;
    public ShareRepository service;
    public int state;
    public int total;

    public ListFilesContinuation(ShareRepository shareRepository, ContinuationBase jVar) {
        super(jVar);
        this.repository = shareRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object objListAllShareFiles = this.repository.listAllShareFiles(null, null, null, this);
        return objListAllShareFiles == CoroutineSingletons.COROUTINE_SUSPENDED ? objListAllShareFiles : MangledCallsKt.boxResult(objListAllShareFiles);
    }
}

/*
 * Continuation used by DownloadTaskState.collectFolderFiles. On invokeSuspend it records the
 * result, flags label and re-enters that method with null and zero arguments and itself as the
 * continuation.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class SuspendingContinuation2 extends ContinuationBase {
	public String name;
	public String key;
	public List items;
	public Iterator iterator;
	public int index;
	public int count;
	public Object result;
	public int label;
	public final DownloadTaskState owner;

	public SuspendingContinuation2(DownloadTaskState state, ContinuationBase continuation) {
		super(continuation);
		this.owner = state;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Turning on the top bit marks the call as a resume, so collectFolderFiles picks up from
		// label rather than starting fresh.
		this.label |= Integer.MIN_VALUE;
		return this.owner.collectFolderFiles(null, null, null, 0, this);
	}
}

/*
 * Holds the locals and resume point of a suspending call on owner; invokeSuspend saves the result,
 * sets label's sign bit while keeping its low bits, and re-enters owner.e with this object.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

    public av2 pendingFile;

    public ev2 cursor;

    public final ev2 owner;

    public Object result;

    public int label;

    public ContinuationWrapper(ev2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, null, this);
    }
}

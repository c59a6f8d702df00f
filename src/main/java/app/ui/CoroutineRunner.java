/*
 * Runs a suspend block as a coroutine that is created inactive, so the block begins only when
 * onStart dispatches it.
 */
package app.ui;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlinx.coroutines.AbstractCoroutine;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

public final class CoroutineRunner extends AbstractCoroutine {
    public final Continuation continuation;

    public CoroutineRunner(CoroutineContext parentContext, Function2 block) {
        super(parentContext, true, false);
        // The block gets this coroutine as both receiver and completion, so the block's outcome
        // completes this coroutine.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        Continuation continuation = this.continuation;

        try {
            continuation = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE);
        } catch (Throwable error) {
            // If dispatching fails, the coroutine is completed with that error before the error is
            // rethrown.
            this.resumeWith(ResultKt.createFailure(error));
            throw error;
        }
    }
}

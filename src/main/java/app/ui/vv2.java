package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The library base kotlin.coroutines.jvm.internal.SuspendLambda under this file's name (build/NAMES.md). */
public abstract class vv2 extends SuspendLambda {
    public vv2(int arity, Continuation completion) {
        super(arity, completion);
    }
}

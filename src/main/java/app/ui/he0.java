package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The library base kotlin.coroutines.jvm.internal.ContinuationImpl under this file's name (build/NAMES.md). */
public abstract class he0 extends ContinuationImpl {
    public he0(Continuation completion) {
        super(completion);
    }
}

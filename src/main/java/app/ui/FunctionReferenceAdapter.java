package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of FilePager's no-argument moves, by kind: 2 is pager::prev, 3 is pager::next
 * (the page bar's button clicks). The reference carries the receiver, owner, name and signature
 * like Kotlin's own function references.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FilePager pager = (FilePager) this.receiver;
        if (kind == 2) {
            pager.prev();
        } else if (kind == 3) {
            pager.next();
        } else {
            throw new IllegalStateException("no reference of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

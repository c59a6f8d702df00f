/*
 * Suspend lambda with four variants, chosen by variant, that each act on the captured Collector.
 * invoke builds a fresh copy through create with the same variant, runs its body at once and
 * returns Unit. Each body first passes the resume value to ResultKt.E. Variants 0 and 3 call k,
 * variant 2 calls o, and variant 1 reads h, hands a non-null String to LaunchHolder.a and then
 * calls r with null.
 */
package app.ui;

public final class SessionClearContinuation extends SuspendLambda2 implements Function2 {
    public final int variant;
    public final Collector viewModel;

    public SessionClearContinuation(Collector collector, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.a;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((SessionClearContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SessionClearContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SessionClearContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SessionClearContinuation) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        Collector collector = this.viewModel;
        switch (i) {
            case 0:
                // The new instance keeps the collector and the variant but takes the new
                // continuation; the scope argument is not used.
                return new SessionClearContinuation(collector, continuation, 0);
            case 1:
                return new SessionClearContinuation(collector, continuation, 1);
            case 2:
                return new SessionClearContinuation(collector, continuation, 2);
            default:
                return new SessionClearContinuation(collector, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.a;
        Collector collector = this.viewModel;
        switch (i) {
            case 0:
                ResultKt.E(obj);
                collector.k();
                return unit;
            case 1:
                ResultKt.E(obj);
                String value = (String) collector.h.getValue();
                // A null value skips both the LaunchHolder.a call and the r call.
                if (value != null) {
                    LaunchHolder.a(value);
                    collector.r(null);
                }
                return unit;
            case 2:
                ResultKt.E(obj);
                collector.o();
                return unit;
            default:
                ResultKt.E(obj);
                collector.k();
                return unit;
        }
    }
}

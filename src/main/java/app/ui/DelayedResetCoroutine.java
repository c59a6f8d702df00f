/*
 * One suspend-lambda class with eight variants chosen by index; each variant posts key to
 * LaunchHolder and then clears a text on the holder. create copies the captured key and holder
 * into a fresh instance, and invoke builds that instance and runs its body straight away. Index 4
 * clears the holder's notice, and every other index clears its message. No branch of the body
 * suspends, so each one returns Unit directly.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelayedResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 6 pick their own branch, and any other value acts as 7 in all three methods.
     */
    public final int index;
    public final DownloadHolder holder;
    /**
     * Text shown before the reset.
     */
    public final String key;

    public DelayedResetCoroutine(String str, DownloadHolder downloadHolder, Continuation continuation, int i) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.index = i;
        this.holder = downloadHolder;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.index;
        DownloadHolder downloadHolder = this.holder;
        String str = this.key;
        // Each branch passes its own index on, so the copy keeps the variant; an index outside 0–6
        // becomes 7 here, e.g. 9 becomes 7.
        switch (i) {
            case 0:
                return new DelayedResetCoroutine(str, downloadHolder, continuation, 0);
            case 1:
                return new DelayedResetCoroutine(str, downloadHolder, continuation, 1);
            case 2:
                return new DelayedResetCoroutine(str, downloadHolder, continuation, 2);
            case 3:
                return new DelayedResetCoroutine(str, downloadHolder, continuation, 3);
            case 4:
                return new DelayedResetCoroutine(str, downloadHolder, continuation, 4);
            case 5:
                return new DelayedResetCoroutine(str, downloadHolder, continuation, 5);
            case 6:
                return new DelayedResetCoroutine(str, downloadHolder, continuation, 6);
            default:
                return new DelayedResetCoroutine(str, downloadHolder, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // The value from invokeSuspend is dropped and Unit is returned in every branch; since
            // the body never suspends, no result is lost.
            case 0:
                ((DelayedResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((DelayedResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((DelayedResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((DelayedResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((DelayedResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((DelayedResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((DelayedResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((DelayedResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        String str = this.key;
        DownloadHolder downloadHolder = this.holder;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any side effect
                // happens.
                ResultKt.throwOnFailure(obj);
                // A null key skips the reset completely. Neither the message line nor the holder's
                // text is touched.
                if (str != null) {
                    // The text goes to the app message line (LaunchHolder) before the holder clears it.
                    LaunchHolder.show(str);
                    downloadHolder.setMessage(null);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                if (str != null) {
                    LaunchHolder.show(str);
                    downloadHolder.setMessage(null);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                if (str != null) {
                    LaunchHolder.show(str);
                    downloadHolder.setMessage(null);
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                if (str != null) {
                    LaunchHolder.show(str);
                    downloadHolder.setMessage(null);
                }
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                if (str != null) {
                    LaunchHolder.show(str);
                    // Only this variant clears the notice instead of the message.
                    downloadHolder.setNotice(null);
                }
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                if (str != null) {
                    LaunchHolder.show(str);
                    downloadHolder.setMessage(null);
                }
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                if (str != null) {
                    LaunchHolder.show(str);
                    downloadHolder.setMessage(null);
                }
                return unit;
            default:
                // Covers index 7 and any index outside 0–6.
                ResultKt.throwOnFailure(obj);
                if (str != null) {
                    LaunchHolder.show(str);
                    downloadHolder.setMessage(null);
                }
                return unit;
        }
    }
}

/*
 * Coroutine body that wipes all WebView cookies and persists the change, with one variant instead
 * answering whether a flow sharing command is anything but START. It follows the suspend-lambda
 * contract: invoke calls create to get a fresh instance bound to the receiver and continuation,
 * then runs invokeSuspend once with Unit. The variant given at construction is carried into every
 * instance create makes, so all behaviour depends on that int; variants 0, 1, 2 and any value
 * outside 0 to 3 run identical cookie-clearing code.
 */
package app.ui;

import android.webkit.CookieManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingCommand;

public final class CookieClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the argument the lambda was invoked with: a CoroutineScope, or a
     * SharingCommand for variant 3.
     */
    public Object receiver;
    public final int variant;

    /**
     * arity is the lambda's parameter count; create always passes 2.
     */
    public CookieClearer(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch builds a new instance rather than reusing this one, so one CookieClearer can
        // be invoked many times, each run with its own receiver; the default branch maps every
        // unknown variant to 4, which behaves like the default branch elsewhere.
        switch (this.variant) {
            case 0: {
                CookieClearer cookieClearer = new CookieClearer(2, continuation, 0);
                cookieClearer.receiver = obj;
                return cookieClearer;
            }
            case 1: {
                CookieClearer cookieClearer = new CookieClearer(2, continuation, 1);
                cookieClearer.receiver = obj;
                return cookieClearer;
            }
            case 2: {
                CookieClearer cookieClearer = new CookieClearer(2, continuation, 2);
                cookieClearer.receiver = obj;
                return cookieClearer;
            }
            case 3: {
                CookieClearer cookieClearer = new CookieClearer(2, continuation, 3);
                cookieClearer.receiver = obj;
                return cookieClearer;
            }
            default: {
                CookieClearer cookieClearer = new CookieClearer(2, continuation, 4);
                cookieClearer.receiver = obj;
                return cookieClearer;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return ((CookieClearer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((CookieClearer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((CookieClearer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((CookieClearer) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((CookieClearer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                // Rethrows if the coroutine was resumed with a failure, before any cookie work
                // starts.
                ResultKt.throwOnFailure(obj);
                try {
                    // A null callback means nothing is told when the asynchronous removal
                    // finishes; flush then writes the cookie store to persistent storage.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } catch (Throwable th) {
                    // Any exception becomes a Result failure returned as the value, so it does not
                    // leave the coroutine as a thrown exception.
                    result = ResultKt.createFailure(th);
                }
                return result;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                try {
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                return result;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                try {
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                return result;
            }
            case 3:
                // True for every sharing command except START.
                ResultKt.throwOnFailure(obj);
                // The boolean is autoboxed because invokeSuspend returns Object; this branch
                // touches no cookies.
                return (SharingCommand) this.receiver != SharingCommand.START;
            default: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                try {
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                return result;
            }
        }
    }
}

/*
 * Undoes one registration when a Compose disposable effect ends, and a kind code fixed at
 * construction picks the undo step. target is the object that was registered with and payload is
 * the thing registered, so each kind casts both to fixed types. Kinds 0 and 1 unregister component
 * callbacks from the application context, 3 unregisters a provider, 4 drops a network callback, 5
 * sends a final focus event, and 2 and 6 to 9 remove entries from collections. Any other code
 * detaches from a compose view host. The caller must pair kind with the matching target and
 * payload types.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class DisposableCleanup implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Shortcut for the network case that fixes kind to 4; the scope argument is not stored.
     */
    public DisposableCleanup(DisposableEffectScope scope, ConnectivityManager connectivityManager, NetworkStatusCallback callback) {
        kind = 4;
        this.target = connectivityManager;
        this.payload = callback;
    }

    @Override public void dispose() {
        switch (kind) {
            case 0: ((Context) target).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) payload); return;
            case 1: ((Context) target).getApplicationContext().unregisterComponentCallbacks((ResourceCallbacks) payload); return;
            case 2: ((ListenerRegistry) target).listeners.remove((Listener) payload); return;
            case 3: ((SaveableWrapper) target).registry.unregisterProvider(payload); return;
            // Unregistering can throw, for example for a callback that is not registered, and any
            // throwable is swallowed so disposal still completes.
            case 4: try { ((ConnectivityManager) target).unregisterNetworkCallback((NetworkStatusCallback) payload); } catch (Throwable ignored) { } return;
            case 5: {
                MutableState state = (MutableState) target;
                FocusState focusState = (FocusState) state.getValue();
                // Only a non-null focus state is reported, and the requester may be null. The
                // state is cleared either way, so a second dispose sends nothing.
                if (focusState != null) {
                    FocusEvent ev = new FocusEvent(focusState);
                    FocusRequester req = (FocusRequester) payload;
                    if (req != null) ((FocusRequesterImpl) req).dispatch(ev);
                    state.setValue(null);
                }
                return;
            }
            case 6: ((ObserverHolder) target).observers.remove((Function1) payload); return;
            case 7: ((ListenerHolder) target).children.remove((ListenerHolder) payload); return;
            case 8: {
                ListenerHolder holder = (ListenerHolder) target;
                TokenSource source = (TokenSource) payload;
                // The token is read from the source's current entry at dispose time, so whatever
                // token is current then is removed; a null entry removes nothing.
                TokenEntry entry = (TokenEntry) source.current.getValue();
                if (entry != null) {
                    ListenerToken token = entry.token;
                    holder.tokens.remove(token);
                }
                return;
            }
            case 9: ((ListenerHolder) target).tokens.remove((ListenerToken) payload); return;
            default: {
                ComposeViewHost host = (ComposeViewHost) target;
                View view = (View) payload;
                // attachCount is a reference count, and only the dispose that brings it to 0
                // clears the recomposer and insets and removes the attach listener. For example,
                // with a count of 2 the first dispose only lowers it to 1.
                int next = host.attachCount - 1;
                host.attachCount = next;
                if (next == 0) {
                    int marker = ViewConstants.marker;
                    ViewHelper.clearRecomposer(view, null);
                    InsetsAnimation.clear(view, null);
                    view.removeOnAttachStateChangeListener(host.attachListener);
                }
                return;
            }
        }
    }

    /**
     * kind selects the case in dispose, and any code other than 0 to 9 falls through to the view
     * host case.
     */
    public DisposableCleanup(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}

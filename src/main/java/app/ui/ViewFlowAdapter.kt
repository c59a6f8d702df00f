/*
 * Wraps an upstream collectable, passing its coroutine context and view through unchanged, and
 * replaces startInput. The request is packaged with the helper and upstream into an
 * InputSessionBlock, which then runs inside a SessionSwitchBlock built from the default factory
 * and the shared AtomicReference.
 */
package app.ui

import android.view.View

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewFlowAdapter(
    val upstream: ReactiveCollectable,
    val ref: AtomicReference<Any?>,
    val helper: ComposeStateHelper,
) : ReactiveCollectable {
    val delegate: ReactiveCollectable = upstream

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    /**
     * The Nothing return type means this never returns normally. It can only end by throwing,
     * including on cancellation.
     */
    override suspend fun startInput(request: InputRequest): Nothing {
        val factory = SessionFactories.Default
        val upstreamSession = upstream
        val owner = helper
        val block = InputSessionBlock(owner, request, upstreamSession, 12)
        val sessionRef = ref
        runSession(SessionSwitchBlock(factory, sessionRef, block, 26))
    }

    override val view: View
        get() = delegate.view
}

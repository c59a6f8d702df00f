package app.ui

import android.os.Looper
import android.view.Choreographer
import androidx.core.os.HandlerCompat
import java.security.SecureRandom

/**
 * The library's per-thread values (R8 merged their ThreadLocal subclasses into one class; [kind] picks the
 * initial value): 5 is compose AndroidUiDispatcher's CurrentThread context (a dispatcher for this thread's
 * Looper plus its frame clock), 9 Tink's per-thread SecureRandom (subtle.Random). Other kinds start null,
 * like a plain ThreadLocal.
 */
class ObjectPool(private val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? =
        when (kind) {
            5 -> {
                val looper = checkNotNull(Looper.myLooper()) { "no Looper on this thread" }
                val dispatcher = AndroidUiDispatcher(Choreographer.getInstance(), HandlerCompat.createAsync(looper))
                dispatcher.plus(dispatcher.vsyncFrameCallback)
            }
            9 -> SecureRandom().also { it.nextLong() }
            else -> null
        }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.StateLayer
import androidx.compose.runtime.State

/**
 * Java-callable form of material-ripple's file-private StateLayer (AbstractToggle, the
 * RippleIndicationInstance copy): `StateLayer(bounded) { rippleAlpha.value }`, as RippleIndicationInstance
 * builds it. StateLayer is private to Ripple.kt, so the value is typed Any here (compile-time access only).
 */
object RippleCalls {
    @JvmStatic
    fun stateLayer(bounded: Boolean, rippleAlpha: State<RippleAlpha>): Any =
        StateLayer(bounded) { rippleAlpha.value }
}

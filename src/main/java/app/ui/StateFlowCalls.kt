package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * `flow.send(null, v)`: the R8 form of `flow.value = v` (StateFlowImpl.setValue inlined as its private
 * updateState(expectedState = null, newState)); sets the value.
 */
fun <T> MutableStateFlow<T>.send(@Suppress("UNUSED_PARAMETER") expectedState: Nothing?, newState: T) {
    value = newState
}

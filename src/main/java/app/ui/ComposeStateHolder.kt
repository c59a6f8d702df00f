/*
 * Holds one Compose-observable value that only launchInScope can write: each value runFoldChain
 * passes through is transformed by block and stored.
 */
package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui.k02

class ComposeStateHolder(private val parent: ComposeStateHolder?) {
    var state by mutableStateOf<Any?>(null)
        private set

    suspend fun launchInScope(scope: k02, block: suspend (Any?) -> Any?): Nothing {
        runFoldChain(scope, parent) { value ->
            state = block(value)
        }
    }
}

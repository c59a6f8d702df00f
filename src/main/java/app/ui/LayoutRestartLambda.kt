@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * The restart block of a copied layout composable: recomposing its scope calls the layout again with the
 * same arguments. Kind 2: SelectionLayoutKt.SimpleLayout.
 */
class LayoutRestartLambda(
    private val modifier: Modifier,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SelectionLayoutKt.SimpleLayout(modifier, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}

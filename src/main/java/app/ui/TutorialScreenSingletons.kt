/*
 * Holds one composable lambda, shared across compositions. It fills the scaffold body with a lazy
 * column and draws one card per section through TutorialScreenKt.sectionCard.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** TutorialScreen's composable singleton: the scaffold's content, one card per tutorial section. */
object TutorialScreenSingletons {
    /**
     * The scaffold's inner padding is applied as a modifier. The 18/12 dp content padding and the
     * 12 dp spacing then apply inside it.
     */
    @JvmField
    val content: @Composable (PaddingValues) -> Unit = { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // filterIsInstance drops any element that is not a TutorialSection, nulls included, so
            // sectionCard only receives sections. currentComposer passes the active Composer
            // explicitly.
            items(TutorialScreenKt.tutorialSections.filterIsInstance<TutorialSection>()) { section ->
                TutorialScreenKt.sectionCard(section, currentComposer)
            }
        }
    }
}

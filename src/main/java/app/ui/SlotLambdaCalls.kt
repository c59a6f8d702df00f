@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.text.CoreTextFieldRootBox
import androidx.compose.foundation.text.TextAnnotatorScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.OpenContextMenu
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/*
 * ComposeSlotLambda's library kinds whose target is private in foundation (kinds 14, 15 and the
 * default: the restart lambdas of CoreTextFieldRootBox, OpenContextMenu and TextLinkScope's
 * StyleAnnotation). Only the compiler is quieted: the JVM still checks access when these run.
 */

@Composable
fun coreTextFieldRootBox(modifier: Modifier, manager: TextFieldSelectionManager, content: @Composable () -> Unit) {
    CoreTextFieldRootBox(modifier, manager, content)
}

@Composable
fun openContextMenu(
    session: TextContextMenuSession,
    dataProvider: TextContextMenuDataProvider,
    anchorLayoutCoordinates: () -> LayoutCoordinates,
) {
    OpenContextMenu(session, dataProvider, anchorLayoutCoordinates)
}

@Composable
fun styleAnnotation(scope: TextLinkScope, keys: Array<Any?>, block: TextAnnotatorScope.() -> Unit) {
    scope.StyleAnnotation(*keys, block = block)
}

package app.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.CoroutineScope

/** Library calls of FeijipanSaveSheetKt.java (the Feijipan save sheet) that Java can't make directly. */
object SaveSheetCalls {
    /** The sheet's first effect: lists the picker's folders (SearchSuspendLambda kind 3, DownloadTaskState.refresh). */
    @JvmStatic
    fun refreshPicker(state: DownloadTaskState): suspend CoroutineScope.() -> Unit = { state.refresh() }

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** The picker's folder rows: a tap opens the folder in the picker. */
    @JvmStatic
    fun folderItems(folders: List<ShareFile>, state: DownloadTaskState): LazyListScope.() -> Unit = {
        items(folders, key = { it.fid }) { folder -> MoveFolderRow(folder) { state.enterMoveFolder(folder) } }
    }

    /** The save button's icon. */
    @JvmStatic
    fun saveIcon(): ImageVector = Icons.Filled.Check

    /** AnimatedContent's fade from one listing state to the next. */
    @JvmStatic
    fun fadeThrough(): ContentTransform = fadeIn() togetherWith fadeOut()
}

/**
 * material3 "ModalBottomSheet-YbuCTN8" (mangled) with the library's parameters in its order and its defaults,
 * Dp as Float and Color as Long, so the caller's changed/defaults masks carry over.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun mangledModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value,
    sheetGesturesEnabled: Boolean = true,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Long = BottomSheetDefaults.ContainerColor.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    scrimColor: Long = BottomSheetDefaults.ScrimColor.value.toLong(),
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest, modifier, sheetState, sheetMaxWidth.dp, sheetGesturesEnabled, shape, Color(containerColor.toULong()),
        Color(contentColor.toULong()), tonalElevation.dp, Color(scrimColor.toULong()), dragHandle, contentWindowInsets, properties, content,
    )
}

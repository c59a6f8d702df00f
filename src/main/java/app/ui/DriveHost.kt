package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.app.App
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.Pan123Api

/**
 * The screen of drive [id] that the 「网盘」 tab opened (its card or its login), with its view model
 * kept by the screen's store and the stored account's token, inside [modifier]; [onBack] returns to the tabs.
 */
@Composable
fun DriveHost(id: String, modifier: Modifier, onBack: () -> Unit) {
    val app = LocalContext.current.applicationContext as App
    val db = app.database
    val scroll = remember { ScrollConnectionProvider() }
    when (id) {
        "c139" -> C139CloudScreen(viewModel(key = "drive-c139") {
            FileBrowserViewModel2(C139Api(), { db.c139AccountDao().getAccount()?.authorization }, app.downloadManager)
        }, scroll, onBack, modifier = modifier)
        "pan123" -> Pan123CloudScreen(viewModel(key = "drive-pan123") {
            ChipListHolder(Pan123Api(), { db.pan123AccountDao().getAccount()?.accessToken }, app.downloadManager)
        }, scroll, onBack, modifier = modifier)
        "feijipan" -> FeijipanCloudScreen(viewModel(key = "drive-feijipan") {
            DownloadTaskState(FeijipanApi(), { db.feijipanAccountDao().getAccount() }, app.downloadManager)
        }, scroll, onBack, modifier = modifier)
    }
}

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.app.App
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.UCApi
import com.draronex.app.data.network.XunleiApi

/**
 * The drive screen that a card of the 「网盘」 tab opens ([id] names the drive), on its view model,
 * which reads the stored account of that drive. The view model lives for this opening only (its own
 * store, cleared on leaving), so each opening lists the signed-in account's files from the root.
 */
@Composable
fun DriveSlot(id: String, onBack: () -> Unit) {
    val app = LocalContext.current.applicationContext as App
    val db = app.database
    val downloads = app.downloadManager
    val scroll = remember { ScrollConnectionProvider() }
    val opening = remember(id) { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }
    DisposableEffect(opening) { onDispose { opening.viewModelStore.clear() } }
    CompositionLocalProvider(LocalViewModelStoreOwner provides opening) { when (id) {
        "baidu" -> BaiduCloudScreen(viewModel { ListHolder(BaiduApi(), { db.baiduAccountDao().getAccount()?.cookie }, downloads) }, scroll, onBack, {})
        "quark" -> CloudDriveScreen(viewModel { FileBrowserViewModel3(QuarkApi(), { db.quarkAccountDao().getAccount()?.cookie }, downloads) }, scroll, onBack, {})
        "uc" -> UCCoudScreen(viewModel { Collector(UCApi(), { db.ucAccountDao().getAccount()?.cookie }, downloads) }, scroll, onBack, {})
        "pan123" -> Pan123CloudScreen(viewModel { ChipListHolder(Pan123Api(), { db.pan123AccountDao().getAccount()?.accessToken }, downloads) }, scroll, onBack)
        "xunlei" -> XunleiCloudScreen(viewModel {
            val dao = db.xunleiAccountDao()
            FileBrowserViewModel(XunleiApi(), { dao.getAccount()?.accessToken }, { dao.getAccount()?.userId }, { dao.getAccount()?.deviceId }, downloads)
        }, scroll, onBack, {})
        "c139" -> C139CloudScreen(viewModel { FileBrowserViewModel2(C139Api(), { db.c139AccountDao().getAccount()?.authorization }, downloads) }, scroll, onBack)
        "feijipan" -> FeijipanCloudScreen(viewModel { DownloadTaskState(FeijipanApi(), { db.feijipanAccountDao().getAccount() }, downloads) }, scroll, onBack)
    } }
}

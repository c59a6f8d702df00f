package app.ui

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.draronex.app.App
import com.draronex.app.R

/** The bottom bar's tabs, in order. */
val MAIN_TABS = listOf("解析", "网盘", "下载", "我的")

/** Where the main screen is: its tabs, or a screen opened from them. */
sealed interface ScreenRoute {
    /** The four tabs. */
    object Tabs : ScreenRoute
    /** A drive's own screen, opened from a card of the 「网盘」 tab. */
    data class Drive(val id: String) : ScreenRoute
    object Settings : ScreenRoute
    object Tutorial : ScreenRoute
    object Sponsor : ScreenRoute
}

/** Whether the first-run terms were agreed to (xt_prefs onboarding_shown). */
fun onboardingShown(context: Context): Boolean =
    context.getSharedPreferences("xt_prefs", Context.MODE_PRIVATE).getBoolean("onboarding_shown", false)

/** The terms' 同意 (ActionThunk kind 22): the flag is stored before the terms are hidden. */
fun agreeOnboarding(context: Context, showing: MutableState<Boolean>) {
    ActionThunk(22, context, showing).invoke()
}

/**
 * The main screen (RootScreen's ScreenStateMain): [MainContent] with the notice from /api/notice and
 * the sponsor screen of [authRepository]; the signed-in user for the 「我的」 tab, whose account dialog calls [onLogout].
 */
@Composable
fun MainScreen(authRepository: AuthRepository, route: RootRoute, onAction: (Any) -> Unit, onLogout: () -> Any?) {
    val notice = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(authRepository) {
        authRepository.fetchNotice()?.let { notice.value = it }
    }
    val session = remember(authRepository) { UserSession(authRepository.userState) }
    val account = authRepository.userState.collectAsState()
    // The feature gates (/api/gates): until they are read, nothing gated is open.
    val gates = remember { mutableStateOf(GateConfig()) }
    LaunchedEffect(authRepository) {
        runCatching { authRepository.loadProfile() }.onSuccess { gates.value = it }
    }
    MainContent(route, onAction, notice, account.value, onLogout, gates.value) { onBack, modifier ->
        SponsorScreen(authRepository, session, onBack, { LaunchHolder.show("赞助已生效") }, modifier)
    }
}

/**
 * The main screen's frame: the four tabs with the top bar, the bottom bar and the global snackbar;
 * the screens opened from the tabs ([sponsor] draws the sponsor screen); [notice] once as a
 * dialog; the first-run terms over everything until they are agreed to. [route] is the theme
 * mode, which the settings change through [onAction]. [gates] open the resolve tab's drives; the
 * [account]'s sponsor plan (which the payment poll refreshes) opens them all.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainContent(
    route: RootRoute, onAction: (Any) -> Unit, notice: MutableState<String?>, account: UserProfile? = null, onLogout: () -> Any? = {},
    gates: GateConfig = GateConfig(), sponsor: @Composable (() -> Unit, Modifier) -> Unit,
) {
    val context = LocalContext.current
    val tab = remember { mutableStateOf(0) }
    val screen = remember { mutableStateOf<ScreenRoute>(ScreenRoute.Tabs) }
    val onboarding = remember { mutableStateOf(!onboardingShown(context)) }
    val snackbar = rememberGlobalSnackbarHostState()
    val scroll = TopAppBarDefaults.pinnedScrollBehavior()
    val settings = remember { SettingsStore(context) }
    val accountDialog = remember { mutableStateOf(false) }
    val downloads = viewModel { DownloadHolder(context.applicationContext as App) }
    // 开始下载 asks for the 「下载」 tab (CoroutineTask kind 8); the flag is cleared, so one request switches once.
    LaunchedEffect(downloads.showDownload.value) {
        if (downloads.showDownload.value) { tab.value = 2; downloads.showDownload.value = false }
    }

    BackHandler(enabled = screen.value != ScreenRoute.Tabs) { screen.value = ScreenRoute.Tabs }
    Scaffold(
        topBar = {
            when (screen.value) {
                ScreenRoute.Tabs -> TopAppBar(title = { TopBarTitle(tab) }, scrollBehavior = scroll)
                ScreenRoute.Tutorial -> {} // its own header
                else -> TopAppBar(title = { SettingsHeader(screen) }, navigationIcon = {
                    IconButton(onClick = { screen.value = ScreenRoute.Tabs }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
                }, scrollBehavior = scroll)
            }
        },
        bottomBar = { if (screen.value == ScreenRoute.Tabs) BottomNavSlot(tab) },
        snackbarHost = { SnackbarSlot(snackbar) },
    ) { padding ->
        when (val open = screen.value) {
            ScreenRoute.Tabs -> Box(Modifier.fillMaxSize().padding(padding)) {
                when (tab.value) {
                    0 -> ResolveScreen(downloads, optionHolderOf(if (account?.sponsor == true) gates.copy(premium = true) else gates) {
                        LaunchHolder.show("该网盘功能需开通赞助后使用")
                        screen.value = ScreenRoute.Sponsor
                    })
                    1 -> {
                        val app = context.applicationContext as App
                        DriveScreen(viewModel { QuotaViewModel(app.database) }, { screen.value = ScreenRoute.Drive(it) })
                    }
                    2 -> DownloadScreen()
                    else -> MineScreenKt.MineScreen(
                        scroll, account, { screen.value = ScreenRoute.Settings }, { screen.value = ScreenRoute.Sponsor },
                        { screen.value = ScreenRoute.Tutorial }, { accountDialog.value = true }, null, currentComposer, 0, 64,
                    )
                }
            }
            ScreenRoute.Settings -> SettingsBody(scroll, route, onAction, settings, padding)
            ScreenRoute.Tutorial -> TutorialScreenKt.TutorialScreen({ screen.value = ScreenRoute.Tabs }, Modifier.padding(padding), currentComposer, 0, 0)
            ScreenRoute.Sponsor -> sponsor({ screen.value = ScreenRoute.Tabs }, Modifier.padding(padding))
            is ScreenRoute.Drive -> Box(Modifier.padding(padding)) { DriveSlot(open.id) { screen.value = ScreenRoute.Tabs } }
        }
    }
    if (notice.value != null) {
        AlertDialog(
            onDismissRequest = { notice.value = null },
            title = { Text("公告") },
            text = { DialogTextButton(notice) },
            confirmButton = { DialogConfirmButton(notice) },
            dismissButton = { DialogDismissButton(notice) },
        )
    }
    if (accountDialog.value) {
        AccountInfoDialog(
            "我的账号", account?.email ?: "账号信息加载中", if (account?.sponsor == true) "赞助已生效" else "已登录",
            message = "确定要退出登录吗？", onDismiss = { accountDialog.value = false },
            onConfirmLogout = { accountDialog.value = false; onLogout() },
        )
    }
    if (onboarding.value) {
        OnboardingScreenKt.OnboardingScreen({ agreeOnboarding(context, onboarding) }, { (context as? Activity)?.finish() }, null, currentComposer, 0, 4)
    }
}

/** The top bar's title on the tabs: the open tab's name. */
@Composable
fun TopBarTitle(state: MutableState<Int>): Any = Text(MAIN_TABS[state.value])

/** The top bar's title on a screen opened from the tabs. */
@Composable
fun SettingsHeader(state: MutableState<ScreenRoute>): Any = Text(
    when (val s = state.value) {
        ScreenRoute.Settings -> "设置"
        ScreenRoute.Tutorial -> "使用教程"
        ScreenRoute.Sponsor -> "支持 Draronex"
        is ScreenRoute.Drive -> QuotaViewModel.driveName(s.id)
        ScreenRoute.Tabs -> ""
    }
)

/** The bottom bar: one item per tab; a tap opens that tab. */
@Composable
fun BottomNavSlot(state: MutableState<Int>): Any =
    BottomNavBarKt.BottomNavBar(NAV_ITEMS, state.value, { i: Int -> state.value = i }, null, currentComposer, 0, 8)

/** The bottom bar's tabs with their icons. */
val NAV_ITEMS = MAIN_TABS.zip(listOf(R.drawable.nav_jie, R.drawable.nav_pan, R.drawable.nav_xia, R.drawable.nav_wo)) { label, icon -> NavItem(icon, label) }

/** The snackbar host of the main screen (the global messages). */
@Composable
fun SnackbarSlot(host: SnackbarHostState): Any = SnackbarHost(host)

/** The notice dialog's text. */
@Composable
fun DialogTextButton(state: MutableState<String?>): Any = Text(state.value.orEmpty())

/** The notice dialog's 知道了. */
@Composable
fun DialogConfirmButton(state: MutableState<String?>): Any = TextButton(onClick = { state.value = null }) { Text("知道了") }

/** The notice dialog's 关闭. */
@Composable
fun DialogDismissButton(state: MutableState<String?>): Any = TextButton(onClick = { state.value = null }) { Text("关闭") }

/** The settings screen inside the main screen's frame. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBody(scroll: TopAppBarScrollBehavior, route: RootRoute, action: (Any) -> Unit, settings: SettingsStore, padding: PaddingValues): Any =
    SettingsScreen(scroll, route, { action(it) }, settings, Modifier.padding(padding))

/*
 * Captures every argument of one ShareDetailScreen call so that the screen can be composed again
 * with a new Composer. The arguments are a session, its file list, nine state and view-model
 * objects, two Function0 callbacks, a modifier and three masks. invoke passes the values back in
 * constructor order, followed by the Composer and the masks.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.draronex.app.data.network.model.ShareSession;

import java.util.List;

public final class ShareDetailScreenContent implements Function2 {
    public final ShareSession $session;
    public final List $files;
    /**
     * Field names do not match their contents; for example onConfirm holds a DownloadHolder and
     * onBack holds a FileBrowserViewModel. Only the positions matter.
     */
    public final DownloadHolder onConfirm;
    public final FileBrowserViewModel onBack;
    public final FileBrowserViewModel3 onDelete;
    public final ListHolder onRefresh;
    public final FileBrowserViewModel2 onRename;
    public final ChipListHolder onShare;
    public final ScrollConnectionProvider onAction;
    public final DownloadTaskState onOpen;
    public final OptionHolder onCancel;
    public final Collector onDownload;
    public final Function0 onDismiss;
    public final Function0 onClose;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ShareDetailScreenContent(ShareSession session, List list, DownloadHolder onConfirmAction, FileBrowserViewModel onBackClick, FileBrowserViewModel3 onDeleteAction, ListHolder onRefreshAction, FileBrowserViewModel2 onRenameAction, ChipListHolder onShareAction, ScrollConnectionProvider onAction2, DownloadTaskState onOpenAction, OptionHolder onCancelAction, Collector onDownload2, Function0 function0, Function0 function1, Modifier modifier, int $changed, int $changed1, int $default) {
        this.$session = session;
        this.$files = list;
        this.onConfirm = onConfirmAction;
        this.onBack = onBackClick;
        this.onDelete = onDeleteAction;
        this.onRefresh = onRefreshAction;
        this.onRename = onRenameAction;
        this.onShare = onShareAction;
        this.onAction = onAction2;
        this.onOpen = onOpenAction;
        this.onCancel = onCancelAction;
        this.onDownload = onDownload2;
        this.onDismiss = function0;
        this.onClose = function1;
        this.$modifier = modifier;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; obj2 is ignored.
        Composer $composer = (Composer) obj;
        // The first mask gets its low bit before updateChangedFlags, the second is converted
        // without it, and $$default passes through untouched; for example $$changed 0 becomes
        // updateChangedFlags(1). Swapping the two Function0 arguments would still compile but
        // would swap their behaviour.
        ShareDetailScreenKt.ShareDetailScreen(this.$session, this.$files, this.onConfirm, this.onBack, this.onDelete, this.onRefresh, this.onRename, this.onShare, this.onAction, this.onOpen, this.onCancel, this.onDownload, this.onDismiss, this.onClose, this.$modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}

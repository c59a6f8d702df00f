/*
 * Runs one captured composable call chosen by kind, so one class serves as the restart lambda for
 * many screens, sheets and text helpers. The constructor stores three untyped captured values, the
 * caller's change flags and the kind. invoke casts those values to the types its case expects and
 * calls that composable with the composer it was given. Twenty of the thirty branches set bit 1 in
 * the flags and pass them through updateChangedFlags, nine pass them unchanged, and case 13 sets
 * the bit after conversion. Every branch but case 13 returns Unit.
 */
package app.ui;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.draronex.app.data.db.BaiduAccountEntity;
import com.draronex.app.data.db.C139AccountEntity;
import com.draronex.app.data.db.DownloadTaskEntity;
import com.draronex.app.data.db.FeijipanAccountEntity;
import com.draronex.app.data.db.Pan123AccountEntity;
import com.draronex.app.data.db.QuarkAccountEntity;
import com.draronex.app.data.network.model.ShareFile;

public final class ComposeSlotLambda implements Callback2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Parameters come in a different order from the fields, with kind last. Nothing is checked
     * here, so a wrongly typed value fails only when invoke casts it.
     */
    public ComposeSlotLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // In every branch changedObject is unboxed only as a check: null or a non-Integer throws
        // before any composable runs, and its value never reaches the call.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 28 have their own branch; 29, any larger value and any negative value fall to
        // the default.
        switch (kind) {
            // Handle popup from an offset provider, an alignment and the popup content. With
            // changed 6, the flags become 7 before updateChangedFlags.
            case 0:
                OffsetProvider state = (OffsetProvider) first;
                Alignment content = (Alignment) second;
                Callback2 popupContent = (Callback2) third;
                ((Integer) changedObject).intValue();
                AndroidSelectionHandles_androidKt.HandlePopup(state, content, popupContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Kinds 1, 6, 17, 22 and 26 share one shape: an account entity, a browse-root callback
            // and a details callback, each sent to that entity's account sheet with converted
            // flags.
            case 1:
                BaiduAccountEntity acc = (BaiduAccountEntity) first;
                Callback0 onBrowseRoot = (Callback0) second;
                Callback0 onDetails = (Callback0) third;
                ((Integer) changedObject).intValue();
                BaiduAccountSheetKt.BaiduAccountSheet(acc, onBrowseRoot, onDetails, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // File sheet name for a share file and a ListHolder store. The flags go through as
            // captured, with no bit set and no conversion.
            case 2:
                // The same ShareFile type also comes first in kinds 7, 11, 18 and 23.
                ShareFile shareFile = (ShareFile) first;
                ListHolder store = (ListHolder) second;
                Callback0 onDismiss = (Callback0) third;
                ((Integer) changedObject).intValue();
                FileSheetKt.FileSheetName(shareFile, store, onDismiss, composer, changed);
                return unit;
            // Kinds 3, 8, 19, 24 and 27 are login screens: a state or view model, a save callback
            // and a back callback, with converted flags.
            case 3:
                LoginState state2 = (LoginState) first;
                Callback0 onSaveCookies = (Callback0) second;
                Callback0 onBack = (Callback0) third;
                ((Integer) changedObject).intValue();
                BaiduLoginScreenKt.BaiduLoginScreen(state2, onSaveCookies, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Kinds 4, 9, 20, 25 and 28 are save sheets that pair a DownloadHolder with a store
            // type of their own and a dismiss callback.
            case 4:
                DownloadHolder downloadHolder = (DownloadHolder) first;
                ListHolder store2 = (ListHolder) second;
                Callback0 onDismiss2 = (Callback0) third;
                ((Integer) changedObject).intValue();
                BaiduSaveSheetKt.BaiduSaveSheet(downloadHolder, store2, onDismiss2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Context menu provider built from a composition local, a five-argument action
            // function and the content lambda.
            case 5:
                ProvidableCompositionLocal localResolver = (ProvidableCompositionLocal) first;
                Function5 actions = (Function5) second;
                Callback2 content2 = (Callback2) third;
                ((Integer) changedObject).intValue();
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(localResolver, actions, content2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 6:
                C139AccountEntity acc2 = (C139AccountEntity) first;
                Callback0 onBrowseRoot2 = (Callback0) second;
                Callback0 onDetails2 = (Callback0) third;
                ((Integer) changedObject).intValue();
                AccountScreenKt.C139AccountSheet(acc2, onBrowseRoot2, onDetails2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Rename dialog using FileBrowserViewModel2, the same store type as the save sheet of
            // kind 9. Its flags pass unconverted.
            case 7:
                ShareFile sheetFile = (ShareFile) first;
                FileBrowserViewModel2 store3 = (FileBrowserViewModel2) second;
                Callback0 onDismiss3 = (Callback0) third;
                ((Integer) changedObject).intValue();
                CloudScreenKt.renameDialog(sheetFile, store3, onDismiss3, composer, changed);
                return unit;
            case 8:
                C139LoginState state4 = (C139LoginState) first;
                Callback0 onSaveCookies2 = (Callback0) second;
                Callback0 onBack2 = (Callback0) third;
                ((Integer) changedObject).intValue();
                C139LoginScreenKt.C139LoginScreen(state4, onSaveCookies2, onBack2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 9:
                DownloadHolder holder = (DownloadHolder) first;
                FileBrowserViewModel2 viewModel = (FileBrowserViewModel2) second;
                Callback0 onDismiss4 = (Callback0) third;
                ((Integer) changedObject).intValue();
                C139SaveSheetKt.C139SaveSheet(holder, viewModel, onDismiss4, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Canvas with a modifier, a description string and a one-argument draw callback.
            case 10:
                Modifier modifier = (Modifier) first;
                String contentDescription = (String) second;
                Callback1 onDraw = (Callback1) third;
                ((Integer) changedObject).intValue();
                CanvasKt.Canvas(modifier, contentDescription, onDraw, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // File action sheet using FileBrowserViewModel3, a store type it shares with kind 28.
            // Unlike the rename dialogs of kinds 7, 18 and 23, its flags are converted.
            case 11:
                ShareFile shareFile2 = (ShareFile) first;
                FileBrowserViewModel3 store4 = (FileBrowserViewModel3) second;
                Callback0 onDismiss5 = (Callback0) third;
                ((Integer) changedObject).intValue();
                FileActionSheetKt.FileActionSheet(shareFile2, store4, onDismiss5, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Detail dialog built from two plain strings, a name and a path, plus a dismiss
            // callback. Its flags pass unconverted.
            case 12:
                String name = (String) first;
                String path = (String) second;
                Callback0 onDismiss6 = (Callback0) third;
                ((Integer) changedObject).intValue();
                FileActionSheetKt.FileDetailDialog(name, path, onDismiss6, composer, changed);
                return unit;
            // Forwards to a ComposableLambdaImpl, with second and third passed uncast as its two
            // arguments. Conversion happens first and bit 1 is set after, so changed 6 becomes
            // updateChangedFlags(6) | 1. The lambda's own result is returned rather than Unit.
            case 13:
                ComposableLambdaImpl implementation = (ComposableLambdaImpl) first;
                // The unboxed value is kept in a local but never used.
                int intValue = (Integer) changedObject;
                return implementation.invoke(this.second, this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
            // Root box of a core text field: a modifier, a selection manager and the content
            // lambda, with unconverted flags.
            case 14:
                Modifier modifier2 = (Modifier) first;
                TextFieldSelectionManager state6 = (TextFieldSelectionManager) second;
                Callback2 content3 = (Callback2) third;
                ((Integer) changedObject).intValue();
                SlotLambdaCallsKt.coreTextFieldRootBox(modifier2, state6, content3, composer, changed);
                return unit;
            // Context menu opened from a session, a data provider and a no-argument callback, with
            // unconverted flags.
            case 15:
                TextContextMenuSession scrollEvent = (TextContextMenuSession) first;
                TextContextMenuDataProvider scrollCalculator = (TextContextMenuDataProvider) second;
                Callback0 scrollToTop = (Callback0) third;
                ((Integer) changedObject).intValue();
                SlotLambdaCallsKt.openContextMenu(scrollEvent, scrollCalculator, scrollToTop, composer, changed);
                return unit;
            // Download task sheet. Its third value is a one-argument action callback, not a
            // dismiss callback.
            case 16:
                DownloadTaskEntity task = (DownloadTaskEntity) first;
                Callback0 onSwitchPanel = (Callback0) second;
                Callback1 onTaskAction = (Callback1) third;
                ((Integer) changedObject).intValue();
                DownloadTaskSheetKt.DownloadTaskSheet(task, onSwitchPanel, onTaskAction, composer, changed);
                return unit;
            case 17:
                FeijipanAccountEntity acc3 = (FeijipanAccountEntity) first;
                Callback0 onBrowseRoot3 = (Callback0) second;
                Callback0 onDetails3 = (Callback0) third;
                ((Integer) changedObject).intValue();
                FeijipanAccountSheetKt.FeijipanAccountSheet(acc3, onBrowseRoot3, onDetails3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Kinds 18 and 23 reach rename dialogs of two different screens, backed by
            // DownloadTaskState and ChipListHolder stores respectively.
            case 18:
                ShareFile renameTarget = (ShareFile) first;
                DownloadTaskState store5 = (DownloadTaskState) second;
                Callback0 onDismiss7 = (Callback0) third;
                ((Integer) changedObject).intValue();
                FeijipanCloudScreenKt.showRenameDialog(renameTarget, store5, onDismiss7, composer, changed);
                return unit;
            // The login state here is an AccountViewModel rather than a dedicated login state
            // type.
            case 19:
                AccountViewModel state7 = (AccountViewModel) first;
                Callback0 onSaveToken = (Callback0) second;
                Callback0 onBack3 = (Callback0) third;
                ((Integer) changedObject).intValue();
                FeijipanLoginScreenKt.FeijipanLoginScreen(state7, onSaveToken, onBack3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 20:
                DownloadHolder downloadHolder2 = (DownloadHolder) first;
                DownloadTaskState store6 = (DownloadTaskState) second;
                Callback0 onDismiss8 = (Callback0) third;
                ((Integer) changedObject).intValue();
                FeijipanSaveSheetKt.FeijipanSaveSheet(downloadHolder2, store6, onDismiss8, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // second is passed uncast as the key, so any object fits. Content state is saved and
            // restored per key, so a call that captures an equal key gets the same saved state
            // back.
            case 21:
                SaveableStateHolder saveableWrapper = (SaveableStateHolder) first;
                Callback2 content4 = (Callback2) third;
                ((Integer) changedObject).intValue();
                saveableWrapper.SaveableStateProvider(second, content4, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 22:
                Pan123AccountEntity acc4 = (Pan123AccountEntity) first;
                Callback0 onBrowseRoot4 = (Callback0) second;
                Callback0 onDetails4 = (Callback0) third;
                ((Integer) changedObject).intValue();
                Pan123AccountSheetKt.Pan123AccountSheet(acc4, onBrowseRoot4, onDetails4, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 23:
                ShareFile renameTarget2 = (ShareFile) first;
                ChipListHolder store7 = (ChipListHolder) second;
                Callback0 onDismiss9 = (Callback0) third;
                ((Integer) changedObject).intValue();
                Pan123CloudScreenKt.showRenameDialog(renameTarget2, store7, onDismiss9, composer, changed);
                return unit;
            case 24:
                Pan123LoginState state8 = (Pan123LoginState) first;
                Callback0 onSaveLoginResult = (Callback0) second;
                Callback0 onBack4 = (Callback0) third;
                ((Integer) changedObject).intValue();
                Pan123LoginScreenKt.Pan123LoginScreen(state8, onSaveLoginResult, onBack4, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // The ChipListHolder here is the same store type that the rename dialog of kind 23
            // uses.
            case 25:
                DownloadHolder holder2 = (DownloadHolder) first;
                ChipListHolder holder3 = (ChipListHolder) second;
                Callback0 onDismiss10 = (Callback0) third;
                ((Integer) changedObject).intValue();
                Pan123SaveSheetKt.Pan123SaveSheet(holder2, holder3, onDismiss10, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 26:
                QuarkAccountEntity account = (QuarkAccountEntity) first;
                Callback0 onBrowseRoot5 = (Callback0) second;
                Callback0 onDetails5 = (Callback0) third;
                ((Integer) changedObject).intValue();
                QuarkAccountSheetKt.QuarkAccountSheet(account, onBrowseRoot5, onDetails5, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Takes a LoginViewModel as its state, where kind 3 takes a LoginState.
            case 27:
                LoginViewModel state10 = (LoginViewModel) first;
                Callback0 onSaveToken2 = (Callback0) second;
                Callback0 onBack5 = (Callback0) third;
                ((Integer) changedObject).intValue();
                QuarkLoginScreenKt.QuarkLoginScreen(state10, onSaveToken2, onBack5, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 28:
                DownloadHolder holder4 = (DownloadHolder) first;
                FileBrowserViewModel3 viewModel2 = (FileBrowserViewModel3) second;
                Callback0 onDismiss11 = (Callback0) third;
                ((Integer) changedObject).intValue();
                SaveToCloudSheetKt.SaveToCloudSheet(holder4, viewModel2, onDismiss11, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Default branch: a text link scope, an Object array and a one-argument callback, with
            // unconverted flags.
            default:
                TextLinkScope observer = (TextLinkScope) first;
                Object[] values = (Object[]) second;
                Callback1 it = (Callback1) third;
                ((Integer) changedObject).intValue();
                SlotLambdaCallsKt.styleAnnotation(observer, values, it, composer, changed);
                return unit;
        }
    }
}

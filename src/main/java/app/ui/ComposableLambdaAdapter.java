/*
 * Adapts one of thirteen composable content functions to a three-argument callback, chosen by
 * variant. invoke casts its first argument to the scope type the target expects, its second to the
 * Composer and its third to the Integer flags. It then passes the four stored objects in the order
 * each target wants. The constructors fill subject, payload, action and holder in different
 * argument orders, so each call site's objects land where its variant reads them.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ComposableLambdaAdapter implements Callback3 {
    /**
     * Selects the target in invoke; 12 and any value outside 0 to 11 go to the default
     * DiskScreenKt.multiSelectBar branch.
     */
    public final int variant;
    public final Object subject;
    public final Object action;
    public final Object payload;
    public final Object holder;

    /**
     * Fixes variant to 1, the shareSheetContent branch, which reads subject as the view model,
     * action as the callback, payload as the list and holder as the state.
     */
    public ComposableLambdaAdapter(FileBrowserViewModel2 fileBrowserViewModel2, Callback0 callback, List list, MutableState mutableState) {
        this.variant = 1;
        this.subject = fileBrowserViewModel2;
        this.action = callback;
        this.payload = list;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A stored field whose runtime type doesn't match the cast its variant applies makes
        // invoke throw ClassCastException. A null third argument fails when it is unboxed.
        int i = this.variant;
        Object action = this.action;
        Object payload = this.payload;
        Object holder = this.holder;
        Object subject = this.subject;
        switch (i) {
            case 0:
                return BaiduLoginScreenKt.loginSheetContent((TaskScope) subject, (BaiduLoginState) payload, (Callback0) action, (MutableState) holder, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return CloudScreenKt.shareSheetContent((FileBrowserViewModel2) subject, (Callback0) action, (List) payload, (MutableState) holder, (ItemContentSlot) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                // Every multi-select branch passes holder, payload and action, in that order, as
                // its three state arguments.
                return CloudScreenKt.multiSelectBar((FileBrowserViewModel2) subject, (MutableState) holder, (MutableState) payload, (MutableState) action, (BarScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return AccountLoginScreenKt.loginSheetContent((TaskScope) subject, (AccountLoginState) payload, (Callback0) action, (MutableState) holder, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return StorageScreenKt.multiSelectBar((FileBrowserViewModel3) subject, (MutableState) holder, (MutableState) payload, (MutableState) action, (BarScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return FeijipanCloudScreenKt.multiSelectBar((DownloadTaskState) subject, (MutableState) holder, (MutableState) payload, (MutableState) action, (BarScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return MainScreenKt.SettingsBody((ScrollConnectionProvider) subject, (RootRoute) payload, (Callback1) action, (SettingsStore) holder, (BoxScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return MineScreenKt.contactRowContent((String) subject, (ComposeArgs) payload, (String) action, (String) holder, (ItemContentSlot) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return Pan123CloudScreenKt.multiSelectBarContent((ChipListHolder) subject, (MutableState) holder, (MutableState) payload, (MutableState) action, (BarScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return QuarkLoginScreenKt.saveButton((TaskScope) subject, (LoginViewModel) payload, (Callback0) action, (MutableState) holder, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return DriveScreenKt.multiSelectBar((DriveBrowserViewModel) subject, (MutableState) holder, (MutableState) payload, (MutableState) action, (BarScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return LoginScreenKt2.saveButton((TaskScope) subject, (LoginFormState) payload, (Callback0) action, (MutableState) holder, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return DiskScreenKt.multiSelectBar((FileBrowserViewModel) subject, (MutableState) holder, (MutableState) payload, (MutableState) action, (BarScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Stores the three states as holder, payload and action in that order, matching how the
     * multi-select branches pass them back. For example, variant 2 calls multiSelectBar with
     * subject, then the first, second and third state.
     */
    public ComposableLambdaAdapter(TaskDisplay taskDisplay, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.subject = taskDisplay;
        this.holder = mutableState;
        this.payload = mutableState2;
        this.action = mutableState3;
    }

    /**
     * General form: the arguments map to subject, payload, action and holder in that order. For
     * the login and save-button branches this puts the form state in payload, the callback in
     * action and the MutableState in holder.
     */
    public ComposableLambdaAdapter(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.subject = obj;
        this.payload = obj2;
        this.action = obj3;
        this.holder = obj4;
    }
}

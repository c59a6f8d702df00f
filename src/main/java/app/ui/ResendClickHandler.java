/*
 * Click handler whose behavior depends on the constructor that built it. The constructor taking a
 * string and a share link selects branch 1, and the one taking a coroutine scope selects branch 0.
 * Both branches reuse the three untyped fields and the four states with different meanings, so
 * invoke casts them separately in each branch.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ResendClickHandler implements Function0 {
    /**
     * Set only by the constructors to 0 or 1; any value other than 0 runs the share-link branch.
     */
    public final int branch;
    public final Object input;
    public final Object item;
    public final Object counter;
    public final MutableState nameState;
    public final MutableState labelState;
    public final MutableState flagState;
    public final MutableState resultState;

    public ResendClickHandler(String imageUrl, ShareLink link, DownloadHolder downloadingViewModel, MutableState state, MutableState state2, MutableState state3, MutableState state4) {
        this.branch = 1;
        this.input = imageUrl;
        this.item = link;
        this.counter = downloadingViewModel;
        this.nameState = state;
        this.labelState = state2;
        this.flagState = state3;
        this.resultState = state4;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        Object obj = this.counter;
        Object obj2 = this.item;
        Object obj3 = this.input;
        switch (i) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj3;
                AuthRepository weChatAccountsViewModel = (AuthRepository) obj2;
                MutableIntState mutableIntState = (MutableIntState) obj;
                MutableState alertContent = this.nameState;
                // The name and label states are cleared to null before the task starts, and the
                // name state is also handed to DriveTask.
                alertContent.setValue((Object) null);
                MutableState alertTitle = this.labelState;
                alertTitle.setValue((Object) null);
                // The task receives the repository, the flag and result states, the int state and
                // the cleared name state.
                CaseUtil.launch(coroutineScope, (CoroutineContext) null, new DriveTask(weChatAccountsViewModel, this.flagState, this.resultState, mutableIntState, alertContent, null, 9), 3);
                return unit;
            default:
                String s = (String) obj3;
                ShareLink shareLink = (ShareLink) obj2;
                DownloadHolder downloadHolder = (DownloadHolder) obj;
                MutableState name = this.nameState;
                name.setValue(s);
                // A missing link, or a link without a code, shows an empty label, but submit still
                // receives the raw code, which may be null.
                String alertText = shareLink != null ? shareLink.code : null;
                if (alertText == null) {
                    alertText = "";
                }

                MutableState label = this.labelState;
                label.setValue(alertText);
                MutableState flag = this.flagState;
                // The states are updated before submit runs, in this order: name, label, flag set
                // to true, result cleared to null.
                Boolean enabled = true;
                flag.setValue(enabled);
                MutableState resultState = this.resultState;
                resultState.setValue((Boolean) null);
                String code = shareLink != null ? shareLink.code : null;
                downloadHolder.submit(s, code);
                return unit;
        }
    }

    public ResendClickHandler(final CoroutineScope coroutineScope, final MutableState state, final MutableState state2, final AuthRepository authRepository, final MutableState state3, final MutableState state4, final MutableIntState mutableIntState) {
        branch = 0;
        input = coroutineScope;
        nameState = state;
        labelState = state2;
        item = authRepository;
        flagState = state3;
        resultState = state4;
        counter = mutableIntState;
    }
}

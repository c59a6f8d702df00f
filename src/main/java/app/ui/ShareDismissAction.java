/*
 * Runs when the share-limit hint is confirmed. It hides the hint, stores the checkbox choice in
 * preferences and in state, then resumes whichever share was waiting. The pending state holds
 * "single" or "batch". Single shares the holder's current file, batch shares the selected items,
 * and each is launched in the holder's coroutine scope. The pending marker is cleared on every
 * path.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.draronex.app.data.network.model.ShareFile;

import java.util.List;

public final class ShareDismissAction implements Function0 {
    public final SettingsStore settingsStore;
    public final ListHolder listHolder;
    public final MutableState hintVisibleState;
    public final MutableState dismissCheckedState;
    public final MutableState hintDismissedState;
    public final MutableState pendingShareState;

    public ShareDismissAction(SettingsStore settingsStore, ListHolder listHolder, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.settingsStore = settingsStore;
        this.listHolder = listHolder;
        this.hintVisibleState = mutableState;
        this.dismissCheckedState = mutableState2;
        this.hintDismissedState = mutableState3;
        this.pendingShareState = mutableState4;
    }

    @Override
    public final Object invoke() {
        this.hintVisibleState.setValue(Boolean.valueOf(false));
        // apply writes the preference asynchronously, while the state set on the next lines takes
        // effect at once.
        this.settingsStore.prefs.edit().putBoolean("baidu_limit_hint_dismissed", ((Boolean) this.dismissCheckedState.getValue()).booleanValue()).apply();
        MutableState mutableState = this.hintDismissedState;
        mutableState.setValue((Boolean) this.dismissCheckedState.getValue());
        MutableState mutableState2 = this.pendingShareState;
        String str = (String) mutableState2.getValue();
        // Any other pending value, null included, shares nothing and only clears the marker.
        boolean b = CaseUtil.equal(str, "single");
        ListHolder listHolder = this.listHolder;
        if (b) {
            ShareFile currentFile = listHolder.currentFile();
            if (currentFile != null) {
                // Without a current file nothing is launched.
                CaseUtil.launch(ScopeUtils.scopeOf(listHolder), null, new SingleShareAction(listHolder, currentFile, null), 3);
            }
        } else if (CaseUtil.equal(str, "batch")) {
            List selected = listHolder.selectedItems.toList();
            // An empty selection launches nothing.
            if (!selected.isEmpty()) {
                CaseUtil.launch(ScopeUtils.scopeOf(listHolder), null, new BatchShareAction(listHolder, selected, null, 0), 3);
                mutableState2.setValue(null);
                return Unit.INSTANCE;
            }
        }
        mutableState2.setValue(null);
        return Unit.INSTANCE;
    }
}

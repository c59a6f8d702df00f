/*
 * Shows the account sheet for a logged-in entity by passing AccountInfoDialog fixed strings, the
 * entity's nickname and its updatedAt time formatted as yyyy-MM-dd HH:mm. It follows the
 * restart-group protocol: change bits for each parameter are collected into i2, the body is
 * skipped when nothing changed, and a restart lambda lets the runtime call it again with the same
 * arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

import com.draronex.app.data.db.C139AccountEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class AccountScreenKt {
    public static final void C139AccountSheet(C139AccountEntity entity, Function0 onDismiss, Function0 onLogout, Composer composer, int i) {
        int i2;
        // Each getClass call throws NullPointerException on a null argument, so all three
        // parameters must be non-null.
        entity.getClass();
        onDismiss.getClass();
        onLogout.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-1862274777);
        // Each parameter owns a bit pair in i2: entity uses 2 and 4, onDismiss 16 and 32, onLogout
        // 128 and 256, and the higher bit means changed. A pair the caller has already filled is
        // kept as given.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(entity) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onLogout) ? 256 : 128;
        }
        // The mask 147 keeps the flag with value 1 plus the low bit of each pair. The body is
        // skipped only when the result is exactly 146, meaning all three parameters reported
        // unchanged and flag 1 is clear.
        if (composerStartRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1862274777, i2, -1, "com.draronex.app.ui.screens.C139AccountSheet (C139AccountSheet.kt:18)");
            }
            // The formatted timestamp is only recomputed when updatedAt changes
            boolean zChanged = composerStartRestartGroup.changed(entity.getUpdatedAt());
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(entity.getUpdatedAt()));
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            String updatedAtText = (String) objRememberedValue;
            String nickname = entity.getNickname();
            // Shifting by 15 moves the onDismiss pair into the 3670016 range and the onLogout pair
            // into the 29360128 range. This carries the caller's change state over to the two
            // callback arguments of the dialog.
            int i3 = i2 << 15;
            AccountInfoDialogKt.AccountInfoDialog("\u79fb\u52a8\u7f51\u76d8", nickname, "\u79fb\u52a8\u7f51\u76d8 \u00b7 \u5df2\u767b\u5f55", updatedAtText, null, "\u786e\u5b9a\u8981\u9000\u51fa\u5f53\u524d\u79fb\u52a8\u7f51\u76d8\u8d26\u53f7\u5417\uff1f\u9000\u51fa\u540e\u5c06\u6e05\u9664\u672c\u5730 Cookie\u3002", onDismiss, onLogout, composerStartRestartGroup, 3670016 & i3 | 197002 | i3 & 29360128, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda runs again with the same arguments and ORs in flag 1, so
            // shouldExecute runs the body instead of skipping it.
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> { C139AccountSheet(entity, onDismiss, onLogout, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1)); return kotlin.Unit.INSTANCE; });
        }
    }
}

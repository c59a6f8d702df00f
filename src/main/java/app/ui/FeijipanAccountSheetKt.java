/*
 * Composable sheet that shows one saved account. It formats the last-update time and picks the
 * account text to show. It passes these, the two callbacks and fixed title, subtitle, row-label
 * and logout-warning strings to AccountInfoDialog. Unchanged inputs skip the body, and a
 * ComposeSlotLambda registered at the end of the restart group lets the sheet recompose with the
 * same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

import com.draronex.app.data.db.FeijipanAccountEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class FeijipanAccountSheetKt {
    public static final void FeijipanAccountSheet(FeijipanAccountEntity entity, Function0 function0, Function0 function02, Composer $composer, int $changed) {
        entity.getClass();
        function0.getClass();
        function02.getClass();
        Composer composer = $composer.startRestartGroup(-45195129);
        int dirty;
        // Each parameter has a 3-bit slot in the flags. Where the caller left a slot unset, the
        // composer decides: the entity gives 4 if changed or 2 if not, the first callback 32 or
        // 16, and the second 256 or 128.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(entity) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(function02) ? 256 : 128;
        }
        // The body is skipped only when dirty & 0x93 equals 146, which means all three arguments
        // are reported unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-45195129, dirty, -1,
                        "com.draronex.app.ui.screens.FeijipanAccountSheet (FeijipanAccountSheet.kt:18)");
            }
            boolean changed = composer.changed(entity.getUpdatedAt());
            Object updatedLabel = composer.rememberedValue();
            // The "yyyy-MM-dd HH:mm" label is rebuilt only when updatedAt changes or when nothing
            // has been remembered yet.
            if (changed || updatedLabel == Composer.Companion.getEmpty()) {
                updatedLabel = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(new Date(entity.getUpdatedAt()));
                composer.updateRememberedValue(updatedLabel);
            }
            String updatedAt = (String) updatedLabel;
            String nickname = entity.getNickname();
            String account = entity.getAccount();
            // A blank account (empty or only whitespace) falls back to the nickname.
            String shownAccount = kotlin.text.StringsKt.isBlank(account) ? entity.getNickname() : account;
            List rows = kotlin.collections.CollectionsKt.listOf(new InfoRow("登录账号", shownAccount));
            // Shifting by 15 moves the callbacks' bits 4–9 to bits 19–24, which are the dialog's
            // seventh and eighth slots, masked by 0x380000 and 0x1c00000.
            int shifted = dirty << 15;
            AccountInfoDialogKt.AccountInfoDialog("小飞机网盘", nickname, "小飞机网盘 · 已登录", updatedAt, rows,
                    "确定要退出当前小飞机账号吗？退出后将清除本地凭证。",
                    function0, function02, composer, 0x380000 & shifted | 0x30186 | shifted & 0x1c00000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeSlotLambda(entity, function0, function02, $changed, 17));
        }
    }
}

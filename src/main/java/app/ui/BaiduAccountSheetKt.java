/*
 * Shows an account information dialog for a stored account entity, formatting its last update time
 * as a date string and passing the dismiss and logout callbacks through. It follows the Compose
 * restart-group protocol: it compares its three arguments with the previous composition, skips the
 * body when none changed, and registers a restart lambda so the runtime can call it again with the
 * same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

import com.draronex.app.data.db.BaiduAccountEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class BaiduAccountSheetKt {
    public static final void BaiduAccountSheet(BaiduAccountEntity entity, Function0 onDismiss, Function0 onLogout, Composer $composer, int $changed) {
        int i;
        BaiduAccountEntity entity_ = entity;
        Function0 onDismiss_ = onDismiss;
        Function0 onLogout_ = onLogout;
        Composer $composer_ = $composer.startRestartGroup(-280309494);
        // Each argument owns a group of bits in $changed. When the caller left them unset, the
        // composer is asked and 4 (changed) or 2 (same) is recorded. The char '0' has the value
        // 48, which covers the bits 16 and 32 used by onDismiss.
        if (($changed & 6) == 0) {
            i = $changed | ($composer_.changed(entity_) ? 4 : 2);
        } else {
            i = $changed;
        }
        if (($changed & '0') == 0) {
            i |= $composer_.changedInstance(onDismiss_) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer_.changedInstance(onLogout_) ? 256 : 128;
        }
        // The body is skipped only when the bits under mask 147 read 146, that is every argument
        // marked same and bit 0 clear.
        if ($composer_.shouldExecute((i & 147) != 146, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-280309494, i, -1, "com.draronex.app.ui.screens.BaiduAccountSheet (BaiduAccountSheet.kt:18)");
            }
            long updatedAt = entity_.getUpdatedAt();
            Composer $composer2 = $composer_;
            boolean invalid$iv = $composer2.changed(updatedAt);
            Object value$iv = $composer2.rememberedValue();
            // The date text is formatted again only when updatedAt changes or nothing is
            // remembered yet, using the device's default locale; otherwise the cached string is
            // reused.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                Object it = simpleDateFormat.format(new Date(entity_.getUpdatedAt()));
                $composer2.updateRememberedValue(it);
                value$iv = it;
            }
            String lastSync = (String) value$iv;
            // Shifting by 15 moves the dismiss bits (16, 32) and logout bits (128, 256) into the
            // masks 3670016 and 29360128, the callee's slots for its seventh and eighth arguments.
            AccountInfoDialogKt.AccountInfoDialog("百度网盘", entity_.getNickname(), "百度网盘 · 已登录", lastSync, null, "确定要退出当前百度账号吗？退出后将清除本地 Cookie。", onDismiss_, onLogout_, $composer_, (3670016 & (i << 15)) | 196998 | ((i << 15) & 29360128), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer_.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer_.endRestartGroup();
        // A null scope means the runtime has nothing to restart for this group, so no lambda is
        // registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeSlotLambda(entity_, onDismiss_, onLogout_, $changed, 1));
        }
    }
}

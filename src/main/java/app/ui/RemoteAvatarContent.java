/*
 * Restart lambda that re-invokes the remote avatar composable with its captured arguments. The
 * change flags get bit 1 set and are converted; the default-argument flags pass unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class RemoteAvatarContent implements Callback2 {
    public final String avatarUrl;
    public final ImageVector avatarSize;
    public final float borderWidth;
    public final Modifier fallbackText;
    public final int changedFlags;
    public final int defaultFlags;

    public RemoteAvatarContent(String avatarUrl, ImageVector avatarSize, float borderWidth, Modifier fallbackText, int changedFlags, int defaultFlags) {
        this.avatarUrl = avatarUrl;
        this.avatarSize = avatarSize;
        this.borderWidth = borderWidth;
        this.fallbackText = fallbackText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The four captured values go in constructor order, and changedFlags 8 becomes 9 before
        // updateChangedFlags. The second argument must be an Integer and is otherwise unused.
        RemoteAvatars.RemoteAvatar_942rkJo(this.avatarUrl, this.avatarSize, this.borderWidth, this.fallbackText, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

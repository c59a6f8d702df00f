/*
 * Renders a ShareFile through one of several screen-specific icon composables chosen by variant.
 * It is a two-argument callback that takes the Composer and an Integer flags value. The file is
 * fixed at construction. Variants 0 to 7 each pick a different composable, and 8 or any other
 * value falls through to DiskScreenKt.shareFileIcon.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import com.draronex.app.data.network.model.ShareFile;

public final class ShareFileComposable implements Callback2 {
    public final int variant;
    public final ShareFile shareFile;

    public ShareFileComposable(ShareFile shareFile, int i) {
        this.variant = i;
        this.shareFile = shareFile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShareFile shareFile = this.shareFile;
        Composer composer = (Composer) obj;
        // A second argument that is not an Integer throws ClassCastException; a null one throws
        // when it is unboxed.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return ShareFileIconKt.shareFileIcon(shareFile, composer, intValue);
            case 1:
                return CloudScreenKt.shareFileIcon(shareFile, composer, intValue);
            case 2:
                return ShareFileRowKt.shareFileIcon(shareFile, composer, intValue);
            case 3:
                return ShareFileRowKt.shareFileThumbnail(shareFile, composer, intValue);
            case 4:
                return FeijipanCloudScreenKt.fileRowIcon(shareFile, composer, intValue);
            case 5:
                return Pan123CloudScreenKt.fileTypeIcon(shareFile, composer, intValue);
            case 6:
                return ShareFileTileKt.shareFileIcon(shareFile, composer, intValue);
            case 7:
                return DriveScreenKt.shareFileIcon(shareFile, composer, intValue);
            default:
                return DiskScreenKt.shareFileIcon(shareFile, composer, intValue);
        }
    }
}

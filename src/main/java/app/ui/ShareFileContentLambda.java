/*
 * Routes a three-argument composable call to one of seven content builders chosen by kind, passing
 * a stored item and six stored values. Kinds 0 to 5 cast these to a ShareFile and six t11
 * callbacks, and cast the first argument to a50. Every other kind casts them to a co and six
 * MutableState objects, with an sf argument. The fields are typed Object so one class fits both
 * shapes, which means the constructor arguments must match the kind or the casts throw
 * ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.draronex.app.data.network.model.ShareFile;

import app.ui.a50;
import app.ui.co;
import app.ui.sf;
import app.ui.t11;
import kotlin.jvm.functions.Function3;

public final class ShareFileContentLambda implements Function3 {
   public final int kind;
   public final Object file;
   public final Object onOpen;
   public final Object onSave;
   public final Object onShare;
   public final Object onDelete;
   public final Object onRename;
   public final Object onMove;

   public ShareFileContentLambda(Object file, Object onOpen, Object onSave, Object onShare, Object onDelete, Object onRename, Object onMove, int kind) {
      this.kind = kind;
      this.file = file;
      this.onOpen = onOpen;
      this.onSave = onSave;
      this.onShare = onShare;
      this.onDelete = onDelete;
      this.onRename = onRename;
      this.onMove = onMove;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // p2 is always the Composer and p3 the boxed changed flags. Kind 0 and the default both go
      // into ActionSheetsKt, but to different methods.
      switch (this.kind) {
         case 0:
            return ActionSheetsKt.actionSheetContent$lambda$11((ShareFile) this.file, (t11) this.onOpen, (t11) this.onSave, (t11) this.onShare, (t11) this.onDelete, (t11) this.onRename, (t11) this.onMove, (a50) p1, (Composer) p2, (Integer) p3);
         case 1:
            return CloudScreenKt.actionSheetContent$lambda$11((ShareFile) this.file, (t11) this.onOpen, (t11) this.onSave, (t11) this.onShare, (t11) this.onDelete, (t11) this.onRename, (t11) this.onMove, (a50) p1, (Composer) p2, (Integer) p3);
         case 2:
            return FeijipanCloudScreenKt.actionSheetContent$lambda$15((ShareFile) this.file, (t11) this.onOpen, (t11) this.onSave, (t11) this.onShare, (t11) this.onDelete, (t11) this.onRename, (t11) this.onMove, (a50) p1, (Composer) p2, (Integer) p3);
         case 3:
            return Pan123CloudScreenKt.actionSheetContent$lambda$5((ShareFile) this.file, (t11) this.onOpen, (t11) this.onSave, (t11) this.onShare, (t11) this.onDelete, (t11) this.onRename, (t11) this.onMove, (a50) p1, (Composer) p2, (Integer) p3);
         case 4:
            return FolderActionSheetKt.FolderActionSheet$lambda$5((ShareFile) this.file, (t11) this.onOpen, (t11) this.onSave, (t11) this.onShare, (t11) this.onDelete, (t11) this.onRename, (t11) this.onMove, (a50) p1, (Composer) p2, (Integer) p3);
         case 5:
            return FileActionSheetKt.FileActionSheet$lambda$5((ShareFile) this.file, (t11) this.onOpen, (t11) this.onSave, (t11) this.onShare, (t11) this.onDelete, (t11) this.onRename, (t11) this.onMove, (a50) p1, (Composer) p2, (Integer) p3);
         // In this branch the names onOpen through onMove don't describe the values, which are
         // MutableState objects.
         default:
            return ActionSheetsKt.ShareFileActionSheet$lambda$4((co) this.file, (MutableState) this.onOpen, (MutableState) this.onSave, (MutableState) this.onShare, (MutableState) this.onDelete, (MutableState) this.onRename, (MutableState) this.onMove, (sf) p1, (Composer) p2, (Integer) p3);
      }
   }
}

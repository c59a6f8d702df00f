/*
 * Item content for a lazy list of ShareFile rows. For each index it reads the file from files and
 * renders a ShareFileRow wired to the shared view model and the pendingFile state. The click, open
 * and select callbacks are remembered per item and rebuilt only when the view model instance or
 * the file changes. Opening folders and selecting are turned off while the view model reports
 * loading, and the whole item is skipped when Compose reports its inputs unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.draronex.app.data.network.model.ShareFile;

import java.util.List;

public final class ShareFileItemContent implements ComposeFunction4 {
   public final FileBrowserViewModel state;

   public final List files;

   public final MutableState pendingFile;

   public ShareFileItemContent(List files, FileBrowserViewModel state, MutableState pendingFile) {
      this.files = files;
      this.state = state;
      this.pendingFile = pendingFile;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      // Generic entry point: it unboxes the index and the changed flags and hands them to the
      // typed overload.
      this.invoke((ItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return UnitValue.INSTANCE;
   }

   public final void invoke(ItemScope scope, int index, Composer composer, int changed) {
      int dirty;
      // Bits 1 and 2 (mask 6) track the scope; when neither is set the composer is asked, giving 4
      // if the scope changed and 2 if it is the same.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(scope) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Bits 4 and 5 (mask 48) track the index in the same way, giving 32 if it changed and 16 if
      // it is the same.
      if ((changed & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // A dirty value of 146 means the scope is the same (2), the index is the same (16), bit 128
      // is set and the force bit 0 is clear, so the body is skipped; any other combination runs
      // it.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
         }

         // The index must be within files, or get throws.
         ShareFile file = (ShareFile)this.files.get(index);
         composer.startReplaceGroup(-621674252);
         UiModifier modifier = Helpers.itemModifier(scope);
         FileBrowserViewModel state = this.state;
         boolean loading = state.isLoading();
         Func0 onSelect = null;
         MutableState pendingFile = this.pendingFile;
         Func0 onOpen;
         // Folders can only be opened while the list is idle.
         if (!loading && file.getIsdir()) {
            composer.startReplaceGroup(-620900183);
            // The bitwise or makes both change checks run, so the composer's slot reads stay in
            // step from one recomposition to the next.
            boolean invalid = composer.changedInstance(state) | composer.changed(file);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = new ShareFileAction(state, file, pendingFile, 0);
               composer.updateRememberedValue(remembered);
            }

            onOpen = (Func0)remembered;
            composer.endReplaceGroup();
         } else {
            // An empty group keeps the group structure the same in both branches, so remembered
            // values stay matched to their slots.
            composer.startReplaceGroup(-620639845);
            composer.endReplaceGroup();
            onOpen = null;
         }

         if (!state.isLoading()) {
            composer.startReplaceGroup(-620472197);
            boolean invalid = composer.changedInstance(state) | composer.changed(file);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = new ShareFileSelectAction(state, file, 0);
               composer.updateRememberedValue(remembered);
            }

            onSelect = (Func0)remembered;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-620352165);
            composer.endReplaceGroup();
         }

         // The row shows as selected when the file is in the view model's selectedFiles.
         boolean selected = state.selectedFiles.contains(file);
         boolean selectionLoading = state.isLoading();
         boolean invalid = composer.changedInstance(state) | composer.changed(file);
         Object onClick = composer.rememberedValue();
         if (invalid || onClick == Composer.Companion.getEmpty()) {
            onClick = new ShareFileAction(state, file, pendingFile, 1);
            composer.updateRememberedValue(onClick);
         }

         // onClick is set for every row, onOpen is null unless the row is an idle folder, and
         // onSelect is null while loading.
         ShareFileRowKt.ShareFileRow(file, (Func0)onClick, null, onOpen, onSelect, selected, selectionLoading, modifier, composer, 0, 4);
         composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         return;
      }

      // Inputs are unchanged and nothing is forced, so the previous output of this group is kept.
      composer.skipToGroupEnd();
   }
}

/*
 * Item content for a lazy list of share files: for index i it fetches the i-th file and draws a
 * ShareFileRow whose click action targets the holder. It computes Compose change flags for the
 * scope and the index, skips the body when neither changed, and remembers the click action so it
 * is rebuilt only when the file or holder changes.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.draronex.app.data.network.model.ShareFile;

import java.util.ArrayList;

public final class ShareFileItem implements Function4 {
    public final ArrayList files;
    public final ListHolder holder;

    public ShareFileItem(ArrayList arrayList, ListHolder i) {
        this.files = arrayList;
        this.holder = i;
    }

    public final void invoke(LazyItemScope itemScope, int i, Composer composer, int i2) {
        int i3;
        boolean z;
        // When the caller has not already classified the scope (bits 2 and 4 clear), it is checked
        // here, 4 meaning changed and 2 unchanged; bits 32 and 16 do the same for the index.
        if ((i2 & 6) == 0) {
            if (composer.changed(itemScope)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i3 |= i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            if (composer.changed(i)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        // The body runs unless the masked flags equal 146; a changed scope, for example, gives 4 |
        // 16 = 20, and 20 & 147 = 16, so the row is recomposed.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // Throws IndexOutOfBoundsException if the list is shorter than the index the lazy list
            // asks for.
            ShareFile shareFile = (ShareFile) this.files.get(i);
            composer.startReplaceGroup(986402382);
            ListHolder listHolder = this.holder;
            boolean changedInstance = composer.changedInstance(listHolder);
            if (composer.changed(shareFile) | changedInstance) {
                z = true;
            } else {
                z = false;
            }
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ShareFileAction(listHolder, shareFile, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            ShareFileRowKt.ShareFileRow(shareFile, (Function0) rememberedValue, null, null, null, false, false, null, composer, 0, 252);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}

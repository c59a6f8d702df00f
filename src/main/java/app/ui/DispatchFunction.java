/*
 * One Function2 that performs one of many unrelated two-argument actions, chosen by the kind fixed
 * at construction. Each branch casts the receiver and both arguments to the types it expects, so a
 * kind that does not match the runtime types fails with ClassCastException. The branches cover
 * rectangle tests, composable content calls, modal-sheet anchor building, scroll launching, drag
 * bookkeeping, list item keys, character search, clipboard paste and alignment offsets. Any kind
 * outside 0 to 20 falls through to the item-content branch.
 */
package app.ui;

import android.content.ClipData;
import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import com.draronex.app.data.network.model.DownloadLink;
import com.draronex.app.data.network.model.ShareFile;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DispatchFunction implements Function2 {
    public final Object receiver;
    /**
     * Set once in the constructor. It decides which switch branch every invoke call takes.
     */
    public final int kind; // Lambda id.

    public DispatchFunction(Object receiver, int id) {
        this.kind = id;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                KindedLambda lambda = (KindedLambda) receiver;
                GeomRect rect = GeometryUtils.toGeomRect((RectF) first);
                GeomRect other = GeometryUtils.toGeomRect((RectF) second);
                boolean matches;
                // The receiver's own kind picks the test: 19 checks overlap, and every other value
                // checks whether the centre of the first rect lies inside the second.
                switch (lambda.kind) {
                    case 19:
                        matches = rect.overlaps(other);
                        break;
                    default: {
                        // Whether the centre of the first rect lies inside the second one
                        long center = rect.getCenter();
                        // The centre is packed as float bits, with x in the high 32 bits and y in
                        // the low 32. The containment test is half-open. A centre at (10, 5)
                        // matches a rect spanning 0..10 horizontally only if right is greater than
                        // 10, because the right and bottom edges are exclusive.
                        float x = Float.intBitsToFloat((int) (center >> 32));
                        float y = Float.intBitsToFloat((int) (center & 0xffffffffL));
                        matches = x >= other.left & x < other.right & y >= other.top & y < other.bottom;
                        break;
                    }
                }
                return matches;
            }
            case 1:
                return PanelContentKt.panelContent((PanelModel) receiver, (Composer) first, (Integer) second);
            case 2:
                return DialogContentKt.dialogContent((DialogModel) receiver, (Composer) first, (Integer) second);
            case 3:
                return ListContentKt.listContent((ListModel) receiver, (Composer) first, (Integer) second);
            case 4:
                return ComposerKt.a((RememberManager) receiver, (Integer) first, second);
            case 5:
                return DownloadLinkContentKt.downloadLinkContent((DownloadLink) receiver, (Composer) first, (Integer) second);
            case 6:
                return EntryContentKt.entryContent((EntryModel) receiver, (Composer) first, (Integer) second);
            case 7:
                return ComposableInvokerKt.invokeContent((ContentLambda) receiver, (Composer) first, (Integer) second);
            case 8: {
                DragListener listener = (DragListener) receiver;
                listener.onDrag(((BoxedOffset) second).packedValue);
                return Unit.INSTANCE;
            }
            case 9: {
                ModalSheetState sheetState = (ModalSheetState) receiver;
                PackedDimensions sheetSize = (PackedDimensions) first;
                // maxHeight is the layout's available height and is the reference for every anchor
                // below.
                float maxHeight = PackedConstraints.getMaxHeight(((PackedConstraints) second).value);
                // Anchors: hidden below the layout, half-way when allowed, expanded at the sheet's height
                Map anchors = new LinkedHashMap<>();
                // The Hidden anchor sits at maxHeight, which puts the sheet entirely below the
                // layout. It is always present and is also the default target.
                Float hiddenOffset = maxHeight;
                SheetValue target = SheetValue.Hidden;
                anchors.put(target, hiddenOffset);
                float sheetHeight = (int) (sheetSize.packedValue & 0xffffffffL);
                float halfHeight = maxHeight / 2.0F;
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                // The half-way anchor is added only when the sheet is taller than half the layout
                // and the state allows partial expansion. With maxHeight 1000, a 600 sheet gets an
                // anchor at 500, while a 400 sheet gets none.
                if (sheetHeight > halfHeight && !sheetState.skipPartiallyExpanded) {
                    anchors.put(partiallyExpanded, halfHeight);
                }
                int height = (int) (0xffffffffL & sheetSize.packedValue);
                SheetValue expanded = SheetValue.Expanded;
                // The expanded anchor puts the sheet's top at maxHeight minus its height, clamped
                // at 0. A height of 600 in a 1000 layout gives 400, and 1200 gives 0. A zero
                // height adds no expanded anchor.
                if (height != 0) {
                    anchors.put(expanded, Math.max(0.0F, maxHeight - height));
                }
                MapDraggableAnchors draggableAnchors = new MapDraggableAnchors(anchors);
                // Picks the target from the current value, falling back to the anchors that exist
                int ordinal = ((SheetValue) sheetState.draggableState.currentValueState.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            KindedLambda.noWhenBranchMatched();
                            return null;
                        }
                        if (anchors.containsKey(partiallyExpanded)) {
                            target = partiallyExpanded;
                        } else if (anchors.containsKey(expanded)) {
                            target = expanded;
                        }
                    } else if (anchors.containsKey(expanded)) {
                        target = expanded;
                    }
                }
                return new Pair(draggableAnchors, target);
            }
            case 10:
                return RememberSaveableKt.a((Saver) receiver, (SaverScope) first, (MutableState) second);
            case 11: {
                ScrollableNode node = (ScrollableNode) receiver;
                float x = (Float) first;
                float y = (Float) second;
                // The scroll runs in the node's coroutine scope. TRUE is returned immediately,
                // before the scroll has finished.
                CaseUtil.launch(node.getCoroutineScope(), null, new ScrollByAction(node, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 12: {
                DragTracker tracker = (DragTracker) receiver;
                PointerChange change = (PointerChange) first;
                BoxedOffset offset = (BoxedOffset) second;
                // The pointer change is consumed before the drag amount is stored, so other
                // handlers see it as already handled.
                change.consume();
                tracker.lastDragAmount = offset.packedValue;
                return Unit.INSTANCE;
            }
            case 13: {
                PagedFileList list = (PagedFileList) receiver;
                int index = (Integer) first;
                ShareFile file = (ShareFile) second;
                // The key is the absolute position, then a colon, then the id, or the file name
                // when the id is blank. Page start 40, index 2 and id "abc" give "42:abc".
                int position = list.getPageStart() + index;
                String fid = file.getFid();
                // Falls back to the file name when the id is blank
                return position + ":" + (TextUtil.isBlank(fid) ? file.getFname() : fid);
            }
            case 14:
                return SectionContentKt.sectionContent((SectionModel) receiver, (Composer) first, (Integer) second);
            case 15:
                return SnapshotStateObserver.a((SnapshotStateObserver) receiver, (Set) first, (Snapshot) second);
            case 16: {
                char[] chars = (char[]) receiver;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                // Searches for any of the receiver's chars at or after startIndex,
                // case-sensitively. A hit gives (index, 1) for a single-char match; no hit gives
                // null.
                int index = TextUtil.indexOfAny(sequence, chars, startIndex, false);
                Object match = null;
                if (index >= 0) {
                    Integer position = index;
                    Integer length = 1;
                    match = new Pair(position, length);
                }
                return match;
            }
            case 17: {
                TextFieldNode node = (TextFieldNode) receiver;
                ClipboardEntry entry = (ClipboardEntry) first;
                // The edit is opened and its state reset before the clipboard is read. It is
                // committed before any text is inserted.
                node.beginEdit();
                node.editState.reset();
                ClipData clipData = entry.clipData;
                int itemCount = clipData.getItemCount();
                boolean hasText = false;
                for (int index = 0; index < itemCount; index++) {
                    // This first pass only checks whether any item has text. If none does, the
                    // edit is committed and nothing is inserted.
                    hasText = hasText || clipData.getItemAt(index).getText() != null;
                }
                String text = null;
                if (hasText) {
                    // Joins the texts of all items, one per line
                    StringBuilder builder = new StringBuilder();
                    int count = clipData.getItemCount();
                    boolean appended = false;
                    for (int index = 0; index < count; index++) {
                        CharSequence itemText = clipData.getItemAt(index).getText();
                        // Items without text are skipped without adding a separator. Items "a",
                        // none and "b" give "a\nb".
                        if (itemText != null) {
                            if (appended) {
                                builder.append("\n");
                            }
                            builder.append(itemText);
                            appended = true;
                        }
                    }
                    text = builder.toString();
                }
                TextFieldHelper.commitEdit(node);
                if (text != null) {
                    TextStateEdits.insertText(node.textState, text, false, 14);
                }
                // TRUE is returned even when the clip held no text.
                return Boolean.TRUE;
            }
            case 18:
                return ToolbarContentKt.toolbarContent((ToolbarModel) receiver, (Composer) first, (Integer) second);
            case 19: {
                VerticalAligner aligner = (VerticalAligner) receiver;
                PackedDimensions size = (PackedDimensions) first;
                // Only vertical alignment is applied, inside the height taken from the low 32
                // bits. The mask keeps the low 32 bits, so the packed x component is 0.
                long offset = aligner.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                return new IntOffsetValue(offset);
            }
            case 20: {
                Aligner aligner = (Aligner) receiver;
                PackedDimensions size = (PackedDimensions) first;
                LayoutDir layoutDirection = (LayoutDir) second;
                // Aligns the full packed size inside a zero space for the given layout direction.
                long offset = aligner.align(0L, size.packedValue, layoutDirection);
                return new IntOffsetValue(offset);
            }
            default:
                return ItemContentKt.itemContent((ItemModel) receiver, (Composer) first, (Integer) second);
        }
    }
}

/*
 * One three-argument callback class whose kind field chooses among thirteen behaviours. Most kinds
 * cast the two captured values and the three call arguments to fixed types and forward them to a
 * screen's composable content function. Kind 5 handles a pointer event for a drag node, and kind
 * 10 applies a resolved typeface span to text. Because the casts depend on kind, the creator must
 * pair each kind with values of the matching types, or a ClassCastException follows.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.runtime.Composer;

import com.draronex.app.data.network.model.DownloadLink;

import java.util.List;

public final class DispatchLambda implements ComposableFunction3 {
    /**
     * Fixed at construction and chosen in invoke. Any value other than 0 to 11 falls into the
     * file-browser default.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object obj;
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                obj = YoutubeScreenKt.screenContent((YoutubeScreenState) first, (YoutubeViewModel2) second, (ColumnScopeRef) arg1, (Composer) arg2, (Integer) arg3);
                break;
            case 1:
                obj = CloudScreenKt.headerContent((CloudScreenState) first, (CloudScreenViewModel) second, (ColumnScopeRef) arg1, (Composer) arg2, (Integer) arg3);
                break;
            case 2:
                obj = CloudListKt.listHeader((CloudListState) first, (CloudListViewModel) second, (ColumnScopeRef) arg1, (Composer) arg2, (Integer) arg3);
                break;
            case 3:
                obj = CustomFabMenuKt.fabMenuContent((List) first, (Lambda1) second, (FabMenuScope) arg1, (Composer) arg2, (Integer) arg3);
                break;
            case 4:
                obj = DownloadLinkDialogKt.urlContent((DownloadLink) first, (Context) second, (ItemContentSlot) arg1, (Composer) arg2, (Integer) arg3);
                break;
            case 5: {
                // Resets dragTime, and only when canStartDrag accepts the event does it record
                // velocity and queue a position delta.
                DragGestureNode node = (DragGestureNode) first;
                PointerVelocityTracker it = (PointerVelocityTracker) second;
                PointerChange upOrCancel = (PointerChange) arg1;
                PointerChange event = (PointerChange) arg2;
                OffsetValue offset = (OffsetValue) arg3;
                node.dragTime = 0L;
                if ((Boolean) node.canStartDrag.invoke(upOrCancel)) {
                    // Start the event loop once; it consumes the channel filled below
                    if (!node.eventLoopStarted) {
                        if (node.eventChannel == null) {
                            node.eventChannel = CoroutineHelpers.channel(Integer.MAX_VALUE, 6, null);
                        }
                        node.eventLoopStarted = true;
                        FileUtils.launch(node.getCoroutineScope(), null, new DragEventLoop(node, null), 3);
                    }
                    // Adds the change to the velocity tracker at time 0 before the delta is
                    // queued.
                    VelocityTracking.addChange(it, upOrCancel, 0L);
                    // Delta between the event's position and the captured offset, computed on
                    // their packed long forms and sent wrapped in a LongHolder.
                    long delta = OffsetValue.subtract(event.position, offset.packed);
                    EventChannel channel = node.eventChannel;
                    if (channel != null) {
                        LongHolder changedPayload = new LongHolder(delta);
                        // If the channel is still null, the delta is dropped without an error.
                        channel.trySend(changedPayload);
                    }
                }
                obj = unit;
                break;
            }
            case 6:
                obj = FeijipanCloudScreenKt.selectAllButton((DownloadTaskState) first, (FilterWrapper) second, (ColumnScopeRef) arg1, (Composer) arg2, (Integer) arg3);
                break;
            case 7:
                obj = MineScreenKt.accountHeroContent((AccountState) first, (Lambda0) second, (ItemContentSlot) arg1, (Composer) arg2, (Integer) arg3);
                break;
            case 8:
                obj = Pan123CloudScreenKt.selectAllButtonLabel((ChipListHolder) first, (ChipWrapper) second, (ColumnScopeRef) arg1, (Composer) arg2, (Integer) arg3);
                break;
            case 9:
                obj = ShareFileListKt.fileListContent((DownloadHolder) first, (List) second, (ColumnScopeRef) arg1, (Composer) arg2, (Integer) arg3);
                break;
            case 10: {
                Spannable spannable = (Spannable) first;
                FontResolveHolder holder = (FontResolveHolder) second;
                TextSpanStyle style = (TextSpanStyle) arg1;
                int start = (Integer) arg2;
                int end = (Integer) arg3;
                FontFamilyRef fontFamily = style.fontFamily;
                FontWeightValue weight = style.fontWeight;
                // Missing style fields fall back to defaults: weight to FontWeightValue.DEFAULT,
                // style to 0, and synthesis to 65535.
                FontWeightValue resolvedWeight = weight == null ? FontWeightValue.DEFAULT : weight;
                FontStyleValue fontStyle = style.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisValue synthesis = style.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                FontResolveState resolveState = (FontResolveState) holder.state;
                ResolvedTypeface result = ((TypefaceResolver) resolveState.resolver).resolve(fontFamily, resolvedWeight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(result instanceof ResolvedTypeface)) {
                    TypefaceRef previous = resolveState.typefaceRef;
                    Object value = (resolveState.typefaceRef = new TypefaceRef(result, previous)).typeface;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = result.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // start..end does not take on the typeface.
                spannable.setSpan(new CustomTypefaceSpan(typeface, 1), start, end, 33);
                obj = unit;
                break;
            }
            case 11:
                obj = TransferScreenKt.transferContent((TransferScreenState) first, (TransferViewModel) second, (ColumnScopeRef) arg1, (Composer) arg2, (Integer) arg3);
                break;
            default:
                obj = FileBrowserScreenKt.browserContent((FileBrowserViewModel) first, (FileBrowserState) second, (ColumnScopeRef) arg1, (Composer) arg2, (Integer) arg3);
                break;
        }
        return obj;
    }
}

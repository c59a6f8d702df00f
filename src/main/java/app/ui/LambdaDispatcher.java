package app.ui;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import java.util.List;

/**
 * One ComposableFunction3 shared by many call sites. kind picks the branch in invoke, and captured
 * is cast to whatever that branch expects. A kind paired with the wrong captured type therefore
 * fails with ClassCastException when invoked, not when constructed. Any kind above 14 falls
 * through to fileBrowserContent.
 */
public final class LambdaDispatcher implements ComposableFunction3 {

    public final int kind;
    public final Object captured;

    public LambdaDispatcher(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.kind;
        DefaultThreadCount emptyLines = DefaultThreadCount.instance;
        Object obj = this.captured;
        switch (i) {
            case 0:
                return ListContentKt.listItemContent((List) obj, (ColumnScope) p0, (Composer) p1, (Integer) p2);
            case 1: {
                BarScrollBehavior behavior = (BarScrollBehavior) obj;
                ComposerFactory segment = (ComposerFactory) p0;
                Placeable placeable = ((Measurable) p1).e(((SizeConstraints) p2).value);
                // The limit is written before offset is read below, so this pass sees the newly
                // measured bound. Its value is minus placeable.e.
                if (behavior != null) {
                    FloatRatioState barState = ((BarScrollBehaviorImpl) behavior).state;
                    if (barState != null) {
                        float f = -(float) placeable.e;
                        ((FloatRatioStateImpl) barState).offsetLimit.setFloatValue(f);
                    }
                }
                float f2 = placeable.e;
                FloatRatioState barState;
                float floatValue;
                if (behavior != null && (barState = ((BarScrollBehaviorImpl) behavior).state) != null) {
                    floatValue = ((FloatRatioStateImpl) barState).offset.getFloatValue();
                } else {
                    // With no behavior or no state, the offset counts as zero and placeable.e is
                    // used unchanged.
                    floatValue = 0.0f;
                }
                // Example: placeable.e 120 with offset -50 gives 70. An offset of -150 gives -30,
                // which is clamped to 0, so the value passed on is never negative.
                float f3 = f2 + floatValue;
                float f4 = f3 < 0.0f ? 0.0f : f3;
                return segment.createComposition(placeable.d, CollectionsHelper.roundToInt(f4), emptyLines, new PlacementBlock(placeable, 0));
            }
            case 2:
                return ListPanelKt.listPanelContent((ListHolder) obj, (BoxScope) p0, (Composer) p1, (Integer) p2);
            case 3:
                return CloudScreenKt.backToParentButton((FileBrowserViewModel2) obj, (BoxScope) p0, (Composer) p1, (Integer) p2);
            case 4:
                return BrowserPanelKt.browserPanelContent((FileBrowserViewModel3) obj, (BoxScope) p0, (Composer) p1, (Integer) p2);
            case 5: {
                FieldSelectionController manager = (FieldSelectionController) obj;
                int intValue = (Integer) p0;
                int intValue2 = (Integer) p1;
                boolean booleanValue = (Boolean) p2;
                // p0 and p1 are the requested start and end. When p2 is false, both are first
                // converted through offsetMapping.toOriginal; when true, they are used as given.
                if (!booleanValue) {
                    intValue = manager.offsetMapping.toOriginal(intValue);
                }
                if (!booleanValue) {
                    intValue2 = manager.offsetMapping.toOriginal(intValue2);
                }
                if (manager.editable) {
                    // start in the high 32 bits, end in the low 32 bits
                    long selection = manager.value.b;
                    int marker = TextSelectionRange.marker;
                    // A request equal to the current selection changes nothing and returns FALSE,
                    // so repeated calls do not fire onValueChange again.
                    if (intValue != (int) (selection >> 32) || intValue2 != (int) (4294967295L & selection)) {
                        int min = Math.min(intValue, intValue2);
                        HandleMode none = HandleMode.None;
                        // Both ends must lie in 0..text length inclusive; for a text of length 5,
                        // (5, 0) is accepted and (6, 0) is not. An out-of-range request hides the
                        // toolbar, resets the handle mode and returns FALSE.
                        if (min >= 0 && Math.max(intValue, intValue2) <= manager.value.a.text.length()) {
                            // Only a non-collapsed range from converted coordinates shows the
                            // selection. A collapsed range, or one passed with p2 true, hides the
                            // toolbar and handles instead.
                            if (!booleanValue && intValue != intValue2) {
                                manager.toolbarState.setSelectionShown(true);
                            } else {
                                ToolbarState toolbarState = manager.toolbarState;
                                toolbarState.setToolbarShown(false);
                                toolbarState.setHandleMode(none);
                            }
                            manager.callbacks.onValueChange.invoke(new TextFieldValue(manager.value.a, IntArrays.pack(intValue, intValue2), null));
                            return Boolean.TRUE;
                        }
                        ToolbarState toolbarState = manager.toolbarState;
                        toolbarState.setToolbarShown(false);
                        toolbarState.setHandleMode(none);
                    }
                }
                return Boolean.FALSE;
            }
            case 6: {
                v11 callback = (v11) obj;
                x52 previous = (x52) p0;
                x52 current = (x52) p1;
                PackedOffset offset = (PackedOffset) p2;
                long position = current.c;
                // Only current.c is forwarded, wrapped in a new PackedOffset.
                callback.invoke(new PackedOffset(position));
                return Unit.INSTANCE;
            }
            case 7:
                return FeijipanCloudScreenKt.downloadTaskContent((DownloadTaskState) obj, (BoxScope) p0, (Composer) p1, (Integer) p2);
            case 8:
                return StateColumnKt.stateColumnContent((State) obj, (RowScope) p0, (Composer) p1, (Integer) p2);
            case 9:
                return LoginScreenKt.CountdownLabel((MutableIntState) obj, (RowScope) p0, (Composer) p1, (Integer) p2);
            case 10:
                return Pan123CloudScreenKt.backToParentItem((ChipListHolder) obj, (BoxScope) p0, (Composer) p1, (Integer) p2);
            case 11: {
                InputSelectionController controller = (InputSelectionController) obj;
                int intValue3 = (Integer) p0;
                int intValue4 = (Integer) p1;
                boolean booleanValue2 = (Boolean) p2;
                EditableTextState textState = controller.textState;
                if (booleanValue2) {
                    throw null;
                }
                TextSnapshot snapshot = textState.snapshot();
                long selection = snapshot.selection;
                // Returns TRUE whenever the controller is enabled and both ends lie within 0..text
                // length, even if the range equals the current selection and nothing is applied.
                // Otherwise it returns FALSE.
                if (controller.enabled && Math.min(intValue3, intValue4) >= 0 && Math.max(intValue3, intValue4) <= snapshot.text.length()) {
                    int marker = TextSelectionRange.marker;
                    if (intValue3 != (int) (selection >> 32) || intValue4 != (int) (4294967295L & selection)) {
                        long range = IntArrays.pack(intValue3, intValue4);
                        if (!booleanValue2 && intValue3 != intValue4) {
                            controller.toolbarController.setMode(ToolbarMode.Selection);
                        } else {
                            controller.toolbarController.setMode(ToolbarMode.None);
                        }
                        EditableTextState currentState = controller.textState;
                        if (booleanValue2) {
                            currentState.extendSelection(range);
                        } else {
                            currentState.setSelection(range);
                        }
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 12: {
                e33 layoutState = (e33) obj;
                ComposerFactory composerFactory = (ComposerFactory) p0;
                Measurable measurable = (Measurable) p1;
                SizeConstraints constraints = (SizeConstraints) p2;
                // width in the high 32 bits, height in the low 32 bits
                long j3 = layoutState.f;
                long value = constraints.value;
                int minWidth = SizeConstraints.minWidth(value);
                long j4 = constraints.value;
                // Each packed component is clamped into the incoming min..max before measuring.
                // For example, a width of 500 with max 300 becomes 300, and 50 with min 100
                // becomes 100.
                Placeable placeable = measurable.e(SizeConstraints.copy(value,
                        RangeUtil.clamp((int) (j3 >> 32), minWidth, SizeConstraints.maxWidth(j4)), 0,
                        RangeUtil.clamp((int) (j3 & 4294967295L), SizeConstraints.minHeight(j4), SizeConstraints.maxHeight(j4)), 0, 10));
                return composerFactory.createComposition(placeable.d, placeable.e, emptyLines, new PlacementBlock(placeable, 8));
            }
            case 13:
                return TutorialScreenKt.renderSectionContent((TutorialSection) obj, (ColumnScope) p0, (Composer) p1, (Integer) p2);
            case 14:
                return CollectorPanelKt.collectorContent((Collector) obj, (BoxScope) p0, (Composer) p1, (Integer) p2);
            default:
                return FileBrowserPanelKt.fileBrowserContent((FileBrowserViewModel) obj, (BoxScope) p0, (Composer) p1, (Integer) p2);
        }
    }
}

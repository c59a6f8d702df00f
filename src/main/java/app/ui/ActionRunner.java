/*
 * Packs many unrelated zero-argument UI actions into one NullaryFunction: a constructor stores a
 * kind code and two arguments, and invoke() switches on kind, casts the two arguments to the types
 * that branch expects and runs it. Branches cover a download option check, count-based select-all
 * toggles, pruning animation items, copying a value into state, firing text-classification and
 * link intents, placing a text selection handle, and a login request. Most branches return
 * VoidResult.INSTANCE; kind 5 returns an Integer and kind 7 a PackedOffset or null. Each kind must
 * be paired with arguments of the matching types, or the casts throw ClassCastException.
 */
package app.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

public final class ActionRunner implements NullaryFunction {
    /**
     * Selects the branch in invoke(); values 0 to 12 have their own case and every other value
     * takes the default link-opening branch.
     */
    public final int kind;
    /**
     * firstArg and secondArg have no fixed type; each branch casts them to what it needs, so their
     * types depend only on the kind they were built with.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Always kind 1; the list goes into firstArg and the holder into secondArg, the reverse of the
     * parameter order.
     */
    public ActionRunner(DownloadHolder downloadHolder, List list) {
        this.kind = 1;
        this.secondArg = downloadHolder;
        this.firstArg = list;
    }

    /**
     * The first parameter is not stored; only the kind and the two objects are kept.
     */
    public ActionRunner(Object ignored, Object obj, Object obj2, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    public ActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                OptionHolder optionHolder = (OptionHolder) this.firstArg;
                DownloadHolder downloadHolder = (DownloadHolder) this.secondArg;
                String key = DownloadKeys.keyOf(downloadHolder);
                NullaryFunction resetAction = new DownloadHolderAction(downloadHolder, 9);
                // Unless optionHolder.color is set, a key whose tasks entry is missing or anything
                // other than "free" is handed to optionHolder.token and the method returns at
                // once; otherwise resetAction, a DownloadHolderAction of kind 9 on the same
                // holder, runs.
                if (!optionHolder.color) {
                    OptionConfig optionConfig = optionHolder.styledText;
                    // getClass() only forces a NullPointerException when styledText is null.
                    optionConfig.getClass();
                    String value = (String) optionConfig.tasks.get(key);
                    if (value == null || !value.equals("free")) {
                        optionHolder.token.invoke(key);
                        return VoidResult.INSTANCE;
                    }
                }
                resetAction.invoke();
                break;
            case 1:
                DownloadHolder downloadHolder2 = (DownloadHolder) this.secondArg;
                List list = (List) this.firstArg;
                SnapshotStateList snapshotStateList = downloadHolder2.selectedItems;

                // Toggles selection: if the selection holds as many items as the list it is
                // emptied, otherwise it is replaced by the whole list; only the counts are
                // compared, not the items.
                if (snapshotStateList.size() == list.size()) {
                    snapshotStateList.clear();
                } else {

                    snapshotStateList.clear();

                    snapshotStateList.addAll(list);

                }
                break;
            case 2:
                ContentKey collectTask = (ContentKey) this.firstArg;
                FadeAnimationState collector = (FadeAnimationState) this.secondArg;
                // Nothing happens when the task equals the collector's current key; otherwise
                // every item keyed by the task is removed and the scope, if any, is invalidated.
                if (!CaseUtil.areEqual(collectTask, collector.currentKey)) {
                    ArrayList collectItems = collector.items;
                    collectItems.getClass();
                    int collectIndex = 0;

                    // Compact the list in place, keeping items whose key differs from the task
                    int collectSize = collectItems.size() - 1;
                    // Two-pointer pass where collectJ is the next write slot, so survivors shift
                    // left in order and collectIndex ends as the survivor count. Example: keys [A,
                    // B, A, C] with task A give [B, C, A, C] and collectIndex 2. An empty list
                    // skips the loop and leaves collectIndex 0.
                    if (collectSize >= 0) {
                        int collectJ = 0;
                        while (true) {
                            Object collectElement = collectItems.get(collectIndex);
                            if (!CaseUtil.areEqual(((FadeAnimationItem) collectElement).key, collectTask)) {
                                if (collectJ != collectIndex) {
                                    collectItems.set(collectJ, collectElement);
                                }
                                collectJ++;
                            }
                            if (collectIndex == collectSize) {
                                collectIndex = collectJ;
                                break;
                            }
                            collectIndex++;
                        }
                    }

                    // Removes the stale tail from the end backwards, indices size-1 down to
                    // collectIndex; in the example above indices 3 then 2 go, leaving [B, C].
                    if (collectIndex < collectItems.size()) {
                        int collectM = collectItems.size() - 1;
                        if (collectIndex <= collectM) {
                            while (true) {
                                collectItems.remove(collectM);
                                if (collectM == collectIndex) {
                                    break;
                                }
                                collectM--;
                            }
                        }
                    }

                    // A null scope means the list still changes but no recomposition is requested.
                    RecomposeScope collectRecompose = collector.scope;
                    if (collectRecompose != null) {
                        collectRecompose.invalidate();
                        break;
                    }
                }
                break;
            case 3:
                ValueHolder lazyLayout = (ValueHolder) this.firstArg;
                MutableState mutableState = (MutableState) this.secondArg;
                mutableState.setValue(lazyLayout.value);
                break;

            case 4:
                Context context = (Context) this.firstArg;
                TextClassification textClassification = (TextClassification) this.secondArg;
                String text = textClassification.getText();
                // The request code is the text's hash code, or 0 when the classification has no
                // text.
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                // From API 34 the intent is sent with options built by
                // ActivityOptionsHelper.configure and a cancelled intent is only logged; on older
                // releases the CanceledException is rethrown unchecked through sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                break;
            case 5:
                DirectionNode directionNode = (DirectionNode) this.firstArg;
                DirectionState directionState = (DirectionState) this.secondArg;
                directionNode.densityProvider.getDensity();
                // multiplier stays 1 only when useLocalFlag is set and the flag local read from
                // this node is enabled; every other case gives 2.
                int multiplier = 1;
                if (!directionNode.useLocalFlag || !((FlagValue) (LocalValue) ValidatorNumber.currentValue(directionNode, AppLocals.flagLocal)).isEnabled()) {
                    multiplier = 2;
                }
                // Returns the signed step and flips the stored sign, so successive calls
                // alternate. Example: direction 1 with multiplier 2 returns 2 and leaves -1; the
                // next call returns -2 and restores 1.
                int direction = directionState.direction;
                directionState.direction = direction * (-1);
                return Integer.valueOf(multiplier * direction);
            case 6:
                Value value1 = (Value) this.firstArg;
                InputSession inputSession = (InputSession) this.secondArg;
                // Code 7 is dispatched to the controller's node only when the value is not
                // consumed and the controller is attached; otherwise nothing happens.
                if (!value1.consumed) {
                    InputController controller = inputSession.controller;
                    if (controller.attached) {
                        controller.node.dispatch(7);
                    }
                }
                break;
            case 7:
                FieldSelectionManager selectionManager = (FieldSelectionManager) this.firstArg;
                MutableState mutableState2 = (MutableState) this.secondArg;
                // A packed handle size equal to 0 later turns off the distance check, so the
                // position then moves whenever a line is found.
                long handleSize = ((PackedSize) mutableState2.getValue()).packedValue;
                PackedOffset pointerPosition = selectionManager.getPointerPosition();
                // Packed (NaN, NaN) position unless a handle position is found
                long position = 9205357640488583168L;
                // Every early exit below (no pointer, empty text, null handle state, missing
                // session, layout or text) keeps the default position.
                if (pointerPosition != null) {
                    long packed = pointerPosition.packed;
                    StyledText annotation = selectionManager.getAnnotatedText();
                    if (annotation != null && annotation.text.length() != 0) {
                        HandleKind handleState = (HandleKind) selectionManager.handleState.getValue();
                        int mapped;
                        // mapped is the switch-map entry for the handle state's ordinal, or -1
                        // with no handle; 1 or 2 read the high 32 bits of the selection, 3 the low
                        // 32 bits, and any other value calls Failures.noMatch and returns null.
                        if (handleState == null) {
                            mapped = -1;
                        } else {
                            mapped = SelectionSwitchMap.attribute[handleState.ordinal()];
                        }
                        if (mapped != -1) {
                            long selection;
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    Failures.noMatch();
                                    return null;
                                }
                                long selectionBits = selectionManager.getFieldValue().selection;
                                int rangeMarker = RangeUtil.marker;
                                selection = selectionBits & 4294967295L;
                            } else {
                                long selectionBits = selectionManager.getFieldValue().selection;
                                int rangeMarker = RangeUtil.marker;
                                selection = selectionBits >> 32;
                            }
                            int offset = (int) selection;
                            FieldLayoutState fieldState = selectionManager.session;
                            if (fieldState != null) {
                                LayoutResultProxy layoutProxy = fieldState.getLayoutResult();
                                if (layoutProxy != null) {
                                    FieldLayoutState fieldState2 = selectionManager.session;
                                    if (fieldState2 != null) {
                                        StyledText annotation2 = fieldState2.textDelegate.text;
                                        if (annotation2 != null) {
                                            // The field offset is mapped through offsetConverter
                                            // and clamped to [0, text length], so the line lookup
                                            // stays in range; for example 15 on a 10-character
                                            // text becomes 10.
                                            int clampedOffset = MathUtil.clampInt(selectionManager.offsetConverter.toTransformed(offset), 0, annotation2.text.length());
                                            // x is the float held in the high 32 bits of the
                                            // pointer position after translatePosition.
                                            float x = Float.intBitsToFloat((int) (layoutProxy.translatePosition(packed) >> 32));
                                            TextLayoutInfo layoutInfo = layoutProxy.layout;
                                            ParagraphSet paragraphs = layoutInfo.paragraphs;
                                            int line = paragraphs.lineForOffset(clampedOffset);
                                            float lineLeft = layoutInfo.lineLeft(line);
                                            float lineRight = layoutInfo.lineRight(line);
                                            // x is clamped between the line's left and right edges
                                            // using min and max, so it works whichever edge value
                                            // is smaller.
                                            float clampedX = MathUtil.clampFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // The position moves only if the size is zero or x
                                            // lies within half of the size's high-32-bit value of
                                            // the clamped x. Example: edges 10 and 200, x 215,
                                            // half value 20 gives distance 15, so the handle goes
                                            // to (200, line center); x 230 gives 30 and the
                                            // default stays.
                                            if (PackedSize.isEqual(handleSize, 0L) || !(Math.abs(x - clampedX) > (int) (handleSize >> 32) / 2)) {
                                                float top = paragraphs.lineTop(line);
                                                float centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top;
                                                // clampedX fills the high 32 bits and centerY's raw
                                                // bits the low 32; the mask stops a negative bit
                                                // pattern from filling the high half with sign bits.
                                                position = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(position);
            case 8:
                LinkRange linkRange = (LinkRange) this.firstArg;
                LinkHandler linkHandler = (LinkHandler) this.secondArg;
                LinkTarget target = (LinkTarget) linkRange.item;

                // Only UrlLink targets are opened; an IllegalArgumentException from openUri is
                // ignored, and other target types do nothing.
                if (target instanceof UrlLink) {
                    try {
                        String url = ((UrlLink) target).url;
                        ((PlatformLinkHandler) linkHandler).openUri(url);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                break;
            case 9:
                throw null;
            case 10:
                Collector collector2 = (Collector) this.firstArg;
                FileListState result = (FileListState) this.secondArg;
                // result must be a FileListLoaded here; the same count-based toggle as kind 1 then
                // applies to the collector's list.
                List data = ((FileListLoaded) result).data;

                SnapshotStateList list2 = collector2.list;
                if (list2.size() == data.size()) list2.clear();
                else {
                    list2.clear();
                    list2.addAll(data);
                }
                break;
            case 11:
                FileBrowserViewModel fileBrowserViewModel = (FileBrowserViewModel) this.firstArg;
                ShareListState listState = (ShareListState) this.secondArg;
                // listState must be a ShareListLoaded; its data is toggled into the view model's
                // list exactly as in kind 1.
                List data2 = ((ShareListLoaded) listState).data;

                SnapshotStateList list3 = fileBrowserViewModel.list;

                if (list3.size() == data2.size()) list3.clear();
                else {
                    list3.clear();
                    list3.addAll(data2);
                }
                break;
            case 12:
                PhoneLoginViewModel loginViewModel = (PhoneLoginViewModel) this.firstArg;
                String phone = (String) ((MutableState) this.secondArg).getValue();
                // Both values are null-checked before the launch; the fixed message is shown right
                // after launching, without waiting for the launched block.
                loginViewModel.getClass();
                phone.getClass();
                CaseUtil.launch(ViewModelScopes.scopeOf(loginViewModel), null, new SuspendBlock(loginViewModel, phone, null, 18), 3);
                LaunchHolder.show("验证码已发送");
                break;
            default:
                // Opens the item's url with an ACTION_VIEW intent; any Throwable, such as no
                // activity handling the intent, is swallowed.
                Context context2 = (Context) this.firstArg;
                LinkItem linkItem = (LinkItem) this.secondArg;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(linkItem.url));
                    context2.startActivity(intent);
                } catch (Throwable unused2) {
                }
        }
        return VoidResult.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged; the
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

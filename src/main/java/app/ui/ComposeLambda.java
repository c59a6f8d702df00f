/*
 * Packs many small one-argument callbacks into one Function1 class. The constructor stores a
 * payload object and a kind number, and invoke casts the payload and the argument to the types
 * that kind expects, then runs that case's body. The cases cover bounce scaling, showing a dialog,
 * building and formatting serial descriptors, node traversal, clamped scroll and offset deltas,
 * menu anchor bookkeeping, breadcrumb navigation, snapshot state helpers, drawing a Drawable and
 * drag MIME matching. Any kind outside 0 to 28 runs the default clamped-offset body, so a wrong
 * kind fails with a ClassCastException rather than being ignored.
 */
package app.ui;

import android.app.Dialog;
import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.DragEvent;

import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import com.draronex.app.data.network.model.ShareSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ComposeLambda implements Function1 {
    /**
     * Selects which case of invoke runs, so it must agree with the runtime type of payload and of
     * the argument passed in.
     */
    public final int kind;
    /**
     * Captured object for the chosen case; each case casts it to its own type.
     */
    public final Object payload;

    public ComposeLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds the case-26 wrapper around another lambda; only back is kept, and it becomes the
     * payload.
     */
    public ComposeLambda(ComposeLambda back, SwitchingCallback restore) {
        this.kind = 26;
        this.payload = back;
    }

    /**
     * Each case returns Unit.INSTANCE or its own result, such as a Boolean, Float, String or
     * PackedOffset, depending on kind.
     */
    @Override
    public final Object invoke(Object argument) {
        // Never reassigned, so it is used in the body as the constant true.
        boolean handled = true;
        Unit complete = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                AnimatedFloat animatable = (AnimatedFloat) payload;
                BouncingAnimation bouncingAnimation = (BouncingAnimation) argument;
                float bouncePosition = ((Number) animatable.value()).floatValue();
                float positionChange = BounceMath.positionChange(bouncingAnimation, bouncePosition);
                float normalizedPosition = BounceMath.normalizedPosition(bouncingAnimation, bouncePosition);
                // The scale is the position change divided by the normalized position. When the
                // normalized position is 0 the scale falls back to 1 instead of dividing by zero.
                bouncingAnimation.setScale(normalizedPosition == 0f ? 1f : positionChange / normalizedPosition);
                bouncingAnimation.setOrigin(BounceMath.DEFAULT_ORIGIN);
                return complete;
            case 1:
                Dialog dialog = (AppDialog) payload;
                DisposableEffectScope lifecycle = (DisposableEffectScope) argument;
                // Shows the dialog at once and returns a case-13 DisposeAction built around it as
                // the effect's dispose handle.
                dialog.show();
                return new DisposeAction(dialog, 13);
            case 2:
                MovableContentState contentState = (MovableContentState) payload;
                MovableContentStateReference contentReference = (MovableContentStateReference) argument;
                return MovableContentState.a(contentState, contentReference);
            case 3:
                GeneratedDescriptor descriptor = (GeneratedDescriptor) payload;
                int elementIndex = (Integer) argument;
                // Formats element elementIndex as "name: serialName"; an out-of-range index throws
                // from the array access.
                return descriptor.elementNames[elementIndex] + ": " + descriptor.elementDescriptor(elementIndex).serialName();
            case 4:
                PolymorphicHolder polymorphic = (PolymorphicHolder) payload;
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                // Throws NullPointerException early when the builder is null.
                builder.getClass();
                DescriptorBuilder.element(builder, "type", BuiltinDescriptors.STRING);
                // Serial name of the "value" element, using the base class's simple name inside
                // the Polymorphic<> wrapper.
                String mismatch = "kotlinx.serialization.Polymorphic<" + ((ClassRef) polymorphic.baseClass).simpleName() + ">";
                PolymorphicKind uStruct = PolymorphicKind.OPEN;
                Descriptor[] uTypeParameters = new Descriptor[0];
                // Blank names and CLASS kind are rejected through illegalArgument; any other name
                // builds a "value" element whose descriptor has the OPEN kind and no type
                // parameters.
                if (!StringUtils.isBlank(mismatch)) {
                    if (uStruct != StructureKind.CLASS) {
                        DescriptorBuilder uClassBuilder = new DescriptorBuilder(mismatch);
                        DescriptorBuilder.element(builder, "value", new SerialDescriptorImpl(mismatch, uStruct, uClassBuilder.elementNames.size(), ArrayUtils.toList(uTypeParameters), uClassBuilder));
                        return complete;
                    } else {
                        Preconditions.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        return null;
                    }
                } else {
                    Preconditions.illegalArgument("Blank serial names are prohibited");
                    return null;
                }
            case 5:
                ObjectRef collected = (ObjectRef) payload;
                ValueSource visited = (ValueSource) argument;
                visited.getClass();
                NodeContent content = ((ContentNode) visited).content;
                List contents = (List) collected.element;
                // The list is created on the first visited node and appended to afterwards, and
                // the ObjectRef always holds the current list.
                if (contents != null) {
                    contents.add(content);
                } else {
                    contents = CollectionsHelper.mutableListOf(new NodeContent[]{content});
                }
                collected.element = contents;
                // Tells the traversal not to descend into this node's children but to go on with
                // its siblings.
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            case 6:
                ControlledComposition composition = (ControlledComposition) payload;
                return Recomposer.a(composition, argument);
            case 7:
                Recomposer recomposer = (Recomposer) payload;
                Throwable throwable = (Throwable) argument;
                return Recomposer.g(recomposer, throwable);
            case 8:
                StateUpdater updater = (StateUpdater) payload;
                Callback callback = (Callback) argument;
                updater.accept(callback);
                return complete;
            case 9:
                StyleHolder styleHolder = (StyleHolder) payload;
                StyleSpec style = (StyleSpec) argument;
                style.getClass();
                styleHolder.style = style;
                return complete;
            case 10:
                ScrollPosition scrollPosition = (ScrollPosition) payload;
                float floatValue = (Float) argument;
                MutableIntState valueState = scrollPosition.value;
                // Target is the current integer position plus the incoming delta plus the fraction
                // left over from earlier calls.
                float value = valueState.getIntValue() + floatValue + scrollPosition.accumulator;
                float coerceIn = RangeUtils.coerceIn(value, 0.0F, scrollPosition.maxValue.getIntValue());
                // clamp stays true only when the target was already inside 0..maxValue.
                boolean clamp = value != coerceIn ? false : handled;
                // consumed is how far the position actually moves. For example, at position 5 with
                // max 10, accumulator 0.3 and delta 2.4, the target is 7.7, consumed is 2.7, the
                // state becomes 8 and the accumulator becomes -0.3.
                float consumed = coerceIn - valueState.getIntValue();
                int rounded = Math.round(consumed);
                valueState.setIntValue(valueState.getIntValue() + rounded);
                // Keep the fractional remainder for the next delta.
                scrollPosition.accumulator = consumed - rounded;
                // When the target was clamped, only the distance moved is reported. For example,
                // at 9 with max 10 and delta 3, the call returns 1.
                if (!clamp) {
                    floatValue = consumed;
                }
                return floatValue;
            case 11:
                MenuAnchorNode anchorNode = (MenuAnchorNode) payload;
                LayoutCoords coordinates = (LayoutCoords) argument;
                MenuPositionState positionState = anchorNode.positionState;
                positionState.coordinates = coordinates;
                // A pending update invalidates the menu position only when bounds are known and
                // differ from the last recorded bounds. The flag is cleared afterwards in every
                // case, so the next call sees no pending update unless one is set again.
                if (positionState.pendingUpdate) {
                    Rect2 bounds = positionState.currentBounds();
                    if (bounds != null) {
                        if (!positionState.sameBounds(positionState.lastBounds, bounds)) {
                            positionState.invalidated = handled;
                            positionState.invalidate();
                        }
                    }
                }
                positionState.pendingUpdate = false;
                return complete;
            case 12:
                OffsetMapper mapper = (OffsetMapper) payload;
                PackedOffset offset = (PackedOffset) argument;
                long packed = offset.packedValue;
                // Maps the packed offset from source space to target space through the mapper and
                // wraps the resulting long.
                long result = mapper.map(mapper.source, packed, mapper.target);
                return new PackedOffset(result);
            case 13:
                DeferredCall deferredCall = (DeferredCall) payload;
                // Rejects a null argument before running the deferred call.
                argument.getClass();
                return deferredCall.invoke();
            case 14:
                SerialDescriptorImpl descriptorImpl = (SerialDescriptorImpl) payload;
                int index = (Integer) argument;
                // Same "name: serialName" formatting as case 3, but reading the descriptor array
                // directly.
                return descriptorImpl.elementNames[index] + ": " + descriptorImpl.elementDescriptors[index].serialName();
            case 15:
                PagedListState pagedList = (PagedListState) payload;
                LayoutCoords layoutCoords = (LayoutCoords) argument;
                layoutCoords.getClass();
                // Logs the page as 1-based. The packed size keeps the width in the high 32 bits
                // and the height in the low 32 bits.
                Log.d("APP_RESOLVE_DEBUG", "list layout page=" + (pagedList.currentPage.getIntValue() + 1) + "/" + pagedList.pageCount() + " size=" + ((int) (layoutCoords.size() >> 32)) + "x" + ((int) (layoutCoords.size() & 0xFFFFFFFFL)));
                return complete;
            case 16:
                DownloadHolder downloadHolder = (DownloadHolder) payload;
                int i = (Integer) argument;
                StringStack mutableStateStack = downloadHolder.pathStack;
                ShareSession session = downloadHolder.session;
                // Navigation runs only with an active session and 0 <= i <= entries().size(). i
                // equal to the size is a no-op.
                if (session != null) {
                    if (i >= 0 && i <= downloadHolder.entries().size()) {
                        if (i != downloadHolder.entries().size()) {
                            String newPath;
                            // Index 0 goes to the root path. Any other index reads the saved path
                            // at i, and a missing entry stops without changing state.
                            if (i == 0) {
                                newPath = downloadHolder.rootPath();
                            } else {
                                newPath = (String) CollectionUtils.getOrNull(i, mutableStateStack);
                                if (newPath == null) {
                                    return complete;
                                }
                            }
                            // Pops the path stack down to exactly i entries, so after the move it
                            // holds only the crumbs before the chosen one.
                            while (mutableStateStack.size() > i) {
                                mutableStateStack.removeLast();
                            }
                            downloadHolder.currentPath = newPath;
                            // Keeps the first i entries as the new list and then launches a load
                            // task for the new path in the view-model scope.
                            List<ShareUi2> list = CollectionUtils.take(i, downloadHolder.entries());

                            downloadHolder.entriesState.setValue(list);
                            CaseUtil.launch(ScopeUtils.viewModelScope(downloadHolder), null, new ShareLoadTask(downloadHolder, session, null, 1), 3);
                        }
                    }
                }
                return complete;
            case 17:
                SnapshotMutableDoubleStateImpl smd = (SnapshotMutableDoubleStateImpl) payload;
                Double newDouble = (Double) argument;
                // Cases 17 to 22 hand the payload and the argument to the matching snapshot-state
                // helper and return its result unchanged.
                return SnapshotMutableDoubleStateImpl.a(smd, newDouble);
            case 18:
                SnapshotMutableFloatStateImpl smf = (SnapshotMutableFloatStateImpl) payload;
                Float newFloat = (Float) argument;
                return SnapshotMutableFloatStateImpl.a(smf, newFloat);
            case 19:
                SnapshotMutableIntStateImpl smi = (SnapshotMutableIntStateImpl) payload;
                Integer newInt = (Integer) argument;
                return SnapshotMutableIntStateImpl.a(smi, newInt);
            case 20:
                SnapshotMutableLongStateImpl sml = (SnapshotMutableLongStateImpl) payload;
                Long newLong = (Long) argument;
                return SnapshotMutableLongStateImpl.a(sml, newLong);
            case 21:
                SnapshotMutableStateImpl sms = (SnapshotMutableStateImpl) payload;
                return SnapshotMutableStateImpl.a(sms, argument);
            case 22:
                SnapshotStateObserver sso = (SnapshotStateObserver) payload;
                return SnapshotStateObserver.c(sso, argument);
            case 23:
                Function2 onChange = (Function2) payload;
                ValueMapper labelMapper = IconCache.LABEL_MAPPER;
                DismissibleItemState itemState = (DismissibleItemState) argument;
                Object currentValue = itemState.current.getValue();
                // Passes the current value and the target mapped through the shared label mapper
                // to onChange, in that order.
                Object mappedTarget = labelMapper.transform.invoke(itemState.target);
                onChange.invoke(currentValue, mappedTarget);
                return complete;
            case 24:
                Drawable drawable = (Drawable) payload;
                DrawingScope drawScope = (DrawingScope) argument;
                DrawCanvas canvas = drawScope.drawContext().canvas();
                // The draw size packs float bits, width in the high 32 bits and height in the low
                // 32, and both are truncated to int pixels for the bounds.
                int width = (int) Float.intBitsToFloat((int) (drawScope.size() >> 32));
                int height = (int) Float.intBitsToFloat((int) (drawScope.size() & 0xFFFFFFFFL));
                drawable.setBounds(0, 0, width, height);
                drawable.draw(CanvasUtils.nativeCanvas(canvas));
                return complete;
            case 25:
                SignalPair signal = (SignalPair) payload;
                ((Function1) argument).invoke(signal);
                return complete;
            case 26:
                ComposeLambda traverseKey = (ComposeLambda) payload;
                ValueSource node = (ValueSource) argument;
                // Only ContextMenuDataNode instances carry data. Each one has its data passed to
                // the wrapped lambda and returns true, and any other node type raises
                // illegalState.
                if (node instanceof ContextMenuDataNode) {
                    traverseKey.invoke(((ContextMenuDataNode) node).data);
                    return true;
                } else {
                    Preconditions.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
            case 27:
                ContextMenuAnchor modifier = (ContextMenuAnchor) payload;
                LayoutCoords anchorCoordinates = (LayoutCoords) argument;
                Rect2 menuPositionInRoot = (Rect2) modifier.menuState.positionState.getValue();
                // A missing menu position is treated as Rect2.ZERO. The parent coordinates,
                // however, are required, and their absence reports and fails.
                if (menuPositionInRoot == null) {
                    menuPositionInRoot = Rect2.ZERO;
                }
                LayoutCoords parent = modifier.coordinatesSource.current();
                if (parent != null) {
                    return androidx.compose.foundation.text.contextmenu.modifier.a.d(menuPositionInRoot, parent, anchorCoordinates);
                }
                Checks.report("Required value was null.");
                Preconditions.fail();
                return null;
            case 28:
                MimeTypeSource source = (MimeTypeSource) payload;
                DragEvent dragEvent = ((DragEventHolder) argument).event;
                ClipDescription clipDescription = dragEvent.getClipDescription();
                Iterable iterable = (Iterable) source.invoke();
                boolean any;
                // An empty collection matches nothing. Otherwise the first media type that is ANY
                // or is present in the clip description makes the result true and stops the loop.
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    any = false;
                } else {
                    any = false;
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        MediaType element = (MediaType) iterator.next();
                        if (!CaseUtil.areEqual(element, MediaType.ANY)) {
                            if (!clipDescription.hasMimeType(element.mimeType)) {
                                continue;
                            }
                        }
                        any = handled;
                        break;
                    }
                }
                return any;
            default:
                // Default case: adds delta to the offset but keeps it within 0..maxOffset and
                // returns the delta actually applied. For example, offset 8, max 10 and delta 5
                // return 2, and offset 3 with delta -5 returns -3.
                BoundedOffset bounded = (BoundedOffset) payload;
                float delta = (Float) argument;
                MutableFloatState offsetState = bounded.offset;
                float value2 = offsetState.getFloatValue() + delta;
                FloatState maxState = bounded.maxOffset;
                if (value2 > maxState.getFloatValue()) {
                    delta = maxState.getFloatValue() - offsetState.getFloatValue();
                } else if (value2 < 0f) {
                    delta = -offsetState.getFloatValue();
                }
                offsetState.setFloatValue(offsetState.getFloatValue() + delta);
                return delta;
        }
    }
}

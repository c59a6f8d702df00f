/*
 * Modifier node that keeps a magnifier in step with its layout position and a caller-supplied
 * source center. onAttach starts observing snapshot reads, opens a channel and launches a
 * coroutine, and draw sends Unit into that channel after each content draw. Layout coordinates
 * arrive through onGlobalPositioned into a snapshot state that positionInRoot reads via a lazily
 * created derived state. updateMagnifier combines that position with the provider's offset and
 * creates the magnifier on first use, while recreateMagnifier and onDetach dismiss the current one
 * and notifySizeChanged reports size changes.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class MagnifierNode extends BaseNode implements GlobalPositionAwareNode, ObserverNode, ObservableNode, PointerInputNode {
    public View view;
    public Density density;
    public Magnifier magnifier;
    public State positionState;
    public PackedDimensions previousSize;
    public Channel channel;
    public Function1 sourceCenterProvider;
    public Function1 onSizeChanged;
    /**
     * zoom, radius and elevation start as NaN and are passed to the factory, and zoom also to
     * update, unchanged.
     */
    public float zoom = Float.NaN;
    public boolean useDefaults = true;
    // 9205357640488583168L packs two NaN halves and marks an unspecified value.
    public long packedSize = 9205357640488583168L;
    public float radius = Float.NaN;
    public float elevation = Float.NaN;
    public boolean clipping = true;
    public MagnifierFactory factory;
    /**
     * neverEqualPolicy makes every onGlobalPositioned write count as a change, even when the same
     * coordinates object is set again, so readers of positionInRoot are re-evaluated after each
     * layout.
     */
    public final MutableState coordinatesState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
    public long sourceCenter = 9205357640488583168L;

    public MagnifierNode(Function1 function1, Function1 function12, MagnifierFactory magnifierFactory) {
        this.sourceCenterProvider = function1;
        this.onSizeChanged = function12;
        this.factory = magnifierFactory;
    }

    @Override
    public final boolean isAttached() {
        return false;
    }

    @Override
    public final void setObserver(ObserverScope observerScope) {
        // Publishes this node's root position under the magnifier key, using action variant 1.
        observerScope.provide(MagnifierDefaults.MagnifierPositionInRootKey, new MagnifierNodeAction(this, 1));
    }

    @Override
    public final void draw(LayoutScope layoutScope) {
        layoutScope.drawContent();
        SendChannel sendChannel = this.channel;
        if (sendChannel != null) {
            // Sent after drawContent, so each signal follows a finished draw; nothing is sent
            // before onAttach creates the channel.
            sendChannel.i(Unit.INSTANCE);
        }
    }

    public final long positionInRoot() {
        State state = this.positionState;
        if (state == null) {
            // Created once and cached, so later calls read the same derived state, which
            // recomputes only when its inputs change.
            state = SnapshotStateKt.derivedStateOf(new MagnifierNodeAction(this, 2));
            this.positionState = state;
        }
        if (state != null) {
            return ((SizeValue) state.getValue()).packedValue;
        }
        return 9205357640488583168L;
    }

    public final void recreateMagnifier() {
        Magnifier magnifier = this.magnifier;
        if (magnifier != null) {
            ((MagnifierImpl) magnifier).dismiss();
        }
        View view = this.view;
        if (view == null) {
            // View and density are looked up once and cached in fields, so a recreated magnifier
            // reuses them.
            view = CollectionsHelper.requireView(this);
        }
        this.view = view;
        Density density = this.density;
        if (density == null) {
            density = NodeLookup.requireOwner(this).density;
        }
        this.density = density;
        this.magnifier = this.factory.create(view, this.useDefaults, this.packedSize, this.radius, this.elevation, this.clipping, density, this.zoom);
        notifySizeChanged();
    }

    public final void updateMagnifier() {
        Density density = this.density;
        if (density == null) {
            density = NodeLookup.requireOwner(this).density;
            this.density = density;
        }
        long packedValue = ((SizeValue) this.sourceCenterProvider.invoke(density)).packedValue;
        // The mask clears the sign bit of both float halves so a NaN half counts as unspecified
        // whatever its sign; both the source offset and the root position must be specified before
        // the magnifier is updated.
        if ((packedValue & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & positionInRoot()) != 9205357640488583168L) {
            this.sourceCenter = SizeValue.combine(positionInRoot(), packedValue);
            if (this.magnifier == null) {
                recreateMagnifier();
            }
            Magnifier magnifier = this.magnifier;
            if (magnifier != null) {
                magnifier.update(this.sourceCenter, 9205357640488583168L, this.zoom);
            }
            notifySizeChanged();
            return;
        }
        // With either value unspecified, the center is reset and the magnifier dismissed but its
        // reference kept, so a later valid update calls update on it instead of recreating it.
        this.sourceCenter = 9205357640488583168L;
        Magnifier magnifier = this.magnifier;
        if (magnifier != null) {
            ((MagnifierImpl) magnifier).dismiss();
        }
    }

    // Reports the magnifier size to the callback whenever it differs from the last one seen.
    public final void notifySizeChanged() {
        Magnifier magnifier = this.magnifier;
        if (magnifier != null) {
            Density density = this.density;
            if (density != null) {
                MagnifierImpl magnifierImpl = (MagnifierImpl) magnifier;
                long size = magnifierImpl.getSize();
                PackedDimensions previous = this.previousSize;
                // The callback fires on the first report, when no previous size is stored, and
                // afterwards only when the packed size differs; the size is converted through
                // density before it is passed on.
                if (!ComposeRememberHelper.isSet(previous) || size != previous.packedValue) {
                    Function1 callback = this.onSizeChanged;
                    if (callback != null) {
                        long l = density.A(IntArrays.toIntSize(magnifierImpl.getSize()));
                        callback.invoke(new OffsetValue(l));
                    }
                    long current = magnifierImpl.getSize();
                    this.previousSize = new PackedDimensions(current);
                }
                return;
            }
        }
    }

    @Override
    public final void onAttach() {
        onObservedReadsChanged();
        // The channel must exist before draw can signal it, so it is created here before the
        // coroutine is launched.
        this.channel = Channels.create$default(0, 7, null);
        CaseUtil.launch$default(getCoroutineScope(), null, new NodeCoroutineBlock(this, null, 12), 1);
    }

    @Override
    public final void onGlobalPositioned(LayoutCoordinates layoutCoordinates) {
        this.coordinatesState.setValue(layoutCoordinates);
    }

    @Override
    public final void onDetach() {
        Magnifier magnifier = this.magnifier;
        if (magnifier != null) {
            ((MagnifierImpl) magnifier).dismiss();
        }
        // Clearing the reference makes the next updateMagnifier build a fresh magnifier.
        this.magnifier = null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final void onObservedReadsChanged() {
        ObservableNodeKt.observeReads(this, new MagnifierNodeAction(this, 0));
    }

    @Override
    public final void onContentChanged() {}
}

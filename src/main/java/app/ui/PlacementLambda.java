/*
 * Places a lookahead-pass node's outer lookahead delegate at the stored position and chooses which
 * placement scope to place it through. A node that is neither the outermost lookahead root nor
 * detached from its parent's lookahead placement takes the scope from the wrapping coordinator's
 * lookahead delegate. Otherwise the scope comes from the wrapping coordinator itself. When neither
 * source gives a scope, the owner's placement scope is used, so placement always has a scope.
 */
package app.ui;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LayoutNodeLayoutDelegateKt;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import kotlin.Unit;

public final class PlacementLambda extends LambdaBase implements Callback0 {
    public final LookaheadPassDelegate node;
    public final Owner owner;
    /**
     * Packed offset, handed unchanged to placeAtOffset.
     */
    public final long position;

    public PlacementLambda(LookaheadPassDelegate node, Owner owner, long position) {
        super(0);
        this.node = node;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        LayoutNodeLayoutDelegate layoutState = LookaheadPlacementCallsKt.lookaheadLayoutDelegateOf(this.node);
        boolean isRoot = LayoutNodeLayoutDelegateKt.isOutMostLookaheadRoot(layoutState.getLayoutNode$ui());
        Placeable.PlacementScope scope = null;
        // Prefer the placement scope of the parent's lookahead pass, if any
        if (!isRoot && !layoutState.getDetachedFromParentLookaheadPlacement$ui()) {
            NodeCoordinator parent = layoutState.getOuterCoordinator().getWrappedBy$ui();
            if (parent != null) {
                LookaheadDelegate lookahead = parent.getLookaheadDelegate();
                if (lookahead != null) {
                    scope = lookahead.getPlacementScope();
                }
            }
        } else {
            NodeCoordinator parent = layoutState.getOuterCoordinator().getWrappedBy$ui();
            if (parent != null) {
                scope = parent.getPlacementScope();
            }
        }
        // Either branch leaves scope null when the outer coordinator has no wrapper. The first
        // branch also leaves it null when that wrapper has no lookahead delegate.
        Placeable.PlacementScope placementScope = scope == null ? this.owner.getPlacementScope() : scope;
        LookaheadDelegate placeable = layoutState.getOuterCoordinator().getLookaheadDelegate();
        LookaheadPlacementCallsKt.placeAtOffset(placementScope, placeable, this.position);
        return Unit.INSTANCE;
    }
}

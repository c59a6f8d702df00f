package app.ui;

/**
 * Places the node's lookahead placeable at position. It prefers a placement scope from the parent
 * coordinator and falls back to the owner's scope when none is found.
 */
public final class PlacementLambda extends LambdaBase implements Callback0 {
    public final LayoutNodeHolder node;
    public final LayoutOwner owner;
    public final long position;

    public PlacementLambda(LayoutNodeHolder node, LayoutOwner owner, long position) {
        super(0);
        this.node = node;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        NodeLayoutState layoutState = this.node.layoutState;
        // Only the non-root path where the node was not placed in lookahead asks the parent for
        // its lookahead delegate. The other path reads the parent's scope directly.
        boolean isRoot = NodeChecks.isLookaheadRoot(layoutState.node);
        PlacementScopeRef scope = null;
        // Prefer the placement scope of the parent's lookahead pass, if any
        if (!isRoot && !layoutState.placedInLookahead) {
            WrappedCoordinator parent = layoutState.coordinator().parent;
            if (parent != null) {
                LookaheadState lookahead = parent.lookaheadDelegate();
                if (lookahead != null) {
                    scope = lookahead.scope;
                }
            }
        } else {
            LookaheadState parent = layoutState.coordinator().parent;
            if (parent != null) {
                scope = parent.scope;
            }
        }
        // The fallback casts owner to AndroidOwner, so any other owner type fails here when no
        // parent scope exists.
        PlacementScopeRef placementScope = scope == null ? ((AndroidOwner) this.owner).getPlacementScope() : scope;
        LookaheadPlaceable placeable = layoutState.coordinator().lookaheadDelegate();
        PlacementScopeRef.place(placementScope, placeable, this.position);
        return UnitValue.instance;
    }
}

/*
 * Measures a layout node in the lookahead pass by handing every query to the node's own measure
 * rule. The four intrinsic methods fetch the rule and node through the node's intrinsics helper,
 * then pass the node's outer coordinator and child measurables. measure applies the constraints,
 * marks each child's lookahead pass as not measured by its parent, and then stores the rule's
 * result. The alignment query records whether lines are used in measuring or in layout, lays
 * children out with placingForAlignment raised, and caches the value it finds.
 */
package app.ui;

import androidx.compose.runtime.collection.MutableVector;

public final class LookaheadMeasureNode extends LookaheadLayoutDelegate {
    @Override
    public final int minIntrinsicWidth(int i) {
        // The rule and node come from the intrinsics helper rather than directly from
        // layoutWrapper, and every intrinsic method repeats this lookup. The argument i passes
        // through unchanged.
        IntrinsicsHelper intrinsics = layoutWrapper.layoutNode.intrinsics();
        MeasureRule rule = intrinsics.measureRule();
        LayoutTreeNode node = (LayoutTreeNode) intrinsics.node;
        return rule.minIntrinsicWidth(node.nodes.outer, node.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsHelper intrinsics = layoutWrapper.layoutNode.intrinsics();
        MeasureRule rule = intrinsics.measureRule();
        LayoutTreeNode node = (LayoutTreeNode) intrinsics.node;
        return rule.minIntrinsicHeight(node.nodes.outer, node.childMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsHelper intrinsics = layoutWrapper.layoutNode.intrinsics();
        MeasureRule rule = intrinsics.measureRule();
        LayoutTreeNode node = (LayoutTreeNode) intrinsics.node;
        return rule.maxIntrinsicWidth(node.nodes.outer, node.childMeasurables(), i);
    }

    @Override
    public final MeasuredItem measure(long j) {
        // Called first, with the same j that is later handed to the measure rule.
        applyConstraints(j);
        LayoutWrapper wrapper = this.layoutWrapper;
        MutableVector vector = wrapper.layoutNode.childrenVector();
        // The content array may have more slots than size, so only the first size entries are
        // read. With zero children the loop does nothing.
        Object[] content = vector.content;
        int size = vector.getSize();

        // Children are not measured by this node during lookahead.
        for (int i = 0; i < size; i++) {
            LookaheadPass pass = ((LayoutTreeNode) content[i]).layoutDelegate.lookaheadPass;
            // Every child is reset before the rule runs.
            pass.measuredByParent = ParentUsage.NotUsed;
        }

        LayoutTreeNode node = wrapper.layoutNode;
        // This node is passed as the measure scope. The rule's result is stored before the node is
        // returned as the MeasuredItem.
        setMeasureResult(node.measureRule.measure(this, node.childMeasurables(), j));
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsHelper intrinsics = layoutWrapper.layoutNode.intrinsics();
        MeasureRule rule = intrinsics.measureRule();
        LayoutTreeNode node = (LayoutTreeNode) intrinsics.node;
        return rule.maxIntrinsicHeight(node.nodes.outer, node.childMeasurables(), i);
    }

    @Override
    public final int lookaheadAlignmentLine(AlignmentKey alignmentKey) {
        LookaheadPass pass = layoutWrapper.layoutNode.layoutDelegate.lookaheadPass;
        AlignmentTracker lines = pass.alignmentLines;
        // Usage flags are left alone while an alignment query is already running. Otherwise, a
        // query during LookaheadMeasuring sets usedInMeasurement and, if the lines are dirty,
        // marks layout pending for alignment. A query in any other phase sets usedInLayout.
        if (!pass.inAlignmentQuery) {
            LayoutStateHolder holder = pass.stateHolder;
            if (holder.layoutPhase == LayoutPhase.LookaheadMeasuring) {
                lines.usedInMeasurement = true;
                if (lines.dirty) {
                    holder.layoutPending = true;
                    holder.layoutPendingForAlignment = true;
                }
            } else {
                lines.usedInLayout = true;
            }
        }

        // The inner coordinator may have no lookahead placement, so both the raise and the later
        // lowering are guarded by null checks.
        PlacementDelegate placement = pass.innerCoordinator().lookahead;
        if (placement != null) {
            placement.placingForAlignment = true;
        }

        pass.layoutChildren();
        // Read again after layoutChildren, and the flag is lowered on whichever lookahead
        // placement is present at that point.
        PlacementDelegate placementAfter = pass.innerCoordinator().lookahead;
        if (placementAfter != null) {
            placementAfter.placingForAlignment = false;
        }

        // lastValues is looked up by key. A key with no entry yields Integer.MIN_VALUE.
        Integer integer = (Integer) lines.lastValues.get(alignmentKey);
        int intValue;
        if (integer != null) {
            intValue = integer;
        } else {
            intValue = Integer.MIN_VALUE;
        }

        // The value is stored even when it is Integer.MIN_VALUE, so a missing line is cached too.
        alignmentCache.store(intValue, alignmentKey);
        return intValue;
    }

    @Override
    public final void placeChildren() {
        LookaheadPass pass = layoutWrapper.layoutNode.layoutDelegate.lookaheadPass;
        // Placement is handed to the node's lookahead pass instead of being done here.
        pass.placeLookaheadChildren();
    }

    public LookaheadMeasureNode(LayoutWrapper layoutWrapper) {
        super(layoutWrapper);
    }
}

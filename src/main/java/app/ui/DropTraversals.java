// Written from its callers: DelegatingNode's onMoved / onEnded traversal blocks (the grab-bag ce kind 3 / f6 kind 10,
// which exist nowhere), as compose ui DragAndDropNode's; in Java because Kotlin can't write DelegatingNode's child
// field (it clashes with Modifier.Node's internal child, KT-56386).
package app.ui;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

final class DropTraversals {
    private DropTraversals() {
    }

    /** onMoved's firstDescendantOrNull block: the first interested descendant holding the event's position goes to match. */
    static Function1<DelegatingNode, TraverseDescendantsAction> descendantSearch(Ref.ObjectRef match, DelegatingNode node, DragAndDropEvent event) {
        return child -> {
            if (DelegatingNodeCalls.isInterested(node, child) && DelegatingNodeCalls.contains(child, DelegatingNodeCalls.positionInRoot(event))) {
                match.element = child;
                return TraverseDescendantsAction.CancelTraversal;
            }
            return TraverseDescendantsAction.ContinueTraversal;
        };
    }

    /** onEnded's block: an attached node tells its delegate the drag ended and forgets delegate and child. */
    static Function1<DelegatingNode, TraverseDescendantsAction> endedVisitor(DragAndDropEvent event) {
        return child -> {
            if (!child.getNode().isAttached()) {
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            if (child.delegate != null) {
                child.delegate.D(event);
            }
            child.delegate = null;
            child.child = null;
            return TraverseDescendantsAction.ContinueTraversal;
        };
    }
}

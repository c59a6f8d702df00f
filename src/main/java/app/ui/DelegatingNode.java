/*
 * Routes drag-and-drop events between an optional delegate and one tracked descendant
 * DelegatingNode, which it finds through Compose's node traversal. b0 picks the tracked child
 * again from the event's root position. When that child changes, b0 sends w0 and b0 to the new one
 * and N to the one being left. Most of the other event methods forward either to the delegate or
 * to the child. Within this class, only b0, N and onDetach write child.
 */
package app.ui;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DelegatingNode extends RemeasuredNode implements TraversableNode, DropTargetBridge {
    /**
     * When non-null, w0 and g0 go here instead of to the child, while r only consults it when no
     * child is tracked.
     */
    public DropTargetBridge delegate;
    /**
     * Descendant picked by the last b0; null when no descendant was hit, and after N or onDetach.
     */
    public DelegatingNode child;
    /**
     * Holds the value last passed to v; it starts at zero.
     */
    public long traversalTick;
    /**
     * Example: a flag value of 2 (bit 2 set) leaves this null; a flag of 0 keeps the given
     * handler.
     */
    public final Function1 owner;

    public DelegatingNode(Function1 handler, int i) {
        this.owner = (i & 2) != 0 ? null : handler;
        this.traversalTick = 0L;
    }

    @Override
    public final Object getTraverseKey() {
        return DelegatingNodeCalls.traverseKey();
    }

    @Override
    public final boolean r(DragAndDropEvent event) {
        // A tracked child always answers first; with no child, the delegate answers, and the
        // result is false when the delegate is null too.
        DelegatingNode childNode = this.child;
        return childNode == null ? this.delegate != null && this.delegate.r(event) : childNode.r(event);
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
    }

    @Override
    public final void w0(DragAndDropEvent event) {
        if (this.delegate == null) {
            DelegatingNode childNode = this.child;
            if (childNode != null) {
                childNode.w0(event);
                return;
            }
            return;
        }
        this.delegate.w0(event);
    }

    @Override
    public final void b0(DragAndDropEvent event) {
        DelegatingNode target;
        // Keeps the current child while the event's root position still lies inside it, so no
        // traversal is needed for that case.
        if (this.child != null && DelegatingNodeCalls.contains(this.child, DelegatingNodeCalls.positionInRoot(event))) {
            target = this.child;
        } else {
            TraversableNode found;
            // A detached node is not searched, so target stays null and any current child receives
            // N further down.
            if (!getNode().isAttached()) {
                found = null;
            } else {
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                TraversableNodeKt.traverseDescendants(
                        this,
                        DropTraversals.descendantSearch(
                                objectRef,
                                this,
                                event));
                found = (TraversableNode) objectRef.element;
            }
            // The search result must be a DelegatingNode or null, or this cast throws
            // ClassCastException.
            target = (DelegatingNode) found;
        }
        // Example: the pointer moves from empty space onto a child, so the target gets w0 then b0,
        // and the delegate gets N.
        if (target != null && this.child == null) {
            target.w0(event);
            target.b0(event);
            if (this.delegate != null) {
                this.delegate.N(event);
            }
        } else if (target == null && this.child != null) {
            if (this.delegate != null) {
                this.delegate.w0(event);
                this.delegate.b0(event);
            }
            this.child.N(event);
        } else {
            // Same target as before, including both being null: only b0 is forwarded, to the child
            // if there is one, otherwise to the delegate.
            if (Intrinsics.areEqual(target, this.child)) {
                if (target != null) {
                    target.b0(event);
                } else if (this.delegate != null) {
                    this.delegate.b0(event);
                }
            } else {
                // Switching between two different children: the new one gets w0 and b0 before the
                // old one gets N.
                if (target != null) {
                    target.w0(event);
                    target.b0(event);
                }
                if (this.child != null) {
                    this.child.N(event);
                }
            }
        }
        // Assigned last so that every comparison above still sees the previous child.
        this.child = target;
    }

    @Override
    public final void g0(DragAndDropEvent event) {
        if (this.delegate == null) {
            DelegatingNode childNode = this.child;
            if (childNode != null) {
                childNode.g0(event);
                return;
            }
            return;
        }
        this.delegate.g0(event);
    }

    @Override
    public final void N(DragAndDropEvent event) {
        // Sends N to the delegate and the child, then forgets the child so the next b0 treats any
        // hit as a new target.
        if (this.delegate != null) {
            this.delegate.N(event);
        }
        if (this.child != null) {
            this.child.N(event);
        }
        this.child = null;
    }

    @Override
    public final void onDetach() {
        // Drops both references, so a detached node forwards nothing further.
        this.delegate = null;
        this.child = null;
    }

    @Override
    public final void v(long j) {
        this.traversalTick = j;
    }

    @Override
    public final void D(DragAndDropEvent event) {
        Function1 visitor =
                DropTraversals.endedVisitor(
                        event);
        // The visitor is applied to this node first; descendants are walked only when it answers
        // ContinueTraversal.
        if (visitor.invoke(this) != TraverseDescendantsAction.ContinueTraversal) {
            return;
        }
        TraversableNodeKt.traverseDescendants(this, visitor);
    }
}

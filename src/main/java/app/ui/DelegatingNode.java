package app.ui;

import app.ui.cc1;
import app.ui.cc2;
import app.ui.ce;
import app.ui.ce1;
import app.ui.d9;
import app.ui.f6;
import app.ui.iq1;
import app.ui.lm0;
import app.ui.m83;
import app.ui.n83;
import app.ui.ns1;
import app.ui.of1;
import app.ui.om0;
import app.ui.qf1;
import app.ui.v11;
import app.ui.v5;
import app.ui.z71;

/**
 * Forwards events to a delegate or to one tracked child node. child always holds the target chosen
 * by the most recent b0 call, or null after N or E0.
 */
public final class DelegatingNode extends ns1 implements n83, om0, of1 {
    public om0 delegate;
    public DelegatingNode child;
    public long traversalTick;
    public final v11 owner;

    public DelegatingNode(d9 handler, int i) {
        // When bit value 2 is set in i, the handler is ignored. For example, i = 2 gives a null
        // owner and i = 0 keeps the handler.
        this.owner = (i & 2) != 0 ? null : handler;
        this.traversalTick = 0L;
    }

    @Override
    public final Object t() {
        return v5.A;
    }

    @Override
    public final boolean r(lm0 event) {
        DelegatingNode childNode = this.child;
        // The child takes priority over the delegate. With neither present the result is false.
        return childNode == null ? this.delegate != null && this.delegate.r(event) : childNode.r(event);
    }

    @Override
    public final void y(qf1 coordinates) {
    }

    @Override
    public final void w0(lm0 event) {
        // Unlike r, this prefers the delegate and falls back to the child only when there is no
        // delegate.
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
    public final void b0(lm0 event) {
        DelegatingNode target;
        // The current child is kept while it still matches the event. Otherwise a new target is
        // searched for, and when d.q is false no search runs and the target is null.
        if (this.child != null && ce1.i(this.child, iq1.z(event))) {
            target = this.child;
        } else {
            n83 found;
            if (!d.q) {
                found = null;
            } else {
                cc2 objectRef = new cc2();
                z71.C(
                        this,
                        new ce(
                                objectRef,
                                this,
                                event,
                                3));
                found = (n83) objectRef.d;
            }
            // Whatever the search finds must be a DelegatingNode, or this cast throws.
            target = (DelegatingNode) found;
        }
        // On a change of target, the new target gets w0 and then b0, and the previous child gets
        // N. When the target stays the same, only b0 is forwarded.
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
            if (cc1.c(target, this.child)) {
                if (target != null) {
                    target.b0(event);
                } else if (this.delegate != null) {
                    this.delegate.b0(event);
                }
            } else {
                if (target != null) {
                    target.w0(event);
                    target.b0(event);
                }
                if (this.child != null) {
                    this.child.N(event);
                }
            }
        }
        // Always updated, so a null target drops the previous child after it has been sent N.
        this.child = target;
    }

    @Override
    public final void g0(lm0 event) {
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
    public final void N(lm0 event) {
        // Both receivers get N, and the child is forgotten afterwards.
        if (this.delegate != null) {
            this.delegate.N(event);
        }
        if (this.child != null) {
            this.child.N(event);
        }
        this.child = null;
    }

    @Override
    public final void E0() {
        // Drops both references without notifying them.
        this.delegate = null;
        this.child = null;
    }

    @Override
    public final void v(long j) {
        this.traversalTick = j;
    }

    @Override
    public final void D(lm0 event) {
        f6 visitor =
                new f6(
                        event, 10);
        // The visitor is applied to this node first, and children are visited only when it returns
        // ContinueTraversal.
        if (visitor.invoke(this) != m83.ContinueTraversal) {
            return;
        }
        z71.C(this, visitor);
    }
}

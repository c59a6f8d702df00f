package x;

/**
 * k always returns true, while i0 and k0 always return false. All three are final, so subclasses
 * cannot change them.
 */
public abstract class e13 extends hj0 implements hy1, vn0, nm2 {
    @Override
    public final os1 F(os1 other) {
        return p01.p(this, other);
    }

    @Override
    public final boolean J(v11 function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public void W(ig1 layoutScope) {
    }

    /**
     * Passes the accumulator and this node to function2 and returns its result unchanged.
     */
    @Override
    public final Object d0(Object obj, x11 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public void e(jw1 value) {
    }

    @Override
    public final boolean i0() {
        return false;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final boolean k0() {
        return false;
    }

    @Override
    public void o(jm2 observable) {
    }

    @Override
    public final void p0() {
    }

    public abstract void P0(p73 state, d33 layoutState, e43 selectionState, boolean enabled);
}

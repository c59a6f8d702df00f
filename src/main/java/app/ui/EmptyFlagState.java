/*
 * Constant implementation: a() is always true, l() always false, and d() returns the same
 * instance.
 */
package app.ui;

public final class EmptyFlagState extends qm1 implements h81 {
    @Override public final boolean a() {
        return true;
    }
    @Override public final EmptyFlagState d() {
        return this;
    }
    @Override public final boolean l() {
        return false;
    }
}

/*
 * Wraps another ItemFactory so that each created animation gets a fixed timeout. create delegates
 * to the wrapped factory and wraps its result in a TimedAnimation.
 */
package app.ui;

import androidx.compose.animation.core.TwoWayConverter;

public final class TimedSpec implements ItemFactory {
    public final ItemFactory delegate;
    public final long timeout;

    public TimedSpec(RenderScope renderScope, long timeout) {
        this.delegate = renderScope;
        this.timeout = timeout;
    }

    @Override
    public final LayoutMath create(TwoWayConverter typeConverter) {
        LayoutMath vectorizedAnimationSpec = this.delegate.create(typeConverter);
        return new TimedAnimation(vectorizedAnimationSpec, this.timeout);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another TimedSpec with the same timeout and an equal delegate.
        if (!(other instanceof TimedSpec)) {
            return false;
        } else {
            TimedSpec spec = (TimedSpec) other;
            return spec.timeout == this.timeout && CaseUtil.areEqual(spec.delegate, this.delegate);
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.delegate.hashCode() * 31;
        long timeout = this.timeout;
        // Folds the 64-bit timeout into an int the same way Long.hashCode does, and adds it to 31
        // times the delegate's hash.
        return hash + (int) (timeout ^ timeout >>> 32);
    }
}

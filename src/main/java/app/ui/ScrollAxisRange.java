/*
 * Holds a scroll position and its maximum as functions that are read when needed, plus whether
 * scrolling is reversed. toString calls both functions each time, so it prints current values, and
 * both must return a Number.
 */
package app.ui;
import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Function0 value, Function0 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public String toString() {
        return "ScrollAxisRange(value=" + ((Number)this.value.invoke()).floatValue() + ", maxValue=" + ((Number)this.maxValue.invoke()).floatValue() + ", reverseScrolling=" + this.reverseScrolling + ")";
    }
}

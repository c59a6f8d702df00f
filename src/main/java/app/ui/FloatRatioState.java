/*
 * Three snapshot-backed floats; getRatio divides the numerator by the denominator, so anything
 * that reads the ratio observes both states.
 */
package app.ui;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class FloatRatioState implements ProviderRegistry {
    public final MutableFloatState denominator;
    public final MutableFloatState extra;
    public final MutableFloatState numerator;

    /**
     * The arguments map in this order: denominator, numerator, extra.
     */
    public FloatRatioState(float f, float f2, float f3) {
        this.denominator = PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        this.extra = PrimitiveSnapshotStateKt.mutableFloatStateOf(f3);
        this.numerator = PrimitiveSnapshotStateKt.mutableFloatStateOf(f2);
    }

    public final float getRatio() {
        FloatState denominator = this.denominator;
        // A zero denominator yields 0 instead of infinity or NaN; otherwise, for example,
        // numerator 1 and denominator 4 give 0.25.
        if (denominator.getFloatValue() == 0.0f) {
            return 0.0f;
        }
        return this.numerator.getFloatValue() / denominator.getFloatValue();
    }
}

/*
 * Function0 that returns its stored float boxed as a Float; both switch branches return the same
 * value, so kind never changes the result.
 */
package app.ui;
import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    public final int kind;
    public final float value;

    public FloatValueSupplier(float f, int i) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        float f = this.value;
        switch (i) {
            case 0:
                return Float.valueOf(f);
            default:
                return Float.valueOf(f);
        }
    }
}

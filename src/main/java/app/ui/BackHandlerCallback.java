/*
 * Wraps a no-argument function and post-processes its result according to an index fixed at
 * construction. Most indices, and any unlisted one, just run the function and return Unit. The
 * others read its result as a number and return an eased value, its complement, a below-half test
 * or the value clamped to 0..1, while 10 and 11 return true.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlerCallback implements Function0 {
    public final int index;
    public final Function0 block;

    public BackHandlerCallback(int i, Function0 block) {
        this.index = i;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                this.block.invoke();
                return Unit.INSTANCE;
            case 5:
                // Indices 5, 6, 7, 14 and 15 need the function to return a Number, or the cast
                // throws ClassCastException.
                return Easings.defaultEasing.transform(((Number) this.block.invoke()).floatValue());
            case 6:
                // A result of 0.25 gives 0.75.
                return Float.valueOf(1.0f - ((Number) this.block.invoke()).floatValue());
            case 7:
                // 0.3 gives true, and 0.5 itself gives false.
                return Boolean.valueOf(((Number) this.block.invoke()).floatValue() < 0.5f);
            case 10:
                this.block.invoke();
                return Boolean.TRUE;
            case 11:
                this.block.invoke();
                return Boolean.TRUE;
            case 14:
                // -0.2 becomes 0.0 and 1.3 becomes 1.0; index 15 applies the same clamp.
                float f = ((Number) this.block.invoke()).floatValue();
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(f);
            case 15:
                float f2 = ((Number) this.block.invoke()).floatValue();
                if (f2 < 0.0f) {
                    f2 = 0.0f;
                }
                if (f2 > 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(f2);
            default:
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}

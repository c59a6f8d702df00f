/*
 * Applies an int function to one 32-bit half of a packed value and packs the result back into that
 * same half, with the other half zero. Kinds 0 and 2 use the high half; kind 1 and any other kind
 * use the low half.
 */
package app.ui;
import kotlin.jvm.functions.Function1;

public final class LongHalfMapper extends LambdaBase implements Function1 {
    public final int kind;
    public final Function1 mapper;

    public LongHalfMapper(int i, Function1 function1) {
        super(1);
        this.kind = i;
        this.mapper = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                // Example: a high half of 5 and a mapper returning 8 give 8 shifted left by 32,
                // with a zero low half.
                obj2 = MangledCallsKt.intOffsetBox(((long) ((Number) this.mapper.invoke(Integer.valueOf((int) (MangledCallsKt.intSizePacked(obj) >> 32)))).intValue()) << 32);
                break;
            case 1:
                // Masking with 4294967295L keeps only the low 32 bits, so a negative mapper result
                // cannot spill sign bits into the high half.
                obj2 = MangledCallsKt.intOffsetBox(((long) ((Number) this.mapper.invoke(Integer.valueOf((int) (MangledCallsKt.intSizePacked(obj) & 4294967295L)))).intValue()) & 4294967295L);
                break;
            case 2:
                obj2 = MangledCallsKt.intOffsetBox(((long) ((Number) this.mapper.invoke(Integer.valueOf((int) (MangledCallsKt.intSizePacked(obj) >> 32)))).intValue()) << 32);
                break;
            default:
                obj2 = MangledCallsKt.intOffsetBox(((long) ((Number) this.mapper.invoke(Integer.valueOf((int) (MangledCallsKt.intSizePacked(obj) & 4294967295L)))).intValue()) & 4294967295L);
                break;
        }
        return obj2;
    }
}

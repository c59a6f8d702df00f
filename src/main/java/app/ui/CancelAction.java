/*
 * Zero-argument callback that either confirms or cancels the stored target, as chosen by kind.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelAction implements Function0 {
    public final int kind;
    public final CancelTarget $continuation;

    public CancelAction(CancelTarget cancelTarget, int i) {
        this.kind = i;
        this.$continuation = cancelTarget;
    }

    @Override
    public final Object invoke() {
        // Kind 0 confirms; every other value, negatives included, calls onCancel.
        switch (this.kind) {
            case 0:
                this.$continuation.confirm();
                break;
            default:
                this.$continuation.onCancel();
                break;
        }
        return Unit.INSTANCE;
    }
}

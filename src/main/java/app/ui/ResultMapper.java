/*
 * Converts sortState.value to pixels with the Density passed to invoke; both kinds do the same, so
 * kind does not change the result.
 */
package app.ui;

public final class ResultMapper extends LambdaBase implements Function1 {
    public final int kind;
    public final SortState $resultCornerRadius;

    public ResultMapper(SortState sortState, int i) {
        super(1);
        this.kind = i;
        this.$resultCornerRadius = sortState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The value is read on each call, not at construction, so later changes to it are picked
        // up.
        SortState sortState = this.$resultCornerRadius;
        switch (i) {
            case 0:
                return ((Density) obj).toPx(sortState.value);
            default:
                return ((Density) obj).toPx(sortState.value);
        }
    }
}

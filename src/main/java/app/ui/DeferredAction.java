/*
 * Zero-argument callback that either looks up the text line holding a character offset or notifies
 * a presenter about one item; index serves both.
 */
package app.ui;

public final class DeferredAction implements Function0 {
    public final int variant;
    public final Object target;
    public final int index;

    /**
     * Takes index first and variant second; any variant other than 0 takes the notify branch and
     * returns Boolean.TRUE.
     */
    public DeferredAction(int i, int i1, Object obj) {
        this.variant = i1;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((TextLayoutData) ((LineHolder) this.target).layout).multiParagraph.getLineForOffset(this.index);

            default:
                ((Presenter) this.target).notifyItem(this.index);
                Object boolV = Boolean.TRUE;
                return boolV;

        }
    }
}

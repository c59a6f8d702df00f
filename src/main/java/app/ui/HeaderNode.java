/*
 * Gives a BaseNode subclass an int kind that changes only how it prints.
 */
package app.ui;

public final class HeaderNode extends BaseNode {
    public final int kind;

    public HeaderNode(int i) {
        super();
        this.kind = i;
    }

    @Override
    public String toString() {
        // Kind 0 prints "<Head>". Every other kind falls back to BaseNode's text.
        switch (this.kind) {
            case 0:
                return "<Head>";
            default:
                return super.toString();
        }
    }
}

/*
 * Continuation for the owner's lookup: on resume it stores the result, sets the top bit of label,
 * and calls lookup again with a null first argument and itself.
 */
package app.ui;

public final class SuspendingLookup extends ContinuationBase {

    public final LookupSource owner;
    public Object result;
    public int label;
    public String channelId;

    public SuspendingLookup(LookupSource lookupSource, ContinuationBase continuation) {
        super(continuation);
        this.owner = lookupSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.lookup(null, this);
    }
}

/*
 * Wraps the Throwable that closed a channel as a failed ChannelResult, with equality, hash code
 * and text all taken from that cause.
 */
package app.ui;

import kotlinx.coroutines.channels.ChannelResult;

public final class ClosedResult extends ChannelResult.Failed {
    public final Throwable cause;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClosedResult) && CaseUtil.areEqual(this.cause, ((ClosedResult) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0 instead of throwing.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }

    public ClosedResult(Throwable th) {
        this.cause = th;
    }
}

/*
 * Pairs a bounds supplier with the cancellable continuation waiting on it. toString calls the
 * supplier, so each call reads the current bounds.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineName;

public final class PendingRequest {

	public final Function0 currentBounds;
	public final CancellableContinuation continuation;
	
	public PendingRequest(Function0 currentBounds, CancellableContinuation continuation) {
		this.currentBounds = currentBounds;
		this.continuation = continuation;
	}
	
	@Override
	public final String toString() {
		CancellableContinuation fSx = this.continuation;
		String fName = null;
		// When the continuation's context holds any CoroutineName, a fixed label is put between
		// "[" and "](" in the string. The name's own value is not used.
		if ((CoroutineName) fSx.getContext().get(CoroutineName.Key) != null) {
			fName = "Room Invalidation Tracker Refresh";
		}
		StringBuilder builder = new StringBuilder("Request@");
		int hash = hashCode();
		CharsKt.checkRadix(16);
		// After the class-free prefix, the hash is written in lowercase hex, for example
		// Request@1b6d3586(currentBounds()=…, continuation=…).
		String hex = Integer.toString(hash, 16);
		hex.getClass();
		builder.append(hex);
		return builder.append(fName != null ? ComposeRememberHelper.concat("[", fName, "](") : "(").append("currentBounds()=").append(this.currentBounds.invoke()).append(", continuation=").append(fSx).append(')').toString();
	}


}

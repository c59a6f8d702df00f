package app.ui;

public final class PendingRequest {

	public final BoundsSupplier currentBounds;
	public final CancellableTask continuation;
	
	public PendingRequest(BoundsSupplier currentBounds, CancellableTask continuation) {
		this.currentBounds = currentBounds;
		this.continuation = continuation;
	}
	
	@Override
	public final String toString() {
		// Output looks like "Request@1a2b3c[Room Invalidation Tracker
		// Refresh](currentBounds()=..., continuation=...)". The bracket appears only when the
		// context holds a CoroutineLabel. currentBounds is invoked on every call.
		CancellableTask fSx = this.continuation;
		String fName = null;
		if ((CoroutineLabel) fSx.context.get(CoroutineLabel.KEY) != null) {
			fName = "Room Invalidation Tracker Refresh";
		}
		StringBuilder builder = new StringBuilder("Request@");
		int hash = hashCode();
		BatteryIconHolder.checkRadix(16);
		String hex = Integer.toString(hash, 16);
		hex.getClass();
		builder.append(hex);
		return builder.append(fName != null ? ComposeRememberHelper.concat("[", fName, "](") : "(").append("currentBounds()=").append(this.currentBounds.invoke()).append(", continuation=").append(fSx).append(')').toString();
	}


}

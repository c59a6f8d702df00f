/*
 * An immutable value holding a share's title, file list, pass-code token and optional share id,
 * with equality, hash and text form built from all four fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class XunleiShareResult {
	public final String title;
	public final List files;
	public final String passCodeToken;
	public final String shareId;

	public XunleiShareResult(String title, List files, String passCodeToken, String shareId) {
		this.title = title;
		this.files = files;
		this.passCodeToken =  passCodeToken;
		this.shareId = shareId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof XunleiShareResult)) return false;
		var obj = (XunleiShareResult) other;
		// Title, files and token are compared with equals on this side, so they are expected to be
		// non-null; shareId may be null and is compared null-safely.
		return this.title.equals(obj.title)
			   && this.files.equals(obj.files)
			   && this.passCodeToken.equals(obj.passCodeToken)
			   && Intrinsics.areEqual(this.shareId, obj.shareId);
	}

	@Override
	public final int hashCode() {
		// A 31-multiplier chain over the fields in declaration order; a null shareId adds 0.
		int result = this.title.hashCode() * 31;
		result = (((this.files.hashCode() + result) * 31) + this.passCodeToken.hashCode()) * 31;
		return (this.shareId == null ? 0 : this.shareId.hashCode()) + result;
	}

	@Override
	public final String toString() {
		return "XunleiShareResult(title=" + this.title + ", files=" + this.files + ", passCodeToken=" + this.passCodeToken + ", shareId=" + this.shareId + ')';
	}
}

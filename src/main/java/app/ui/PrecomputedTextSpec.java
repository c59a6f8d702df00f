/*
 * IntSpec variant that counts text as precomputed only when it is an android.text.PrecomputedText.
 */
package app.ui;

import android.text.PrecomputedText;

public final class PrecomputedTextSpec extends IntSpec {
	
	public PrecomputedTextSpec(int i) {
		super(i);
	}

	@Override
	public final boolean isPrecomputed(CharSequence cs) {
		if (!(cs instanceof PrecomputedText)) {
			return false;
		}
		return true;
	}
}

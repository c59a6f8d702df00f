/*
 * Modifier element type whose implementations expose a SemanticsPropertyReceiver through
 * getSession.
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.Modifier;

public interface ShareSession2 extends Modifier.Element {
   SemanticsPropertyReceiver getSession();
}

/*
 * Indication instance that keeps its enabled flag, plus a state that RippleCalls.stateLayer
 * derives once from that flag and the given State provider.
 */
package app.ui;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.runtime.State;

public abstract class AbstractToggle implements IndicationInstance {
   public final boolean enabled;
   public final Object state;

   public AbstractToggle(boolean enabled, State provider) {
      this.enabled = enabled;
      this.state = RippleCalls.stateLayer(enabled, provider);
   }
}

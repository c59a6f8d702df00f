package app.ui;

import androidx.compose.runtime.State;

public abstract class AbstractToggle implements Toggleable {
   public final boolean enabled;
   public final RequestCoordinator state;

   public AbstractToggle(boolean enabled, State provider) {
      this.enabled = enabled;
      this.state = new RequestCoordinator(enabled, new StateProvider(provider, 3));
   }
}

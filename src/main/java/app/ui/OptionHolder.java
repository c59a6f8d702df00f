/*
 * Immutable holder that pairs an option's config with its enabled flag and the callback to call
 * for it.
 */
package app.ui;

public final class OptionHolder {
   public final OptionConfig config;

   public final boolean enabled;

   public final OptionCallback listener;

   public OptionHolder(OptionConfig config, boolean enabled, OptionCallback listener) {
      this.config = config;
      this.enabled = enabled;
      this.listener = listener;
   }
}

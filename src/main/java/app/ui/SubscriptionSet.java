/*
 * Wraps a set of subscriptions as a releasable handle, storing the set as passed.
 */
package app.ui;

import java.util.Set;

public final class SubscriptionSet implements Releasable {
   public final Set subscriptions;

   public SubscriptionSet(Set subscriptions) {
      this.subscriptions = subscriptions;
   }
}

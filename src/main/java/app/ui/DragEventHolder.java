/*
 * Holds one Android DragEvent in a public final field, set once.
 */
package app.ui;

import android.view.DragEvent;

public final class DragEventHolder {
   public final DragEvent event;

   public DragEventHolder(DragEvent event) {
      this.event = event;
   }
}

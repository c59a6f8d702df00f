/*
 * Extends ICU's message-formatting Selector with select(int), which returns a Selector for an
 * integer index.
 */
package app.ui;
import android.icu.message2.Selector;

public interface IndexedSelector extends Selector {
    Selector select(int index);
}

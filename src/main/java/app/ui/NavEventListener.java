/*
 * A MutableScrollState that also reacts to nav events through a modifier-local read scope.
 */
package app.ui;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

public interface NavEventListener extends MutableScrollState {
    void onNavEvent(ModifierLocalReadScope modifierLocalReadScope);
}

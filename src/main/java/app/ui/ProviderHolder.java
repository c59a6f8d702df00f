/*
 * Single-method contract for a source that supplies a text Handle on request.
 */
package app.ui;
import androidx.compose.foundation.text.Handle;

public interface ProviderHolder {
    Handle provideHandle();
}

/*
 * A single-method callback that supplies an ImeOptions value whenever its holder asks.
 */
package app.ui;

import androidx.compose.ui.text.input.ImeOptions;

public interface DataSourceProvider {
    ImeOptions createSource();
}

/*
 * Marker type that extends Compose's Modifier and declares no members.
 */
package app.ui;
import androidx.compose.ui.Modifier;

public interface MutableScrollState extends Modifier {}

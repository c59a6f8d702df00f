package app.ui;

import androidx.compose.ui.Modifier;

/** The library base androidx.compose.ui.Modifier.Node under this file's name (build/NAMES.md). */
public abstract class BaseNode extends Modifier.Node {
}

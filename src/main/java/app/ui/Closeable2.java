package app.ui;

import androidx.compose.ui.node.DelegatableNode;

/** The library type androidx.compose.ui.node.DelegatableNode under this file's name (build/NAMES.md). */
public interface Closeable2 extends DelegatableNode {
}

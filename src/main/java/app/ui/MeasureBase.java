package app.ui;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

/** The library type androidx.compose.ui.layout.IntrinsicMeasureScope under this file's name (build/NAMES.md). */
public interface MeasureBase extends IntrinsicMeasureScope {
}

package app.ui;

import androidx.compose.animation.core.TwoWayConverter;

/**
 * Single-method factory turning an TwoWayConverter into a LayoutMath.
 */
public interface ItemFactory {
    LayoutMath create(TwoWayConverter spec);
}

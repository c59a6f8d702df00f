package app.ui;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's standard easing, FastOutSlowInEasing, under the names the files use (build/NAMES.md). */
public final class Easings {
    public static final Easing standard = EasingKt.getFastOutSlowInEasing();
    public static final Easing defaultEasing = standard;

    private Easings() {
    }
}

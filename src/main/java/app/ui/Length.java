/*
 * Declares scale, duration and Brush fill accessors plus orElse and merge combinators.
 */
package app.ui;

import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function0;

public interface Length
{
    float getScale();

    long getDuration();

    Length orElse(final Function0 p0);

    Brush getFill();

    Length merge(final Length p0);
}

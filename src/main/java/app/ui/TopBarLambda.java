/*
 * A two-argument Compose content lambda. It calls LoginComponents.topBar with the color, title and
 * back callback captured at construction, plus the composer and the unboxed changed flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The login card scaffold's top bar: title and back button on the screen's color. */
public final class TopBarLambda implements Function2 {
    /**
     * A packed Color long, like the values ThemeColors holds.
     */
    private final long containerColor;
    private final String title;
    private final Function0 onBack;

    public TopBarLambda(long containerColor, String title, Function0 onBack) {
        this.containerColor = containerColor;
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return LoginComponents.topBar(this.containerColor, this.title, this.onBack, (Composer) composer, ((Integer) changed).intValue());
    }
}

package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** A bottom-bar tab's content (kind 0): icon and label, highlighted when selected. */
public final class NavItemContentLambda implements Function2 {
    private final NavItem item;
    private final boolean selected;

    public NavItemContentLambda(NavItem item, boolean selected, int kind) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return BottomNavBarKt.navItemContent(this.item, this.selected, (Composer) composer, ((Integer) changed).intValue());
    }
}

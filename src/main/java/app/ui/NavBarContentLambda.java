package app.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The bottom bar's content: its row of tabs. */
public final class NavBarContentLambda implements Function2 {
    private final List items;
    private final int selectedIndex;
    private final Function1 onItemSelected;

    public NavBarContentLambda(List items, int selectedIndex, Function1 onItemSelected) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return BottomNavBarKt.navBarContent(this.items, this.selectedIndex, this.onItemSelected, (Composer) composer, ((Integer) changed).intValue());
    }
}

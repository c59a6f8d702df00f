package app.ui;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * TextContextMenuLambda is foundation's dropdown-provider lambda (key 129995601); the OpenContextMenu
 * it calls is private, so this runs foundation's own instance of that lambda. The force bit is set:
 * the copy has already decided to execute.
 */
public final class TextContextMenuCalls {
    private TextContextMenuCalls() {
    }

    public static void openContextMenu(TextContextMenuSession session, TextContextMenuDataProvider dataProvider,
            Function0 anchorLayoutCoordinates, Composer composer, int changed) {
        ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.INSTANCE.getLambda$129995601$foundation()
                .invoke(session, dataProvider, anchorLayoutCoordinates, composer, changed | 1);
    }
}

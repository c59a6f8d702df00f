/*
 * Adapts a four-argument compose callback: it casts the arguments to layout info, a render
 * modifier, a composer and an int, then passes them with the stored view model to one of two
 * content renderers chosen by kind.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class ComposableDispatcher2 implements ComposeFunction4 {
    public final int kind;
    public final FileBrowserViewModel2 owner;

    public ComposableDispatcher2(FileBrowserViewModel2 fileBrowserViewModel2, int i) {
        this.kind = i;
        this.owner = fileBrowserViewModel2;
    }

    @Override // app.ui.ComposeFunction4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int i = this.kind;
        LayoutInfo layoutInfo = (LayoutInfo) first;
        RenderModifier renderModifier = (RenderModifier) second;
        Composer composer = (Composer) third;
        int intValue = ((Integer) fourth).intValue();
        // Kind 0 picks the move-sheet list; every other value falls to the default renderer.
        switch (i) {
            case 0:
                return CloudScreenKt.moveSheetListContent(this.owner, layoutInfo, renderModifier, composer, intValue);
            default:
                return LayoutHelper.renderContent(this.owner, layoutInfo, renderModifier, composer, intValue);
        }
    }
}

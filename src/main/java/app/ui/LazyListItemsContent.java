/*
 * Fills a lazy list scope with one entry per element of items. mode picks one of two setups: mode
 * 0 uses KeyCounter 25, DispatchFunction2 13, ContentTypeProvider 7 and ItemsContent. Any other
 * mode uses KeyCounter 26, DispatchFunction2 14, ContentTypeProvider 8 and ItemsContentAlt. Both
 * item builders get the list and itemFactory.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;

import app.ui.cc3;
import app.ui.v11;
import app.ui.yi1;

public final class LazyListItemsContent implements v11 {
    public final ArrayList items;
    public final DownloadTaskState itemFactory;
    public final int mode;

    public LazyListItemsContent(ArrayList list, DownloadTaskState mediaPreviewLoader, int i) {
        this.mode = i;
        this.items = list;
        this.itemFactory = mediaPreviewLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned unchanged from every branch.
        cc3 unit = cc3.a;
        yi1 composeScope = (yi1) obj;
        ArrayList list = this.items;
        switch (this.mode) {
            case 0:
                KeyCounter keyCounter = new KeyCounter(25);
                // Count, key function, content-type function and composable item body are all
                // derived from the same list, so the list must not change size between this call
                // and the items being read.
                composeScope.a(list.size(), new DispatchFunction2(13, keyCounter, list), new ContentTypeProvider(list, 7), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemsContent(list, this.itemFactory)));
                return unit;
            default:
                KeyCounter keyCounter2 = new KeyCounter(26);
                composeScope.a(list.size(), new DispatchFunction2(14, keyCounter2, list), new ContentTypeProvider(list, 8), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemsContentAlt(list, this.itemFactory)));
                return unit;
        }
    }
}

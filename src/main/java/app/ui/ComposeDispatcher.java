/*
 * Stores four captured objects and a changed-flags int, then replays one of four composable calls
 * when Compose invokes it with a Composer and an int. The variant picks the call and decides how
 * the four generic slots are cast, so a slot holding the wrong type for its variant fails with
 * ClassCastException only at invoke time.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

public final class ComposeDispatcher implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    /**
     * The flags come fifth and the variant last.
     */
    public ComposeDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                ProvidableCompositionLocal local = (ProvidableCompositionLocal) this.second;
                Function5 contextMenu = (Function5) this.third;
                Function2 contentView = (Function2) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the stored flags, which Compose reads as a forced call, and
                // normalises them with updateChangedFlags; the caller's int is unboxed and
                // dropped.
                TextContextMenuKt.ProvideBasicTextContextMenu(modifier, local, contextMenu, contentView, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }

            case 1: {
                ComposableLambdaImpl impl = (ComposableLambdaImpl) this.first;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Hands the three remaining slots to the lambda implementation as its arguments,
                // together with both the stored flags and the caller's int.
                return ComposableLambdaImpl.j(impl, this.second, this.third, this.fourth, this.changedFlags, composer2, intValue);
            }

            case 2: {
                List accounts = (List) this.first;
                Function0 onRefresh = (Function0) this.second;
                Function0 onCreateAccount = (Function0) this.third;
                Function1 onAccountSelected = (Function1) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike variant 0 the stored flags go through unchanged; getClass on the boxed
                // int only fails fast when it is null.
                UcCloudScreenKt.accountList(accounts, onRefresh, onCreateAccount, onAccountSelected, composer3, this.changedFlags);
                return unit;
            }

            default: {
                Context context = (Context) this.first;
                UpdateInfo updateInfo = (UpdateInfo) this.second;
                Function0 onUpdate = (Function0) this.third;
                Function0 onDismiss = (Function0) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                RootScreens.showOptionalUpdateOverlay(context, updateInfo, onUpdate, onDismiss, composer4, this.changedFlags);
                return unit;
            }

        }
    }
}

/*
 * Turns a stored set of four objects and two ints into one two-argument invoke, which calls the
 * composable picked by kind with p0 as the Composer and returns cc3.a. Each constructor places its
 * arguments into first to fourth in the layout that its kinds' casts expect, and flags and mask
 * are forwarded as int arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.draronex.app.data.network.model.DownloadLink;
import com.draronex.app.data.network.model.QuotaInfo;

import java.util.List;

public final class ComposableLambdaDispatcher implements x11 {

    /**
     * Picks the call made in invoke: 0 to 9 each have a case, and any other value goes to the
     * default branch.
     */
    public final int kind;
    /**
     * For most kinds, the low bit is set and the result passed through updateChangedFlags before
     * the call. Kinds 3 and 9 pass it unchanged as the changed flags, and kind 0 passes it
     * unchanged as the first argument of actionRow.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int mask;

    /**
     * Kind 0 constructor: four t11 values for actionRow.
     */
    public ComposableLambdaDispatcher(int flags, t11 first, t11 second, t11 third, t11 fourth, int mask) {
        this.kind = 0;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        int i2 = this.flags;
        cc3 unit = cc3.a;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Each case casts the stored fields to the types its callee takes, so a dispatcher built
        // with a constructor that does not match its kind fails here with a ClassCastException,
        // unless the value is null.
        switch (i) {
            case 0:
                ActionRowKt.actionRow(i2, (t11) obj4, (t11) obj3, (t11) obj2, (t11) obj, (Composer) p0, this.mask);
                return unit;
            case 1:
                ContextMenuKt.ContextMenuPopup((OffsetMapper) obj3, (t11) obj4, (os1) obj2, (v11) obj, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.mask);
                return unit;
            case 2:
                DownloadLinkDialogKt.DownloadLinkDialog((DownloadLink) obj2, (t11) obj4, (t11) obj3, (os1) obj, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.mask);
                return unit;
            case 3:
                QuotaPanelKt.quotaPanel((TabItem) obj2, (QuotaInfo) obj, (t11) obj4, (t11) obj3, (Composer) p0, this.flags, this.mask);
                return unit;
            case 4:
                IconComponents.Icon((IconImage) obj4, (m40) obj3, (String) obj2, (os1) obj, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.mask);
                return unit;
            // Kinds 5 and 6 call the same LazyLayout name but cast fourth to different types, so
            // they reach different overloads.
            case 5:
                LazyLayouts.LazyLayout((t11) obj4, (os1) obj3, (PrefetchState) obj2, (x11) obj, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.mask);
                return unit;
            case 6:
                LazyLayouts.LazyLayout((t11) obj4, (os1) obj3, (PrefetchState) obj2, (LazyMeasurePolicy) obj, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.mask);
                return unit;
            case 7:
                LoginScreenKt.LoginScreen((AuthRepository) obj2, (t11) obj4, (t11) obj3, (os1) obj, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.mask);
                return unit;
            case 8:
                ThemeKt.MaterialTheme((n40) obj4, (ThemeShapes) obj3, (ThemeTypography) obj2, (x11) obj, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.mask);
                return unit;
            case 9:
                TextDialogKt.textDialog((String) obj2, (t11) obj4, (t11) obj3, (os1) obj, (Composer) p0, this.flags, this.mask);
                return unit;
            // Kind 10 lands here, as does any kind above 10.
            default:
                CrumbBarKt.CrumbBar((String) obj4, (List) obj3, (v11) obj2, (os1) obj, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.mask);
                return unit;
        }
    }

    /**
     * General constructor: the caller gives kind and the four fields in order.
     */
    public ComposableLambdaDispatcher(Object first, Object second, Object third, Object fourth, int flags, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Puts the object argument in third and the os1 value in fourth, which matches the casts of
     * kinds 2, 7 and 9.
     */
    public ComposableLambdaDispatcher(Object third, t11 first, t11 second, os1 fourth, int flags, int mask, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Kind 3 constructor, placing the TabItem in third and the QuotaInfo in fourth to match the
     * argument order of quotaPanel.
     */
    public ComposableLambdaDispatcher(TabItem third, QuotaInfo fourth, t11 first, t11 second, int flags, int mask) {
        this.kind = 3;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Kind 1 constructor: the OffsetMapper goes in second, and ContextMenuPopup takes it as its
     * first argument.
     */
    public ComposableLambdaDispatcher(OffsetMapper second, t11 first, os1 third, v11 fourth, int flags, int mask) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.mask = mask;
    }
}

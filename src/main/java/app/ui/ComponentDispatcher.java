/*
 * Binds one label string to one of eight label composables, chosen by the variant fixed at
 * construction, so a single class can serve as the three-argument content lambda for several cloud
 * screens. invoke passes the scope and composer through and unboxes the third argument as the
 * Compose changed-flags int.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class ComponentDispatcher implements Function3 {
    public final int variant;
    public final String label;

    public ComponentDispatcher(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variants 2 and 5 expect an ItemContentSlot as the first argument and the others a
        // ColumnScopeRef, so a mismatched scope fails with ClassCastException; any value other
        // than 0 to 6 takes the default branch.
        switch (this.variant) {
            case 0:
                return QuarkCloudScreenKt.pathLabel(this.label, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 1:
                return CloudScreenKt.moveHereLabel(this.label, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 2:
                return CrashLogTextKt.crashText(this.label, (ItemContentSlot) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 3:
                return FeijipanCloudScreenKt.movePathLabel(this.label, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 4:
                return Pan123CloudScreenKt.moveHereLabel(this.label, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 5:
                return UcCloudScreenKt.pathLabel(this.label, (ItemContentSlot) obj, (Composer) obj2, ((Integer) obj3).intValue());

            case 6:
                return XunleiCloudScreenKt.pathLabel(this.label, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());

            default:
                return C139CloudScreenKt.pathLabel(this.label, (ColumnScopeRef) obj, (Composer) obj2, ((Integer) obj3).intValue());

        }
    }
}

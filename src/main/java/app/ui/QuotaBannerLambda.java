/*
 * Captures every argument of the quota banner composable, so that it can run later as a
 * two-argument callable given a Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import com.draronex.app.data.network.model.QuotaInfo;

public final class QuotaBannerLambda implements x11 {
    public final int changed;
    public final int changedTwo;
    public final boolean enabled;
    public final QuotaInfo quotaInfo;
    public final long quotaSize;
    public final TabItem state;
    public final t11 onClick;

    public QuotaBannerLambda(TabItem item, long qs, QuotaInfo qi, boolean isEnabled, t11 fn, int c, int cT) {
        super();
        this.state = item;
        this.quotaSize = qs;
        this.quotaInfo = qi;
        this.enabled = isEnabled;
        this.onClick = fn;
        this.changed = c;
        this.changedTwo = cT;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number)p2).intValue();
        QuotaBannerKt.QuotaBanner(this.state, this.quotaSize, this.quotaInfo, this.enabled, this.onClick, ((Composer)p1), this.changed, this.changedTwo);
        return kotlin.Unit.INSTANCE;
    }
}

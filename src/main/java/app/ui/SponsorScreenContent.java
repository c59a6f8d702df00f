/*
 * Stores the sponsor screen's arguments and composes SponsorPaymentUi.SponsorScreen again with the
 * Composer passed to invoke. Both branches of the kind switch make the same call, so kind does not
 * change behaviour.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SponsorScreenContent implements Function2 {
    public final int kind;
    public final AuthRepository sponsors;
    public final UserSession sponsorState;
    /**
     * onBack holds the constructor's onDismiss argument and onRetry holds onSubscribe;
     * SponsorScreen receives them in that order.
     */
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed1;

    public SponsorScreenContent(AuthRepository sponsors2, UserSession state, Function0 onDismiss, Function0 onSubscribe, Modifier modifier, int $changed, int $changed1, int i) {
        this.kind = i;
        this.sponsors = sponsors2;
        this.sponsorState = state;
        this.onBack = onDismiss;
        this.onRetry = onSubscribe;
        this.$modifier = modifier;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                // Only the first mask goes through updateChangedFlags, with its low bit set; for
                // example $$changed 4 becomes updateChangedFlags(5). $$changed1 is passed as
                // stored.
                SponsorPaymentUi.SponsorScreen(this.sponsors, this.sponsorState, this.onBack, this.onRetry, this.$modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                SponsorPaymentUi.SponsorScreen(this.sponsors, this.sponsorState, this.onBack, this.onRetry, this.$modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}

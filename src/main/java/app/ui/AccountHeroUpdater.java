/*
 * Recomposes MineScreen's account card by re-running MineScreenKt.recomposeAccountHero with the
 * captured account, click callback and changed mask, then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MineScreen's account card (kind 17). */
public final class AccountHeroUpdater implements Function2 {
    private final UserProfile account;
    private final Function0 onActionClick;
    private final int changed;

    public AccountHeroUpdater(UserProfile account, Function0 onActionClick, int changed, int kind) {
        this.account = account;
        this.onActionClick = onActionClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The mask captured at construction goes to the call, not the flags argument passed to
        // invoke.
        MineScreenKt.recomposeAccountHero(this.account, this.onActionClick, (Composer) composer, this.changed);
        return Unit.INSTANCE;
    }
}

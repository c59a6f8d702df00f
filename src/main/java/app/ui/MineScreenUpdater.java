package app.ui;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MineScreen: replays it with its arguments and the force bit. */
public final class MineScreenUpdater implements Function2 {
    private final TopAppBarScrollBehavior bar;
    private final UserProfile account;
    private final Function0 onSettingsClick;
    private final Function0 onSupportClick;
    private final Function0 onTutorialClick;
    private final Function0 onAccountClick;
    private final Modifier modifier;
    private final int flags;
    private final int defaultFlag;

    public MineScreenUpdater(TopAppBarScrollBehavior bar, UserProfile account, Function0 onSettingsClick, Function0 onSupportClick,
                             Function0 onTutorialClick, Function0 onAccountClick, Modifier modifier, int flags, int defaultFlag) {
        this.bar = bar;
        this.account = account;
        this.onSettingsClick = onSettingsClick;
        this.onSupportClick = onSupportClick;
        this.onTutorialClick = onTutorialClick;
        this.onAccountClick = onAccountClick;
        this.modifier = modifier;
        this.flags = flags;
        this.defaultFlag = defaultFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MineScreenKt.MineScreen(this.bar, this.account, this.onSettingsClick, this.onSupportClick, this.onTutorialClick,
                this.onAccountClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlag);
        return Unit.INSTANCE;
    }
}

/*
 * Function2 that renders MainScreen for a given Composer, holding the four screen arguments and
 * the changed flags of the original call. invoke() casts the first argument to Composer,
 * null-checks the second as an Integer without using its value, and calls MainScreen with
 * updateChangedFlags(changedFlags | 1). Every kind value, 0 through 7 and the default, runs the
 * same call, so kind does not change the outcome.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final int kind;
    public final AuthRepository navState;
    public final RootRoute drawerState;
    public final UnaryFunction actions;
    public final Function0 onBack;
    /**
     * The caller's changed bit mask; the stored value is never modified, and invoke ORs in bit 0
     * on every call.
     */
    public final int changedFlags;

    /**
     * Parameter order matters: i becomes changedFlags and i2 becomes kind.
     */
    public MainScreenContent(AuthRepository authRepository, RootRoute rootRoute, UnaryFunction function1, Function0 function0, int i, int i2) {
        this.changedFlags = i;
        this.kind = i2;
        this.navState = authRepository;
        this.drawerState = rootRoute;
        this.actions = function1;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MainScreenKt.MainScreen(this.navState, this.drawerState, this.actions, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MainScreenKt.MainScreen(this.navState, this.drawerState, this.actions, this.onBack, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                MainScreenKt.MainScreen(this.navState, this.drawerState, this.actions, this.onBack, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                MainScreenKt.MainScreen(this.navState, this.drawerState, this.actions, this.onBack, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                MainScreenKt.MainScreen(this.navState, this.drawerState, this.actions, this.onBack, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                MainScreenKt.MainScreen(this.navState, this.drawerState, this.actions, this.onBack, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                MainScreenKt.MainScreen(this.navState, this.drawerState, this.actions, this.onBack, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                MainScreenKt.MainScreen(this.navState, this.drawerState, this.actions, this.onBack, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stores the item list, selected index, selection callback and modifier of one BottomNavBar call
 * so the call can be replayed as a Function2. Invoke ignores the Integer argument, rebuilds the
 * changed flags, forwards everything with the Composer to BottomNavBarKt.BottomNavBar and returns
 * Unit.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class BottomNavBarComposable implements Function2 {
	public final List items;
	public final int selectedIndex;
	public final Function1 onItemSelected;
	public final Modifier modifier;
	public final int changedFlags;
	public final int extraFlags;

	public BottomNavBarComposable(List items, int selectedIndex, Function1 onItemSelected, Modifier modifier, int changedFlags, int extraFlags) {
		this.items = items;
		this.selectedIndex = selectedIndex;
		this.onItemSelected = onItemSelected;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
		this.extraFlags = extraFlags;
	}

	@Override 
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// OR-ing in 1 forces the bar to run again on replay; for example, changedFlags 4 becomes 5
		// before conversion.
		int extraFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		BottomNavBarKt.BottomNavBar(this.items, this.selectedIndex, this.onItemSelected, this.modifier, composer, extraFlags, this.extraFlags);
		return Unit.INSTANCE;
	}
}

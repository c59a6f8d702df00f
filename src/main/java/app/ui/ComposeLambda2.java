/*
 * Captures five objects and a kind in one Function2 that, when invoked with a Composer and an
 * Integer, calls one of six composable content functions chosen by kind. Each constructor files
 * its arguments into the five generic fields, and the matching switch branch casts them back and
 * forwards them with the two call arguments. The slot a value is stored in must therefore match
 * the cast its kind's branch applies, or invoke fails with a ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposeLambda2 implements Function2 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;

	/**
	 * General constructor used for kinds 0, 1 and 3; the caller supplies kind, and any value
	 * outside 0 to 4 reaches the default branch of invoke.
	 */
	public ComposeLambda2(Function0 first, MutableState second, CoroutineScope third, TaskDisplay fifth, Function0 fourth, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fifth = fifth;
		this.fourth = fourth;
	}

	/**
	 * Fixes kind to 4; case 4 then passes second, fourth, third and fifth to settingsContent in
	 * that order, not in field-name order.
	 */
	public ComposeLambda2(SettingsStore first, MutableState second, MutableState fourth, MutableState third, MutableState fifth) {
		kind = 4;
		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.third = third;
		this.fifth = fifth;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		var arg1Val = (Composer) arg1;
		var arg2Val = (Integer) arg2;
		int kind = this.kind;
		var fourth = this.fourth;
		var fifth = this.fifth;
		var third = this.third;
		var second = this.second;
		var first = this.first;

		// Every branch forwards the Composer and Integer unchanged as the last two arguments.
		switch (kind) {
			case 0:
				return BaiduLoginScreenKt.topBarContent(
						(Function0<Unit>) first,
						(MutableState) second,
						(CoroutineScope) third,
						(TopBarState) fifth,
						(Function0<Unit>) fourth,
						arg1Val,
						arg2Val
				);
			case 1:
				return QuarkTopBarKt.topBarContent(
						(Function0<Unit>) first,
						(MutableState) second,
						(CoroutineScope) third,
						(QuarkTopBarState) fifth,
						(Function0<Unit>) fourth,
						arg1Val,
						arg2Val
				);
			case 2:
				// Passes fourth ahead of second, matching the order the kind 2 constructor
				// received them in.
				return LoginComponents.cardContent(
						(FrameSink2) first,
						(String) fourth,
						(String) second,
						(ComposableFunction3) third,
						(String) fifth,
						arg1Val,
						arg2Val
				);
			case 3:
				return QuarkLoginScreenKt.topAppBarContent(
						(Function0<Unit>) first,
						(MutableState) second,
						(CoroutineScope) third,
						(LoginViewModel) fifth,
						(Function0<Unit>) fourth,
						arg1Val,
						arg2Val
				);
			case 4:
				return SettingsScreenKt.settingsContent(
						(SettingsStore) first,
						(MutableState) second,
						(MutableState) fourth,
						(MutableState) third,
						(MutableState) fifth,
						arg1Val,
						arg2Val
				);
			// Reached for any kind not matched above, so a kind given to the general constructor
			// other than 0, 1, 3 or 4 lands here.
			default:
				return LoginScreenKt2.topAppBarContent(
						(Function0<Unit>) first,
						(MutableState) second,
						(CoroutineScope) third,
						(AppBarState) fifth,
						(Function0<Unit>) fourth,
						arg1Val,
						arg2Val
				);
		}
	}

	/**
	 * Fixes kind to 2 for the card content branch.
	 */
	public ComposeLambda2(FrameSink2 first, String fourth, String second, ComposableFunction3 third, String fifth) {
		kind = 2;
		this.first = first;
		this.fourth = fourth;
		this.second = second;
		this.third = third;
		this.fifth = fifth;
	}
}

/*
 * Captures every argument of one BasicText call so it can be replayed later as a Function2 over a
 * Composer and an Integer. On invoke the Integer is only cast and its value is ignored. The
 * changed flags are rebuilt, and the stored values, the composer and the untouched extraFlags go
 * on to BasicTextHelper.BasicText_4YKlhWE, with Unit returned.
 */
package app.ui;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

public final class BasicTextComposable implements Function2 {
	public final AnnotatedString text;
	public final Modifier modifier;
	public final TextStyle textStyle;
	public final Function1 onTextLayout;
	public final int overflow;
	public final boolean softWrap;
	public final int maxLines;
	public final Map inlineContent;
	public final int changedFlags;
	public final int extraFlags;

	public BasicTextComposable(AnnotatedString annotatedText, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, Map inlineContent, int changedFlags, int extraFlags) {
		this.text = annotatedText;
		this.modifier = modifier;
		this.textStyle = textStyle;
		this.onTextLayout = onTextLayout;
		this.overflow = overflow;
		this.softWrap = softWrap;
		this.maxLines = maxLines;
		this.inlineContent = inlineContent;
		this.changedFlags = changedFlags;
		this.extraFlags = extraFlags;
	}

	@Override 
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// Setting the lowest bit tells Compose to run the call rather than skip it. For example,
		// changedFlags 6 becomes 7 before updateChangedFlags converts it.
		int extraFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		BasicTextHelper.BasicText_4YKlhWE(this.text, this.modifier, this.textStyle, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.inlineContent, composer, extraFlags, this.extraFlags);
		return Unit.INSTANCE;
	}
}

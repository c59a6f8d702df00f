/*
 * Keeps the login card's gradient, texts and content slot so Compose can run the scaffold body
 * later. invoke casts padding to PaddingValues and unboxes the changed flags to an int. It then
 * hands everything to LoginComponents.cardBody along with the stored values.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function3;

/** The login card scaffold's body: the card centred in the scaffold's padding. */
public final class CardScaffoldLambda implements Function3 {
    private final Brush gradient;
    private final String body;
    private final String helperText;
    private final ComposableFunction3 content;
    private final String caption;

    public CardScaffoldLambda(Brush gradient, String body, String helperText, ComposableFunction3 content, String caption) {
        this.gradient = gradient;
        this.body = body;
        this.helperText = helperText;
        this.content = content;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        return LoginComponents.cardBody(this.gradient, this.body, this.helperText, this.content, this.caption, (PaddingValues) padding, (Composer) composer, ((Integer) changed).intValue());
    }
}

/*
 * A two-argument function object that renders one captured string as Compose content: invoke casts
 * its arguments to the Composer and the changed flags, and the kind then picks which composable
 * body receives the text.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import com.draronex.app.crash.CrashActivity;

import kotlin.jvm.functions.Function2;

/** Composable content lambdas that capture one string; the kind picks the body (11, 12: LoginComponents' title and field label). */
public final class CrashLogLambda implements Function2 {
    public final String text;
    public final int kind;

    public CrashLogLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 7:
                return CrashActivity.crashScreenContent$lambda$0((Composer) composer, (Integer) changed, this.text);
            case 11:
                return LoginComponents.titleText((Composer) composer, (Integer) changed, this.text);
            case 12:
                return LoginComponents.labelText((Composer) composer, (Integer) changed, this.text);
            // Any kind other than 7, 11 or 12 falls through to the crash-log body, so an unknown
            // kind draws the log instead of failing.
            default:
                return CrashActivity.crashLogContent$lambda$0((Composer) composer, (Integer) changed, this.text);
        }
    }
}

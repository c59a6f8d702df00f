/*
 * A Compose restart lambda that picks its target by kind. Only kind 8 is handled: it calls
 * TutorialScreenKt.restartSectionCard with the stored subject, cast to TutorialSection, and the
 * stored changed mask.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda by kind (8: a tutorial section's card). */
public final class RecomposeLambdas implements Function2 {
    private final int changed;
    private final int kind;
    private final Object subject;

    public RecomposeLambdas(int changed, int kind, Object subject) {
        this.changed = changed;
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 8:
                TutorialScreenKt.restartSectionCard((TutorialSection) this.subject, (Composer) composer, this.changed);
                return Unit.INSTANCE;
            default:
                // Any other kind fails at once, so a new kind needs its own case here.
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
    }
}

package app.ui;

import app.ui.a82;
import app.ui.ce1;
import app.ui.nn2;
import app.ui.ud1;
import app.ui.x72;
import app.ui.zh2;

/**
 * Stateless singleton whose shared descriptor names the type "kotlin.Boolean".
 */
public final class BooleanSerializer implements ud1 {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final a82 descriptor = new a82("kotlin.Boolean", x72.c);

    @Override
    public final Object a(ce1 decoder) {
        return decoder.l();
    }

    @Override
    public final void b(zh2 encoder, Object bool) {
        // A non-Boolean value fails the cast with ClassCastException.
        encoder.b((Boolean) bool);
    }

    @Override
    public final nn2 c() {
        return descriptor;
    }
}

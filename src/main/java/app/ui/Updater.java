package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * androidx.compose.runtime.Updater's members under the names the decompiled files use; the library's
 * are name-mangled (constructor-impl, set-impl) and so can't be called from Java (build/NAMES.md).
 * The bodies are the library's.
 */
public final class Updater {
    private Updater() {
    }

    /** Updater.constructor-impl: the updater is the composer itself. */
    public static Composer constructor_impl(Composer composer) {
        return composer;
    }

    /** Updater.set-impl: applies block with value to the node when inserting or when value changed. */
    public static void set_impl_2(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void set_impl(Composer composer, Object value, Function2 block) {
        set_impl_2(composer, value, block);
    }
}

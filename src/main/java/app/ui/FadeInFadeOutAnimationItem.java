/*
 * Pairs a key with the composable transition that renders it, as a value type whose equality and
 * hash cover both fields.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final Function3 transition;

    public FadeInFadeOutAnimationItem(Object key, ComposableLambda transition) {
        this.key = key;
        this.transition = transition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem other = (FadeInFadeOutAnimationItem) obj;
        return CaseUtil.areEqual(this.key, other.key) && CaseUtil.areEqual(this.transition, other.transition);
    }

    public final int hashCode() {
        // The key may be null and then adds 0, but transition is dereferenced directly, so it must
        // not be null.
        return this.transition.hashCode() + (this.key == null ? 0 : this.key.hashCode()) * 31;
    }

    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}

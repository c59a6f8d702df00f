/*
 * Immutable holder for one coroutine Job, set once in the constructor.
 */
package app.ui;

import kotlinx.coroutines.Job;

public final class ValueHolder {
    public final Job value;

    public ValueHolder(Job value) {
        this.value = value;
    }
}

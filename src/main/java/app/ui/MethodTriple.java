/*
 * Holds three reflected Method objects given at construction; it has no behavior of its own.
 */
package app.ui;

import java.lang.reflect.Method;

public final class MethodTriple {
    public final Method getter;
    public final Method setter;
    public final Method checker;

    public MethodTriple(Method getter, Method setter, Method checker) {
        this.getter = getter;
        this.setter = setter;
        this.checker = checker;
    }
}

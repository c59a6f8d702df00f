package app.ui;

/** The library type kotlin.jvm.functions.Function3 under this file's name (build/NAMES.md). */
public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
}

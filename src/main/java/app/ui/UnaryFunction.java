package app.ui;

/** The library type kotlin.jvm.functions.Function1 under this file's name (build/NAMES.md). */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}

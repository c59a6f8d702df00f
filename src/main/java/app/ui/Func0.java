package app.ui;

/** The library type kotlin.jvm.functions.Function0 under this file's name (build/NAMES.md). */
public interface Func0 extends kotlin.jvm.functions.Function0 {
}

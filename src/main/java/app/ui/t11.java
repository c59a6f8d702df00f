package app.ui;

/** The library type kotlin.jvm.functions.Function0 under this file's name (build/NAMES.md). */
public interface t11 extends kotlin.jvm.functions.Function0 {
}

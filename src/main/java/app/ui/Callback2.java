package app.ui;

/** The library type kotlin.jvm.functions.Function2 under this file's name (build/NAMES.md). */
public interface Callback2 extends kotlin.jvm.functions.Function2 {
}

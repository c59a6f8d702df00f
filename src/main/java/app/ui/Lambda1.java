package app.ui;

/** The library type kotlin.jvm.functions.Function1 under this file's name (build/NAMES.md). */
public interface Lambda1 extends kotlin.jvm.functions.Function1 {
}

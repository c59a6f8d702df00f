package app.ui;

/** A Compose node factory, kotlin.jvm.functions.Function0<ComposeUiNode>, under this file's name (build/NAMES.md). */
public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}

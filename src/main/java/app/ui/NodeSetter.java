package app.ui;

/** A Compose node setter, kotlin.jvm.functions.Function2<ComposeUiNode, T, Unit>, under this file's name (build/NAMES.md). */
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}

package app.ui;

/** A Compose node setter, kotlin.jvm.functions.Function2<ComposeUiNode, T, Unit>, under this file's name (build/NAMES.md). */
public interface KeyHashSetter extends kotlin.jvm.functions.Function2 {
}

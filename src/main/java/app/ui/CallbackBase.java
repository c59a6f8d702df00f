package app.ui;

/** The common type of the one-method failure callbacks (ErrorCallback); it declares nothing itself. */
public interface CallbackBase {
}

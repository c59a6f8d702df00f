package app.ui;

public final class NoOpHandler extends BaseHandler {
   @Override
   public final void handle(EditorHost session, InputSession editorHost, TextFieldState value, boolean textFieldState) {
   }
}

/*
 * Two-valued enum separating editable text from static text.
 */
package app.ui;

public enum TextKind {
   EditableText,
   StaticText;

   TextKind() {
   }
}

package app.ui;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoUpdater {
   public final CursorAnchorInfo.Builder builder;
   public SavedState pendingRequest;
   public final float[] matrixValues;
   public final TextLayout textLayout;
   public final Matrix matrix;
   public final EditorHost state;
   public final TextFieldState layoutState;
   public boolean wantsInsertionMarkers;
   public boolean wantsComposingBounds;
   public boolean wantsEditorBounds;
   public boolean wantsVisibleLines;
   public final CoroutineScope scope;

   public CursorAnchorInfoUpdater(
           EditorHost state, TextFieldState layoutState, TextLayout textLayout, CoroutineScope scope
   ) {
      this.state = state;
      this.layoutState = layoutState;
      this.textLayout = textLayout;
      this.scope = scope;
      this.builder = new CursorAnchorInfo.Builder();
      this.matrixValues = FloatArrays.create();
      this.matrix = new Matrix();
   }

   public final CursorAnchorInfo buildCursorAnchorInfo() {
      TextFieldState layoutState = this.layoutState;
      CoordinatesProvider coordinates = layoutState.getLayoutCoordinates();
      if (coordinates != null) {
         if (!coordinates.isAttached()) {
            coordinates = null;
         }

         if (coordinates != null) {
            CoordinatesProvider decoration = (CoordinatesProvider)layoutState.decorationBounds.getValue();
            if (decoration != null) {
               if (!decoration.isAttached()) {
                  decoration = null;
               }

               if (decoration != null) {
                  CoordinatesProvider textField = (CoordinatesProvider)layoutState.textFieldBounds.getValue();
                  if (textField != null) {
                     if (!textField.isAttached()) {
                        textField = null;
                     }

                     if (textField != null) {
                        TextLayoutResult layout = layoutState.getTextLayoutResult();
                        if (layout != null) {
                           EditorSnapshot snapshot = this.state.snapshot();
                           float[] values = this.matrixValues;
                           FloatArrays.reset(values);
                           coordinates.transformToWindow(values);
                           Matrix matrix = this.matrix;
                           Util.setValues(matrix, values);
                           Rect2 decorationRect = Geometry.boundsOf(decoration).translate(coordinates.localPositionOf(decoration, 0L));
                           Rect2 textFieldRect = Geometry.boundsOf(textField).translate(coordinates.localPositionOf(textField, 0L));
                           long selection = snapshot.selection;
                           TextRange composition = snapshot.composition;
                           boolean insertionMarkers = this.wantsInsertionMarkers;
                           boolean composingBounds = this.wantsComposingBounds;
                           boolean editorBounds = this.wantsEditorBounds;
                           boolean visibleLines = this.wantsVisibleLines;
                           CursorAnchorInfo.Builder builder = this.builder;
                           builder.reset();
                           builder.setMatrix(matrix);
                           int selectionStart = TextRange.getStart(selection);
                           builder.setSelectionRange(selectionStart, TextRange.getEnd(selection));
                           TextDirection rtl = TextDirection.Rtl;
                           // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left.
                           if (insertionMarkers && selectionStart >= 0) {
                              Rect2 cursor = layout.getBoundingBox(selectionStart);
                              float x = Coercion.coerceIn(cursor.left, 0.0F, (int)(layout.size >> 32));
                              boolean topVisible = Hit.contains(decorationRect, x, cursor.top);
                              boolean bottomVisible = Hit.contains(decorationRect, x, cursor.bottom);
                              boolean isRtl = layout.getDirection(selectionStart) == rtl;
                              int flags;
                              if (!topVisible && !bottomVisible) {
                                 flags = 0;
                              } else {
                                 flags = 1;
                              }

                              if (!topVisible || !bottomVisible) {
                                 flags |= 2;
                              }

                              if (isRtl) {
                                 flags |= 4;
                              }

                              builder.setInsertionMarkerLocation(
                                      x,
                                      cursor.top,
                                      cursor.bottom,
                                      cursor.bottom,
                                      flags
                              );
                           }

                           if (composingBounds) {
                              int start;
                              int end = -1;
                              if (composition != null) {
                                 start = TextRange.getStart(composition.packedValue);
                              } else {
                                 start = -1;
                              }

                              if (composition != null) {
                                 end = TextRange.getEnd(composition.packedValue);
                              }

                              if (start >= 0 && start < end) {
                                 builder.setComposingText(start, snapshot.text.subSequence(start, end));
                                 float[] bounds = new float[(end - start) * 4];
                                 layout.multiParagraph.fillBounds(IntArrays.rangeOf(start, end), bounds);

                                 for (int index = start; index < end; index++) {
                                    int offset = (index - start) * 4;
                                    float left = bounds[offset];
                                    float top = bounds[offset + 1];
                                    float right = bounds[offset + 2];
                                    float bottom = bounds[offset + 3];
                                    int flags = (decorationRect.left < right ? 1 : 0)
                                            & (left < decorationRect.right ? 1 : 0)
                                            & (decorationRect.top < bottom ? 1 : 0)
                                            & (top < decorationRect.bottom ? 1 : 0);
                                    if (!Hit.contains(decorationRect, left, top) || !Hit.contains(decorationRect, right, bottom)) {
                                       flags |= 2;
                                    }

                                    if (layout.getDirection(index) == rtl) {
                                       flags |= 4;
                                    }

                                    builder.addCharacterBounds(index, left, top, right, bottom, flags);
                                 }
                              }
                           }

                           int sdk = Build.VERSION.SDK_INT;
                           if (sdk >= 33 && editorBounds) {
                              Api33Helper.setTextFieldBounds(builder, textFieldRect);
                           }

                           if (sdk >= 34 && visibleLines) {
                              IconCache.setVisibleLines(builder, layout, decorationRect);
                           }

                           return builder.build();
                        }
                     }
                  }
               }
            }
         }
      }

      return null;
   }
}

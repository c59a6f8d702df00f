/*
 * Builds a CursorAnchorInfo for the input method from a text field's layout state.
 * buildCursorAnchorInfo first checks that the text layout, core and decorator node coordinates are
 * all attached and that a layout result exists. It then fills one reused builder with the screen
 * matrix, the selection, an optional insertion marker, optional per-character composing bounds
 * and, on newer API levels, editor and visible-line bounds. The four wants fields choose which
 * optional parts are written and are read on every build. The matrix, its value array and the
 * builder are allocated once and overwritten on each call, so overlapping calls would write into
 * the same objects.
 */
package app.ui;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoApi33Helper;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoApi34Helper;
import androidx.compose.foundation.text.input.internal.LegacyCursorAnchorInfoBuilder_androidKt;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CursorAnchorInfoUpdater {
   /**
    * Shared by every build and reset at the start of each one, so no data from an earlier build
    * carries into the next.
    */
   public final CursorAnchorInfo.Builder builder;
   public Job pendingRequest;
   /**
    * Scratch values filled from the text layout coordinates on each build, then copied into
    * matrix.
    */
   public final float[] matrixValues;
   public final ComposeInputMethodManager textLayout;
   public final Matrix matrix;
   public final TransformedTextFieldState state;
   public final TextLayoutState layoutState;
   /**
    * Each flag turns on one optional part when read at build time: insertion marker, composing
    * character bounds, editor bounds (API 33+) and visible line bounds (API 34+).
    */
   public boolean wantsInsertionMarkers;
   public boolean wantsComposingBounds;
   public boolean wantsEditorBounds;
   public boolean wantsVisibleLines;
   public final CoroutineScope scope;

   public CursorAnchorInfoUpdater(
           TransformedTextFieldState state, TextLayoutState layoutState, ComposeInputMethodManager textLayout, CoroutineScope scope
   ) {
      this.state = state;
      this.layoutState = layoutState;
      this.textLayout = textLayout;
      this.scope = scope;
      this.builder = new CursorAnchorInfo.Builder();
      this.matrixValues = CursorAnchorCallsKt.newMatrixValues();
      this.matrix = new Matrix();
   }

   /**
    * Returns null when any of the three node coordinates is missing or detached, or when there is
    * no layout result; a detached node is set to null and so handled the same as a missing one.
    */
   public final CursorAnchorInfo buildCursorAnchorInfo() {
      TextLayoutState layoutState = this.layoutState;
      LayoutCoordinates coordinates = layoutState.getTextLayoutNodeCoordinates();
      if (coordinates != null) {
         if (!coordinates.isAttached()) {
            coordinates = null;
         }

         if (coordinates != null) {
            LayoutCoordinates decoration = layoutState.getCoreNodeCoordinates();
            if (decoration != null) {
               if (!decoration.isAttached()) {
                  decoration = null;
               }

               if (decoration != null) {
                  LayoutCoordinates textField = layoutState.getDecoratorNodeCoordinates();
                  if (textField != null) {
                     if (!textField.isAttached()) {
                        textField = null;
                     }

                     if (textField != null) {
                        TextLayoutResult layout = layoutState.getLayoutResult();
                        if (layout != null) {
                           // Selection, composition and composing text all come from this one
                           // snapshot, so they agree with each other within a build.
                           TextFieldCharSequence snapshot = this.state.getVisualText();
                           float[] values = this.matrixValues;
                           // The value array is reset before transformToScreen fills it from the
                           // text layout coordinates, and setFromMatrix copies it into the reused
                           // Matrix that is handed to the builder.
                           CursorAnchorCallsKt.resetMatrix(values);
                           CursorAnchorCallsKt.transformToScreen(coordinates, values);
                           Matrix matrix = this.matrix;
                           CursorAnchorCallsKt.setFromMatrix(matrix, values);
                           // Both rects are a node's visible bounds shifted by the offset
                           // localPositionOf gives for that node against the text layout
                           // coordinates; the character and cursor boxes below are tested against
                           // decorationRect.
                           Rect decorationRect = CursorAnchorCallsKt.translateRect(SelectionManagerKt.visibleBounds(decoration), CursorAnchorCallsKt.localPositionOf(coordinates, decoration, 0L));
                           Rect textFieldRect = CursorAnchorCallsKt.translateRect(SelectionManagerKt.visibleBounds(textField), CursorAnchorCallsKt.localPositionOf(coordinates, textField, 0L));
                           long selection = CursorAnchorCallsKt.selectionOf(snapshot);
                           TextRange composition = (TextRange) CursorAnchorCallsKt.compositionOf(snapshot);
                           boolean insertionMarkers = this.wantsInsertionMarkers;
                           boolean composingBounds = this.wantsComposingBounds;
                           boolean editorBounds = this.wantsEditorBounds;
                           boolean visibleLines = this.wantsVisibleLines;
                           CursorAnchorInfo.Builder builder = this.builder;
                           // Clears everything from the previous build, including optional parts
                           // that this build may not write.
                           builder.reset();
                           builder.setMatrix(matrix);
                           // The selection's rangeMin becomes the start and its rangeMax the end;
                           // only the start is used for the insertion marker.
                           int selectionStart = CursorAnchorCallsKt.rangeMin(selection);
                           builder.setSelectionRange(selectionStart, CursorAnchorCallsKt.rangeMax(selection));
                           ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
                           // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left.
                           if (insertionMarkers && selectionStart >= 0) {
                              Rect cursor = layout.getBoundingBox(selectionStart);
                              // The left edge is clamped between 0 and the upper 32 bits of the
                              // packed layout size: with a bound of 400, left -3 becomes 0 and
                              // left 450 becomes 400.
                              float x = RangesKt.coerceIn(cursor.getLeft(), 0.0F, (int)(CursorAnchorCallsKt.layoutSize(layout) >> 32));
                              // The cursor's top and bottom are each tested inclusively against
                              // decorationRect at the clamped x.
                              boolean topVisible = LegacyCursorAnchorInfoBuilder_androidKt.containsInclusive(decorationRect, x, cursor.getTop());
                              boolean bottomVisible = LegacyCursorAnchorInfoBuilder_androidKt.containsInclusive(decorationRect, x, cursor.getBottom());
                              boolean isRtl = layout.getBidiRunDirection(selectionStart) == rtl;
                              int flags;
                              // Both ends visible gives 1, one end visible gives 1|2 = 3, neither
                              // gives 0|2 = 2; right-to-left then adds 4, so a half-visible RTL
                              // cursor is 7.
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

                              // The cursor bottom is passed for both the baseline and the bottom
                              // arguments.
                              builder.setInsertionMarkerLocation(
                                      x,
                                      cursor.getTop(),
                                      cursor.getBottom(),
                                      cursor.getBottom(),
                                      flags
                              );
                           }

                           if (composingBounds) {
                              int start;
                              // Both ends stay -1 when there is no composition, which fails the
                              // start >= 0 test below and skips this part.
                              int end = -1;
                              if (composition != null) {
                                 start = CursorAnchorCallsKt.rangeMin(composition);
                              } else {
                                 start = -1;
                              }

                              if (composition != null) {
                                 end = CursorAnchorCallsKt.rangeMax(composition);
                              }

                              // An absent or empty composition is skipped; a composition [2, 5)
                              // writes text offsets 2, 3 and 4.
                              if (start >= 0 && start < end) {
                                 builder.setComposingText(start, snapshot.subSequence(start, end));
                                 // Four floats per character, in the order left, top, right,
                                 // bottom: for [2, 5) the array has 12 entries and index 3 reads
                                 // entries 4 to 7.
                                 float[] bounds = new float[(end - start) * 4];
                                 CursorAnchorCallsKt.fillBoundingBoxes(layout.getMultiParagraph(), TextRangeKt.TextRange(start, end), bounds);

                                 for (int index = start; index < end; index++) {
                                    int offset = (index - start) * 4;
                                    float left = bounds[offset];
                                    float top = bounds[offset + 1];
                                    float right = bounds[offset + 2];
                                    float bottom = bounds[offset + 3];
                                    // Bit 1 is set only when the box strictly overlaps
                                    // decorationRect on both axes; the four 0/1 tests are ANDed,
                                    // so one failing comparison clears it, and a box that only
                                    // touches an edge is not counted as visible.
                                    int flags = (decorationRect.getLeft() < right ? 1 : 0)
                                            & (left < decorationRect.getRight() ? 1 : 0)
                                            & (decorationRect.getTop() < bottom ? 1 : 0)
                                            & (top < decorationRect.getBottom() ? 1 : 0);
                                    // Bit 2 marks a box whose top-left or bottom-right corner lies
                                    // outside the rect even under the inclusive test; a fully
                                    // contained box keeps only bit 1.
                                    if (!LegacyCursorAnchorInfoBuilder_androidKt.containsInclusive(decorationRect, left, top) || !LegacyCursorAnchorInfoBuilder_androidKt.containsInclusive(decorationRect, right, bottom)) {
                                       flags |= 2;
                                    }

                                    // Direction is checked per character, so in mixed-direction
                                    // text some characters get 4 and others do not.
                                    if (layout.getBidiRunDirection(index) == rtl) {
                                       flags |= 4;
                                    }

                                    builder.addCharacterBounds(index, left, top, right, bottom, flags);
                                 }
                              }
                           }

                           // These builder calls exist only from API 33 and API 34 respectively,
                           // so older devices skip them even when they are requested.
                           int sdk = Build.VERSION.SDK_INT;
                           if (sdk >= 33 && editorBounds) {
                              CursorAnchorInfoApi33Helper.setEditorBoundsInfo(builder, textFieldRect);
                           }

                           if (sdk >= 34 && visibleLines) {
                              CursorAnchorInfoApi34Helper.addVisibleLineBounds(builder, layout, decorationRect);
                           }

                           // build() copies the builder's contents into a new CursorAnchorInfo, so
                           // resetting the builder on the next call leaves this result unchanged.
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

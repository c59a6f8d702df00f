/*
 * Collects text and its annotation ranges to build an AnnotatedString. Plain characters go into
 * builder. Each annotated input also has its ranges copied into ranges, shifted by the builder
 * length at the moment of the append. toAnnotatedString then turns every stored MutableRange into
 * a Range using the final text length and pairs the ranges with the whole text. Ranges are kept in
 * the order they were appended.
 */
package app.ui;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
   public final StringBuilder builder = new StringBuilder(16);
   /**
    * Positions here are absolute within builder, not relative to the piece they came from.
    */
   public final ArrayList ranges;

   public AnnotatedStringBuilder(AnnotatedString text) {
      new ArrayList();
      this.ranges = new ArrayList();
      new ArrayList();
      this.appendAnnotated(text);
   }

   public final void appendAnnotated(AnnotatedString text) {
      StringBuilder builder = this.builder;
      // The length before the append is the shift: with "ab" already present, a span [0, 1) on an
      // appended "cd" is stored as [2, 3).
      int offset = builder.length();
      builder.append(text.getText());
      List spans = text.getAnnotations$ui_text();
      // A text whose annotation list is null adds characters only.
      if (spans != null) {
         int size = spans.size();

         for (int i = 0; i < size; i++) {
            AnnotatedString.Range item = (AnnotatedString.Range)spans.get(i);
            Object tag = item.getItem();
            MutableRange range = new MutableRange(item.getStart() + offset, item.getEnd() + offset, tag, item.getTag());
            this.ranges.add(range);
         }
      }
   }

   @Override
   public final Appendable append(CharSequence text, int startIndex, int endIndex) {
      if (text instanceof AnnotatedString) {
         AnnotatedString annotated = (AnnotatedString)text;
         int offset = this.builder.length();
         this.builder.append(annotated.getText(), startIndex, endIndex);
         // Only the annotations that AnnotationUtil.slice returns for startIndex to endIndex are
         // kept, each shifted by the length before the append; a plain CharSequence adds
         // characters only.
         List spans = AnnotationUtil.slice(annotated, startIndex, endIndex, null);
         if (spans != null) {
            int size = spans.size();

            for (int i = 0; i < size; i++) {
               AnnotatedString.Range item = (AnnotatedString.Range)spans.get(i);
               Object tag = item.getItem();
               MutableRange range = new MutableRange(item.getStart() + offset, item.getEnd() + offset, tag, item.getTag());
               this.ranges.add(range);
            }
         }
      } else {
         this.builder.append(text, startIndex, endIndex);
      }

      return this;
   }

   public final AnnotatedString toAnnotatedString() {
      StringBuilder builder = this.builder;
      String text = builder.toString();
      ArrayList ranges = this.ranges;
      ArrayList result = new ArrayList(ranges.size());
      int size = ranges.size();

      for (int i = 0; i < size; i++) {
         // Every range is converted with the final builder length, so each conversion sees all
         // text appended so far.
         result.add(((MutableRange)ranges.get(i)).toRange(builder.length()));
      }

      return new AnnotatedString(text, result);
   }

   @Override
   public final Appendable append(char c) {
      this.builder.append(c);
      return this;
   }

   @Override
   public final Appendable append(CharSequence text) {
      if (text instanceof AnnotatedString) {
         this.appendAnnotated((AnnotatedString)text);
      } else {
         this.builder.append(text);
      }

      return this;
   }
}

package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
   public final StringBuilder builder = new StringBuilder(16);
   public final ArrayList ranges;

   public AnnotatedStringBuilder(AnnotatedText text) {
      new ArrayList();
      this.ranges = new ArrayList();
      new ArrayList();
      this.appendAnnotated(text);
   }

   public final void appendAnnotated(AnnotatedText text) {
      StringBuilder builder = this.builder;
      int offset = builder.length();
      builder.append(text.text);
      List spans = text.spans;
      if (spans != null) {
         int size = spans.size();

         for (int i = 0; i < size; i++) {
            RangeItem item = (RangeItem)spans.get(i);
            Object tag = item.tag;
            MutableRange range = new MutableRange(item.start + offset, item.end + offset, tag, item.extra);
            this.ranges.add(range);
         }
      }
   }

   @Override
   public final Appendable append(CharSequence text, int startIndex, int endIndex) {
      if (text instanceof AnnotatedText) {
         AnnotatedText annotated = (AnnotatedText)text;
         int offset = this.builder.length();
         this.builder.append(annotated.text, startIndex, endIndex);
         List spans = AnnotationUtil.slice(annotated, startIndex, endIndex, null);
         if (spans != null) {
            int size = spans.size();

            for (int i = 0; i < size; i++) {
               RangeItem item = (RangeItem)spans.get(i);
               Object tag = item.tag;
               MutableRange range = new MutableRange(item.start + offset, item.end + offset, tag, item.extra);
               this.ranges.add(range);
            }
         }
      } else {
         this.builder.append(text, startIndex, endIndex);
      }

      return this;
   }

   public final AnnotatedText toAnnotatedString() {
      StringBuilder builder = this.builder;
      String text = builder.toString();
      ArrayList ranges = this.ranges;
      ArrayList result = new ArrayList(ranges.size());
      int size = ranges.size();

      for (int i = 0; i < size; i++) {
         result.add(((MutableRange)ranges.get(i)).toRange(builder.length()));
      }

      return new AnnotatedText(text, result);
   }

   @Override
   public final Appendable append(char c) {
      this.builder.append(c);
      return this;
   }

   @Override
   public final Appendable append(CharSequence text) {
      if (text instanceof AnnotatedText) {
         this.appendAnnotated((AnnotatedText)text);
      } else {
         this.builder.append(text);
      }

      return this;
   }
}

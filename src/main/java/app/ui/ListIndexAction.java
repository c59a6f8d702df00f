/*
 * Acts as a v11 callback that looks an index up in the held list and always returns null. Note
 * that the constructor takes the list first and the kind second.
 */
package app.ui;

import java.util.List;

import app.ui.v11;

public final class ListIndexAction implements v11 {
   public final int kind;
   public final List list;

   public ListIndexAction(List list, int kind) {
      this.kind = kind;
      this.list = list;
   }

   @Override
   public final Object invoke(Object index) {
      // Every branch, default included, does the same thing: it casts the argument to Number,
      // takes intValue and calls list.get, then discards the element. An out-of-range index throws
      // from List.get, and kind never changes the outcome.
      switch (this.kind) {
         case 0:
            int intValue = ((Number) index).intValue();
            this.list.get(intValue);
            return null;
         case 1:
            int intValue2 = ((Number) index).intValue();
            this.list.get(intValue2);
            return null;
         case 2:
            int intValue3 = ((Number) index).intValue();
            this.list.get(intValue3);
            return null;
         case 3:
            int intValue4 = ((Number) index).intValue();
            this.list.get(intValue4);
            return null;
         case 4:
            int intValue5 = ((Number) index).intValue();
            this.list.get(intValue5);
            return null;
         case 5:
            int intValue6 = ((Number) index).intValue();
            this.list.get(intValue6);
            return null;
         case 6:
            int intValue7 = ((Number) index).intValue();
            this.list.get(intValue7);
            return null;
         case 7:
            int intValue8 = ((Number) index).intValue();
            this.list.get(intValue8);
            return null;
         default:
            int intValue9 = ((Number) index).intValue();
            this.list.get(intValue9);
            return null;
      }
   }
}

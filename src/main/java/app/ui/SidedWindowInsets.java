/*
 * Window insets that pass through the delegate's value only for sides whose bits are set in sides,
 * and return 0 for the rest. Left and right depend on layout direction: in Ltr they test bits 4
 * and 8, and otherwise bits 1 and 2. Top tests bit 16 and bottom tests bit 32. Equality and the
 * hash cover both the delegate and the mask.
 */
package app.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SidedWindowInsets implements WindowInsets {
   public final WindowInsets delegate;

   public final int sides;

   public SidedWindowInsets(WindowInsets delegate, int sides) {
      this.delegate = delegate;
      this.sides = sides;
   }

   @Override
   public final int getLeft(Density density, LayoutDirection direction) {
      int result;
      // For example, with sides = 20 (4 | 16), Ltr gives the delegate's left and top and 0 for
      // right and bottom, while Rtl gives 0 for left.
      if (direction == LayoutDirection.Ltr) {
         result = 4;
      } else {
         result = 1;
      }

      // The local first holds the bit to test and is then reused for the returned value.
      if ((this.sides & result) != 0) {
         result = this.delegate.getLeft(density, direction);
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final int getRight(Density density, LayoutDirection direction) {
      int result;
      // Right uses the partner bits: 8 in Ltr and 2 otherwise.
      if (direction == LayoutDirection.Ltr) {
         result = 8;
      } else {
         result = 2;
      }

      if ((this.sides & result) != 0) {
         result = this.delegate.getRight(density, direction);
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final int getTop(Density density) {
      int result;
      if ((this.sides & 16) != 0) {
         result = this.delegate.getTop(density);
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final int getBottom(Density density) {
      int result;
      if ((this.sides & 32) != 0) {
         result = this.delegate.getBottom(density);
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean same = other instanceof SidedWindowInsets;
         boolean no = false;
         if (!same) {
            return false;
         } else {
            SidedWindowInsets insets = (SidedWindowInsets)other;
            same = no;
            // Two instances are equal only when the delegates compare equal and the masks match
            // exactly.
            if (CaseUtil.areEqual(this.delegate, insets.delegate)) {
               same = no;
               if (this.sides == insets.sides) {
                  same = true;
               }
            }

            return same;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode() * 31 + this.sides;
   }

   @Override
   public final String toString() {
      // Produces text of the form "(delegate only WindowInsetsSides(names))", listing the names in
      // the order Start, Left, Top, End, Right, Bottom.
      StringBuilder builder = (new StringBuilder()).append("(").append(this.delegate).append(" only ");
      StringBuilder sidesBuilder = (new StringBuilder()).append("WindowInsetsSides(");
      StringBuilder names = new StringBuilder();
      int flag = Sides.START;
      // A name is printed only when every bit of its flag is present in the mask.
      if ((this.sides & flag) == flag) {
         Sides.appendSide(names, "Start");
      }

      flag = Sides.LEFT;
      if ((this.sides & flag) == flag) {
         Sides.appendSide(names, "Left");
      }

      flag = 16;
      if ((this.sides & flag) == flag) {
         Sides.appendSide(names, "Top");
      }

      flag = Sides.END;
      if ((this.sides & flag) == flag) {
         Sides.appendSide(names, "End");
      }

      flag = Sides.RIGHT;
      if ((this.sides & flag) == flag) {
         Sides.appendSide(names, "Right");
      }

      flag = 32;
      if ((this.sides & flag) == flag) {
         Sides.appendSide(names, "Bottom");
      }

      return builder.append(sidesBuilder.append(names.toString()).append(')').toString()).append(')').toString();
   }
}

/*
 * Semantics key for selection-handle info, plus a helper that shifts a packed offset.
 */
package app.ui;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandleDefaults {
   /**
    * When values merge, the parent's value is kept and the child's is discarded.
    */
   public static final SemanticsPropertyKey handleInfoType = new SemanticsPropertyKey("SelectionHandleInfo", (parent, child) -> parent);

   // Moves a packed (x, y) float offset up by one unit.
   public static final long offsetHandleUp(long packed) {
      float x = Float.intBitsToFloat((int)(packed >> 32));
      float y = Float.intBitsToFloat((int)(4294967295L & packed));
      // Only y changes and x keeps its exact bits; for example, (10, 20) becomes (10, 19).
      return Float.floatToRawIntBits(y - 1.0F) & 4294967295L | (long)Float.floatToRawIntBits(x) << 32;
   }
}

package app.ui;

/**
 * Lists four diff step kinds; their ordinals follow declaration order.
 */
public enum DiffOperation {
   Untransformed,
   Insertion,
   Replacement,
   Deletion;

   DiffOperation() {
   }
}

/*
 * Function reference, with one shared static instance, that builds a new SemaphoreSegment from a
 * numeric id and the previous segment.
 */
package app.ui;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactoryRef extends FunctionReferenceImpl implements Func2 {
    /**
     * Arity 2 matches invoke's two arguments, and the signature string describes a function that
     * takes a long and a segment and returns a segment.
     */
    public static final SegmentFactoryRef createSegmentRef = new SegmentFactoryRef(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SegmentFactoryRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      // The id arrives boxed, and any Number is accepted and narrowed to a long.
      long segmentId = ((Number)id).longValue();
      SemaphoreSegment prev = (SemaphoreSegment)previous;
      // Touches SemaphoreConstants so its static state is initialized.
      int segmentSize = SemaphoreConstants.segmentSize;
      return new SemaphoreSegment(segmentId, prev, 0);
   }
}

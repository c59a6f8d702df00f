/*
 * Orders semantics nodes in two layers of tie-breaking. Mode 0 uses the base comparator and, on a
 * tie, compares the nodes' layout nodes by z-order. Mode 1 wraps another PairComparator and breaks
 * any tie it leaves by comparing node ids.
 */
package app.ui;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PairComparator implements Comparator {
    public final int mode;
    public final Comparator base;

    public PairComparator(Comparator comparator) {
        this.mode = 0;
        this.base = comparator;
    }

    public PairComparator(PairComparator comparator) {
        this.mode = 1;
        this.base = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        Comparator comparator = this.base;
        switch (i) {
            case 0:
                int compare = comparator.compare(obj, obj2);
                // The base comparator decides whenever it returns a non-zero result; the tie-break
                // casts both arguments to SemanticsNode.
                return compare == 0 ? LayoutNode.Companion.getZComparator$ui().compare(((SemanticsNode) obj).getLayoutNode$ui(), ((SemanticsNode) obj2).getLayoutNode$ui()) : compare;
            default:
                int compare2 = ((PairComparator) comparator).compare(obj, obj2);
                // Ids are compared as boxed Integers, e.g. ids 5 and 9 give a negative result.
                return compare2 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) obj).getId()), Integer.valueOf(((SemanticsNode) obj2).getId())) : compare2;
        }
    }
}

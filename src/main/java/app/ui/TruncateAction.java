package app.ui;

import app.ui.a40;
import app.ui.cc3;
import app.ui.ni;
import app.ui.v11;

public final class TruncateAction
implements v11 {
    public final int kind;
    public final Collector target;

    public TruncateAction(Collector collector, int n) {
        this.kind = n;
        this.target = collector;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a non-null Integer, or the cast or unboxing throws.
        int maxItems = (Integer) object;
        cc3 unit = cc3.a;
        Collector collector = this.target;
        // Every kind except 1 trims the collector directly.
        switch (this.kind) {
            default: {
                collector.trimTo(maxItems);
                return unit;
            }
            case 0: {
                collector.trimTo(maxItems);
                return unit;
            }
            case 1: 
        }
        ni stringStack = collector.entryStack;
        // Both stacks are popped together so their entries stay paired.
        while (stringStack.size() > maxItems) {
            collector.textStack.removeLast();
            stringStack.removeLast();
        }
        String val = (String)collector.textStack.i();
        // A null from the text stack falls back to "0".
        if (val == null) {
            val = "0";
        }
        collector.restore(val, a40.J0(stringStack));
        return unit;
    }
}

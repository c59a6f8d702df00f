package app.ui;

import app.ui.ba1;
import app.ui.cc3;
import app.ui.ge0;
import app.ui.v11;
import app.ui.vv2;
import app.ui.y11;

public final class FloatCollector extends vv2 implements y11 {
    public float value;
    public final v11 collector;

    public FloatCollector(v11 function1, ge0 continuation) {
        super(3, continuation);
        this.collector = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float f = ((Number) obj2).floatValue();
        FloatCollector floatCollector = new FloatCollector(this.collector, (ge0) obj3);
        floatCollector.value = f;
        cc3 unit = cc3.a;
        floatCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba1.E(obj);
        this.collector.invoke(new Float(this.value));
        return cc3.a;
    }
}

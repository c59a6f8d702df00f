/*
 * A Flow that can also collect values, adding d() and g(value).
 */
package app.ui;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface dv1 extends Flow, FlowCollector {
    void d();

    boolean g(Object value);
}

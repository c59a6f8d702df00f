/*
 * Interface with two methods that take two ints, a map and one or two functions, and return a
 * MeasureResult.
 */
package app.ui;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface ComposerFactory extends MeasureBase {
    MeasureResult createComposition(int i, int i2, Map map, Function1 function1);

    MeasureResult createCompositionWithHeader(int i, int i2, Map map, Function1 function1, Function1 function12);
}

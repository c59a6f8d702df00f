package app.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content lambda of MultiSelectBarKt's surface, by kind (0: the row with one column per action
 * of the list).
 */
public final class MultiSelectBarContent implements Function2<Composer, Integer, Unit> {
    public final List list;
    public final int kind;

    public MultiSelectBarContent(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 0) {
            throw new IllegalStateException("no content of kind " + kind);
        }
        return MultiSelectBarKt.MultiSelectBarRowContent(list, composer, changed);
    }
}

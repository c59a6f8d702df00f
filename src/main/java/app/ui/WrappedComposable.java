/*
 * Wraps one composable call so the composer can replay it. Kind 0 provides the Android composition
 * locals of an AndroidComposeView around the content, and any other kind wraps the content in a
 * popup test tag. The value field holds the view or the tag string, and the matching cast happens
 * only at invoke, so a value of the wrong type fails there.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class WrappedComposable extends LambdaBase implements Function2 {
    public final int kind;
    public final Function2 content;
    public final int changed;
    public final Object value;

    public WrappedComposable(Object obj, Function2 function2, int changed, int kind) {
        // Arity 2 matches the composer and flags arguments.
        super(2);
        this.kind = kind;
        this.value = obj;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.content;
        int i3 = this.changed;
        Object obj3 = this.value;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((AndroidComposeView) obj3, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
            default:
                AndroidPopup_androidKt.PopupTestTag((String) obj3, function2, composer, RecomposeScopeImplKt.updateChangedFlags(1 | i3));
                break;
        }
        return unit;
    }
}

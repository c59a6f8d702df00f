package app.ui;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.draronex.app.data.db.C139AccountDao_Impl;
import com.draronex.app.data.network.model.ShareFile;

import java.util.List;
import java.util.Map;

/**
 * One function object per `kind`. The constructor accepts any int; kinds above 28 take the default
 * branch and expect a ShareFile.
 */
public final class SwitchSpecProvider implements UnaryFunction {
    public final int kind;

    public SwitchSpecProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionPair transition;
        GestureEvent gestureEvent;
        // Casts that assign to an unused local still matter: a wrong argument type throws
        // ClassCastException instead of silently returning.
        switch (this.kind) {
            case 0:
                ((androidx.compose.animation.a) obj).getClass();
                // Enter tween runs 180 ms and exit 140 ms, both with no delay. Kinds 14 and 26
                // differ only by a 200 ms enter.
                transition = new TransitionPair(androidx.compose.animation.b.e(AnimationSpecs.tween(180, 0, null, 6), 2), androidx.compose.animation.b.f(AnimationSpecs.tween(140, 0, null, 6), 2));
                return transition;
            case 1:
                TextLayoutInfo layoutInfo1 = (TextLayoutInfo) obj;
                return VoidResult.INSTANCE;
            case 2:
                TextLayoutInfo layoutInfo2 = (TextLayoutInfo) obj;
                return VoidResult.INSTANCE;
            case 3:
                TextLayoutInfo layoutInfo3 = (TextLayoutInfo) obj;
                return VoidResult.INSTANCE;
            case 4:
                TextLayoutInfo textLayoutResult = (TextLayoutInfo) obj;
                return VoidResult.INSTANCE;
            case 5:
                ((PendingAction) obj).execute();
                return VoidResult.INSTANCE;
            case 6:
                // Needs at least three Number elements; a shorter list throws
                // IndexOutOfBoundsException. For example, [0.5, 1, 2] becomes FloatRatioState(0.5,
                // 1.0, 2.0).
                List list = (List) obj;
                float floatValue = ((Number) list.get(0)).floatValue();
                float floatValue2 = ((Number) list.get(1)).floatValue();
                float floatValue3 = ((Number) list.get(2)).floatValue();
                float ratio = RatioDefaults.defaultRatio;
                return new FloatRatioState(floatValue, floatValue2, floatValue3);
            case 7:
                GestureEvent gestureEvent2 = (GestureEvent) obj;
                return VoidResult.INSTANCE;
            case 8:
                gestureEvent = (GestureEvent) obj;
                return VoidResult.INSTANCE;
            case 9:
                Context context = (Context) ((CompositionLocalAccessorScope) obj).getCurrentValue(AndroidCompositionLocals_androidKt.b);
                PlatformStyle style;
                // Leanback marks a TV device
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    PlatformStyles.Companion.getClass();
                    style = MobileStyle.DEFAULT;
                } else {
                    style = TvStyle.DEFAULT;
                }
                return style;
            case 10:
                PropertyConfig.applyIndex((PropertyReceiver) obj, 0);
                return VoidResult.INSTANCE;
            case 11:
                // Kinds 11 to 13 each hand the connection to a different DAO routine and return
                // its result unchanged.
                return C139AccountDao_Impl.queryOnConnection((DbConnection) obj);
            case 12:
                return C139AccountDao_Impl.readFromConnection((DbConnection) obj);
            case 13:
                return C139AccountDao_Impl.executeOnConnection((DbConnection) obj);
            case 14:
                ((androidx.compose.animation.a) obj).getClass();
                transition = new TransitionPair(androidx.compose.animation.b.e(AnimationSpecs.tween(200, 0, null, 6), 2), androidx.compose.animation.b.f(AnimationSpecs.tween(140, 0, null, 6), 2));
                return transition;
            case 15:
                ((androidx.compose.animation.a) obj).getClass();
                transition = new TransitionPair(androidx.compose.animation.b.e(AnimationSpecs.tween(180, 0, null, 6), 2), androidx.compose.animation.b.f(AnimationSpecs.tween(140, 0, null, 6), 2));
                return transition;
            case 16:
                ((ShareFile) obj).getClass();
                // Kinds 16, 17, 19, 25 and the default all map a ShareFile to its fid, so they
                // work as a key selector for share lists.
                return ((ShareFile) obj).getFid();
            case 17:
                ((ShareFile) obj).getClass();
                return ((ShareFile) obj).getFid();
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                // Formats an entry as "key=value". Null parts print as "null", so key "a" with a
                // null value gives "a=null".
                entry.getClass();
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + "=" + value;
            case 19:
                ((ShareFile) obj).getClass();
                return ((ShareFile) obj).getFid();
            case 20:
                ((androidx.compose.animation.a) obj).getClass();
                transition = new TransitionPair(androidx.compose.animation.b.e(AnimationSpecs.tween(180, 0, null, 6), 2), androidx.compose.animation.b.f(AnimationSpecs.tween(140, 0, null, 6), 2));
                return transition;
            case 21:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                return VoidResult.INSTANCE;
            case 22:
                ValueSource valueSource = (ValueSource) obj;
                valueSource.getClass();
                // The value source must be a TrackedNode; any other ValueSource throws
                // ClassCastException. The node is marked inactive before invalidation so the
                // update sees the new state. Always returns false.
                TrackedNode trackedNode = (TrackedNode) valueSource;
                trackedNode.active = false;
                NodeUpdates.invalidateNode(trackedNode);
                return Boolean.FALSE;
            case 23:
                // Kinds 10 and 24 apply index 0 and this kind applies index 1; all three return
                // nothing.
                PropertyConfig.applyIndex((PropertyReceiver) obj, 1);
                return VoidResult.INSTANCE;
            case 24:
                PropertyConfig.applyIndex((PropertyReceiver) obj, 0);
                return VoidResult.INSTANCE;
            case 25:
                ((ShareFile) obj).getClass();
                return ((ShareFile) obj).getFid();
            case 26:
                ((androidx.compose.animation.a) obj).getClass();
                transition = new TransitionPair(androidx.compose.animation.b.e(AnimationSpecs.tween(200, 0, null, 6), 2), androidx.compose.animation.b.f(AnimationSpecs.tween(140, 0, null, 6), 2));
                return transition;
            case 27:
                ((androidx.compose.animation.a) obj).getClass();
                transition = new TransitionPair(androidx.compose.animation.b.e(AnimationSpecs.tween(180, 0, null, 6), 2), androidx.compose.animation.b.f(AnimationSpecs.tween(140, 0, null, 6), 2));
                return transition;
            case 28:
                ((androidx.compose.animation.a) obj).getClass();
                transition = new TransitionPair(androidx.compose.animation.b.e(AnimationSpecs.tween(180, 0, null, 6), 2), androidx.compose.animation.b.f(AnimationSpecs.tween(140, 0, null, 6), 2));
                return transition;
            default:
                ((ShareFile) obj).getClass();
                return ((ShareFile) obj).getFid();
        }
    }
}

package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function2;

/**
 * The shared pieces of Compose's inlined Layout/ComposeNode code (R8 outlines) under the names the
 * decompiled files use (build/NAMES.md). Each does what the inlined library code does.
 */
public final class ComposeRememberHelper {
    private ComposeRememberHelper() {
    }

    /** Layout: sets the new node's measure policy and composition locals; the updater is the composer. */
    public static Composer initNode(Composer composer, MeasurePolicy measurePolicy, Function2 setMeasurePolicy,
                                    CompositionLocalMap locals, Function2 setLocals) {
        Updater.set_impl_2(composer, measurePolicy, setMeasurePolicy);
        Updater.set_impl_2(composer, locals, setLocals);
        return composer;
    }

    public static Composer createNodeUpdater(Composer composer, MeasurePolicy measurePolicy, Function2 setMeasurePolicy,
                                             CompositionLocalMap locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer createNodeComposer(Composer composer, MeasurePolicy measurePolicy, Function2 setMeasurePolicy,
                                              CompositionLocalMap locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer constructWithMeasurePolicy(Composer composer, MeasurePolicy measurePolicy, Function2 setMeasurePolicy,
                                                      CompositionLocalMap locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer applyMeasureAndLocals(Composer composer, MeasurePolicy measurePolicy, Function2 setMeasurePolicy,
                                                 CompositionLocalMap locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    public static Composer startNode(Composer composer, MeasurePolicy measurePolicy, Function2 setMeasurePolicy,
                                     CompositionLocalMap locals, Function2 setLocals) {
        return initNode(composer, measurePolicy, setMeasurePolicy, locals, setLocals);
    }

    /**
     * Layout: the caller found the composite key hash changed (or the node new); remembers it and
     * applies it to the node.
     */
    public static void updateNodeKey(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(sameHash), setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateNodeKey(hash, composer, sameHash, setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateNodeKey(hash, composer, sameHash, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateNodeKey(hash, composer, sameHash, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateNodeKey(hash, composer, sameHash, setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateNodeKey(hash, composer, sameHash, setter);
    }

    public static void updateKey(int hash, Composer composer, int sameHash, Function2 setter) {
        updateNodeKey(hash, composer, sameHash, setter);
    }

    public static void updateCompositeKey(int hash, Composer composer, int sameHash, Function2 setter) {
        updateNodeKey(hash, composer, sameHash, setter);
    }

    public static void reconcileCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateNodeKey(hash, composer, sameHash, setter);
    }

    public static void rememberKey(int hash, Composer composer, int sameHash, Function2 setter) {
        updateNodeKey(hash, composer, sameHash, setter);
    }

    /** Layout: runs the content, ends the node; true when a trace section is open to end. */
    public static boolean emitContent(Composer composer, int changed, Function2 content) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static boolean invokeContent(Composer composer, int changed, Function2 content) {
        return emitContent(composer, changed, content);
    }

    public static boolean invokeContentAndEndNode(Composer composer, int changed, Function2 content) {
        return emitContent(composer, changed, content);
    }

    /** Data-class hash step (R8 outline): adds the float's hash to acc and multiplies. */
    public static int combineHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }

    /** Data-class hash step (R8 outline): adds the long's hash to acc and multiplies. */
    public static int mixHash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return mixHash(acc, multiplier, value);
    }

    public static int hashWithLong(int acc, int multiplier, long value) {
        return mixHash(acc, multiplier, value);
    }
    /** Opens a replace group and gives the modifier filled to the width fraction with at most the height (R8 outline). */
    public static Modifier startGroupSized(Composer composer, int key, Modifier modifier, float fraction, float maxHeight) {
        composer.startReplaceGroup(key);
        return androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.c(modifier, fraction), Float.NaN, maxHeight, 1);
    }

    /** Opens a replace group and gives the modifier filled to the width fraction with the height (R8 outline). */
    public static Modifier sizedFillModifier(Composer composer, int key, Modifier modifier, float fraction, float height) {
        composer.startReplaceGroup(key);
        return androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(modifier, fraction), height);
    }

    /** A Spacer of the height, then the end of the open replace group (R8 outline). */
    public static void spacerAndEndGroup(Modifier modifier, float height, Composer composer, int changed) {
        SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(modifier, height), composer, changed);
        composer.endReplaceGroup();
    }
    /** A Spacer of the height, then the state's current value (R8 outline). */
    public static Object spacerThenValue(Modifier modifier, float height, Composer composer, int changed, androidx.compose.runtime.State state) {
        SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(modifier, height), composer, changed);
        return state.getValue();
    }

    /** A `when` over a sealed type that matched no branch: the branch's empty group, then the exception to throw (R8 outline). */
    public static RuntimeException unmatchedGroup(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** R8 outline at the start of a suspend body: rethrows a failed result, then a new JSON object to fill. */
    public static org.json.JSONObject toJsonObject(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new org.json.JSONObject();
    }

    /** R8 outline of a three-part string template. */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** R8 outline: the string [key] of [item] (the name argument only rides along). */
    public static String optString(String name, org.json.JSONObject item, String key) {
        return item.optString(key);
    }
}

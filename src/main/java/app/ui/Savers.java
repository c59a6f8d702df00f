/*
 * Defines shared Saver objects that write values to saved state and read them back, each built
 * from a save function and a restore function, plus a helper that saves an optional value. Most
 * fields use Compose's SaverKt.Saver factory. Three are CustomSaver instances created in static
 * blocks, which run in textual order with the field initializers.
 */
package app.ui;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

public abstract class Savers {

    /**
     * A value written by one of these savers must be read back through the same field, since only
     * that field's restore function pairs with its save function.
     */
    public static final Saver nullableSaver = SaverKt.Saver(new SaveLambda(13), new RestoreLambda(8));

    public static final Saver intSaver = SaverKt.Saver(new SaveLambda(20), new RestoreLambda(20));

    public static final Saver floatSaver = SaverKt.Saver(new SaveLambda(28), new RestoreLambda(23));

    public static final Saver listSaver = SaverKt.Saver(new ValueSaveLambda(0), new RestoreLambda(24));

    public static final Saver mapSaver = SaverKt.Saver(new ValueSaveLambda(1), new RestoreLambda(25));

    public static final Saver stringSaver = SaverKt.Saver(new SaveLambda(18), new RestoreLambda(17));

    public static final Saver colorSaver = SaverKt.Saver(new SaveLambda(29), new RestoreLambda(26));

    public static final Saver rangeSaver = SaverKt.Saver(new ValueSaveLambda(2), new RestoreLambda(27));

    public static final Saver offsetSaver = SaverKt.Saver(new ValueSaveLambda(3), new RestoreLambda(28));

    public static final Saver sizeSaver = SaverKt.Saver(new ValueSaveLambda(4), new RestoreLambda(7));

    public static final Saver shapeSaver = SaverKt.Saver(new SaveLambda(14), new RestoreLambda(9));

    public static final Saver paddingSaver = SaverKt.Saver(new SaveLambda(15), new RestoreLambda(10));

    public static final Saver insetsSaver = SaverKt.Saver(new SaveLambda(16), new RestoreLambda(11));

    public static final Saver borderSaver = SaverKt.Saver(new SaveLambda(17), new RestoreLambda(12));

    public static final Saver radiusSaver = SaverKt.Saver(new SaveLambda(19), new RestoreLambda(13));

    public static final Saver alignmentSaver = SaverKt.Saver(new SaveLambda(21), new RestoreLambda(14));

    public static final Saver dpSaver = SaverKt.Saver(new SaveLambda(22), new RestoreLambda(15));

    public static final CustomSaver textRangeSaver;

    static {
        // This pair uses the shared singleton save and restore objects instead of numbered
        // instances.
        DefaultRestoreLambda defaultValue = DefaultRestoreLambda.INSTANCE;
        textRangeSaver = new CustomSaver(DefaultSaveLambda.INSTANCE, defaultValue);
    }

    public static final CustomSaver textFieldSaver;

    static {
        SaveLambda textFieldSave = new SaveLambda(23);
        RestoreLambda textFieldRestore = new RestoreLambda(16);
        textFieldSaver = new CustomSaver(textFieldSave, textFieldRestore);
    }

    public static final CustomSaver annotatedSaver;

    static {
        SaveLambda annotatedSave = new SaveLambda(24);
        RestoreLambda annotatedRestore = new RestoreLambda(18);
        annotatedSaver = new CustomSaver(annotatedSave, annotatedRestore);
    }

    public static final Saver brushSaver = SaverKt.Saver(new SaveLambda(25), new RestoreLambda(19));

    public static final Saver transformSaver = SaverKt.Saver(new SaveLambda(26), new RestoreLambda(21));

    public static final Saver pathSaver = SaverKt.Saver(new SaveLambda(27), new RestoreLambda(22));

    /**
     * Saves the value through saver and returns false when there is nothing to store. Example: a
     * null value gives false without calling the saver, and a non-null value whose save returns
     * null also gives false. A save result such as a list is returned unchanged.
     */
    public static final Object saveValue(Object value, Saver saver, SaverScope scope) {
        Object saved = value != null ? saver.save(scope, value) : null;
        return saved != null ? saved : false;
    }
}

/*
 * Zero-argument callback whose kind chooses how to update two Compose states. Most kinds hide
 * visibleState (false) and set textState to true. Others store a menu action, a loading marker or
 * null, or show the state while filling a blank textState with a generated name or a
 * four-character code. textState holds a Boolean, a String or an Integer depending on kind, so a
 * mismatched pairing fails at its cast.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;

public final class StateUpdateLambda implements Function0<Unit> {
    /**
     * One SecureRandom instance is shared by all instances for every code generated.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    public final MutableState textState;
    public final MutableState visibleState;

    public final int kind;

    /**
     * The first argument becomes visibleState and progressState becomes textState.
     */
    public StateUpdateLambda(MutableState state, MutableState progressState, int kind) {
        this.kind = kind;
        this.visibleState = state;
        this.textState = progressState;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        ScreenStateLoading signal = ScreenStateLoading.INSTANCE;

        MutableState mutableState = textState;
        MutableState state = visibleState;
        switch (this.kind) {
            case 0:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 1:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 2:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 3:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 4:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 5:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 6:
                state.setValue(MenuAction.SHARE);
                mutableState.setValue(true);
                break;
            case 7:
                state.setValue(MenuAction.MOVE);
                mutableState.setValue(true);
                break;
            case 8:
                state.setValue(true);
                // Only blank text is replaced, so a value already entered survives.
                if (StringsKt.isBlank((String) mutableState.getValue())) {
                    mutableState.setValue(DefaultNames.generate());
                }
                break;
            case 9:
                state.setValue(true);
                if (StringsKt.isBlank((String) mutableState.getValue())) {
                    mutableState.setValue(DefaultNames.generate());
                }
                break;
            case 10:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 11:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 12:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 13:
                state.setValue(true);
                if (StringsKt.isBlank((String) mutableState.getValue())) {
                    // Four random characters from an alphabet without look-alike glyphs
                    IntProgression range = new IntRange(1, 4);
                    ArrayList chars = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        ((IntIterator) iterator).nextInt();
                        // The 55-character alphabet has no I, O, i, l, o, 0 or 1.
                        char captchaChar = randomCodeChar("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789");
                        chars.add(Character.valueOf(captchaChar));
                    }
                    // With an empty separator, prefix and postfix and a limit of -1, the
                    // characters are joined whole, so 'a', 'B', '7', 'x' becomes "aB7x".
                    mutableState.setValue(CollectionsKt.joinToString(chars, "", "", "", -1, "...", null));
                }
                break;
            case 14:
                state.setValue(null);
                mutableState.setValue(true);
                break;
            case 15:
                state.setValue(true);
                if (StringsKt.isBlank((String) mutableState.getValue())) {
                    IntProgression range2 = new IntRange(1, 4);
                    ArrayList chars2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
                    Iterator iterator2 = range2.iterator();
                    while (iterator2.hasNext()) {
                        ((IntIterator) iterator2).nextInt();
                        chars2.add(Character.valueOf(randomCodeChar("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789")));
                    }
                    mutableState.setValue(CollectionsKt.joinToString(chars2, "", "", "", -1, "...", null));
                }
                break;
            case 16:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 17:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 18:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 19:
                // Shows the loading marker and bumps the counter, so 3 becomes 4. textState must
                // hold a Number here.
                state.setValue(signal);
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                break;
            case 20:
                state.setValue(signal);
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                break;
            case 21:
                // Clears both states to null.
                state.setValue(null);
                mutableState.setValue(null);
                break;
            case 22:
                state.setValue(true);
                if (StringsKt.isBlank((String) mutableState.getValue())) {
                    IntProgression range3 = new IntRange(1, 4);
                    ArrayList chars3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range3, 10));
                    Iterator iterator3 = range3.iterator();
                    while (iterator3.hasNext()) {
                        ((IntIterator) iterator3).nextInt();
                        chars3.add(Character.valueOf(randomCodeChar("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789")));
                    }
                    mutableState.setValue(CollectionsKt.joinToString(chars3, "", "", "", -1, "...", null));
                    break;
                } else {
                    break;
                }
            case 23:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 24:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 25:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 26:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            case 27:
                state.setValue(false);
                mutableState.setValue(true);
                break;
            // Covers kind 28 and above as well as negative kinds.
            default:
                state.setValue(false);
                mutableState.setValue(true);
                break;
        }
        return unit;
    }

    private static char randomCodeChar(String alphabet) {
        // nextInt(length) is uniform over 0..length-1, so each of the 55 characters is equally
        // likely.
        return alphabet.charAt(SECURE_RANDOM.nextInt(alphabet.length()));
    }
}

/*
 * A single one-argument function whose behaviour is picked by kind, with receiver and argument
 * fixed at construction. Most kinds read the input as a Number index, fetch that element from the
 * argument list, pass it to the receiver and return the receiver's result. Kinds 9 and 20 handle
 * key events instead and return whether the event was consumed. Kind 21 rethrows its input.
 */
package app.ui;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction2 implements Function1 {
    /**
     * Selects the branch in invoke. receiver and argument must have the types that branch casts
     * them to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchFunction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The result for the key-event branches. It starts true and is cleared when the event is
        // not handled.
        boolean z2 = true;
        Object invoke;
        switch (this.kind) {
            case 0:
                // The input is unboxed to int. An index outside the list throws
                // IndexOutOfBoundsException before the receiver runs. Example: input 2 on list [a,
                // b, c] calls the receiver with c.
                invoke = ((ValueMapper) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
                break;
            case 1:
                invoke = ((ValueMapper) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 2:
                invoke = ((ValueMapper) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 3:
                invoke = ((SwitchSpecProvider) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
                break;
            case 4:
                invoke = ((SwitchSpecProvider) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 5:
                invoke = ((SwitchSpecProvider) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 6:
                invoke = ((SwitchSpecProvider) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
                break;
            case 7:
                invoke = ((SwitchSpecProvider) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 8:
                invoke = ((KeyCounter) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 9:
                // The input wraps a KeyEvent. receiver supplies the selection mode and argument is
                // the controller whose selection is cleared.
                KeyEvent keyEvent = ((KeyEventHolder) obj).keyEvent;
                // back key released while in selection mode clears the selection
                if (((SelectionModeProvider) this.receiver).getMode() == SelectionMode.Selection && keyEvent.getKeyCode() == 4 && CoroutineDelay.keyAction(keyEvent) == 1) {
                    ((TextFieldSelectionController) this.argument).selectAt(null);
                } else {
                    // Any other key, action or mode leaves the event unconsumed, so false is
                    // returned.
                    z2 = false;
                }
                invoke = Boolean.valueOf(z2);
                break;
            case 10:
                invoke = ((KeyCounter) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 11:
                invoke = ((KeyCounter) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
                break;
            case 12:
                invoke = ((KeyCounter) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
                break;
            case 13:
                invoke = ((KeyCounter) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 14:
                invoke = ((KeyCounter) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 15:
                invoke = ((ItemSelector) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
                break;
            case 16:
                invoke = ((ItemSelector) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 17:
                invoke = ((ItemSelector) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 18:
                invoke = ((NodeMapper) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 19:
                int intValue = ((Number) obj).intValue();
                // The two-argument receiver gets the position as well as the element. Example:
                // input 1 on [x, y] calls it with 1 and y.
                invoke = ((DispatchFunction) this.receiver).invoke(Integer.valueOf(intValue), ((List) this.argument).get(intValue));
                break;
            case 20:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).keyEvent;
                Marker5 marker5 = (Marker5) this.receiver;
                // A missing input device rejects the event before any key matching.
                InputDevice device = keyEvent2.getDevice();
                // only physical D-pad key-down events move the focus
                if (device == null || !device.supportsSource(513) || device.isVirtual() || CoroutineDelay.keyAction(keyEvent2) != 2 || keyEvent2.getSource() == 257) {
                    // Returned directly, bypassing the shared result variable.
                    return Boolean.valueOf(false);
                }
                // Key codes 19 to 22 map in turn to directions 5, 6, 3 and 4, and the handler's
                // boolean becomes the result.
                if (KeyCodes.matchesKey(19, keyEvent2)) {
                    invoke = Boolean.valueOf(((DirectionalHandler) marker5).handleDirection(5));
                } else if (KeyCodes.matchesKey(20, keyEvent2)) {
                    invoke = Boolean.valueOf(((DirectionalHandler) marker5).handleDirection(6));
                } else if (KeyCodes.matchesKey(21, keyEvent2)) {
                    invoke = Boolean.valueOf(((DirectionalHandler) marker5).handleDirection(3));
                } else if (KeyCodes.matchesKey(22, keyEvent2)) {
                    invoke = Boolean.valueOf(((DirectionalHandler) marker5).handleDirection(4));
                } else {
                    // Key code 23 stops any scroller held by the argument. It reports the event as
                    // consumed even when no scroller exists; any other key gives false.
                    if (KeyCodes.matchesKey(23, keyEvent2)) {
                        Scroller scroller = ((SelectionModeProvider) this.argument).scroller;
                        if (scroller != null) {
                            ((ScrollerImpl) scroller).stop();
                        }
                    } else {
                        z2 = false;
                    }
                    invoke = Boolean.valueOf(z2);
                }
                break;
            case 21:
                Throwable throwable = (Throwable) obj;
                // The input must be a Throwable. rethrow's erased cast propagates it unchanged, so
                // this kind never returns.
                throw DispatchFunction2.<RuntimeException>rethrow(throwable);
            case 22:
                invoke = ((ApiResponseMapper) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
                break;
            case 23:
                invoke = ((ApiResponseMapper) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 24:
                invoke = ((ApiResponseMapper) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            case 25:
                invoke = ((ResponseTransformer) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
                break;
            case 26:
                invoke = ((ResponseTransformer) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
            // Any kind not listed, negative ones included, applies a ResponseTransformer to an
            // ArrayList element.
            default:
                invoke = ((ResponseTransformer) this.receiver).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
                break;
        }
        return invoke;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast is erased, so a checked throwable propagates without being declared
        // or wrapped.
        throw (T) throwable;
    }
}

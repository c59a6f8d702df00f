/*
 * Holds two signal cells; clearFirst posts the cleared value to the first cell only.
 */
package app.ui;

public final class SignalPair {
    public final SignalCell first = new SignalCell();
    public final SignalCell second = new SignalCell();

    public final void clearFirst() {
        first.post(SignalValues.cleared);
    }
}

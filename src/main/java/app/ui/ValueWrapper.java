package app.ui;

/** The common base of the small immutable value boxes (LongValueWrapper); it holds nothing itself. */
public abstract class ValueWrapper {
}

package app.ui;

/**
 * Common base of the one-value holders (LongHolder, ShapeHolder): a holder is sent or read as this
 * type and cast to the kind it is.
 */
public abstract class HolderBase {
}

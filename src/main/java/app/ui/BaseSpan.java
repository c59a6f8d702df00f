/*
 * Abstract type that adds nothing to the i93 type it extends.
 */
package app.ui;

public abstract class BaseSpan extends i93 {}

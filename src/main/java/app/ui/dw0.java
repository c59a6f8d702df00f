package app.ui;

public interface dw0 {
    /**
     * A suspending call that takes a scope and a float and finishes through completion.
     */
    Object a(xk2 scope, float value, yk2 completion);
}

package app.ui;

/**
 * Adds d and a boolean g(value) on top of nx0 and ox0.
 */
public interface dv1 extends nx0, ox0 {
    void d();

    boolean g(Object value);
}

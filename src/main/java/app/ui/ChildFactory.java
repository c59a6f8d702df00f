package app.ui;

public interface ChildFactory extends nx0 {
    /**
     * Creates an nx0 from a context, a capacity and an overflow argument.
     */
    public nx0 create(if0 context, int capacity, gu overflow);
}

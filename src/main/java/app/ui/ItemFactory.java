package app.ui;

/**
 * Single-method factory turning an ItemSpec into a LayoutMath.
 */
public interface ItemFactory {
    LayoutMath create(ItemSpec spec);
}

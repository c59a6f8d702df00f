package app.ui;

import java.util.RandomAccess;

/**
 * Random-access list whose subclasses must accept primitive floats through addFloat.
 */
public abstract class AbstractFloatList extends j0 implements RandomAccess, z72 {
    public abstract void addFloat(float f);
}

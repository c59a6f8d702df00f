/*
 * Final subclass of ModifierNodeBase that only forwards its NodeParams to the base constructor.
 */
package app.ui;

public final class ModifierNodeWrapper extends ModifierNodeBase {
    public ModifierNodeWrapper(NodeParams nodeParams) {
        super(nodeParams);
    }
}

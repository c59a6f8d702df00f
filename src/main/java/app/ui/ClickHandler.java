/*
 * Gates a click on an option behind a premium check, then either asks for confirmation or runs the
 * action. When the holder is not premium, the option's id is looked up in the holder's access
 * table. Anything not tiered "free" is reported to the holder's onLocked callback and goes no
 * further. Options that pass and need confirmation set the shared enabledState to true instead of
 * running the action; the rest run onAction at once. Every variant value runs these same steps and
 * returns the unit value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class ClickHandler implements Callback0 {
    /**
     * Picks a switch branch in invoke; values 0 through 5 and any other int all lead to the same
     * behaviour.
     */
    public final int variant;
    /**
     * Supplies the premium flag, the id-to-tier access table and the onLocked callback, all read
     * on every click.
     */
    public final OptionHolder optionHolder;
    public final OptionItem item;
    /**
     * Runs directly only for unlocked options whose needsConfirm flag is false.
     */
    public final Callback0 onAction;
    /**
     * Set to Boolean.TRUE in place of calling onAction when the option needs confirmation; this
     * handler never sets it back to false.
     */
    public final MutableState enabledState;

    /**
     * The int argument lands in variant; it comes last in the parameter list although variant is
     * the first field.
     */
    public ClickHandler(OptionHolder optionHolder, OptionItem item, Callback0 onAction, MutableState enabledState, int i) {
        this.variant = i;
        this.optionHolder = optionHolder;
        this.item = item;
        this.onAction = onAction;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        // Fields are copied into locals once, so every branch works on the same values.
        int i = this.variant;
        UnitValue unit = UnitValue.instance;
        MutableState state = this.enabledState;
        Callback0 action = this.onAction;
        OptionItem option = this.item;
        OptionHolder holder = this.optionHolder;
        switch (i) {
            case 0:
                {
                    String id = option.id;
                    // Premium holders skip the table lookup entirely, so even ids missing from the
                    // table pass.
                    if (!holder.premium) {
                        AccessTable table = holder.accessTable;
                        // A lookup miss gives null, which counts as locked. The comparison is
                        // exact, so a tier of "Free" or " free" is locked too.
                        String tier = (String) table.tiers.get(id);
                        // Without premium, only entries marked "free" may be used
                        if (tier == null || !tier.equals("free")) {
                            // onLocked receives the id, and the early return leaves both
                            // enabledState and onAction untouched.
                            holder.onLocked.invoke(id);
                            return unit;
                        }
                    }
                    // Example: an unlocked option with needsConfirm true sets enabledState to true
                    // and returns without calling onAction. With false, onAction runs and
                    // enabledState keeps its value.
                    if (option.needsConfirm) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
            case 1:
                {
                    String id = option.id;
                    if (!holder.premium) {
                        AccessTable table = holder.accessTable;
                        String tier = (String) table.tiers.get(id);
                        if (tier == null || !tier.equals("free")) {
                            holder.onLocked.invoke(id);
                            return unit;
                        }
                    }
                    if (option.needsConfirm) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
            case 2:
                {
                    String id = option.id;
                    if (!holder.premium) {
                        AccessTable table = holder.accessTable;
                        String tier = (String) table.tiers.get(id);
                        if (tier == null || !tier.equals("free")) {
                            holder.onLocked.invoke(id);
                            return unit;
                        }
                    }
                    if (option.needsConfirm) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
            case 3:
                {
                    String id = option.id;
                    if (!holder.premium) {
                        AccessTable table = holder.accessTable;
                        String tier = (String) table.tiers.get(id);
                        if (tier == null || !tier.equals("free")) {
                            holder.onLocked.invoke(id);
                            return unit;
                        }
                    }
                    if (option.needsConfirm) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
            case 4:
                {
                    String id = option.id;
                    if (!holder.premium) {
                        AccessTable table = holder.accessTable;
                        String tier = (String) table.tiers.get(id);
                        if (tier == null || !tier.equals("free")) {
                            holder.onLocked.invoke(id);
                            return unit;
                        }
                    }
                    if (option.needsConfirm) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
            case 5:
                {
                    String id = option.id;
                    if (!holder.premium) {
                        AccessTable table = holder.accessTable;
                        String tier = (String) table.tiers.get(id);
                        if (tier == null || !tier.equals("free")) {
                            holder.onLocked.invoke(id);
                            return unit;
                        }
                    }
                    if (option.needsConfirm) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
            // Any variant outside 0 to 5 lands here and behaves exactly like case 0.
            default:
                {
                    String id = option.id;
                    if (!holder.premium) {
                        AccessTable table = holder.accessTable;
                        String tier = (String) table.tiers.get(id);
                        if (tier == null || !tier.equals("free")) {
                            holder.onLocked.invoke(id);
                            return unit;
                        }
                    }
                    if (option.needsConfirm) {
                        state.setValue(Boolean.TRUE);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
        }
    }
}

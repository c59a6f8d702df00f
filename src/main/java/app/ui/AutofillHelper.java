package app.ui;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

/**
 * Forwards changes in one node's text and focus to every registered autofill entry.
 */
public final class AutofillHelper {
    public final Node $view;
    public final NoopNode $autofillTree;
    public final NodeMap parent;
    public final EntryArray nodes;

    public AutofillHelper(Node node, NoopNode noopNode, MutableNodeMap nodeMap) {
        $view = node;
        $autofillTree = noopNode;
        parent = nodeMap;
        nodes = new EntryArray(2);
    }

    public final AutofillSession createSession() {
        AutofillData autofillData = new AutofillData();
        return new AutofillSession($autofillTree, false, $view, autofillData);
    }

    /**
     * Compares the old data passed in with the node's current data, once per entry. Null data on
     * either side counts as no text and not focused.
     */
    public final void updateAutofill(Node node, AutofillData autofillData) {
        EntryList list = this.nodes;
        Object[] array = list.entries;
        int count = list.count;
        for (int i = 0; i < count; i++) {
            AutofillEntry handler = (AutofillEntry) array[i];
            AndroidOwner owner = handler.owner;
            MultiWrapper wrapper = handler.wrapper;
            AutofillData autofillData2 = node.getAutofillData();
            int i2 = node.id;
            String text = null;
            String str;
            if (autofillData != null) {
                AnnotatedText value = (AnnotatedText) autofillData.props.get(AutofillKeys.TEXT);
                str = value != null ? value.text : null;
            } else {
                str = null;
            }
            if (autofillData2 != null) {
                AnnotatedText value2 = (AnnotatedText) autofillData2.props.get(AutofillKeys.TEXT);
                if (value2 != null) {
                    text = value2.text;
                }
            }
            // The old and new texts are compared by reference
            if (str != text) {
                // Text appearing from none reports the node visible, and text vanishing reports it
                // hidden.
                if (str == null) {
                    wrapper.notifyVisibility(owner, i2, true);
                } else if (text == null) {
                    wrapper.notifyVisibility(owner, i2, false);
                } else if (CaseUtil.areEqual((DataType) ConfigUtil.getOrNull(autofillData2, AutofillKeys.DATA_TYPE), DataTypes.TEXT)) {
                    AutofillValue value3 = AutofillValue.forText(text.toString());
                    ((AutofillManager) wrapper.manager).notifyValueChanged(owner, i2, value3);
                }
            }
            boolean focused = autofillData != null && autofillData.props.contains(AutofillKeys.FOCUSED);
            boolean focused2 = autofillData2 != null && autofillData2.props.contains(AutofillKeys.FOCUSED);
            // Focus is reported only when it changes: shown on gaining focus, hidden on losing it.
            if (focused != focused2) {
                VisibilityHandler visibilityHandler = handler.visibilityHandler;
                if (focused2) {
                    visibilityHandler.show(i2);
                } else {
                    visibilityHandler.hide(i2);
                }
            }
        }
    }
}

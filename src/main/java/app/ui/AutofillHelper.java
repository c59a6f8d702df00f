/*
 * Compares a layout node's semantics before and after a change and reports the difference to each
 * autofill manager held in nodes. createSession wraps the stored tree node and layout node in a
 * semantics node with a new, empty configuration. updateAutofill takes the earlier configuration
 * as its argument and reads the current one from the node itself. A change in input text is
 * reported as the field appearing, disappearing or taking a new text value. A change in whether a
 * content type is present adds the node's semantics id to, or removes it from, that manager's
 * displayed-id set.
 */
package app.ui;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.collection.MutableObjectList;
import androidx.collection.ObjectList;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.PlatformAutofillManagerImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

public final class AutofillHelper {
    public final LayoutNode $view;
    public final NoopNode $autofillTree;
    public final IntObjectMap parent;
    public final MutableObjectList nodes;

    public AutofillHelper(LayoutNode node, NoopNode noopNode, MutableIntObjectMap nodeMap) {
        $view = node;
        $autofillTree = noopNode;
        parent = nodeMap;
        // The argument is an initial capacity; the list starts with no managers, so updateAutofill
        // does nothing until some are added.
        nodes = new MutableObjectList(2);
    }

    /**
     * The returned node carries no semantics properties, because its configuration is freshly
     * created and left empty.
     */
    public final SemanticsNode createSession() {
        SemanticsConfiguration autofillData = new SemanticsConfiguration();
        return new SemanticsNode($autofillTree, false, $view, autofillData);
    }

    /**
     * autofillData is the configuration from before the change and node supplies the current one;
     * null on either side counts as no input text and no content type.
     */
    public final void updateAutofill(LayoutNode node, SemanticsConfiguration autofillData) {
        ObjectList list = this.nodes;
        // Only the first _size slots are read, because the backing array can be longer than the
        // number of managers it holds.
        Object[] array = list.content;
        int count = list._size;
        for (int i = 0; i < count; i++) {
            AndroidAutofillManager handler = (AndroidAutofillManager) array[i];
            AndroidComposeView owner = (AndroidComposeView) AutofillHelperCallsKt.autofillView(handler);
            PlatformAutofillManagerImpl wrapper = (PlatformAutofillManagerImpl) handler.getPlatformAutofillManager();
            SemanticsConfiguration autofillData2 = node.getSemanticsConfiguration();
            int i2 = node.getSemanticsId();
            String text = null;
            String str;
            if (autofillData != null) {
                AnnotatedString value = (AnnotatedString) autofillData.getProps$ui().get(SemanticsProperties.INSTANCE.getInputText());
                str = value != null ? value.getText() : null;
            } else {
                str = null;
            }
            if (autofillData2 != null) {
                AnnotatedString value2 = (AnnotatedString) autofillData2.getProps$ui().get(SemanticsProperties.INSTANCE.getInputText());
                if (value2 != null) {
                    text = value2.getText();
                }
            }
            // The old and new texts are compared by content
            if (!java.util.Objects.equals(str, text)) {
                // A null old text means the field has just gained input text, so it is reported
                // visible; a null new text reports it hidden. For example, old null and new "a"
                // sends visibility true.
                if (str == null) {
                    wrapper.notifyViewVisibilityChanged(owner, i2, true);
                } else if (text == null) {
                    wrapper.notifyViewVisibilityChanged(owner, i2, false);
                } else if (CaseUtil.areEqual((ContentDataType) SemanticsConfigurationKt.getOrNull(autofillData2, SemanticsProperties.INSTANCE.getContentDataType()), ContentDataType.Companion.getText())) {
                    AutofillValue value3 = AutofillValue.forText(text.toString());
                    ((AutofillManager) wrapper.getPlatformAndroidManager()).notifyValueChanged(owner, i2, value3);
                }
            }
            // Despite the names, both flags test whether the ContentType property is present, not
            // focus.
            boolean focused = autofillData != null && autofillData.getProps$ui().contains(SemanticsProperties.INSTANCE.getContentType());
            boolean focused2 = autofillData2 != null && autofillData2.getProps$ui().contains(SemanticsProperties.INSTANCE.getContentType());
            // The displayed-id set changes only when presence flips: absent before and present now
            // adds i2, and the reverse removes it.
            if (focused != focused2) {
                MutableIntSet visibilityHandler = AutofillHelperCallsKt.autofillDisplayedIds(handler);
                if (focused2) {
                    visibilityHandler.add(i2);
                } else {
                    visibilityHandler.remove(i2);
                }
            }
        }
    }
}

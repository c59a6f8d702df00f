@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Forwarders for SwitchSpecProvider's library kinds that javac cannot reach: the mangled Role
 * setter and material3's internal ParentSemanticsNode (build/NAMES.md, r4c).
 */
object SwitchSpecCalls {
    /** semantics { role = Role.Button } (kinds 10, 24) */
    @JvmStatic
    fun roleButton(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }

    /** semantics { role = Role.Checkbox } (kind 23) */
    @JvmStatic
    fun roleCheckbox(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Checkbox
    }

    /** The `as ParentSemanticsNode` cast of ChildSemanticsNode.onDetach's ancestor walk. */
    @JvmStatic
    fun parentSemanticsNode(node: TraversableNode): SemanticsModifierNode = node as ParentSemanticsNode

    /** ParentSemanticsNode.releaseSemantics(): semanticsConsumed = false, then invalidateSemantics. */
    @JvmStatic
    fun releaseSemantics(node: SemanticsModifierNode) {
        (node as ParentSemanticsNode).releaseSemantics()
    }
}

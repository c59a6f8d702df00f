@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.ui

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

// Written from their callers (UrlAnnotation, FloatQuad): bridges over the sealed library bases, whose
// constructors javac can't reach (private / ACC_SYNTHETIC); compile-time only, like the other suppressed copies.

/**
 * LinkAnnotation for UrlAnnotation (the LinkAnnotation.Url copy). R8 dropped its always-null listener
 * (hashCode's trailing `* 31` adds nothing), so the listener reads null.
 */
abstract class LinkAnnotationBase : LinkAnnotation() {
    override val linkInteractionListener: LinkInteractionListener?
        get() = null
}

/**
 * PathNode for FloatQuad (the PathNode.QuadTo copy): the constructor R8 left, `super(1)` = the defaults mask of
 * PathNode(isCurve = false, isQuad = true) with isCurve defaulted.
 */
abstract class NodeBase(mask: Int) : PathNode(isCurve = false, isQuad = mask == 1)

/*
 * Holds one observable Compose boolean and, as a ParentDataModifier, hands itself to the parent
 * layout as child data.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * 持有一个布尔状态，并把自身作为父布局数据提供。
 */
class BooleanStateHolder(initial: Boolean) : ParentDataModifier {
    val state = mutableStateOf(initial)

    override fun Density.modifyParentData(parentData: Any?): Any? = this@BooleanStateHolder
}

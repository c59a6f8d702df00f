package app.ui

import androidx.compose.ui.layout.MeasurePolicy

/** Measure policies of the copied layouts. */
object MeasurePolicies {
    /**
     * SelectionLayoutKt.SimpleLayout (foundation's selection SimpleLayout): every child is measured with the
     * given constraints and placed at the top-left; the layout is as wide and as high as its largest child.
     */
    @JvmField
    val simpleLayout = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.fold(0) { w, p -> maxOf(w, p.width) }
        val height = placeables.fold(0) { h, p -> maxOf(h, p.height) }
        layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}

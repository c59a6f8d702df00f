@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.geometry.Offset

/** Java-callable form of Offset's mangled toString-impl (the copies keep an Offset as its packed long). */
fun offsetToString(packed: Long): String = Offset(packed).toString()

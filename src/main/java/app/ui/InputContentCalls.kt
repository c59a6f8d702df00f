@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * core's package-private InputContentInfoCompat.InputContentInfoCompatApi25Impl over a platform InputContentInfo
 * (ContentCommitConnection's InputContentInfoWrapper), for Java callers.
 */
fun inputContentInfoApi25(inputContentInfo: Any): Any =
    Class.forName(InputContentInfoCompat::class.java.name + "\$InputContentInfoCompatApi25Impl")
        .getDeclaredConstructor(Any::class.java)
        .apply { isAccessible = true }
        .newInstance(inputContentInfo)

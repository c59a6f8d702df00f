// Stand-in for the app's native guard library (libnativeguard.so in the original, not in this tree).
// verifySignature is an integrity check: this stand-in always refuses, so the check stays in force.
// getApiBase returns the setting that points the app at a backend on this machine: the system
// property "draronex.api.base" (e.g. http://127.0.0.1:PORT); with none set it returns null and the
// caller falls back as written (MultiWrapper.resolveApiBase).
package com.draronex.app.security

import android.content.Context

class NativeGuard private constructor() {

    fun getApiBase(): String? = System.getProperty(API_BASE_PROPERTY)?.takeIf { it.isNotBlank() }

    companion object {
        const val API_BASE_PROPERTY = "draronex.api.base"

        @JvmStatic
        val instance: NativeGuard = NativeGuard()

        /** The installed package's signature is never accepted by this stand-in. */
        @JvmStatic
        fun verifySignature(context: Context): Boolean = false
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.lifecycle.ClassesInfoCache
import java.lang.reflect.Method

/*
 * lifecycle-common's ClassesInfoCache (a package-private class, private members) for ObserverInfoRegistry, the
 * Lifecycling copy, which inlines ClassesInfoCache.hasLifecycleMethods. These compile under the file-level
 * suppression (as calls of access$ accessors the library lacks), so they would fail if run (no app job runs the copy).
 */

/** ClassesInfoCache.sInstance. */
fun classesInfoCache(): Any = ClassesInfoCache.sInstance

/** The cache's mHasLifecycleMethods map (a HashMap). */
fun hasLifecycleMethodsMap(cache: Any): java.util.HashMap<Any?, Any?> =
    @Suppress("UNCHECKED_CAST") ((cache as ClassesInfoCache).mHasLifecycleMethods as java.util.HashMap<Any?, Any?>)

/** The cache's createInfo(klass, declaredMethods). */
fun createInfo(cache: Any, klass: Class<*>, declaredMethods: Array<Method>) {
    (cache as ClassesInfoCache).createInfo(klass, declaredMethods)
}

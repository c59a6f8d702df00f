@file:JvmName("LocalsCalls")

package app.ui

import kotlin.math.min

// The default lambdas of material3 InteractiveComponentSize.kt, for Locals (its copy): both minimum
// interactive alignment lines merge with min, and LocalMinimumInteractiveComponentEnforcement defaults to true.

/** The alignment lines' merger: the smaller of the two positions. */
@JvmField
val interactiveLineMerger: (Int, Int) -> Int = { old, new -> min(old, new) }

/** LocalMinimumInteractiveComponentEnforcement's default. */
@JvmField
val interactiveEnforcementDefault: () -> Boolean = { true }

package app.ui

/** What the resolve tab does with the entered link; it starts on resolving (SwitchSupplier kind 15). */
enum class ResolveMode { Resolve }

package app.ui

// MultiWrapper kind 2 keeps its parts here: an input provider, an output mapper, an error handler and
// a kind holder. No library type matches these names, so they are the project's own.

/** Supplies the input of a kind-2 MultiWrapper. */
interface InputProvider

/** Maps the output of a kind-2 MultiWrapper. */
interface OutputMapper

/** Handles the errors of a kind-2 MultiWrapper. */
interface ErrorHandler

/** Remembers which kind a holder stands for (MultiWrapper kind 2 uses 11, the default holder 23). */
class KindHolder(@JvmField val kind: Int)

/** The parts of a kind-2 MultiWrapper. */
class ComponentBundle {
    @JvmField var provider: InputProvider? = null
    @JvmField var mapper: OutputMapper? = null
    @JvmField var handler: ErrorHandler? = null
    @JvmField var holder: KindHolder? = null
}

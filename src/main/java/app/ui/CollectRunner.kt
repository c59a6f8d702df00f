package app.ui

class CollectRunner(
    private val kind: Int,
    private val context: CollectContext,
    private val source: CollectSource,
    private val flag: Boolean
) {
    suspend fun run() {
        // kind 0 wraps source in a CollectFlow; other kinds collect source directly with flag.
        if (kind == 0) {
            CollectionsHelper.collectWith(context, CollectFlow(SourceFlow(source, flag), TextFieldAction(source, 6), null, 2))
        } else {
            source.collect(context, flag)
        }
    }
}

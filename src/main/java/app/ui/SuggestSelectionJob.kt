package app.ui

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class SuggestSelectionJob(
    private val sourceText: CharSequence,
    private val initialRange: Long,
    private val holder: SelectionState
) {
    private val mutex: SlotDeferred = holder.mutex

    suspend fun run(classifier: TextClassifier): TextRangeUtils {
        val start = TextRangeUtils.start(initialRange)
        val end = TextRangeUtils.end(initialRange)
        val builder = TextSelection.Request.Builder(sourceText, start, end)
            .setDefaultLocales(holder.locales())
        if (Build.VERSION.SDK_INT >= 31) {
            TextClassificationCompat.enableSignal(builder)
        }
        val request = builder.build()
        // suggestSelection can block, so this belongs off the main thread.
        val selection = classifier.suggestSelection(request)
        val newRange = TextRanges.pack(selection.selectionStartIndex, selection.selectionEndIndex)
        // Below API 31, or with no classification attached, the fallback path handles the range.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            holder.applyFallback(sourceText, newRange, classifier)
        } else {
            // The state write is guarded by the holder's mutex, and finally releases it even if
            // the write throws.
            mutex.acquire()
            try {
                holder.state.value = TextClassificationResult(sourceText, newRange, selection.textClassification!!)
            } finally {
                mutex.release(null)
            }
        }
        return TextRangeUtils(newRange)
    }
}

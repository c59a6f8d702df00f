/*
 * Asks the platform TextClassifier to suggest a selection around initialRange and returns it, and
 * also records a classification for the new range in holder. On API 31 and up, the classification
 * may arrive with the suggestion and is stored directly under the holder's mutex. Otherwise
 * classifyText is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.TextClassificationResult
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.Mutex

class SuggestSelectionJob(
    private val sourceText: CharSequence,
    private val initialRange: Long,
    private val holder: PlatformSelectionBehaviorsImpl
) {
    private val mutex: Mutex = holder.mutex

    suspend fun run(classifier: TextClassifier): TextRange {
        // initialRange is a packed TextRange, and min and max order its ends, so a reversed range
        // of 8 to 3 gives start 3 and end 8.
        val start = TextRange(initialRange).min
        val end = TextRange(initialRange).max
        val builder = TextSelection.Request.Builder(sourceText, start, end)
            .setDefaultLocales(holder.androidLocalList)
        // Requesting the classification together with the selection is only available from API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setIncludeTextClassification(true)
        }
        val request = builder.build()
        val selection = classifier.suggestSelection(request)
        val newRange = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
        // This also catches API 31+ classifiers that returned no classification.
        if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
            holder.classifyText(sourceText, newRange, classifier)
        } else {
            // The lock is taken before try, so finally only unlocks a mutex this call holds.
            mutex.lock()
            try {
                holder.textClassificationResult = TextClassificationResult(sourceText, newRange, selection.textClassification!!)
            } finally {
                mutex.unlock(null)
            }
        }
        return newRange
    }
}

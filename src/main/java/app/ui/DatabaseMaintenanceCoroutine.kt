@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.execSQL
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the progress animation from 0 to 1 (optionally restarting it first) and
 * clears the in-progress flag once the animation ends or fails.
 */
internal fun ProgressAnimationState.animateProgressBlock(
    restart: Boolean,
    animationSpec: AnimationSpec<Float>,
    onProgress: (Float) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val inProgress = this@animateProgressBlock.inProgress
    val animatable = this@animateProgressBlock.animatable
    try {
        // Without restart the animation continues from its current value rather than from 0.
        if (restart) {
            animatable.snapTo(0f)
        }
        animatable.animateTo(1f, animationSpec) { onProgress(value) }
    } finally {
        // Runs even when animateTo is cancelled by a newer animation, so the flag never stays set.
        inProgress.value = false
    }
}

/**
 * Clears the given tables inside an immediate transaction, then checkpoints and
 * vacuums the database when no outer transaction is active.
 */
internal fun RoomDatabase.clearAllTablesBlock(
    hasForeignKeys: Boolean,
    tableNames: Array<String>,
): suspend (Transactor) -> Unit = { connection ->
    if (!connection.inTransaction()) {
        invalidationTracker.sync()
    }
    connection.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) {
        if (hasForeignKeys) {
            // SQLite then checks foreign keys only at commit, so tables can be emptied in any
            // order without intermediate violations.
            execSQL("PRAGMA defer_foreign_keys = TRUE")
        }
        for (tableName in tableNames) {
            execSQL("DELETE FROM `$tableName`")
        }
    }
    if (!connection.inTransaction()) {
        // Skipped inside an outer transaction, because SQLite rejects VACUUM there. The FULL
        // checkpoint writes the WAL back first, so VACUUM compacts the complete data.
        connection.execSQL("PRAGMA wal_checkpoint(FULL)")
        connection.execSQL("VACUUM")
        invalidationTracker.refreshAsync()
    }
}

/** Animates to fully shown or hidden and then notifies the caller. */
internal fun animateVisibilityBlock(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    animationSpec: AnimationSpec<Float>,
    onFinished: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(if (visible) 1f else 0f, animationSpec)
    onFinished()
}

/** Ends a pending drag interaction, emitting either a stop or a cancel event. */
internal fun finishDragBlock(
    dragStart: MutableState<DragInteraction.Start?>,
    stopped: Boolean,
    interactionSource: MutableInteractionSource?,
): suspend CoroutineScope.() -> Unit = block@{
    // With no pending drag, nothing is emitted and the state stays null.
    val start = dragStart.value ?: return@block
    val interaction = if (stopped) DragInteraction.Stop(start) else DragInteraction.Cancel(start)
    interactionSource?.emit(interaction)
    // Cleared even when interactionSource is null, so a later call cannot emit for the same start.
    dragStart.value = null
}

/*
 * Builds AbstractClickableNode.handlePressInteraction's coroutineScope block for callers outside
 * the library by constructing the library's package-private lambda class, which only code in this
 * package can reach.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.PressGestureScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clickable.kt's coroutineScope block of AbstractClickableNode.handlePressInteraction (the library's own
 * package-private lambda class; Kotlin can't name it), for app.ui.TimeoutFlowCoroutine (build/NAMES.md:
 * FollowUpBlock).
 */
public final class ClickableLambdas {
    private ClickableLambdas() {
    }

    /**
     * The continuation is passed raw because a Continuation<?> does not match the constructor's
     * parameter type; the cast is unchecked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<CoroutineScope, Continuation<? super Unit>, Object> handlePressInteractionBlock(
            PressGestureScope scope, AbstractClickableNode node, long offset,
            MutableInteractionSource interactionSource, Continuation<?> continuation) {
        // The constructor takes offset and interactionSource before node, so the arguments are
        // reordered here.
        return new AbstractClickableNode$handlePressInteraction$2$1(
                scope, offset, interactionSource, node, (Continuation) continuation);
    }
}

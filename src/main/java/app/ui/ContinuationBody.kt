/*
 * Runs one of many small suspend bodies in a single class, with the integer kind choosing which
 * branch of invokeSuspend executes and target holding the object that branch works on. A caller
 * builds an instance with one of the constructors, and invoke then calls create to get a fresh
 * copy bound to a completion before starting it. Each branch is a resumable state machine: label 0
 * means first entry, label 1 (or 2) means it is resuming after a suspending call, and any other
 * label is rejected. Most branches do one suspending call and finish with Unit. A few loop until
 * their coroutine is cancelled, and kind 10 does no suspending at all.
 */
package app.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import app.ui.CoroutineSingletons.COROUTINE_SUSPENDED

/**
 * Body shared by several suspend lambdas; [kind] selects which one runs.
 */
class ContinuationBody : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch of invokeSuspend. create passes it on unchanged for 0..28 and maps any
     * other value to 29, which runs the final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Receiver for the selected branch, cast to a different type in each kind. For kind 16 it is
     * the coroutine scope and is written again before each suspension so a resumed call can read
     * it back.
     */
    @JvmField
    var target: Any? = null

    // Resume point of the state machine; kind 10 uses it to carry the requested item index instead.
    @JvmField
    var label: Int = 0

    /**
     * Kind 10 builder: stores the lazy holder as target and reuses label to carry the item index,
     * since that branch never suspends and never needs a resume point.
     */
    constructor(state: LazyHolder, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 10
        target = state
        label = index
    }

    /**
     * General builder for every kind except 10 and 16; label starts at 0, so the first
     * invokeSuspend runs the initial step.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 16 builder. target stays null here, and create fills it with the scope passed as the
     * lambda's first argument.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 16
    }

    /**
     * Makes a new instance bound to completion so that each invoke starts from label 0 and keeps
     * no state from an earlier run. Kind 10 copies the index held in label. Kind 16 takes value as
     * its scope. Every other kind copies target, and an out-of-range kind becomes 29.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>?
        return when (kind) {
            10 -> ContinuationBody(target as LazyHolder, label, continuation)
            16 -> {
                val body = ContinuationBody(2, continuation)
                body.target = value
                body
            }
            else -> ContinuationBody(target, continuation, if (kind in 0..28) kind else 29)
        }
    }

    /**
     * Builds a fresh body with p2 as its completion and starts it at once. Kind 10 always returns
     * Unit. Kinds 12, 20 and 21 report COROUTINE_SUSPENDED whatever the body returned, because
     * those loops only leave by suspending. All other kinds pass the body's own result through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body = create(p1, p2 as Continuation<*>?) as ContinuationBody
        return when (kind) {
            10 -> {
                body.invokeSuspend(Unit)
                Unit
            }
            12, 20, 21 -> {
                body.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> body.invokeSuspend(Unit)
        }
    }

    /**
     * Each branch calls throwOnFailure on result before going on, so a failed resume rethrows
     * instead of running the next step. A label outside the values that branch sets reports an
     * illegal state and returns null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Auto-close check: waits the configured timeout, then closes the delegate only if
            // nothing has used it in the meantime.
            0 -> {
                val state = target as FlushState
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    if (CoroutineDelay.delay(state.autoCloseTimeout, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Both checks run under the lock so a concurrent reference-count change cannot
                // slip between them. For example, with a timeout of 1000, a last decrement at 5000
                // and now at 5600, elapsed is 600, so it returns without closing because a newer
                // release restarted the window.
                synchronized(state.lock) {
                    val elapsedTimeMillis = SystemClock.uptimeMillis() - state.lastDecrementRefCountTimeStamp.get()
                    if (elapsedTimeMillis < state.autoCloseTimeout) return Unit
                    if (state.refCount.get() != 0) return Unit
                    // The callback must already be set when the timer fires. If it is missing,
                    // error throws an IllegalStateException and nothing is closed.
                    val callback = state.onAutoCloseCallback ?: error("onAutoCloseCallback is null but it should " + " have been set before use. Please file a bug against Room at: " + "https://issuetracker.google.com/issues/new?component=413107&template=1096568")
                    callback.invoke()
                    val delegateDatabase = state.delegateDatabase
                    // The callback runs before the close, and the field is cleared even when the
                    // database was already closed, so a later open starts from null.
                    if (delegateDatabase != null && delegateDatabase.isOpen) delegateDatabase.close()
                    state.delegateDatabase = null
                    return Unit
                }
            }
            // Collects the holder's flow with this continuation, then completes with Unit once
            // collection ends.
            1 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    val flow = (target as ChannelHolder).flow
                    label = 1
                    val it = flow.collect(this)
                    if (it == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Runs the stored suspend action once and ignores its value; kind 28 follows the same
            // steps.
            2 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    val it = (target as SuspendAction)(this)
                    if (it == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            // Same shape as kind 1, but the flow comes from an observer object.
            3 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    val flow = (target as ObserverBase).flow
                    label = 1
                    val it = flow.collect(this)
                    if (it == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            4 -> {
                // Waits for a timeout read from the current view configuration of the owner. After
                // the wait, it fires onTimeout if one is set.
                val owner = target as FocusHolder
                if (label == 0) {
                    result.throwOnFailure()
                    val timeout = (CoroutineDelay.currentValueOf(owner, LocalViewConfig) as ViewConfig).timeoutMillis()
                    label = 1
                    if (CoroutineDelay.delay(timeout, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // onTimeout is read only after the wait, so a callback set or cleared during the
                // delay decides what runs.
                owner.onTimeout?.invoke()
                return Unit
            }
            5 -> {
                // Builds a snapshot flow over the holder and wraps the holder in two collector
                // stages, the second around the first. It then collects every emitted value
                // through a ValueCollector that shares a fresh progress counter with them.
                val holder = target as ListenerHolder
                if (label == 0) {
                    result.throwOnFailure()
                    val stateFlow = snapshotFlow(SnapshotReader(holder, 10))
                    val firstStage = CollectorStage(holder, 2)
                    label = 1
                    val secondStage = CollectorStage(firstStage, 3)
                    val counter = ProgressCounter()
                    val collected = stateFlow.collect(ValueCollector(0, counter, secondStage), this)
                    if (collected == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            6 -> {
                // Three fresh counters are shared by one EventCollector that reads the holder's
                // shared event flow.
                if (label == 0) {
                    result.throwOnFailure()
                    val first = ProgressCounter()
                    val second = ProgressCounter()
                    val third = ProgressCounter()
                    val holder = target as CompositionHolder
                    val flow = (holder.events as SharedFlowHolder).flow
                    val collector = EventCollector(first, second, third, holder, 2)
                    label = 1
                    EventFlow.collect(flow, collector, this)
                    // The branch reports suspension right after starting collection and leaves
                    // finishing to the resume at label 1.
                    return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                    return Unit
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            7 -> {
                // Calls refresh on the view model's session and finishes when it completes; its
                // value is not used.
                if (label == 0) {
                    result.throwOnFailure()
                    val session = (target as AccountViewModel).session
                    label = 1
                    val outcome = session.refresh(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            8 -> {
                // Runs animateColor on the provider and completes with Unit.
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    val it = animateColor(target as ColorProvider, null, this)
                    if (it == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            9 -> {
                // Animates the holder's float value to 0 using the spring spec built just above
                // it.
                if (label == 0) {
                    result.throwOnFailure()
                    val anim = (target as FloatHolder).anim
                    val spec = spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    val outcome = animateFloat(anim, 0.0f, spec, null, this, 8)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            10 -> {
                // Jumps a lazy list to item index at offset 0, with no suspension. When the list
                // already sits exactly there, the reset steps are skipped and only the position
                // request and remeasure run.
                result.throwOnFailure()
                val state = target as LazyHolder
                val index = label
                val position = state.scrollPosition
                if ((position.indexState as MutableIntState).intValue != index || (position.offsetState as MutableIntState).intValue != 0) {
                    val animator = state.itemAnimator
                    animator.d()
                    animator.b = null
                    animator.c = -1
                    val strategy = state.prefetchStrategy as? IndexPrefetchStrategy
                    if (strategy != null) {
                        // Bounds start at opposite extremes so that the first index measured
                        // afterwards replaces both of them. hasMeasured false marks the strategy
                        // as not yet measured.
                        strategy.minIndex = Int.MAX_VALUE
                        strategy.maxIndex = Int.MIN_VALUE
                        strategy.firstOffset = 0
                        strategy.lastOffset = 0
                        strategy.hasMeasured = false
                        strategy.visibleIndices.clear()
                        // Cancels and removes every stored handle list, scanning the map's control bytes eight slots at a time.
                        val handles = strategy.handles
                        val metadata = handles.metadata
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // A group is scanned only when this masked test on its 64-bit word
                                // fails. Groups that pass are skipped whole.
                                if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // The last group gets 7 slots and every earlier group gets 8.
                                    // For the last group, group - lastGroup is 0, its inverse is
                                    // -1, and shifting that right by 31 gives 1, so 8 - 1 = 7. For
                                    // earlier groups the difference is negative, the shift gives
                                    // 0, and the count stays 8.
                                    val slots = 8 - (group - lastGroup).inv().ushr(31)
                                    for (slot in 0 until slots) {
                                        // Only slots whose low byte is below 128 hold an entry.
                                        // Each one's handles are cancelled before its value is
                                        // removed, so none is left running.
                                        if ((word and 0xffL) < 128L) {
                                            val entry = (group shl 3) + slot
                                            val list = handles.values[entry] as List<*>
                                            val size = list.size
                                            for (i in 0 until size) {
                                                (list[i] as PrefetchHandle).cancel()
                                            }
                                            handles.removeValueAt(entry)
                                        }
                                        // Shifts the next slot's byte into the low position for
                                        // the next pass.
                                        word = word shr 8
                                    }
                                    // A count other than 8 means the last group was just handled,
                                    // so the scan ends.
                                    if (slots != 8) break
                                }
                                if (group == lastGroup) break
                                group++
                            }
                        }
                    }
                }
                // Runs even when nothing was reset. It records the new position, drops the saved
                // key so the index is not re-resolved by key, and asks for a remeasure if one is
                // attached.
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                state.remeasurement?.forceRemeasure()
                return Unit
            }
            11 -> {
                // One countdown tick: when the value is above 0, waits 1000 ms and subtracts 1, so
                // 3 becomes 2. A value of 0 or less is left as it is, and each run lowers it by at
                // most one.
                if (label == 0) {
                    result.throwOnFailure()
                    if ((target as MutableIntState).intValue > 0) {
                        label = 1
                        if (CoroutineDelay.delay(1000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        (target as MutableIntState).intValue--
                    }
                } else if (label == 1) {
                    result.throwOnFailure()
                    (target as MutableIntState).intValue--
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            12 -> {
                // Endless frame loop: when a tracker exists it waits one frame and calls onFrame,
                // and when a channel exists it waits to receive from it.
                val owner = target as FrameLoopOwner
                run resume@{
                    if (label != 0) {
                        // Resuming at label 1 means a receive just ended, so control goes straight
                        // to the loop.
                        if (label == 1) {
                            result.throwOnFailure()
                            return@resume
                        }
                        if (label != 2) {
                            illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resuming at label 2 means a frame just arrived. It calls onFrame, then
                        // falls through to the receive step before entering the loop.
                        result.throwOnFailure()
                        val tracker = owner.tracker
                        if (tracker != null) {
                            (tracker as FrameTracker).onFrame()
                        }
                    } else {
                        result.throwOnFailure()
                    }
                    val channel = owner.channel
                    if (channel != null) {
                        label = 1
                        if (EventChannel.receive(channel, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                while (true) {
                    // Tracker and channel are read again on every pass, so attaching or removing
                    // either one changes the next iteration.
                    if (owner.tracker != null) {
                        val frameAction = FrameAction(19)
                        label = 2
                        if (withFrameMillis(frameAction, this) == COROUTINE_SUSPENDED) break
                        val tracker = owner.tracker
                        if (tracker != null) {
                            (tracker as FrameTracker).onFrame()
                        }
                    }
                    val channel = owner.channel
                    if (channel != null) {
                        label = 1
                        if (EventChannel.receive(channel, this) == COROUTINE_SUSPENDED) break
                    }
                }
                return COROUTINE_SUSPENDED
            }
            13 -> {
                val holder = target as SizeHolder
                if (label == 0) {
                    result.throwOnFailure()
                    val stateFlow = snapshotFlow(SnapshotReader(holder, 27))
                    val action = SizeAction(holder, null)
                    label = 1
                    if (collectFlow(stateFlow, action, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            14 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    val animatable = (target as ActionHandler).animatable
                    label = 1
                    if (AnimatedValue.animateTo(animatable, 0.0f, null, null, this, 14) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            15 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    if (AnimatedValue.animateTo(target as AnimatedValue, 0.0f, null, null, this, 14) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            16 -> {
                val scope: CoroutineScope
                // Frame loop that ends with Unit once the scope's context is no longer active, and
                // otherwise waits for the next frame.
                if (label == 0) {
                    result.throwOnFailure()
                    scope = target as CoroutineScope
                } else if (label == 1) {
                    scope = target as CoroutineScope
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                while (true) {
                    if (!isActive(scope.coroutineContext)) return Unit
                    val frameAction = FrameAction(28)
                    // The scope is saved to target before suspending, because the label 1 path
                    // reads it back from there.
                    target = scope
                    label = 1
                    if (withFrameNanos(frameAction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            17 -> {
                // Runs a nested coroutineScope on the animation channel and returns that scope's
                // result. That result is either COROUTINE_SUSPENDED or the finished value, and on
                // resume it is the value passed in.
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label == 0) {
                    result.throwOnFailure()
                    val channel = (target as AnimationHolder).channel as EventChannel
                    label = 1
                    val it = coroutineScope(ScopeBlock(channel, null, 24), this)
                    if (it != outcome) outcome = it
                } else if (label == 1) {
                    result.throwOnFailure()
                    outcome = result
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
                return outcome
            }
            18 -> {
                // Clears the repository's storage and finishes once the clear completes.
                if (label == 0) {
                    result.throwOnFailure()
                    val repository = (target as ClearHolder).repository
                    label = 1
                    val cleared = repository.storage.clear(this)
                    if (cleared === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            19 -> {
                // Calls load on the view model's loader and ignores its value.
                if (label == 0) {
                    result.throwOnFailure()
                    val loader = (target as ViewModelHolder).loader
                    label = 1
                    if (loader.load(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            20 -> {
                // Ticker that writes the current wall-clock time into the state every 30000 ms.
                // The first write comes only after the first wait, and the loop ends only by
                // suspending or by cancellation.
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    if (CoroutineDelay.delay(30000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                do {
                    (target as MutableState<Any?>).value = System.currentTimeMillis()
                    label = 1
                } while (CoroutineDelay.delay(30000L, this) != COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            21 -> {
                // Repeats the stored function every 2000 ms. The first call happens after the
                // first wait, and the label 1 path calls it for the wait that just ended.
                if (label == 0) {
                    result.throwOnFailure()
                } else if (label == 1) {
                    result.throwOnFailure()
                    (target as Function0<*>).invoke()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                while (true) {
                    label = 1
                    if (CoroutineDelay.delay(2000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    (target as Function0<*>).invoke()
                }
            }
            22 -> {
                // Returns whatever login produces, so the caller gets the login value rather than
                // Unit.
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    val it = (target as LoginHolder).login(this)
                    if (it != outcome) outcome = it
                } else if (label == 1) {
                    result.throwOnFailure()
                    outcome = result
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
                return outcome
            }
            23 -> {
                // Scrolls by the gap between target and current values; for example, a target of 5
                // and a current of 2 scrolls by 3.
                if (label == 0) {
                    result.throwOnFailure()
                    val state = target as LayoutDirectionState
                    val targetValue = state.targetValue.intValue
                    label = 1
                    if (scrollBy(state, targetValue - state.currentValue.intValue, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            24 -> {
                // The handler call stores label 2, but a resume at label 1 is accepted as well.
                // Both end with Unit.
                if (label == 0) {
                    result.throwOnFailure()
                    val holder = target as PointerHolder
                    val handler = holder.pointerHandler
                    label = 2
                    if (handler.invoke(holder, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1 || label == 2) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            25 -> {
                // The counter starts at 1 before it is shared with the selector, so the selector
                // reads 1 on its first run. The snapshot flow is then collected with the share
                // action.
                val holder = target as ShareHolder
                if (label == 0) {
                    result.throwOnFailure()
                    val progressCounter = ProgressCounter()
                    progressCounter.value = 1
                    val stateFlow = snapshotFlow(StateSelector(5, holder, progressCounter))
                    val action = ShareAction(holder, null)
                    label = 1
                    if (collectFlow(stateFlow, action, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            26 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    val owner = target as TaskOwner
                    label = 1
                    val outcome = coroutineScope(ScopeTask(owner, null, 3), this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            27 -> {
                // Collects the subscriber's shared flow with a fresh item set that lasts only for
                // this collection.
                if (label == 0) {
                    result.throwOnFailure()
                    val subscriber = target as FlowSubscriber
                    label = 1
                    val seen = ItemSet()
                    EventFlow.collect((subscriber.source as SharedFlowHolder).flow, ValueCollector(4, seen, subscriber), this)
                    return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                    return Unit
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            28 -> {
                // Same steps as kind 2: runs the stored suspend action once.
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    if ((target as SuspendAction)(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            else -> {
                // Kind 29, and any kind that create mapped there, runs the pending work and
                // finishes when it completes.
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    if ((target as PendingWork).execute(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
        }
    }
}

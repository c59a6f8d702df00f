package app.ui

class TimeoutFlowCoroutine(
    private val target: PressTarget?,
    private val controller: PressController,
) {
    suspend fun invoke(box: FlowCollectorBox, offset: Dp2) {
        val position = offset.value
        // Without a target nothing is launched.
        val handler = target ?: return
        ScopeRunner.run(FollowUpBlock(box, controller, position, handler, null))
    }
}

/*
 * Repeats a spring animation forever: each pass launches a SpringFrame with a fixed SpringSpec,
 * waits 650 ms, then joins that frame's job before starting the next.
 */
package unnamed

class SpringAnimationLoop(private val host: AnimationHost, private val springResults: List<Any?>, private val onFrame: FrameHandler, private val onFinish: FinishHandler) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val springDecay = SpringSpec(0.6f, 200.0f, 0.1f)
        while (true) {
            val job = Launchers.launchTask(
                scope,
                block = SpringFrame(host, springDecay, springResults, onFrame, onFinish),
            )
            Delays.delay(650L)
            job.join()
        }
    }
}

/*
 * Collects in one of six ways chosen by kind, casting source and argument to the types that branch
 * expects. Kinds 0 and 4, and any other value, pass an array of flows to Ps0.r. Kinds 1 and 2
 * handle a cause returned by OO0.g0, and kind 3 hands a wrapping object to source.
 */
package unnamed

class FlowOperator(
    val kind: Int,
    val source: Any?,
    val argument: Any?,
) : bK {
    override suspend fun a(collector: cK) {
        when (kind) {
            0 -> {
                val flows = source as Array<bK>
                Ps0.r(collector, oj(flows, 0), c2(null, argument as List<*>, 2), flows)
            }

            1 -> {
                val cause = OO0.g0(source as bK, collector)
                // The handler runs only when g0 returned a cause.
                if (cause != null) {
                    (argument as yg).d(collector, cause)
                }
            }

            2 -> {
                // Collects again for as long as the predicate accepts the failure.
                var attempt = 0L
                while (true) {
                    // A null cause ends the loop; the first retry sees attempt 0.
                    val cause = OO0.g0(source as TK, collector) ?: return
                    if (!(argument as ZU0).p(collector, cause, attempt)) {
                        // A rejected failure propagates to the caller of a.
                        throw cause
                    }
                    attempt++
                }
            }

            3 -> {
                val failureResult = nr0()
                (source as Qj).a(
                    T3(
                        failureResult,
                        collector,
                        argument as ZH0,
                        4
                    )
                )
            }

            4 -> {
                val flows = source as Array<bK>
                Ps0.r(collector, Ac.k, c2(null, argument as IU, 5), flows)
            }

            else -> {
                // Kind 5 and every value outside 0 to 4 take this branch.
                val flows = source as Array<bK>
                Ps0.r(collector, oj(flows, 1), fL(null, argument as wE), flows)
            }
        }
    }
}

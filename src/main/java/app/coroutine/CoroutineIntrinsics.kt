/*
 * Turns a suspend lambda with a receiver into a continuation that starts the lambda when resumed
 * with Unit, without dispatching it. A separate helper, intercepted(), wraps such a continuation
 * with its context's interceptor. A compiled lambda builds its own instance, while any other block
 * gets a small state machine whose label moves from 0 to 2 across resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

public object CoroutineIntrinsics {

    /**
     * Creates a coroutine that runs [block] on [receiver] and reports to [completion], without intercepting it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun <R, T> createCoroutine(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Continuation<Unit> {
        // Every path below reports to this probed completion rather than to the raw one.
        val probeCompletion = probeCoroutineCreated(completion)
        // Compiled suspend lambdas extend BaseContinuationImpl and can create a fresh copy bound
        // to receiver, so no wrapper is needed.
        return if (block is BaseContinuationImpl) {
            block.create(receiver, probeCompletion)
        } else {
            val context: CoroutineContext = probeCompletion.context
            // An empty context takes the restricted base, which carries no context of its own; any
            // other context needs ContinuationImpl so intercepted() can reach its interceptor.
            if (context === EmptyCoroutineContext) {
                object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                    private var label = 0

                    override fun invokeSuspend(result: Result<Any?>): Any? =
                        when (label) {
                            0 -> {
                                // The label advances before the block runs; if the block returns
                                // COROUTINE_SUSPENDED, its later resume of this continuation lands
                                // in branch 1, which passes the value or exception on to the
                                // completion.
                                label = 1
                                result.getOrThrow()
                                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                            }
                            1 -> {
                                label = 2
                                result.getOrThrow()
                            }
                            else -> throw IllegalStateException("This coroutine had already completed")
                        }
                } as Continuation<Unit>
            } else {
                object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                    private var label = 0

                    override fun invokeSuspend(result: Result<Any?>): Any? =
                        when (label) {
                            0 -> {
                                label = 1
                                result.getOrThrow()
                                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                            }
                            1 -> {
                                label = 2
                                result.getOrThrow()
                            }
                            else -> throw IllegalStateException("This coroutine had already completed")
                        }
                } as Continuation<Unit>
            }
        }
    }

    /**
     * Only ContinuationImpl can be intercepted; any other continuation, including the restricted
     * wrapper, comes back unchanged.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun <T> Continuation<T>.intercepted(): Continuation<T> =
        (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this
}

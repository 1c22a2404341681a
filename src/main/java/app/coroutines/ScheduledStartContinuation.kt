/*
 * Uses the same two-step start as the direct form, but on ContinuationImpl with the given context.
 * The first resume invokes the block, and a later resume hands its result on.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.throwOnFailure

internal class ScheduledStartContinuation(
  completion: Continuation<Any?>,
  context: CoroutineContext,
  private val block: Function2<Any?, Continuation<Any?>, Any?>,
  private val receiver: Any?
) : ContinuationImpl(completion, context) {
  private var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when(label) {
      0 -> {
        label = 1
        // A failed first resume throws here, before the block is ever invoked.
        result.throwOnFailure()
        block(receiver, this)
      }
      1 -> {
        label = 2
        result.throwOnFailure()
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
}

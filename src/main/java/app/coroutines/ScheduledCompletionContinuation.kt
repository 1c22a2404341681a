package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.throwOnFailure

/**
 * A [ContinuationImpl] used for a [completion] whose context is not empty.
 *
 * `invokeSuspend` rethrows a failed result and otherwise passes the value through.
 */
internal class ScheduledCompletionContinuation(
  completion: Continuation<Any?>,
  context: CoroutineContext
) : ContinuationImpl(completion, context) {
  /**
   * Extending ContinuationImpl keeps the completion's context, so its interceptor takes part.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    // The base resume loop forwards this throw to completion as a failure.
    result.throwOnFailure()
    return result.getOrThrow()
  }
}

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.throwOnFailure

/**
 * A [RestrictedContinuationImpl] used for a [completion] whose context is empty.
 *
 * `invokeSuspend` rethrows a failed result and otherwise passes the value through.
 */
internal class DirectCompletionContinuation(
  completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
  override fun invokeSuspend(result: Result<Any?>): Any? {
    // The base resume loop catches this throw and forwards it to completion as a failure.
    result.throwOnFailure()
    // Cannot throw here, because failures were already rethrown above.
    return result.getOrThrow()
  }
}

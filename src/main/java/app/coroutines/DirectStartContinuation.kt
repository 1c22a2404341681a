/*
 * Defers calling a suspend function until its first resume and uses no interceptor; the function's
 * eventual result then goes on to the completion.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.throwOnFailure

internal class DirectStartContinuation(
  completion: Continuation<Any?>,
  private val block: Function2<Any?, Continuation<Any?>, Any?>,
  private val receiver: Any?
) : RestrictedContinuationImpl(completion) {
  private var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when(label) {
      // label moves from 0 to 1 to 2, so the block starts only once and a third resume throws.
      0 -> {
        label = 1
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

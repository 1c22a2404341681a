/*
 * Builds or starts coroutines from suspend functions that take one receiver, and picks each
 * wrapper by the completion's context. EmptyCoroutineContext selects a direct class built on
 * RestrictedContinuationImpl, and any other context selects a scheduled class built on
 * ContinuationImpl. Every entry point first passes the completion through probeCoroutineCreated.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

public fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutineUnintercepted(
  receiver: Any?,
  completion: Continuation<Any?>
): Continuation<Unit> {
  val probeCompletion = probeCoroutineCreated(completion)
  // Nothing runs here: a BaseContinuationImpl makes its own frame through create, and any other
  // function is only called on the wrapper's first resume.
  return when(this) {
    is BaseContinuationImpl -> create(receiver, probeCompletion)
    else -> {
      val context = probeCompletion.context
      if(context === EmptyCoroutineContext) {
        DirectStartContinuation(probeCompletion, this, receiver)
      } else {
        ScheduledStartContinuation(probeCompletion, context, this,
          receiver)
      }
    }
  }
}

private fun Continuation<Any?>.interceptedOrWrap(): Continuation<Any?> {
  val context = context
  return if(context === EmptyCoroutineContext) {
    DirectCompletionContinuation(this)
  } else {
    ScheduledCompletionContinuation(this, context)
  }
}

/**
 * A ContinuationImpl is swapped for its intercepted form, and any other continuation comes back as
 * it is.
 */
public fun Continuation<Any?>.unwrapIntercepted(): Continuation<Any?> =
  when(this) {
    is ContinuationImpl -> intercepted() ?: this
    else -> this
  }

/**
 * Invokes this function with [receiver] and [completion] wrapped in a continuation matching
 * its context, and returns whatever the invocation returns.
 */
public fun Function2<Any?, Continuation<Any?>, Any?>.startCoroutine(
  receiver: Any?,
  completion: Continuation<Any?>
): Any? {
  // Unlike createCoroutineUnintercepted, the function runs at once in the caller's thread, and its
  // return value goes straight back to the caller, suspension marker included.
  val wrappedCompletion = probeCoroutineCreated(completion).interceptedOrWrap()
  return invoke(receiver, wrappedCompletion)
}

public fun Function3<Any?, Any?, Continuation<Any?>, Any?>.startCoroutineWithReceiver(
  receiver: Any?,
  param: Any?,
  completion: Continuation<Any?>
): Any? {
  val wrappedCompletion = probeCoroutineCreated(completion).interceptedOrWrap()
  return invoke(receiver, param, wrappedCompletion)
}

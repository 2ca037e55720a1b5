@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Runs [block] immediately in the current thread and resumes [completion] unless it suspended.
 */
@Suppress("UNCHECKED_CAST")
fun <T> startCoroutineUndispatched(block: suspend () -> T, completion: Continuation<T>) {
    // Without debug probes installed this is completion itself. All resumes below go through probe
    // so that debugger tracking stays consistent.
    val probe = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Thread context elements are installed only around the synchronous part of the block.
        // After a suspension, the dispatcher applies them again on each resume.
        val oldState = updateThreadContext(context, null)
        try {
            (block as Function1<Continuation<T>, Any?>).invoke(probe)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // A throw from the block is handed to completion, not to the caller. The return stops
        // completion from being resumed a second time below.
        probe.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the block will resume completion itself later. Resuming here as
    // well would complete it twice.
    if (result !== COROUTINE_SUSPENDED)
        probe.resumeWith(Result.success(result as T))
}

/**
 * Runs [block] with [receiver] immediately in the current thread and resumes [completion] unless it suspended.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> startCoroutineUndispatchedWithReceiver(
        block: suspend R.() -> T, receiver: R, completion: Continuation<T> ) {
    val probe = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldState = updateThreadContext(context, null)
        try {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, probe)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        probe.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        probe.resumeWith(Result.success(result as T))
}

/**
 * Runs [block] with [receiver] in this scope and either returns its completed result or
 * [COROUTINE_SUSPENDED].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScopeCoroutine<T>.undispatchedOrReturn(
      receiver: R, block: suspend R.() -> T): Any? {
    // This scope is passed as the continuation, so after a suspension the block's eventual result
    // completes the scope directly.
    val result: Any? = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the throw lets makeCompletingOnce handle it like any other completion,
        // including waiting for children.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    // The returned state, not result, decides the outcome, because completing may merge in a
    // cancellation from children.
    val state = makeCompletingOnce(result)
    // Children are still running. The scope finishes when they do and resumes the caller then.
    if (state === COMPLETING_WAITING_CHILDREN)
        return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally)
        throw state.cause
    return state.unboxState()
}

/**
 * Same as [undispatchedOrReturn], but a timeout cancellation of this very scope does not
 * throw; the block's own result is returned instead.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScopeCoroutine<T>.undispatchedOrReturnIgnoreTimeout(
    receiver: R, block: suspend R.() -> T
): Any? {
    val result: Any? = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED

    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN)
        return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // Only a timeout raised by this very scope is absorbed. Any other cause, including an
        // outer scope's timeout, propagates.
        if (cause !is TimeoutCancellationException || cause.coroutine !== this)
            throw cause
        // timed out by this scope itself: fall back to the block's own result
        if (result is CompletedExceptionally)
            throw result.cause
        return result
    }
    return state.unboxState()
}

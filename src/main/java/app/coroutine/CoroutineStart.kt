@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Resumes [continuation] with [exception] and then rethrows it to the caller.
 */
fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
    // The failure is delivered to the continuation first so its owner sees the error, and then
    // rethrown so the caller unwinds too. This function never returns normally.
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

/**
 * Resumes the intercepted [continuation] with [Unit] in a cancellable way.
 * A failure while doing so is reported to [completion].
 */
fun startCoroutineCancellable(
    continuation: Continuation<Unit>, completion: Continuation<*>
) {
    try {
        // intercepted() routes the resume through the context's dispatcher, so the body may run
        // later or on another thread. A throw while dispatching goes to completion.
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (ex: Throwable) {
        resumeWithException(completion, ex)
    }
}

/**
 * Creates and starts this coroutine in a cancellable way.
 */
fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    try {
        // Both creating and dispatching sit inside the try, so a failure in either one reaches
        // completion instead of being lost.
        createCoroutineUnintercepted(completion)
            .intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (ex: Throwable) {
        resumeWithException(completion, ex)
    }
}

// -------------------- with receiver --------------------

/**
 * Creates and starts this coroutine with the given [receiver] in a cancellable way.
 * The [onCancellation] callback is passed on when the coroutine is resumed.
 */
fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        createCoroutineUnintercepted(receiver, completion)
            .intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (ex: Throwable) {
        resumeWithException(completion, ex)
    }
}

/*
 * Each queued task, once it finishes, hands the next task to the wrapped executor, so at most one
 * task runs there at a time. The queue and the current task are guarded by a single lock.
 */
package app.executor

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs submitted tasks one at a time, in submission order, on [executor]. */
class SerialExecutor(val executor: Executor) : Executor {
    private val tasks: ArrayDeque<Runnable> = ArrayDeque()
    private var currentTask: Runnable? = null
    private val lock = Object()

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(Runnable {
                try {
                    command.run()
                } finally {
                    scheduleNext()
                }
            })
            // A running task calls scheduleNext from its finally block, so only an idle queue
            // needs to be started here.
            if (currentTask == null) {
                scheduleNext()
            }
        }
    }

    private fun scheduleNext() {
        synchronized(lock) {
            val next = tasks.poll()
            currentTask = next
            if (next != null) {
                executor.execute(next)
            }
        }
    }
}

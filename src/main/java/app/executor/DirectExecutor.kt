/*
 * Runs each submitted command synchronously on the calling thread, as a singleton Executor.
 */
package app.executor

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor"
    }

}

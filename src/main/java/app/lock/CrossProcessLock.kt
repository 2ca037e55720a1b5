package app.lock

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Cross process ReentrantLock that can grab file lock for an exclusive backing file.
 */
class CrossProcessLock(name: String, file: File?, private val processLock: Boolean) {
    private val lockFile: File?
    private val threadLock: Lock = getLock(name)
    private var channel: FileChannel? = null

    init {
        // With no directory, file locking logs a failure and only the thread lock is held.
        lockFile = if (file == null) null else File(file, "$name.lck")
    }

    /**
 * Locks this lock.
 * 
 * If [useFileLock] is `true`, also locks the backing file, otherwise, just locks
 * the [ReentrantLock].
 * A failure to grab the file lock is logged and otherwise ignored.
 */
fun lock(useFileLock : Boolean = processLock) {
        // Taking the thread lock first means one thread per name per process reaches the file
        // lock.
        threadLock.lock()
        if (useFileLock) {
            try {
                val lockFile : File = this.lockFile ?: throw IOException("No lock directory was provided.")
                // Create the directory so opening the lock file does not fail.
                lockFile.getParentFile()?.mkdirs()
                val channel : FileChannel = FileOutputStream(lockFile).getChannel()
                // Blocks until other processes release the file lock. A failed lock closes the
                // file it opened.
                try {
                    channel.lock()
                } catch (ex : IOException) {
                    channel.close()
                    throw ex
                }
                this.channel = channel

            } catch (ex : IOException) {
                this.channel = null;
                Log.w("SupportSQLiteLock", "Unable to grab file lock.", ex);
            }
        }
    }

    /**
 * Unlocks this lock.
 */
fun unlock() {

        try {
            // Closing the channel releases the file lock. This must happen before the thread lock
            // is released.
            this.channel?.close()
        } catch (_: IOException) {
        }


        threadLock.unlock();
    }

    companion object LockCompanion {

        /**
         * Locks are shared by name across all instances in this process and never removed.
         */
        private val threadLocks = HashMap<String, Lock>()

        private fun getLock(name: String) : Lock {

            // Synchronized so concurrent callers with the same name get the same lock.
            synchronized(threadLocks) {
                var lock: Lock? = threadLocks.get(name);
                if (lock == null) {
                    lock = ReentrantLock();
                    threadLocks[name] = lock;
                }
                return lock;
            }
        }
    }
}

/*
 * Checks three helpers: RandomBase.nextIntRange, the ViewModel factory built by
 * InitializerBuilder, and CrossProcessLock. The random test draws 300 values per range and expects
 * every value of the half-open range to appear, which is highly likely but not certain. The lock
 * test keeps its lock file in a temporary folder that JUnit removes afterwards.
 */
package internals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.lock.CrossProcessLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import random.RandomBase
import viewmodel.InitializerBuilder
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.OverlappingFileLockException
import kotlin.concurrent.thread

class InternalsTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun randomIntStaysInRangeAndCoversIt() {
        // A width of 8 and a width of 5 are both checked, and the exclusive upper bound means 16
        // and 2 never appear.
        val powerOfTwo = List(300) { RandomBase.nextIntRange(8, 16) }.toSet()
        assertEquals((8 until 16).toSet(), powerOfTwo)
        val other = List(300) { RandomBase.nextIntRange(-3, 2) }.toSet()
        assertEquals((-3 until 2).toSet(), other)
        // An empty range such as [4, 4) is rejected with this exact message.
        val e = assertThrows(IllegalArgumentException::class.java) { RandomBase.nextIntRange(4, 4) }
        assertEquals("Random range is empty: [4, 4).", e.message)
    }

    class NamedViewModel(val name: String) : ViewModel()
    class OtherViewModel : ViewModel()

    @Test fun initializerFactoryCreatesViewModel() {
        val factory = InitializerBuilder().apply {
            addInitializer(NamedViewModel::class) { NamedViewModel("made") }
        }.build()
        val provider = ViewModelProvider(ViewModelStore(), factory)
        val model = provider.get(NamedViewModel::class.java)
        assertEquals("made", model.name)
        /**
         * The provider caches by class, so the second get returns the same instance.
         */
        assertTrue(model === provider.get(NamedViewModel::class.java))
        /**
         * A class with no registered initializer makes the factory throw.
         */
        assertThrows(IllegalArgumentException::class.java) { provider.get(OtherViewModel::class.java) }
    }

    @Test fun processLockIsHeldThenReleased() {
        val dir = File(tmp.root, "locks")
        val lock = CrossProcessLock("db", dir, true)
        lock.lock()
        val file = File(dir, "db.lck")
        assertTrue(file.exists())
        // A second channel in the same JVM fails with OverlappingFileLockException, which shows
        // the file lock is held.
        RandomAccessFile(file, "rw").use { raf ->
            assertThrows(OverlappingFileLockException::class.java) { raf.channel.tryLock() }
        }
        var entered = false
        // A second "db" lock, built with a null directory, is expected to block on the same file
        // until the first is released.
        val other = thread { CrossProcessLock("db", null, false).apply { lock(); entered = true; unlock() } }
        other.join(300)
        assertFalse(entered)
        lock.unlock()
        other.join(5000)
        assertTrue(entered)
        // After both unlocks a fresh tryLock succeeds and is released at once.
        RandomAccessFile(file, "rw").use { raf -> raf.channel.tryLock().release() }
    }
}

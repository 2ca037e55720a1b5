package testutil

import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the main looper (where viewModelScope resumes), its clock with it, until check holds, for up to 5 s. */
fun awaitMain(check: () -> Boolean) {
    // The deadline is wall-clock time. The stdlib check throws IllegalStateException once 5 s have
    // passed.
    val end = System.currentTimeMillis() + 5000
    while (!check()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // This advances the looper clock by 10 ms and runs what is due. The sleep gives background
        // threads real time to post results.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/*
 * Gives each thread its own java.util.Random, created on that thread's first use, for
 * AbstractPlatformRandom to draw from.
 */
package random

import java.util.Random

public class ThreadLocalRandom : AbstractPlatformRandom() {

    class RandomThreadLocal : ThreadLocal<Random>() {
        public override fun initialValue(): Random =
            Random()
    }

    val implStorage = RandomThreadLocal()

    override val javaRandom: Random
        get() = implStorage.get()!!
}

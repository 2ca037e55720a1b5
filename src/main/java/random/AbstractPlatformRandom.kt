package random

import java.util.Random

public abstract class AbstractPlatformRandom : RandomBase() {
    abstract val javaRandom: Random

    override fun nextIntBounded(until: Int): Int {
        // Here until is a bit count, as passed by nextIntRange, not an exclusive bound.
        return RandomUtils.takeUpperBits(javaRandom.nextInt(), until)
    }

    override fun nextInt2(): Int {
        return javaRandom.nextInt()
    }
}

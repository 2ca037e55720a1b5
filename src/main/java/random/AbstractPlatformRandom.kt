package random

import java.util.Random

public abstract class AbstractPlatformRandom : RandomBase() {
    abstract val javaRandom: Random

    override fun nextBits(bitCount: Int): Int {
        // The upper bitCount bits of one random int, as nextIntRange asks for.
        return RandomUtils.takeUpperBits(javaRandom.nextInt(), bitCount)
    }

    override fun nextInt(): Int {
        return javaRandom.nextInt()
    }
}

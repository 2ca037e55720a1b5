package random

import java.io.Serializable

public abstract class RandomBase {

    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    public open fun nextIntRange(from: Int, until: Int): Int {
        RandomUtils.checkRange(from, until)

        val rangeSize = until - from

        return if (rangeSize > 0 || rangeSize == Integer.MIN_VALUE) {
            // True only for powers of two, including Integer.MIN_VALUE as the full 32-bit span.
            // For rangeSize 8, log2 gives 3 bits, so results are from + 0..7.
            if ((rangeSize and -rangeSize) == rangeSize) {
                // Power-of-two range: only the needed number of bits is drawn.
                val bitCount = RandomUtils.log2(rangeSize)
                from + nextBits(bitCount)
            } else {

                var rnd: Int

                // Values from the incomplete last bucket are rejected to avoid modulo bias.
                do {
                    // Dropping the sign bit keeps rnd in 0..Int.MAX_VALUE.
                    rnd = nextInt().ushr(1)
                    // The sum overflows negative exactly when rnd lies in the last, partial
                    // multiple of rangeSize.
                    val n = rnd % rangeSize
                } while (rnd - n + (rangeSize - 1) < 0)

                from + rnd % rangeSize
            }
        } else {
            // The range size overflowed: draw until the value falls inside the range.
            var rnd: Int

            do {
                rnd = nextInt()
            } while (rnd !in from until until)

            rnd
        }
    }

    public companion object Default : RandomBase(), Serializable {

        override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)

        override fun nextInt(): Int = implementation.nextInt()

        override fun nextIntRange(from: Int, until: Int): Int = implementation.nextIntRange(from, until)

        private val implementation: RandomBase = ThreadLocalRandom()
    }
}

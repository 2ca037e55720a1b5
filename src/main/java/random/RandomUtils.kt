package random

internal object RandomUtils {
    /** Takes the upper [bitCount] bits of [value]; zero bits give 0. */
    fun takeUpperBits(value: Int, bitCount: Int): Int = value.ushr(32 - bitCount) and (-bitCount).shr(31)

    fun checkRange(from: Int, until: Int) {
        require(until > from) { "Random range is empty: [$from, $until)." }
    }

    /**
     * Floor of the base-2 logarithm: 8 and 9 both give 3, and 0 gives -1.
     */
    fun log2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
}

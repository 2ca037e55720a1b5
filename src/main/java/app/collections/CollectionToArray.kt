/*
 * Copies a collection into an Object array, or into a caller's typed array, by walking its
 * iterator instead of trusting the reported size. Both functions start from that size. They grow
 * the array by about 1.5 times if the iterator yields more elements, and trim it if the iterator
 * yields fewer. The result therefore holds exactly the elements actually seen.
 */
package app.collections

private val EMPTY: Array<Any?> = arrayOfNulls(0)


internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val iter = collection.iterator()

    // Covers a collection whose size is nonzero but whose iterator yields nothing.
    if (!iter.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)

    var i = 0
    while (true) {
        result[i] = iter.next()
        i++

        if (i >= result.size) {
            if (!iter.hasNext()) return result

            // Computes (i*3+1)/2 with an unsigned shift; for example, i = 10 gives 31 >>> 1 = 15.
            // For very large i the product overflows and the result may not exceed i, which the
            // next step catches.
            var newSize = (i * 3 + 1).ushr(1) // 1.5 times

            newSize =
                if (newSize > i) {
                    newSize
                } else {
                    // When growth stalls, the size jumps to the cap of Int.MAX_VALUE - 2, or
                    // OutOfMemoryError is thrown once i has already reached that cap.
                    if (i < Int.MAX_VALUE - 2) {
                        Int.MAX_VALUE - 2
                    } else throw OutOfMemoryError()
                }
            result = result.copyOf(newSize)
        } else {
            // With fewer elements than the reported size, the array is trimmed to i; for example,
            // size 5 with 3 elements gives a 3-element copy.
            if (!iter.hasNext()) return result.copyOf(i)
        }
    }


}

internal fun <T> toArrayInto(collection: Collection<*>, array: Array<T?>): Array<T?> {
    val size = collection.size
    // For an empty collection, the caller's array is returned with its first slot set to null when
    // it has one.
    if (size == 0) return array.apply { if (isNotEmpty()) this[0] = null }

    val iter = collection.iterator()

    if (!iter.hasNext()) return array.apply { if (isNotEmpty()) this[0] = null }

    @Suppress("UNCHECKED_CAST")
    var result: Array<T?> =
        if (size <= array.size)
            // The caller's array is reused when the elements fit; otherwise reflection creates a
            // new array with the same component type.
            array
        else
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>

    var i = 0
    while (true) {
        @Suppress("UNCHECKED_CAST")
        result[i] = iter.next() as T?
        i++

        if (i >= result.size) {
            if (!iter.hasNext()) return result

            var newSize = (i * 3 + 1).ushr(1) // 1.5 times

            newSize =
                if (newSize > i) {
                    newSize
                } else {
                    if (i < Int.MAX_VALUE - 2) {
                        Int.MAX_VALUE - 2
                    } else throw OutOfMemoryError()
                }
            result = result.copyOf(newSize)
        } else {
            if (!iter.hasNext()) {
                // If the result is the caller's array, the slot after the last element is set to
                // null and the array keeps its length; a newly grown array is trimmed to i
                // instead.
                return if (result === array) {
                    array.also { it[i] = null }
                } else {
                    result.copyOf(i)
                }
            }
        }
    }
}

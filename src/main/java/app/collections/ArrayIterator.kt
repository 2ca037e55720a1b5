/*
 * Iterates over an array's elements from index 0 upward, holding a reference to the array rather
 * than a copy.
 */
package app.collections

internal class ArrayIterator<T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0

    public override fun hasNext(): Boolean = index < array.size

    public override fun next(): T {
        // Past the end, the index is moved back so it stays at array.size, and the bounds error is
        // rethrown as the NoSuchElementException that Iterator requires.
        try { return array[index++]} catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
    }
}

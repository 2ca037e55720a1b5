/*
 * Wraps an array in an ArrayIterator over that same array.
 */
package app.collections

internal fun <T> iteratorOf(array: Array<out T>): Iterator<T> {
    return ArrayIterator(array)
}

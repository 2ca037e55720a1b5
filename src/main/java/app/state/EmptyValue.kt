/*
 * Wraps a possibly null value, which toString shows as Empty[value].
 */
package app.state

class EmptyValue<T>(@JvmField val value: T?) {
    override fun toString(): String {
        return "Empty[$value]"
    }
}

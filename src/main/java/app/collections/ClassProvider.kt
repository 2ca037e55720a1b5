package app.collections

import ag.c_2

/**
 * Implementations must return a non-null Java class from getJavaClass.
 */
public interface ClassProvider : c_2 {
    /**
     * Returns Java [Class] instance corresponding to this class.
     */
    public fun getJavaClass(): Class<*>
}

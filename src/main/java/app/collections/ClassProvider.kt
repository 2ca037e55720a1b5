package app.collections

import kotlin.reflect.KDeclarationContainer

/**
 * Implementations must return a non-null Java class from getJavaClass.
 */
public interface ClassProvider : KDeclarationContainer {
    /**
     * Returns Java [Class] instance corresponding to this class.
     */
    public fun getJavaClass(): Class<*>
}

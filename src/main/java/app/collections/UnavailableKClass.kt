/*
 * Wraps a Java Class as a ClassProvider for when Kotlin reflection is not available. getJavaClass
 * returns the wrapped class, while listing members throws KotlinReflectionNotSupportedError.
 * Equality and hashing depend only on the Java class, and moduleName is ignored.
 */
package app.collections

class UnavailableKClass(private val jClass: Class<*>, private val moduleName: String) : ClassProvider {
    override fun getJavaClass(): Class<*> = jClass
    override val members: Collection<kotlin.reflect.KCallable<*>> get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean = other is UnavailableKClass && getJavaClass() == other.getJavaClass()
    override fun hashCode(): Int = getJavaClass().hashCode()
    override fun toString(): String = "${getJavaClass()} (Kotlin reflection is not available)"
}

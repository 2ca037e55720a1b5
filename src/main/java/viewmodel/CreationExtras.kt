package viewmodel

/**
 * A type-safe map to pass necessary objects and fields to
 * [androidx.lifecycle.ViewModelProvider.Factory.create].
 */
abstract class CreationExtras {
    /**
     * Stored values, one per [Key].
     *
     * @see Key
     */
    internal val data: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns the value of given key, or `null`.
     *
     * @return [Key] value or `null`.
     */
    public abstract operator fun <T : Any?> get(key: Key<T>): T?

    /**
     * Key for the elements of [CreationExtras]. This interface acts as a type key
     * for elements contributed to the [CreationExtras].
     */
    public interface Key<T : Any?>

    /**
     * Empty [CreationExtras].
     */
    public object Empty: CreationExtras() {
        // Returns null for every key and never writes to data, so copying Empty's data into
        // another extras copies no entries.
        public override fun <T : Any?> get(key: Key<T>): T? = null
    }
}

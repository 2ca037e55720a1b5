package viewmodel

/**
 * Mutable version of [CreationExtras].
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        // Copies the entries now, so later changes to initialExtras do not show up here.
        data.putAll(initialExtras.data)
    }

    /**
     * A missing key and a key stored with null both return null.
     */
    public override fun <T : Any?> get(key: Key<T>): T? = data[key] as T

    /**
     * Adds [element] to the extras for a given [Key]. If this extras already contains an
     * element with the [key], it is replaced with the new value.
     */
    public operator fun <T> set(key: Key<T>, element: T) {
        data[key] = element
    }
}

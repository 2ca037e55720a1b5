package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builder for a [ViewModelProvider.Factory] made of [Initializer]s.
 */
class InitializerBuilder {
    /**
     * Kept in registration order, with duplicates for one class all kept. The factory takes the
     * last match.
     */
    private val initializers = mutableListOf<Initializer<*>>()

    /**
     * Registers a creation function for a [ViewModel] class.
     *
     * @param clazz class-identifier of desired [ViewModel].
     * @param initializer function to invoke on [ViewModel] requested creation.
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // Stores the Java class because the factory compares it against the Class passed to
        // create.
        initializers.add(
            Initializer(
                clazz.java,
                initializer
            )
        )
    }

    /**
     * Builds a [ViewModelProvider.Factory] with added [initializers].
     */
    fun build(): ViewModelProvider.Factory = InitializerFactory(
        *initializers.toTypedArray()
    )
}

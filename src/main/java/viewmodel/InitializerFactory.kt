package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A factory object working with a set of initializers (lambdas).
 */
internal class InitializerFactory(
    /**
     * Set of [Initializer] used to generate [ViewModel] classes.
     */
    private vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)

    fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        var viewModel: T? = null
        // Every matching initializer is invoked; the last result wins.
        initializers.forEach {
            // Classes must match exactly, so a subclass of a registered class finds no
            // initializer.
            if (it.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = it.initializer.invoke(extras) as? T
            }
        }
        // Still null here only when no initializer matched modelClass.
        return viewModel
            ?:
            // The factory doesn't know about modelClass, so we should
            // throw an IllegalArgumentException.
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}

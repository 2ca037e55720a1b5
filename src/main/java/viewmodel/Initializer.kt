package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Pairs a [ViewModel] class with the function that creates it from [CreationExtras].
 */
internal class Initializer<T : ViewModel>(
    internal val clazz: Class<T>,

    /**
     *  This lambda is called when [androidx.lifecycle.ViewModelProvider.Factory] requests a new instance of [clazz].
     */
    internal val initializer: (CreationExtras) -> T
)

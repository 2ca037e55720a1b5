package view.disposal

/** Released by [DisposableHolder.dispose] when its view is disposed. */
interface Disposable {
    fun dispose()
}

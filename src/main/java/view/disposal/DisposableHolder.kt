/*
 * Disposes its collected items newest first and leaves the list intact.
 */
package view.disposal

class DisposableHolder {
    val disposables = ArrayList<Disposable>()
    fun dispose(){
        for (i in disposables.indices.reversed()){
            disposables[i].dispose()
        }
    }
}

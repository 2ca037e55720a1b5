/*
 * Declares a suspending handler for untyped actions, plus a dispose counterpart.
 */
package app.state

interface ActionHandler {

    suspend fun handle(action: Any?)

    fun dispose(action: Any?)

}

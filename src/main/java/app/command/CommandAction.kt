/*
 * Lists the kinds of action that a CommandEvent can carry.
 */
package app.command

enum class CommandAction {
    SHOW_ALERT,
    SHOW_TOAST,
    SHOW_ERROR,
    SUCCESS,
    RESULT_OK,
    SELECTED
}

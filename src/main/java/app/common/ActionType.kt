/*
 * Enumerates three kinds of user action, including a conditional profile-update request.
 */
package app.common

enum class ActionType {
    LIKE,
    COMMENT,
    REQUEST_UPDATE_PROFILE_IF_NEED
}

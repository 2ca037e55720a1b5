/*
 * Lists the states of a load, with two separate error kinds.
 */
package app.common

enum class LoadState {
    NONE,
    REFRESHING,
    LOADING_MORE,
    DONE,
    LOADING,
    ERROR_INTERNET_CONNECTION,
    ERROR_SERVER_MAINTENANCE
}

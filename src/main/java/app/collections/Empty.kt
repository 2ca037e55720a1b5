/*
 * Declares a singleton object with no members or state of its own.
 */
package app.collections

internal object Empty

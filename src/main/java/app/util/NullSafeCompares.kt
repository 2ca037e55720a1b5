package app.util

/** Compares two values, ordering null before any non-null value. */
@Suppress("UNCHECKED_CAST")
public inline fun <T : Comparable<*>> compareNullsFirst(
    thisOption: T?, otherOption: T?,
)
        : Int = if (thisOption === otherOption) 0 else if (thisOption
        == null
) -1 else if (otherOption == null) 1 else (thisOption as Comparable<Any>).compareTo(
    otherOption
)

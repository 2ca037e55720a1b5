package listener

/**
 * The one click callback the adapters, holders and screens share. tag names the source (a section
 * code such as 110, or "header", "load_more"), data the clicked model, viewId the view or action.
 */
interface OnItemClickListener {
    /**
     * viewId defaults to -1 when no view applies. invoke lets a listener be called like a
     * function.
     */
    fun onItemClick(tag: Any? = null, position: Int? = null, data: Any? = null, viewId: Int = -1)

    /** Events that are not clicks (a text's measured line count...); ignored unless overridden. */
    fun onItemEvent(tag: Any?, position: Int, data: Any?) {}

    operator fun invoke(tag: Any?, position: Int?, data: Any?, viewId: Int) =
        onItemClick(tag, position, data, viewId)
}

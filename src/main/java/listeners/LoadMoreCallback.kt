package listeners

/** A list that loads its next page when scrolled to its end (see addLoadMoreListener). */
interface LoadMoreCallback {
    /**
     * The three members are the list's whole contract with the load-more logic.
     */
    fun canLoadMore(): Boolean

    fun getItemCount(): Int

    fun onRetry()
}

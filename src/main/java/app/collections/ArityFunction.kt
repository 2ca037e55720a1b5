package app.collections

/**
 * Arity is the number of parameters this function accepts.
 */
public interface ArityFunction<R : Any?> : Function<R> {
    /**
     * An arity of this function.
     */
    public val arity: Int
}

package ads.runtime;

/**
 * Argument checks of the component graph.
 */
public final class Checks {
    private Checks() {
    }

    /** Returns the value, or throws NullPointerException if it is null. */
    public static <T> T notNull(T value) {
        // Builders call this as each binding is added, so a null fails while the graph is being
        // built rather than at get().
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

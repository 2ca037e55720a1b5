/*
 * Holds one shared instance, which is created when the class loads.
 */
package auth.session;

public final class ProcessDeathCache {
    private static final ProcessDeathCache INSTANCE = new ProcessDeathCache();

    public static ProcessDeathCache getInstance() {
        return INSTANCE;
    }
}

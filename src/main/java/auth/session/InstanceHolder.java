/*
 * Holds one eagerly created shared instance, returned by getInstance.
 */
package auth.session;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();

    public static InstanceHolder getInstance() {
        return INSTANCE;
    }
}

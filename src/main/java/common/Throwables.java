/*
 * Adds a suppressed throwable but skips self-suppression, which Throwable.addSuppressed rejects
 * with IllegalArgumentException.
 */
package common;

public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        if (primary != suppressed) {
            primary.addSuppressed(suppressed);
        }
    }
}

/*
 * Four int constants in rising order, each copied by javac into its callers.
 */
package app.res;

public final class ResourceIds {
    public static final int resIdA = 2131951626;
    public static final int resIdB = 2131952155;
    public static final int resIdC = 2131952167;
    public static final int resIdD = 2131952168;
}

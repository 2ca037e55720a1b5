/*
 * Accepts names that start with the package name plus "-" and end in ".apk": for package "a.b",
 * "a.b-config.apk" passes but "a.b.apk" fails.
 */
package app.delivery;

import java.io.File;
import java.io.FilenameFilter;

public final class SplitApkFilter implements FilenameFilter {
    public final String packageName;

    public SplitApkFilter(final String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(packageName + "-") && name.endsWith(".apk");
    }
}

// Stand-in for the ad service's shared executors.
package ads.runtime;

public final class SharedExecutors {
    public static final TaskRunner background = new TaskRunner();

    private SharedExecutors() {
    }
}

// Stand-in for the ad service's FileFactory.
package ads.runtime;

public class FileFactory extends Factory {
    public FileFactory(Object... inputs) {
    }
}

// Stand-in for the ad service's RecursiveFormatFactory.
package ads.runtime;

public class RecursiveFormatFactory extends Factory {
    public RecursiveFormatFactory(Object... inputs) {
    }
}

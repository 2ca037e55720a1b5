// Stand-in for the ad service's InputFactory.
package ads.runtime;

public class InputFactory extends CollectionFactory {
    public InputFactory(Object... inputs) {
    }
}

// Stand-in for the ad service's ConfigFactory.
package ads.runtime;

public class ConfigFactory extends Factory {
    public ConfigFactory(Object... inputs) {
    }

    public static ConfigFactory instance() {
        return new ConfigFactory();
    }

    @Override
    public Object get() {
        return new Config();
    }
}

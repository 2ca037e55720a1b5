/*
 * Static aliases that pass instance bindings to InstanceProvider: of rejects a null value, while
 * ofNullable accepts one.
 */
package ads.runtime;

/**
 * The app component's name for {@link InstanceProvider}.
 */
public final class ConstantDependency {
    private ConstantDependency() {
    }

    public static Dependency of(Object instance) {
        return InstanceProvider.of(instance);
    }

    public static Dependency ofNullable(Object instance) {
        return InstanceProvider.ofNullable(instance);
    }
}

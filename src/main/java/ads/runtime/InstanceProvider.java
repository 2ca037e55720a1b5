package ads.runtime;

/**
 * Provider of one fixed instance. Reached as InstanceProvider and ConstantDependency.
 */
public final class InstanceProvider implements Dependency {
    private final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    /** Binds a value that must not be null. */
    public static Dependency of(Object instance) {
        // Null is rejected here, when the binding is made, not later at get().
        return new InstanceProvider(Checks.notNull(instance));
    }

    /** Binds a value that may be null; get() then yields null. */
    public static Dependency ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        // Hands back the same reference on every call.
        return instance;
    }
}

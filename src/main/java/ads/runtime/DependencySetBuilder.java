package ads.runtime;

/**
 * The app component's name for {@link ProviderSetBuilder}: addElement is add, addCollection is
 * addAll.
 */
public final class DependencySetBuilder extends ProviderSetBuilder {
    DependencySetBuilder(int elementCount, int collectionCount) {
        super(elementCount, collectionCount);
    }

    /**
     * Returns this builder's own type, so chained calls keep addElement and addCollection
     * available.
     */
    public DependencySetBuilder addElement(Provider element) {
        add(element);
        return this;
    }

    public DependencySetBuilder addCollection(Provider collection) {
        addAll(collection);
        return this;
    }
}

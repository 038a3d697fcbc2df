package unnamed;

/**
 * Keyed value store that also carries the key of a heading, which is -1 until set.
 */
public final class BoundedValueArray extends KeyedValueStore {

    /**
     * Holds the heading key, -1 until setHeadingKey is called.
     */
    private int headingKey;

    /**
     * Creates a new BoundedValueArray with the specified capacity.
     *
     * @param size The maximum number of keys this array can store
     */
    public BoundedValueArray(int size) {
        super(size);
        headingKey = -1;
    }

    /**
     * Adds a key to the array. See {@link KeyedValueStore#addKey(int)}.
     */
    @Override
    public final void addKey(int key) {
        super.addKey(key);
    }

    /**
     * Sets a value by key. See {@link KeyedValueStore#setValue(int, double)}.
     */
    @Override
    public final void setValue(int key, double value) {
        super.setValue(key, value);
    }

    /**
     * Checks whether a positive heading key has been set.
     *
     * @return true if the heading key is greater than zero
     */
    public final boolean hasHeading() {
        // Zero and -1 both count as no heading.
        return headingKey > 0;
    }

    /**
     * Gets the heading key.
     *
     * @return The heading key, or -1 if none was set
     */
    public final int getHeadingKey() {
        return headingKey;
    }

    /**
     * Sets the heading key.
     *
     * @param headingKey The new heading key
     */
    public final void setHeadingKey(int headingKey) {
        this.headingKey = headingKey;
    }
}

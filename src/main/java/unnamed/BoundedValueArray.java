package unnamed;

/**
 * Keyed value store that also carries a count, which is -1 until set.
 */
public final class BoundedValueArray extends KeyedValueStore {

    /**
     * Holds the count, -1 until setCount is called.
     */
    private int capacity;

    /**
     * Creates a new BoundedValueArray with the specified capacity.
     *
     * @param size The maximum number of keys this array can store
     */
    public BoundedValueArray(int size) {
        super(size);
        capacity = -1;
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
     * Checks whether a positive count has been set.
     *
     * @return true if the count is greater than zero
     */
    public final boolean isFilled() {
        // Zero and -1 both count as not filled.
        return capacity > 0;
    }

    /**
     * Gets the count.
     *
     * @return The count, or -1 if none was set
     */
    public final int getCount() {
        return capacity;
    }

    /**
     * Sets the count.
     *
     * @param count The new count
     */
    public final void setCount(int count) {
        capacity = count;
    }
}

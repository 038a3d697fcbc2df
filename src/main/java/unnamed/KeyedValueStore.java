/*
 * Stores doubles under int keys in two parallel fixed-size arrays. addKey registers keys in order,
 * up to the capacity given at construction, and setValue and getValue then find a key by linear
 * search over the registered part.
 */
package unnamed;

public abstract class KeyedValueStore {
    private int[] keys;
    private double[] values;
    private int count;
    private final String overflowMessage;
    private final String notFoundMessage;

    protected KeyedValueStore() {
        this.overflowMessage = "Exceeded the initial size of the container.";
        this.notFoundMessage = "The key was not found.";
    }

    KeyedValueStore(int maxValues) {
        this.overflowMessage = "Exceeded the initial size of the container.";
        this.notFoundMessage = "The key was not found.";
        this.keys = new int[maxValues];
        this.values = new double[maxValues];
        this.count = 0;
    }

    /**
     * A full store throws IndexOutOfBoundsException. Keys are not checked for duplicates, and a
     * repeated key is shadowed by its first occurrence in every lookup.
     */
    void addKey(int key) {
        if (this.count >= this.keys.length) {
            throw new IndexOutOfBoundsException("Exceeded the initial size of the container.");
        }
        this.keys[this.count] = key;
        this.count += 1;
    }

    void setValue(int key, double value) {
        int index = 0;
        // The search runs over the added keys only, so unused slots, which hold 0, never match.
        while (index < this.count && this.keys[index] != key) {
            index++;
        }
        if (index < this.count && this.keys[index] == key) {
            this.values[index] = value;
            return;
        }
        throw new IndexOutOfBoundsException("The key was not found.");
    }

    /**
     * A registered key whose value was never set reads as 0.0; a key that was never registered
     * throws IndexOutOfBoundsException.
     */
    public double getValue(int key) {
        int index = 0;
        while (index < this.count && this.keys[index] != key) {
            index++;
        }
        if (index < this.count && this.keys[index] == key) {
            return this.values[index];
        }
        throw new IndexOutOfBoundsException("The key was not found.");
    }

    /**
     * Returns the backing array itself at full capacity, including unused trailing slots that hold
     * 0.
     */
    public int[] getKeys() {
        return this.keys;
    }
}

package unnamed;

/**
 * A saved data list: its id in the lists table, its name and its values.
 */
public class DataList {
    private final int id;
    private final String name;
    private final double[] values;

    public DataList(int id, String name, double[] values) {
        this.id = id;
        this.name = name;
        this.values = values;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the array held here, which may be null.
     */
    public double[] getValues() {
        return values;
    }

    // A list saved without values loads with none
    public int getRowCount() {
        // A null array counts as zero rows.
        return values == null ? 0 : values.length;
    }

    // Pickers show the list by its name
    @Override
    public String toString() {
        return name;
    }
}

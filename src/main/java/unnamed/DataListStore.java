package unnamed;

/**
 * Singleton store for data lists, backed by ListStorage.
 */
public class DataListStore {
    /**
     * Null until the first successful load, and after clearLists.
     */
    private DataList[] lists = null; // Cached lists

    // Flag to track if lists need reloading (dirty flag)
    private boolean dirty = true;
    /** true when loading all lists failed; cleared by any later load. */
    private boolean loadFailed = false;

    public static final String LIST_KEY_PREFIX = "list_";

    public static final String LIST_NAME_PREFIX = "List ";

    DataListStore() {
    }

    /**
     * Every caller shares the one holder instance.
     */
    public static DataListStore getInstance() {
        return DataListHolder.instance;
    }

    /**
     * Parses string values to doubles, filtering invalid ones
     */
    private double[] parseValues(String[] stringValues) {
        // Blank, null and unparsable entries are skipped, so output positions do not follow input
        // positions.
        double[] parsed = new double[stringValues.length];
        int actualCount = 0;

        for (int i = 0; i < stringValues.length; i++) {
            try {
                if (stringValues[i] != null && stringValues[i].length() > 0) {
                    parsed[actualCount] = Double.parseDouble(stringValues[i]);
                    actualCount++;
                }
            } catch (NumberFormatException e) {
                // Skip invalid values
            }
        }

        // Trim array to actual size if needed
        if (actualCount == 0) {
            // Null, not an empty array, when nothing parsed.
            return null;
        } else if (actualCount < stringValues.length) {
            double[] trimmed = new double[actualCount];
            System.arraycopy(parsed, 0, trimmed, 0, actualCount);
            return trimmed;
        }

        return parsed;
    }

    /**
     * Loads all lists from ListStore into the cached array.
     */
    private void loadLists() {
        try {
            // Cleared first so a failed load leaves no stale array.
            lists = null;
            lists = ListStorage.loadAll();
            dirty = false;
            loadFailed = false;
        } catch (Exception e) {
            // Stays dirty after a failure, so the next count or fetch retries the load.
            dirty = true;
            loadFailed = true;
        }
    }

    /**
     * Adds a new list to the store
     */
    public int addList(double[] listData) {
        // The new index follows the highest id: a list left empty in the editor leaves a gap.
        DataList[] all = getAllLists();
        int index = all == null ? 0 : all[all.length - 1].getId() + 1;
        setList(listData, index);
        return index;
    }

    /**
     * Sets data for a list at a specific index
     */
    public void setList(double[] listData, int index) {
        // The stored name is one-based: index 0 is saved as "List 1".
        ListStorage.saveList(new DataList(index, LIST_NAME_PREFIX + Integer.toString(index + 1), listData));
        dirty = true;
    }

    /**
     * Replaces all lists with the given ones
     */
    public void setLists(String[][] stringLists) {
        // Everything is deleted first; an input list that parses to nothing leaves a gap at its
        // index.
        clearLists();
        int listCount = stringLists.length;
        for (int i = 0; i < listCount; i++) {
            // Parse string values to doubles
            double[] list = parseValues(stringLists[i]);

            // Only store non-empty lists
            if (list != null && list.length > 0) {
                setList(list, i);
            }
        }
    }

    /**
     * Returns a specific list by index.
     * Loads only the list at the given index.
     */
    public double[] getList(int index) {
        DataList list = ListStorage.loadList(index);
        // A single-list read clears the failure flag even though it does not reload every list.
        loadFailed = false;
        return list != null ? list.getValues() : null;
    }

    /**
     * Returns names of all lists.
     * @param includeNone Whether to include "None" option at index 0
     */
    public String[] getListNames(boolean includeNone) {
        // This call may reload the cache, which fills lists before it is indexed below.
        int listCount = getListCount();

        if (listCount > 0) {
            int shift = 0;
            if (includeNone) {
                shift = 1;
                listCount++;
            }

            // With includeNone the array is one longer and every name moves up by one.
            String[] names = new String[listCount];

            if (includeNone) {
                names[0] = "None";
            }

            for (int i = shift; i < listCount; i++) {
                names[i] = lists[i-shift].toString();
            }
            return names;
        }
        // Null, not an empty array, when there are no lists.
        return null;
    }

    /**
     * Returns the number of stored lists.
     */
    public int getListCount() {
        if (dirty) {
            loadLists();
        }
        return (lists == null) ? 0 : lists.length;
    }

    /**
     * Returns the name of a list at a specific index.
     * Loads only the list at the given index.
     */
    public String getListName(int index) {
        DataList list = ListStorage.loadList(index);
        loadFailed = false;
        return list != null ? list.getName() : null;
    }

    /**
     * Returns the size of a specific list.
     * Loads only the list at the given index.
     */
    public int getListSize(int index) {
        DataList list = ListStorage.loadList(index);
        loadFailed = false;
        return list != null ? list.getRowCount() : 0;
    }

    /**
     * Clears all lists.
     */
    public void clearLists() {
        ListStorage.deleteAll();
        lists = null;
        dirty = true;   //Flag to reloading of lists
    }

    /**
     * Returns all lists.
     */
    public DataList[] getAllLists() {
        if (dirty) {
            loadLists();
        }
        return lists;
    }

    /**
     * Returns all list names (without "None" option).
     * Alias for getListNames(false).
     */
    public String[] getNames() {
        return getListNames(false);
    }

    /**
     * True only after a failed full load with no later successful load or single-list read.
     */
    public boolean hasError() {
        return loadFailed;
    }
}

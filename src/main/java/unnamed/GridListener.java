package unnamed;

/**
 * What a GridEditor reports: rows or columns added at its end, or its cells changed.
 */
public interface GridListener {
    /**
     * added is how many rows were appended at the end.
     */
    public void onRowsAdded(int added);

    public void onColumnsAdded(int added);

    public void onCellsChanged();
}

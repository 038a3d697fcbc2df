package unnamed;

/**
 * What a GridEditor reports: rows or columns added at its end, or its cells replaced.
 */
public interface GridListener {
    public void onIndexChanged(int index);

    public void onIndexSelected(int index);

    public void onDismiss();
}

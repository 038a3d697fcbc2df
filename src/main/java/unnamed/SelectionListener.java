package unnamed;

/**
 * Callbacks for an index-picking selection and its dismissal.
 */
public interface SelectionListener {
    public void onIndexChanged(int index);

    public void onIndexSelected(int index);

    public void onDismiss();
}

package unnamed;

/**
 * Checked exception with no added state.
 */
public class CalcException3 extends Exception {
    private static final long serialVersionUID = 1077108295354471639L;
}

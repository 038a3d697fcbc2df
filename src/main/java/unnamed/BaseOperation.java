package unnamed;

/**
 * A menu calculation: its inputs are the keys of parameters, set up once when it is made. The
 * screen fills the values, then run checks them and calculates.
 */
public abstract class BaseOperation {

    /**
     * Set by initParameters. The screen's values are read from it by calculate.
     */
    protected BoundedValueArray parameters;

    /**
     * initParameters runs before a subclass's own field initializers, so it must not depend on
     * them.
     */
    public BaseOperation() {
        initParameters();
    }

    protected abstract void initParameters();

    // Throws when an input breaks the calculation's rules; the screen shows why
    protected abstract void checkParameters() throws CalcException;

    protected abstract CalcResult calculate();

    public final BoundedValueArray getParameters() {
        return parameters;
    }

    /**
     * Checks always run first, so calculate only sees inputs that passed. A failed check returns
     * no result.
     */
    public final CalcResult run() throws CalcException {
        checkParameters();
        return calculate();
    }

    // True when the result carries a curve to draw
    public boolean hasGraph() {
        return false;
    }

    // False when the inputs are not typed but picked from saved lists on the screen
    public boolean isInteractive() {
        return true;
    }

    // True when one result stands over several saved lists picked together; their indices are
    // the set bits of the one input
    public boolean hasMultipleResults() {
        return false;
    }

    // How many samples can be filled from saved lists; none by default
    public int getSampleCount() {
        return 0;
    }

    // The input key a sample's statistic fills, or -1 when the calculation takes none
    public int getStatisticKey(int sample, int stat) {
        return -1;
    }
}

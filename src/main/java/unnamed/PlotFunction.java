/*
 * Holds one plotted function: its body text, a relation label, a slot number, a domain from min to
 * max with start and end texts, and selected and active flags. setLabel keeps active in step with
 * the " Off" label, and toString builds the display line from the number, the short form of the
 * label and the body, unless a custom text overrides it.
 */
package unnamed;

public class PlotFunction {

    public static String LABEL_EQ =  " =" ;
    public static String LABEL_GT =  " >" ;
    public static String LABEL_LT = " <" ;
    /**
     * LABEL_LE is not in LABELS, so a function with this label gets index -1 and displays as " =".
     */
    public static String LABEL_LE = " \u2264";
    public static String LABEL_OFF = " Off" ;
    public static String LABEL_INVERSE = " f\u02C9\u00B9(x)";
    public static String LABEL_DERIVATIVE = " dy/dx";
    public static String LABEL_PIECE = " piece";

    /**
     * LABELS and LABELS_SHORT are parallel by index: findLabelIndex searches LABELS and toString
     * shows the entry at the same index in LABELS_SHORT, so inverse, derivative and piece display
     * as " =". Reordering one array needs the same change in the other.
     */
    public static String[] LABELS = new String[] {
            LABEL_EQ, LABEL_GT, LABEL_LT,LABEL_INVERSE, LABEL_DERIVATIVE, LABEL_PIECE, LABEL_OFF};

    public static String[] LABELS_SHORT = new String[] {
            LABEL_EQ, LABEL_GT, LABEL_LT, LABEL_EQ, LABEL_EQ, LABEL_EQ, LABEL_OFF};

    /**
     * When non-null, this replaces the whole toString output; setting it back to null restores the
     * generated text.
     */
    protected String customText = null;

    /**
     * Only setLabel changes this flag; the one- and two-argument constructors assign LABEL_EQ
     * directly, so active stays true.
     */
    protected boolean active = true;
    protected boolean selected = false;
    protected String body;
    protected String label;
    /**
     * The default domain is unbounded on both sides.
     */
    protected double min = Double.NEGATIVE_INFINITY;
    protected double max = Double.POSITIVE_INFINITY;
    /**
     * Both texts default to " <".
     */
    protected String startText = LABEL_LT;
    protected String endText = LABEL_LT;
    /**
     * The number is 1-based when PolarEquationSlots places the function, so number 3 goes to slot
     * index 2.
     */
    protected int number;

    public PlotFunction() {

    }

    /**
     * Only body and label are set here; number stays 0, so toString shows "y0".
     */
    public PlotFunction(String function) {
        this.body = function;
        this.label = LABEL_EQ;

    }

    public PlotFunction(String function, int number) {
        this.body = function;
        this.label = LABEL_EQ;
        this.number = number;
    }

    public PlotFunction(String function, String label, int number){
        this.body = function;
        this.number = number;
        // Using setLabel here lets an " Off" label passed to the constructor deactivate the
        // function.
        setLabel(label);
    }

    public PlotFunction(String function, String label, int number, double min, double max, String startText, String endText, boolean selected){
        this.body = function;
        this.number = number;

        setLabel(label);
        setMin(min);
        setMax(max);
        setStartText(startText);
        setEndText(endText);
        setSelected(selected);

    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Setting " Off" (any case) clears active, and any other label sets it back to true.
     */
    public void setLabel(String label) {
        this.label = label;
        if (LABEL_OFF.equalsIgnoreCase(this.label)) {
            this.active = false;
        } else {
            this.active = true;
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isActive() {
        return active;
    }

    public String getBody() {
        return body;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setCustomText(String text) {
        this.customText = text;
    }

    public String getLabel() {
        return label;
    }

    public void setStartText(String startText) {
        this.startText = startText;
    }

    public int findLabelIndex() {
        for (int i = 0; i < LABELS.length; i++) {
            // The match ignores case and returns the first hit, so -1 means the label is not one
            // of the seven in LABELS.
            if (LABELS[i].equalsIgnoreCase(this.label)) {
                return i;
            }
        }
        return -1;
    }

    public void setEndText(String endText) {
        this.endText = endText;
    }

    public int getNumber() {
        return number;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public String getStartText() {
        return startText;
    }

    public String getEndText() {
        return endText;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * A body that is null, empty or only whitespace counts as empty; PolarEquationSlots skips such
     * functions.
     */
    public boolean isEmpty() {
        if (this.body == null || this.body.trim().length() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {

        String out = null;
        if (customText == null) {
            int labelIndex = this.findLabelIndex();

            // A label not found in LABELS gives index -1 and shows as the first label.
            out = "y" + Integer.toString(this.number) + " " + LABELS_SHORT[Math.max(0, labelIndex)] + " " + this.body;

        } else {
            out = customText;
        }

        return out;
    }
}

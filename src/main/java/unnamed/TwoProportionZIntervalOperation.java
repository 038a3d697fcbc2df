/*
 * Computes a two-proportion confidence interval from five keyed parameters through
 * ConfidenceIntervals. It returns three result values and a shaded normal curve drawn around the
 * estimate. checkParameters bounds key 182, and calculate reads the keyed values, builds the
 * result and sets up the graph window and markers.
 */
package unnamed;

public class TwoProportionZIntervalOperation extends BaseOperation {

    @Override
    protected void initParameters() {
        this.parameters = new BoundedValueArray(5);
        this.parameters.addKey(180);
        this.parameters.addKey(181);
        this.parameters.addKey(183);
        this.parameters.addKey(184);
        this.parameters.addKey(182);
    }

    @Override
    protected void checkParameters() throws RangeException {
        double value = this.parameters.getValue(182);
        // Both ends are excluded, so 0 and 1 are rejected along with anything outside that range.
        if (value <= 0 || value >= 1) {
            throw new RangeException(182, 0, 1, false);
        }
    }

    @Override
    protected CalcResult calculate() {
        // Keys 181 and 184 are cast to int, so any fractional part is truncated before the call.
        double[] interval = ConfidenceIntervals.twoProportionInterval(
                this.parameters.getValue(180),
                (int) this.parameters.getValue(181),
                this.parameters.getValue(183),
                (int) this.parameters.getValue(184),
                this.parameters.getValue(182));

        // interval[0] is the estimate and interval[1] and interval[2] the bounds, stored under
        // keys 180 to 182; interval[3] serves only as the spread for the curve and the window.
        CalcResult result = new CalcResult(3);
        result.setValue(180, interval[0]);
        result.setValue(181, interval[1]);
        result.setValue(182, interval[2]);

        double estimate = interval[0];

        Curve curve = new Curve(FormulaText.sampleNormalFormula(estimate, interval[3]));
        try {
            curve.parse();
        } catch (SyntaxException e) {
            // A parse failure is rethrown unchecked, since calculate declares no checked exception.
            throw new ComputeException();
        }

        // the y range is scaled by the curve's value at the estimate
        double peak = curve.evaluate(estimate);
        // The x range spans five spreads each side of the estimate, e.g. estimate 0.1 with
        // interval[3] 0.02 gives 0.0 to 0.2.
        double halfWidth = 5 * interval[3];

        GraphWindow window = new GraphWindow();
        window.setWindow(estimate - halfWidth, estimate + halfWidth, 1, ViewportDefaults.lowerBound * peak, ViewportDefaults.upperBound * peak, 0.01);
        window.setMode(0);
        curve.setConfig(window);
        curve.setFilled(true);
        curve.setShowMarkers(true);
        curve.setStyle(2);
        // The region between the two bounds is shaded, and markers go at the estimate and at each
        // bound.
        curve.setShadeRange(interval[1], interval[2]);
        curve.addMarker(estimate, estimate);
        curve.addMarker(interval[1], interval[1]);
        curve.addMarker(interval[2], interval[2]);
        curve.setShowLegend(false);
        result.addCurve(curve);

        return result;

    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

package unnamed;

/**
 * Interval operation over parameters 150-153; parameter 153 must lie strictly between 0 and 1.
 */
public class OneSampleZIntervalOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // The third argument is cast to int, so any fractional part of parameter 152 is dropped
        // before the call.
        double[] interval = ConfidenceIntervals.oneSampleZInterval(
            parameters.getValue(151), parameters.getValue(150), (int) parameters.getValue(152), parameters.getValue(153));

        // Only indices 0-2 of the returned array are stored as results; index 3, the standard
        // error, is used below for the curve width.
        CalcResult result = new CalcResult(3);
        // Result keys 150 to 152 take the first three entries, in order.
        result.setValue(150, interval[0]);
        result.setValue(151, interval[1]);
        result.setValue(152, interval[2]);

        // Set up curve display
        double mean = parameters.getValue(150);

        // The curve is centred on parameter 150 and its width comes from interval[3].
        String formula = FormulaText.sampleNormalFormula(mean, interval[3]);
        Curve curve = new Curve(formula);
        try {
            curve.parse();
        } catch (SyntaxException e) {
            // A parse failure is rethrown as ComputeException, so callers never see SyntaxException.
            throw new ComputeException();
        }

        // The window spans four times interval[3] on either side of the centre
        double cent = mean;
        double standardError = interval[3];
        double yMax = curve.evaluate(cent);
        GraphWindow window = new GraphWindow();
        // The vertical limits scale the peak value at the centre, so a zero peak collapses the
        // window to zero height.
        window.setWindow(cent - 4 * standardError, cent + 4 * standardError, 1, ViewportDefaults.lowerBound * yMax, ViewportDefaults.upperBound * yMax, 0.01);
        window.setMode(0);

        curve.setFilled(true);
        curve.setShowMarkers(true);
        curve.setConfig(window);
        curve.setStyle(2);
        // The shaded range runs from the second to the third result value.
        curve.setShadeRange(interval[1], interval[2]);
        curve.addMarker(interval[1], interval[1]);
        curve.addMarker(interval[2], interval[2]);
        // This marker is placed at the input centre.
        curve.addMarker(mean, mean);
        // Tracing is turned off here, while intervalCurve leaves it unchanged.
        curve.setTraceEnabled(false);
        curve.setShowLegend(false);

        result.addCurve(curve);
        return result;
    }

    @Override
    protected void initParameters() {
        // Keys are added in the order 151, 150, 152, 153; this is the order parameters are stored
        // in.
        parameters = new BoundedValueArray(4);
        parameters.addKey(151);
        // Key 151 comes first even though key 150 has the lower id.
        parameters.addKey(150);
        parameters.addKey(152);
        parameters.addKey(153);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // Both ends are rejected, so 0 and 1 themselves fail the check.
        if (parameters.getValue(153) <= 0 || parameters.getValue(153) >= 1)
            throw new RangeException(153, 0, 1, false);
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

/*
 * Reads four parameters, passes them to MenuCalculations.weibull, and returns its three results
 * together with a filled curve. The curve is shaded between the two bounds and marked at each of
 * them. initParameters registers the keys that calculate and checkParameters read, so it has to
 * run before either of them.
 */
package unnamed;

/**
 * Weibull cdf over parameters 560-563: the area between 560 and 561 for scale 562 and shape 563,
 * with the mean and variance.
 */
public class WeibullCdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        double lowerBound = parameters.getValue(560);
        double upperBound = parameters.getValue(561);
        double scale = parameters.getValue(562);
        double shape = parameters.getValue(563);
        // The first three entries of params are written back under the input keys 560 to 562; the
        // shape key 563 carries no output.
        double[] params = MenuCalculations.weibull(lowerBound, upperBound, scale, shape);
        CalcResult result = new CalcResult(3);
        result.setValue(560, params[0]);
        result.setValue(561, params[1]);
        result.setValue(562, params[2]);

        GraphWindow window = new GraphWindow();
        // Three scales cover nearly all of the area.
        window.setWindow(-0.1 * scale, 3 * scale, scale / 2, -0.1, 1.5, 0.25);
        window.setMode(0);
        Curve curve = new Curve(FormulaText.weibullFormula(scale, shape));
        curve.setConfig(window);
        curve.setFilled(true);
        curve.setShowMarkers(true);
        curve.setStyle(2);
        curve.setShadeRange(lowerBound, upperBound);
        curve.addMarker(lowerBound, lowerBound);
        curve.addMarker(upperBound, upperBound);
        result.addCurve(curve);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(560);
        parameters.addKey(561);
        parameters.addKey(562);
        parameters.addKey(563);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // Scale and shape must be strictly positive; the density starts at 0.
        if (parameters.getValue(562) <= 0) {
            throw new RangeException(562, 0, Double.POSITIVE_INFINITY);
        }
        if (parameters.getValue(563) <= 0) {
            throw new RangeException(563, 0, Double.POSITIVE_INFINITY);
        }
        // A lower bound of exactly 0 passes. Scale and shape are tested first, so when several
        // values are bad, the range error for the scale is the one thrown.
        if (parameters.getValue(560) < 0) {
            throw new RangeException(560, 0, Double.POSITIVE_INFINITY);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

/*
 * Checks the four inputs, computes three values with MenuCalculations.gamma and stores them under
 * keys 540 to 542 in array order. Formula text from shape parameters 542 and 543 is parsed into a
 * Curve, and a parse failure is rethrown as ComputeException. The curve's highest value fixes the
 * view, and the curve is shaded between the values of 540 and 541.
 */
package unnamed;

/**
 * Operation over parameters 540-543.
 */
public class GammaCdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        double[] params = MenuCalculations.gamma(parameters.getValue(540), parameters.getValue(541), parameters.getValue(542), parameters.getValue(543));
        CalcResult result = new CalcResult(3);
        result.setValue(540, params[0]);
        result.setValue(541, params[1]);
        result.setValue(542, params[2]);

        double alpha = parameters.getValue(542);
        double beta = parameters.getValue(543);
        double lowerBound = parameters.getValue(540);
        double upperBound = parameters.getValue(541);

        String gammaExpr = FormulaText.gammaFormula(alpha, beta);
        Curve curve = new Curve(gammaExpr);
        try {
            curve.parse();
        } catch (SyntaxException e) {
            throw new ComputeException();
        }

        // Compute view range
        GraphWindow window = new GraphWindow();
        double approximationStep = 0.01;
        double upperView = 5.0;
        double dx = 0.1;
        // Sizes the window from minMax[1] plus 0.2. If minMax[1] is 0.8, maxY is 1.0, yGrad is
        // ceil(1.0)/10 = 0.1 and xGrad is ceil(4.0/1.0)/10 = 0.4, giving setWindow(-0.2, 5.0, 0.4,
        // -0.033, 1.0, 0.1). If minMax[1] is 1.3, maxY is 1.5, yGrad is 0.2, xGrad is 0.3, and the
        // second argument shrinks to 3.33.
        double[] minMax = NumericFunctions.minMaxOverRange(curve.getModel(), approximationStep, upperView, dx);
        double maxY = minMax[1] + 0.2;
        double yGrad = Math.ceil(maxY) / 10;
        double xGrad = Math.ceil(4.0 / maxY) / 10;
        window.setWindow(-xGrad / 2, upperView / maxY, xGrad, -yGrad / 3d, maxY, yGrad);
        window.setMode(0);

        curve.setFilled(true);
        curve.setShowMarkers(true);
        curve.setConfig(window);
        curve.setStyle(2);
        // Each bound also gets a marker at its own value.
        curve.setShadeRange(lowerBound, upperBound);
        curve.addMarker(lowerBound, parameters.getValue(540));
        curve.addMarker(upperBound, parameters.getValue(541));
        curve.setShowGrid(true);
        curve.setTraceEnabled(true);
        curve.setShowLegend(true);

        result.addCurve(curve);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(540);
        parameters.addKey(541);
        parameters.addKey(542);
        parameters.addKey(543);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // Both shape parameters must be strictly positive, 540 may be zero but 541 may not, and no
        // upper bound applies.
        if (parameters.getValue(542) <= 0) {
            throw new RangeException(542, 0, Double.POSITIVE_INFINITY);
        }
        if (parameters.getValue(543) <= 0) {
            throw new RangeException(543, 0, Double.POSITIVE_INFINITY);
        }
        if (parameters.getValue(540) < 0) {
            throw new RangeException(540, 0, Double.POSITIVE_INFINITY);
        }
        if (parameters.getValue(541) <= 0) {
            throw new RangeException(541, 0, Double.POSITIVE_INFINITY);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

/*
 * Checks the four inputs, then computes three values with MenuCalculations.beta and stores them
 * under keys 440 to 442. It also builds a graph: formula text from shape parameters 442 and 443 is
 * parsed into a Curve, which is shaded between the values of 440 and 441 and added to the result.
 * If the generated formula fails to parse, the SyntaxException becomes a ComputeException.
 */
package unnamed;

/**
 * Operation over parameters 440-443; 440 and 441 lie in [0, 1].
 */
public class BetaCdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // The array positions don't follow key order: index 0 goes to 440, index 1 to 442 and
        // index 2 to 441, so results must be read by key.
        double[] params = MenuCalculations.beta(parameters.getValue(440), parameters.getValue(441), parameters.getValue(442), parameters.getValue(443));
        CalcResult result = new CalcResult(3);
        result.setValue(440, params[0]);
        result.setValue(442, params[1]);
        result.setValue(441, params[2]);

        parameters.getValue(440);
        parameters.getValue(441);
        double alpha = parameters.getValue(442);
        double beta = parameters.getValue(443);
        String betaExpr = FormulaText.betaFormula(alpha, beta);
        Curve curve = new Curve(betaExpr);
        try {
            curve.parse();
        } catch (SyntaxException e) {
            throw new ComputeException();
        }
        GraphWindow window = new GraphWindow();
        // These bounds are fixed for every input; only the shading and markers below vary with the
        // parameters.
        window.setWindow(-0.1, 1.01, 0.1, -0.1, 3.5, 0.5);
        window.setMode(0);

        curve.setFilled(true);
        curve.setShowMarkers(true);
        curve.setConfig(window);
        curve.setStyle(2);
        double lowerBound = parameters.getValue(440);
        double upperBound = parameters.getValue(441);
        // Each bound also gets a marker at its own value; once checks pass, both lie within [0,
        // 1].
        curve.setShadeRange(lowerBound, upperBound);
        curve.addMarker(parameters.getValue(440), parameters.getValue(440));
        curve.addMarker(parameters.getValue(441), parameters.getValue(441));
        curve.setShowGrid(true);
        curve.setTraceEnabled(true);
        curve.setShowLegend(true);

        result.addCurve(curve);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(440);
        parameters.addKey(441);
        parameters.addKey(442);
        parameters.addKey(443);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // Checks run in this order and the first failure is thrown: with 442 = 0 and 440 = 2 the
        // error names 442. Here 440 may be 0, but 441 must be above 0.
        if (parameters.getValue(442) <= 0) throw new RangeException(442, 0, Double.POSITIVE_INFINITY);
        if (parameters.getValue(443) <= 0) throw new RangeException(443, 0, Double.POSITIVE_INFINITY);
        if (parameters.getValue(440) < 0) throw new RangeException(440, 0, 1);
        if (parameters.getValue(441) <= 0) throw new RangeException(441, 0, 1);
        if (parameters.getValue(440) > 1) throw new RangeException(440, 0, 1);
        if (parameters.getValue(441) > 1) throw new RangeException(441, 0, 1);
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

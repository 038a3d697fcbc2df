package unnamed;

/**
 * One-sample t interval: mean 130, standard deviation 131, size 132 and level 133 give the
 * estimate and the interval's ends.
 */
public class OneSampleTIntervalOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        double[] interval = ConfidenceIntervals.oneSampleTInterval(parameters.getValue(130), parameters.getValue(131),
                (int) parameters.getValue(132), parameters.getValue(133));
        CalcResult result = new CalcResult(3);
        result.setValue(130, interval[0]);
        result.setValue(131, interval[1]);
        result.setValue(132, interval[2]);
        // The same helper draws the one-proportion z interval.
        result.addCurve(intervalCurve(interval));
        return result;
    }

    /**
     * The sampling curve of an interval {estimate, lower, upper, standard error}, shaded between
     * the ends, as the z intervals draw it.
     */
    static Curve intervalCurve(double[] interval) {
        Curve curve = new Curve(FormulaText.sampleNormalFormula(interval[0], interval[3]));
        try {
            // Parsed before evaluate is called for the peak. A parse failure surfaces as
            // ComputeException.
            curve.parse();
        } catch (SyntaxException e) {
            throw new ComputeException();
        }
        // A normal curve is highest at its centre, so this is the peak height.
        double peak = curve.evaluate(interval[0]);
        GraphWindow config = new GraphWindow();
        // The window spans four standard errors each side. For example, estimate 10 and error 0.5
        // give x from 8 to 12.
        config.setWindow(interval[0] - 4.0d * interval[3], interval[0] + 4.0d * interval[3], 1.0d,
                ViewportDefaults.lowerBound * peak, ViewportDefaults.upperBound * peak, 0.01d);
        config.setMode(0);
        curve.setConfig(config);
        curve.setFilled(true);
        curve.setShowMarkers(true);
        curve.setStyle(2);
        curve.setShadeRange(interval[1], interval[2]);
        // Markers sit at the estimate and at both ends.
        curve.addMarker(interval[0], interval[0]);
        curve.addMarker(interval[1], interval[1]);
        curve.addMarker(interval[2], interval[2]);
        curve.setShowLegend(false);
        return curve;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(130);
        parameters.addKey(131);
        parameters.addKey(132);
        parameters.addKey(133);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // The t quantile needs at least one degree of freedom.
        if (parameters.getValue(132) <= 1) {
            // A size of 1 or less is rejected.
            throw new RangeException(132, 1, Double.POSITIVE_INFINITY);
        }
        if (parameters.getValue(133) <= 0 || parameters.getValue(133) >= 1) {
            // Both 0 and 1 are rejected.
            throw new RangeException(133, 0, 1, false);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

/*
 * Builds a two-sample z confidence interval from seven parameters and returns three values plus a
 * shaded curve to plot. calculate gets a four-entry array from ConfidenceIntervals and stores
 * entries 0 to 2 under keys 170 to 172. It uses entries 0 and 3 for the curve formula and window,
 * and entries 1 and 2 for shading and markers. checkParameters limits the level to the open
 * interval (0, 1).
 */
package unnamed;

public class TwoSampleZIntervalOperation extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        double mean1 = parameters.getValue(170);
        double sigma1 = parameters.getValue(171);
        int size1 = (int) parameters.getValue(172);
        double level = parameters.getValue(173);
        double mean2 = parameters.getValue(174);
        double sigma2 = parameters.getValue(175);
        int size2 = (int) parameters.getValue(176);
        // The arguments go in a different order from the reads: both sigmas first, then each mean
        // with its size, then the level.
        double[] interval = ConfidenceIntervals.twoSampleZInterval(sigma1, sigma2, mean1, size1, mean2, size2, level);
        CalcResult result = new CalcResult(3);
        result.setValue(170, interval[0]);
        result.setValue(171, interval[1]);
        result.setValue(172, interval[2]);

        Curve curve = new Curve(FormulaText.sampleNormalFormula(interval[0], interval[3]));
        try {
            curve.parse();
        } catch (SyntaxException e) {
            // A parse failure becomes a ComputeException with no cause attached.
            throw new ComputeException();
        }
        // The curve's height at entry 0 scales the y window so the plot fits the peak.
        double peak = curve.evaluate(interval[0]);
        // view spans four standard errors around the center
        double xMin = interval[0] - (interval[3] * 4.0d);
        // For example, with entry 0 = 10 and entry 3 = 2, x runs from 2 to 18.
        double xMax = (interval[3] * 4.0d) + interval[0];
        double xScale = 1.0d;
        // The ViewportDefaults bounds act as multiples of the peak height, not as absolute values.
        double yMin = ViewportDefaults.lowerBound * peak;
        double yMax = ViewportDefaults.upperBound * peak;
        double yScale = 0.01d;
        double[] range = {xMin, xMax, xScale, yMin, yMax, yScale};
        GraphWindow viewport = new GraphWindow();
        viewport.setWindow(range[0], range[1], range[2], range[3], range[4], range[5]);
        viewport.setMode(0);
        curve.setConfig(viewport);
        curve.setFilled(true);
        curve.setShowMarkers(true);
        curve.setStyle(2);
        // Shading covers entries 1 to 2, with markers there and at the center.
        curve.setShadeRange(interval[1], interval[2]);
        curve.addMarker(interval[0], interval[0]);
        curve.addMarker(interval[1], interval[1]);
        curve.addMarker(interval[2], interval[2]);
        curve.setShowLegend(false);
        result.addCurve(curve);
        return result;
    }

    @Override
    protected void initParameters() {
        // Seven slots are created. Key 173 is registered last, after both samples' keys.
        parameters = new BoundedValueArray(7);
        parameters.addKey(170);
        parameters.addKey(171);
        parameters.addKey(172);
        parameters.addKey(174);
        parameters.addKey(175);
        parameters.addKey(176);
        parameters.addKey(173);
    }

    @Override
    protected void checkParameters() throws RangeException {
        double level = parameters.getValue(173);
        // Both ends are excluded: a level of 0.95 passes, while 0, 1 or 95 throw.
        if (level <= 0.0d || level >= 1.0d) {
            throw new RangeException(173, 0.0d, 1.0d, false);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

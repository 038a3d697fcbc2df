package unnamed;

public class SolutionBuilder extends BaseOperation {

    @Override
    protected void initParameters() {
        // Parameter 182 is added last though its id falls between 181 and 183.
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
        if (value <= 0 || value >= 1) {
            throw new RangeException(182, 0, 1, false);
        }
    }

    @Override
    protected CalcResult calculate() {
        // Arguments go in order 180, 181 as int, 183, 184 as int, 182; the first three results are
        // stored and the fourth is used as a spread.
        double[] interval = ConfidenceIntervals.twoProportionInterval(
                this.parameters.getValue(180),
                (int) this.parameters.getValue(181),
                this.parameters.getValue(183),
                (int) this.parameters.getValue(184),
                this.parameters.getValue(182));

        CalcResult result = new CalcResult(3);
        result.setValue(180, interval[0]);
        result.setValue(181, interval[1]);
        result.setValue(182, interval[2]);

        double initialMean = interval[0];

        Curve fitter = new Curve(FormulaText.sampleNormalFormula(initialMean, interval[3]));
        try {
            fitter.parse();
        } catch (ParseContext e) {
            // A failed fit is rethrown unchecked, since calculate declares no checked exception.
            throw new ComputeException();
        }

        // the y range is scaled by the curve's value at the mean
        double B = fitter.evaluate(initialMean);
        // The x window spans five times interval[3] each side of interval[0]; e.g. 0.1 and 0.02
        // give 0.0 to 0.2.
        double hr = 5 * interval[3];

        GraphWindow ode = new GraphWindow();
        ode.setWindow(initialMean - hr, initialMean + hr, 1, ViewportDefaults.lowerBound * B, ViewportDefaults.upperBound * B, 0.01);
        ode.setMode(0);
        fitter.setConfig(ode);
        fitter.setFilled(true);
        fitter.setShowMarkers(true);
        fitter.setStyle(2);
        // The filled region runs between interval[1] and interval[2], each marked along with
        // interval[0].
        fitter.setShadeRange(interval[1], interval[2]);
        fitter.addMarker(initialMean, initialMean);
        fitter.addMarker(interval[1], interval[1]);
        fitter.addMarker(interval[2], interval[2]);
        fitter.setShowLegend(false);
        result.addCurve(fitter);

        return result;

    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

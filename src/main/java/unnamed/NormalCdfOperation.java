package unnamed;

/**
 * Normal cdf: the area of N(mean 42, sigma 43) between inputs 40 and 41, with the shaded curve.
 */
public class NormalCdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        double lower = parameters.getValue(40);
        double upper = parameters.getValue(41);
        double mean = parameters.getValue(42);
        double sigma = parameters.getValue(43);
        CalcResult result = new CalcResult(1);
        // The area is stored under input key 40.
        result.setValue(40, MenuCalculations.normalArea(lower, upper, mean, sigma));

        // The window spans four sigmas each side of the mean and a little above the peak.
        double peak = 1.0d / (sigma * Math.sqrt(2.0d * Math.PI));
        GraphWindow config = new GraphWindow();
        // For example, mean 0 and sigma 1 give a peak of about 0.399, x from -4 to 4 in steps of
        // 1, and y from about -0.040 to 0.479 in steps of about 0.040.
        config.setWindow(mean - 4.0d * sigma, mean + 4.0d * sigma, sigma, -0.1d * peak, 1.2d * peak, peak / 10.0d);
        config.setMode(0);
        Curve curve = new Curve(FormulaText.normalFormula(sigma, mean));
        curve.setConfig(config);
        curve.setFilled(true);
        curve.setShowMarkers(true);
        curve.setStyle(2);
        // The shaded area is the same range the reported area covers.
        curve.setShadeRange(lower, upper);
        result.addCurve(curve);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(40);
        parameters.addKey(41);
        parameters.addKey(42);
        parameters.addKey(43);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // The curve and the z scores divide by sigma.
        if (parameters.getValue(43) <= 0) {
            throw new RangeException(43, 0, Double.POSITIVE_INFINITY);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

package unnamed;

/**
 * F distribution cdf: the area between inputs 520 and 521 for samples of sizes 522 and 523.
 */
public class FDistributionCdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        double lower = parameters.getValue(520);
        double upper = parameters.getValue(521);
        double n1 = parameters.getValue(522);
        double n2 = parameters.getValue(523);
        CalcResult result = new CalcResult(1);
        // The result reuses the key of the lower bound. Sizes, not degrees of freedom, are passed.
        result.setValue(520, FDistribution.area(n1, n2, lower, upper));

        GraphWindow config = new GraphWindow();
        // Most of the area lies below 5 for all but the smallest samples.
        config.setWindow(-0.25, 5, 0.5, -0.1, 1.2, 0.1);
        // Mode 0 keeps this fixed window instead of fitting it to the curve.
        config.setMode(0);
        Curve curve = new Curve(FormulaText.fDistributionFormula(n1, n2));
        curve.setConfig(config);
        curve.setFilled(true);
        curve.setShowMarkers(true);
        curve.setStyle(2);
        // Shades the same interval whose area is returned.
        curve.setShadeRange(lower, upper);
        result.addCurve(curve);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(520);
        parameters.addKey(521);
        parameters.addKey(522);
        parameters.addKey(523);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // Each sample needs at least one degree of freedom, so a size above 1.
        if (parameters.getValue(522) <= 1) {
            throw new RangeException(522, 1, Double.POSITIVE_INFINITY);
        }
        if (parameters.getValue(523) <= 1) {
            throw new RangeException(523, 1, Double.POSITIVE_INFINITY);
        }
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

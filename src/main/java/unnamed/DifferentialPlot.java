package unnamed;

public class DifferentialPlot extends BaseOperation {

    @Override
    protected CalcResult buildPlot() {

        // keys 280, 281 and 282 hold the input values registered in setupData
        double sumTotal = GraphMath.computeStatistic(data.getValue(280),
                data.getValue(281), (int)data.getValue(282));

        CalcResult result = new CalcResult(1);
        result.setValue(350, sumTotal);

        // Key 282 minus one; maxH below divides by its square root, so it must be positive.
        double dof = data.getValue(282) - 1.0;

        OdeConfig config = new OdeConfig();
        // Step limit shrinks as dof grows, e.g. dof 4 gives 0.5 / 2 = 0.25.
        double maxH = 0.5 / Math.sqrt(dof);
        // The second value, 4 times dof, scales the range with dof, e.g. dof 4 gives 16.
        config.setParameters(0, 4.0*dof, 5.0, -0.015, maxH, 0.01d);
        config.setMode(0);

        Curve curve = new Curve (FormulaText.chiSquareFormula(dof));
        curve.setConfig(config);

        curve.setVisible(true);
        curve.setShowAxes(true);
        curve.setShowGrid(false);
        curve.setShowPoints(false);
        curve.setShowLabel(true);

        // Markers and the shaded range all use keys 280 and 281 as the two bounds.
        curve.addMarker(data.getValue(280), data.getValue(280));
        curve.addMarker(data.getValue(281), data.getValue(281));
        curve.setShadeMode(2);
        curve.setShadeRange(data.getValue(280), data.getValue(281));

        result.addCurve(curve);
        return result;

    }

    @Override
    protected void onReset() {

    }

    @Override
    public boolean supportsZoom() {
        return true;
    }

    @Override
    protected void setupData() {
        // Capacity 3 matches the three keys added below.
        data = new BoundedValueArray(3);
        data.addKey(280);
        data.addKey(281);
        data.addKey(282);
    }

}

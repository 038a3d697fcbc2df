package unnamed;

/**
 * Finds the chi-square area between bounds 280 and 281 for the count in 282 and stores it under
 * 350. The shaded curve is drawn for 282 - 1 degrees of freedom.
 */
public class ChiSquareCdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {

        // keys 280, 281 and 282 hold the input values registered in initParameters
        double area = MenuCalculations.chiSquareArea(parameters.getValue(280),
                parameters.getValue(281), (int)parameters.getValue(282));

        // The area call truncates key 282 to an int, while the graph below uses it as a double.
        CalcResult result = new CalcResult(1);
        result.setValue(350, area);

        // Key 282 minus one; yMax below divides by its square root, so it must be positive.
        double dof = parameters.getValue(282) - 1.0;

        GraphWindow config = new GraphWindow();
        // The top of the window falls as dof grows, e.g. dof 4 gives 0.5 / 2 = 0.25.
        double yMax = 0.5 / Math.sqrt(dof);
        // The second value, 4 times dof, scales the range with dof, e.g. dof 4 gives 16.
        config.setWindow(0, 4.0*dof, 5.0, -0.015, yMax, 0.01d);
        config.setMode(0);

        // The formula gets the same dof as the window, so the curve and its axes match.
        Curve curve = new Curve (FormulaText.chiSquareFormula(dof));
        curve.setConfig(config);

        curve.setFilled(true);
        curve.setShowMarkers(true);
        // Unlike the beta graph, the grid and trace are off.
        curve.setShowGrid(false);
        curve.setTraceEnabled(false);
        curve.setShowLegend(true);

        // Markers and the shaded range all use keys 280 and 281 as the two bounds.
        curve.addMarker(parameters.getValue(280), parameters.getValue(280));
        curve.addMarker(parameters.getValue(281), parameters.getValue(281));
        curve.setStyle(2);
        curve.setShadeRange(parameters.getValue(280), parameters.getValue(281));

        result.addCurve(curve);
        return result;

    }

    @Override
    protected void checkParameters() {

    }

    @Override
    public boolean hasGraph() {
        return true;
    }

    @Override
    protected void initParameters() {
        // Capacity 3 matches the three keys added below.
        parameters = new BoundedValueArray(3);
        parameters.addKey(280);
        parameters.addKey(281);
        parameters.addKey(282);
    }

}

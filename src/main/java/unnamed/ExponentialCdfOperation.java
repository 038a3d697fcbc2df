package unnamed;

/**
 * Exponential cdf: the area under the exponential density with the positive mean in input 22,
 * over the range from input 20 to input 21.
 */
public class ExponentialCdfOperation extends BaseOperation {

	@Override
	protected CalcResult calculate() {
		// Lower and upper bounds of the range. The mean is read from input 22.
		double a = this.parameters.getValue(20);
		double b = this.parameters.getValue(21);
		double result = MenuCalculations.exponentialArea(a, b, 
				this.parameters.getValue(22));
		// Room for one result value.
		CalcResult ret = new CalcResult(1);
		// The result goes back under key 20, the same key as the lower bound input.
		ret.setValue(20, result);
		// The mean is reused as the scale of the graph window.
		double windowScale = this.parameters.getValue(22);
		Curve defaultCurve = new Curve(FormulaText.exponentialFormula(windowScale));
		defaultCurve.setFilled(true);
		defaultCurve.setShowMarkers(true);
		defaultCurve.setStyle(2);
		// Shades the same range that the area was computed over.
		defaultCurve.setShadeRange(this.parameters.getValue(20), this.parameters.getValue(21));
        GraphWindow config = new GraphWindow();
        // The window shrinks in x and grows in y as the scale changes. For example, scale 2 gives
        // x from -1.2 to 14 in steps of 1, and y from -0.05 to 0.625.
        config.setWindow(-.6 * windowScale, 7 * windowScale, windowScale / 2, -.1 / windowScale, 2.5 / (2 * windowScale), 1 / (windowScale * 4));
        config.setMode(0);
        defaultCurve.setConfig(config);
		ret.addCurve(defaultCurve);
		return ret;
	}//end calculate()

	@Override
	protected void checkParameters() throws RangeException {
		// Zero is rejected because the window bounds above divide by the scale.
		if (this.parameters.getValue(22) <= 0) {
			throw new RangeException(22, 0, Double.POSITIVE_INFINITY);
		}//end if
	}//end checkParameters()

	@Override
	protected void initParameters() {
		// Three inputs, under keys 20, 21 and 22.
		this.parameters = new BoundedValueArray(3);
		this.parameters.addKey(20);
		this.parameters.addKey(21);
		this.parameters.addKey(22);
	}//end initParameters()

	@Override
	public boolean hasGraph() {
		return true;
	}//end hasGraph()

}//end class ExponentialCdfOperation

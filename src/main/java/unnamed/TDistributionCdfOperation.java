/*
 * Passes inputs 270 and 271, plus input 272 cast to int, to MenuCalculations.tArea and stores the
 * area under key 340. It then attaches one filled curve that is shaded and marked between those
 * two inputs.
 */
package unnamed;

public class TDistributionCdfOperation extends BaseOperation {

	@Override
	protected CalcResult calculate() {
		// The cast truncates toward zero, so an input of 4.9 becomes 4.
		double result = MenuCalculations.tArea(this.parameters.getValue(270),
				this.parameters.getValue(271),
				(int) this.parameters.getValue(272));
		CalcResult ret = new CalcResult(1);
		// Result key 340 is separate from the input keys 270 to 272.
		ret.setValue(340, result);
		Curve defaultCurve = new Curve(FormulaText.standardNormalSimpleFormula());
		GraphWindow config = new GraphWindow();
		config.setWindow(-4, 4, 1, -.1, .6, .1);
		config.setMode(0);
		double tMin = this.parameters.getValue(270);
		double tMax = this.parameters.getValue(271);
		defaultCurve.setFilled(true);
		defaultCurve.setShowMarkers(true);
		defaultCurve.setConfig(config);
		defaultCurve.setStyle(2);
		defaultCurve.setShadeRange(tMin, tMax);
		// Each bound gets a marker, with the same input passed as both arguments.
		defaultCurve.addMarker(tMin, this.parameters.getValue(270));
		defaultCurve.addMarker(tMax, this.parameters.getValue(271));
		defaultCurve.setTraceEnabled(false);
		defaultCurve.setShowLegend(false);
		ret.addCurve(defaultCurve);
		return ret;
	}//end calculate()

	@Override
	protected void checkParameters() {
		// Any bounds and any third input are accepted; this override throws nothing.
		return;//no range limits
	}//end checkParameters()

	@Override
	protected void initParameters() {
		// A capacity of 3 matches the three keys added below, and calculate reads all three.
		this.parameters = new BoundedValueArray(3);
		this.parameters.addKey(270);
		this.parameters.addKey(271);
		this.parameters.addKey(272);
	}//end initParameters()

	@Override
	public boolean hasGraph() {
		return true;
	}//end hasGraph()

}//end class TDistributionCdfOperation

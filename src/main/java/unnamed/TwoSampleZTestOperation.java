/*
 * Runs a two-sample z test on seven parameters keyed 260 to 266, keeps the first two results under
 * keys 260 and 261, adds a standard normal curve and passes values[0] and parameter 266 to
 * setStatistic.
 */
package unnamed;

public class TwoSampleZTestOperation extends BaseOperation
{
	@Override
	protected CalcResult calculate()
	{
		// Parameters 262, 265 and 266 are cast to int, which drops any fractional part.
		double[] values = StatisticsTests.twoSampleZTest(parameters.getValue(260), parameters.getValue(261), (int) parameters.getValue(262),
				parameters.getValue(263), parameters.getValue(264), (int) parameters.getValue(265), (int) parameters.getValue(266));

		CalcResult result = new CalcResult(2);
		result.setValue(260, values[0]);
		result.setValue(261, values[1]);
		result.addCurve(new Curve(FormulaText.standardNormalFormula()));

		result.setStatistic(values[0], (int) parameters.getValue(266));
		return result;
	}

	@Override
	protected void initParameters()
	{
		parameters = new BoundedValueArray(7);
		parameters.addKey(260);
		parameters.addKey(261);
		parameters.addKey(262);
		parameters.addKey(263);
		parameters.addKey(264);
		parameters.addKey(265);
		parameters.addKey(266);
	}

	@Override
	protected void checkParameters()
	{
	}

	@Override
	public boolean hasGraph()
	{
		return true;
	}
}

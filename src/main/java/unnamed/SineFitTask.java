package unnamed;

public class SineFitTask extends BaseOperation
{
	@Override
	protected CalcResult buildResult()
	{
		// Inputs 260..266 are passed in order to twoSampleZTest; 262, 265 and 266 are truncated to
		// int.
		double[] values = StatisticsTests.twoSampleZTest(inputs.getValue(260), inputs.getValue(261), (int) inputs.getValue(262),
				inputs.getValue(263), inputs.getValue(264), (int) inputs.getValue(265), (int) inputs.getValue(266));

		CalcResult result = new CalcResult(2);
		result.put(260, values[0]);
		result.put(261, values[1]);
		result.addCurve(new Curve(FormulaText.standardNormalFormula()));

		// The first statistic is added again alongside input 266.
		result.addValue(values[0], (int) inputs.getValue(266));
		return result;
	}

	@Override
	protected void initInputs()
	{
		inputs = new BoundedValueArray(7);
		inputs.addKey(260);
		inputs.addKey(261);
		inputs.addKey(262);
		inputs.addKey(263);
		inputs.addKey(264);
		inputs.addKey(265);
		inputs.addKey(266);
	}

	@Override
	protected void validateInputs()
	{
	}

	@Override
	public boolean isSolvable()
	{
		return true;
	}
}

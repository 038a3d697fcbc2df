package unnamed;

public class LinearFitTask extends BaseOperation
{
	@Override
	protected CalcResult buildResult()
	{
		// A NaN or infinite slope or intercept from solve marks the case where the two x values
		// coincide.
		double[] values = GraphMath.solve(inputs.getValue(0), inputs.getValue(1), inputs.getValue(2), inputs.getValue(3));
		CalcResult result;
		if ((Double.isNaN(values[0])) || (Double.isInfinite(values[0])) || (Double.isNaN(values[1])) || (Double.isInfinite(values[1])))
		{
			// Vertical line through the two points.
			if ((inputs.getValue(0) == inputs.getValue(2)) && (inputs.getValue(1) != inputs.getValue(3)))
			{
				result = new CalcResult(1);
				result.put(0, Double.NaN);
				result.addText("Equation is, x = " + NumberFormatter.formatRounded(inputs.getValue(0)));
				Curve curve = new Curve(inputs.getValue(0));
				curve.setStyle(new LineStyle(0));
				curve.addPoint(inputs.getValue(0), inputs.getValue(1));
				curve.addPoint(inputs.getValue(2), inputs.getValue(3));
				result.addCurve(curve);
			}
			else
			{
				// Equal points are rejected in validateInputs, so this branch runs only when solve
				// gives a non-finite value for distinct x.
				result = new CalcResult(2);
				result.put(0, values[0]);
				result.put(1, values[1]);

				result.addText("x = " + NumberFormatter.formatRounded(inputs.getValue(0)));
			}
		}
		else
		{
			result = new CalcResult(2);
			result.put(0, values[0]);
			result.put(1, values[1]);

			// Coefficients are passed as { intercept, slope }, while values[0] holds the slope and
			// values[1] the intercept.
			String equation = FormulaText.formatPolynomial(new double[] { values[1], values[0] }, 1);
			result.addText("y = " + equation);
			Curve curve = new Curve(equation);
			curve.setStyle(new LineStyle(0));
			curve.addPoint(inputs.getValue(0), inputs.getValue(1));
			curve.addPoint(inputs.getValue(2), inputs.getValue(3));
			result.addCurve(curve);
		}
		return result;
	}

	@Override
	protected void initInputs()
	{
		inputs = new BoundedValueArray(4);
		inputs.addKey(0);
		inputs.addKey(1);
		inputs.addKey(2);
		inputs.addKey(3);
	}

	@Override
	protected void validateInputs() throws CodedException
	{
		// Two identical points define no line, so error code 100 is raised.
		if ((inputs.getValue(0) == inputs.getValue(2)) && (inputs.getValue(1) == inputs.getValue(3)))
		{
			throw new CodedException(100);
		}
	}

	@Override
	public boolean isSolvable()
	{
		return true;
	}
}

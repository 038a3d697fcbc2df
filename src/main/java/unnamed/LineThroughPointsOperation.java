/*
 * Computes the line through two points read from parameters 0 to 3 as x1, y1, x2, y2, then returns
 * its two values, an equation message and a graph marking both points. calculate reads the four
 * keys that initParameters creates, and checkParameters rejects two identical points with code
 * 100.
 */
package unnamed;

public class LineThroughPointsOperation extends BaseOperation
{
	@Override
	protected CalcResult calculate()
	{
		// A NaN or infinite slope or intercept from lineThroughPoints marks the case where the two x values
		// coincide.
		double[] values = MenuCalculations.lineThroughPoints(parameters.getValue(0), parameters.getValue(1), parameters.getValue(2), parameters.getValue(3));
		CalcResult result;
		if ((Double.isNaN(values[0])) || (Double.isInfinite(values[0])) || (Double.isNaN(values[1])) || (Double.isInfinite(values[1])))
		{
			// Vertical line through the two points.
			if ((parameters.getValue(0) == parameters.getValue(2)) && (parameters.getValue(1) != parameters.getValue(3)))
			{
				result = new CalcResult(1);
				result.setValue(0, Double.NaN);
				result.setMessage("Equation is, x = " + NumberFormatter.formatRounded(parameters.getValue(0)));
				Curve curve = new Curve(parameters.getValue(0));
				curve.setStyle(0);
				curve.addMarker(parameters.getValue(0), parameters.getValue(1));
				curve.addMarker(parameters.getValue(2), parameters.getValue(3));
				result.addCurve(curve);
			}
			else
			{
				// Equal points are rejected in checkParameters, so this branch runs only when lineThroughPoints
				// gives a non-finite value for distinct x.
				result = new CalcResult(2);
				result.setValue(0, values[0]);
				result.setValue(1, values[1]);

				result.setMessage("x = " + NumberFormatter.formatRounded(parameters.getValue(0)));
			}
		}
		else
		{
			result = new CalcResult(2);
			result.setValue(0, values[0]);
			result.setValue(1, values[1]);

			// values[1] comes before values[0] in the coefficient array of the degree-1
			// polynomial.
			String equation = FormulaText.formatPolynomial(new double[] { values[1], values[0] }, 1);
			result.setMessage("y = " + equation);
			Curve curve = new Curve(equation);
			curve.setStyle(0);
			curve.addMarker(parameters.getValue(0), parameters.getValue(1));
			curve.addMarker(parameters.getValue(2), parameters.getValue(3));
			result.addCurve(curve);
		}
		return result;
	}

	@Override
	protected void initParameters()
	{
		parameters = new BoundedValueArray(4);
		parameters.addKey(0);
		parameters.addKey(1);
		parameters.addKey(2);
		parameters.addKey(3);
	}

	@Override
	protected void checkParameters() throws CodedException
	{
		if ((parameters.getValue(0) == parameters.getValue(2)) && (parameters.getValue(1) == parameters.getValue(3)))
		{
			throw new CodedException(100);
		}
	}

	@Override
	public boolean hasGraph()
	{
		return true;
	}
}

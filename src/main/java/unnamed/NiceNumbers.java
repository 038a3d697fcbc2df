package unnamed;

public class NiceNumbers {
	/**
	 * Starts at 5 and divides by 10 until the step is at or below the limit. The limit is then
	 * rounded to a multiple of that step. A limit of 5 or more keeps a step of 5, and a limit of
	 * zero or less never ends the loop.
	 */
	public static double floorToStep(double lowLimit) {
		double step;
		for (step = 5; step > lowLimit; step *= 0.1) {
		}//end for
		return step * (int) NumericFunctions.roundTo(lowLimit / step, 0.0);
	}//end floorToStep(double)

	/** Returns the smallest integer multiple of stepSize that rounds the
	 * specified limit up to the nearest integer */
	public static int ceilToMultiple(double highLimit, int stepSize) {
		int roundedLimit;
		// Counts upward from the rounded limit. A stepSize of 0 throws ArithmeticException.
		for (roundedLimit = (int) NumericFunctions.roundTo(highLimit, 0.0); roundedLimit % stepSize != 0; roundedLimit++) {
		}
		return roundedLimit;
	}//end ceilToMultiple(double, int)

	/**
	 * Moves the value away from zero by an amount based on its last printed digit. For example,
	 * 1.23 becomes 1.25 and 1.27 becomes 1.30. Zero stays 0.
	 */
	public static double roundToNearestFive(double value) {
		double retVal = 0;
		if (value != 0) {
			try {
				String valueString = NiceNumbers.toPlainString(value);
				int decimal = valueString.indexOf(".");
				double base = 1;
				if (decimal >= 0) {
					int j = valueString.length() - decimal - 1;
					base = NumericFunctions.power(10.0, j);
				}//end if
				// Scientific notation such as "1.0E-5" still ends in a digit, so this path runs
				// with a base taken from the exponent text.
				int digit = Integer.parseInt(valueString.substring(valueString.length() - 1, valueString.length()));
				double offset = (digit < 5) ? Math.abs(5 - digit) / base : (digit > 5) ? Math.abs(10 - digit) / base : 0;
				retVal = (value > 0) ? (value + offset) : (value - offset);
			} catch (NumberFormatException nfe) {
				retVal = value;
			}//end try - catch
		}//end if
		return retVal;
	}//end roundToNearestFive(double)

	/**
	 * Returns the largest integer multiple of stepSize that rounds the
	 * lowLimit down to the nearest integer */
	public static int floorToMultiple(double lowLimit, int stepSize) {
		int roundedLimit;
		// Counts downward, so a negative limit moves further from zero.
		for (roundedLimit = (int) NumericFunctions.roundTo(lowLimit,
				0.0); roundedLimit % stepSize != 0; roundedLimit--) {
		}
		return roundedLimit;
	}//end floorToMultiple(double, int)

	public static String toPlainString(double value) {
		// Whole values print without ".0". Values beyond the int range go through the cast, and
		// the comparison then fails for them.
		return ((int) value == value) ? Integer.toString((int) value) : Double.toString(value);
	}//end toPlainString(double)

	/** Rounds to the given precision and prefixes the sign */
	public static String formatSigned(double value, int precision) {
		return (value >= 0) ? "+ " + toPlainString(NumericFunctions.roundTo(value, precision)) : "- " + toPlainString(NumericFunctions.roundTo(Math.abs(value), precision));
	}//end formatSigned(double, int)

}//end class NiceNumbers

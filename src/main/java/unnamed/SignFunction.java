/*
 * Returns 1, -1 or 0 by the sign of its one argument; NaN and -0.0 both give 0.
 */
package unnamed;

class SignFunction extends ScalarFunction {

	SignFunction() {
	}

	@Override
	public double evaluate(double x) {
		return (x > 0) ? 1 : (x < 0) ? -1 : 0;
	}

	@Override
	public int variableCount() {
		return 1;
	}
}

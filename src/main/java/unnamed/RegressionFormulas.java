/*
 * Runs curve fits and packages each one as a CalcResult. computeRegression validates the x and y
 * lists, calls the matching CurveFits method, stores chosen entries of the returned array under
 * numeric result keys, and attaches an equation built by formatFormula. Each type reads fixed
 * positions of the fit array, so these indices must match what CurveFits returns. Type codes not
 * handled by the switch, such as TYPE_EXPONENTIAL_DECAY, return null.
 */
package unnamed;


public class RegressionFormulas {

    /**
     * Type codes are not consecutive: 10 is unused and the decay type is 11.
     */
    public static final int TYPE_SINE = 0;
    public static final int TYPE_LINEAR = 1;
    public static final int TYPE_EXPONENTIAL = 2;
    public static final int TYPE_LOGARITHMIC = 3;
    public static final int TYPE_CUBIC = 4;
    public static final int TYPE_QUADRATIC = 5;
    public static final int TYPE_QUARTIC = 6;
    public static final int TYPE_LINEAR_T_TEST = 7;
    public static final int TYPE_EXPONENTIAL_DECAY = 11;
    public static final int TYPE_LOGISTIC = 8;
    public static final int TYPE_POLYNOMIAL = 9;

    private static final int DEGREE_CUBIC = 3;
    private static final int DEGREE_QUADRATIC = 2;

    private static final int DEGREE_QUINTIC = 5;

    private static final int DEGREE_NONIC = 9;

    private static final int DEGREE_SEXTIC = 6;

    /**
     * Renders the equation for one type from the coefficient array, rounding through
     * NumberFormatter or NiceNumbers at 9 digits; unknown types give an empty string.
     */
    private static String formatFormula(double[] parameters, int type) {
        String ans = "";
        switch (type) {
        case TYPE_SINE:
            // Produces a*sin(b*x c) d from parameters[0] to [3], with the last two passed through
            // formatSigned.
            String lrp = NumberFormatter.formatRounded(parameters[0]);
            ans = lrp + "*sin(";
            ans += NumberFormatter.formatRounded(parameters[1]);
            ans += "*x";
            ans += NiceNumbers.formatSigned(parameters[2], 9);
            ans += ")";

            ans += NiceNumbers.formatSigned(parameters[3], 9);
            break;
        case TYPE_LINEAR:
            // formatPolynomial reads index i as the coefficient of x^i, so parameters[0] is the
            // constant and [1] the slope.
            ans = FormulaText.formatPolynomial(parameters, 1);
            break;
        case TYPE_EXPONENTIAL:
            // Both parameters zero collapses to "0"; otherwise the form is a*b^x, with a negative
            // b wrapped as (b) so its sign is not read as subtraction.
            if (parameters[0] == 0 && parameters[1] == 0)
                ans = "0";
            else {
                String pow = "";

                pow += NiceNumbers.toPlainString(NumericFunctions.roundTo(
                        parameters[0], 9.0));
                pow += "*";
                // negative bases are wrapped in parentheses
                if (parameters[1] < 0)
                    pow += "(";
                pow += NiceNumbers.toPlainString(NumericFunctions.roundTo(
                        parameters[1], 9.0));
                if (parameters[1] < 0)
                    pow += ")";
                pow += "^x";

                ans = pow;
            }
            break;
        case TYPE_LOGARITHMIC:
            if (parameters[0] == 0 && parameters[1] == 0)
                ans = "0";
            else {
                // The constant is written as a power-0 first term; the ln(x) term is left out when
                // its coefficient is zero.
                ans = FormulaText.formatTerm(parameters[0], 0, true, true);
                if (parameters[1] != 0) {
                    ans += " ";
                    ans += NiceNumbers.formatSigned(parameters[1], 9);
                    ans += "ln(x)";
                }
            }
            break;
        case TYPE_CUBIC:
            ans = FormulaText.formatPolynomial(parameters, DEGREE_CUBIC);
            break;
        case TYPE_QUADRATIC:
            ans = FormulaText.formatPolynomial(parameters, DEGREE_QUADRATIC);
            break;
        case TYPE_QUARTIC:
            ans = FormulaText.formatPolynomial(parameters, 4);
            break;
        case TYPE_LOGISTIC:
            // Writes p0 / (1 p1 * e^(q*x)) with p1 signed and q = -p2, so a positive p2 shows as a
            // negative exponent.
            ans = NumberFormatter.formatRounded(parameters[0]);
            ans += " / (1 ";
            ans += NiceNumbers.formatSigned(parameters[1], 9);
            ans += " * e^(";
            ans += NumberFormatter.formatRounded(-parameters[2]);
            ans += "*x)";
            ans += ")";
            break;
        case TYPE_POLYNOMIAL:
            // the last entry holds the fit quality, not a coefficient
            double[] poly = new double[parameters.length - 1];
            System.arraycopy(parameters, 0, poly, 0, poly.length);
            // The degree is one less than the trimmed length: an array of 8 entries gives 7
            // coefficients and degree 6.
            ans = FormulaText.formatPolynomial(poly, poly.length - 1);
            break;
        }
        return ans;
    }

    public static CalcResult computeRegression(int regType, double[] xValues,
            double[] yValues) throws CalcException {

        // Validation runs first, so each fit gets non-null, non-empty, equal-length lists where
        // neither list is constant.
        validateInput(regType, xValues, yValues);

        double[] coeffs;
        CalcResult ans = null;

        switch (regType) {
        case TYPE_LINEAR:
            // Stores fit slots 3, 2, 0 and 1 under keys 283, 282, 281 and 280; the equation uses
            // slots 0 and 1.
            ans = new CalcResult(4);
            coeffs = CurveFits.linearFit(xValues, yValues);
            ans.setValue(283, coeffs[3]);
            ans.setValue(282, coeffs[2]);
            ans.setValue(281, coeffs[0]);
            ans.setValue(280, coeffs[1]);
            ans.setMessage(formatFormula(coeffs, TYPE_LINEAR));
            break;
        case TYPE_SINE:
            // Sine returns only equation text with no value slots; any fit failure is rethrown as
            // a CalcException with the same message.
            ans = new CalcResult(0);
            try {
                coeffs = CurveFits.sineFit(xValues, yValues);
            } catch (Exception e) {
                throw new CalcException(e.getMessage());
            }
            ans.setMessage(formatFormula(coeffs, TYPE_SINE));
            break;
        case TYPE_CUBIC:
            ans = new CalcResult(1);
            coeffs = CurveFits.polynomialFit(xValues, yValues, DEGREE_CUBIC);
            // For the polynomial fits the stored value sits just after the coefficients, at index
            // degree+1: 3 for quadratic, 4 for cubic, 5 for quartic.
            ans.setValue(324, coeffs[4]);
            ans.setMessage(formatFormula(coeffs, TYPE_CUBIC));
            break;
        case TYPE_QUADRATIC:
            ans = new CalcResult(1);
            coeffs = CurveFits.polynomialFit(xValues, yValues, DEGREE_QUADRATIC);
            ans.setValue(313, coeffs[3]);
            ans.setMessage(formatFormula(coeffs, TYPE_QUADRATIC));
            break;
        case TYPE_QUARTIC:
            ans = new CalcResult(1);
            coeffs = CurveFits.polynomialFit(xValues, yValues, 4);
            ans.setValue(335, coeffs[5]);
            ans.setMessage(formatFormula(coeffs, TYPE_QUARTIC));
            break;
        case TYPE_EXPONENTIAL:
            ans = new CalcResult(1);
            coeffs = CurveFits.exponentialFit(xValues, yValues);
            ans.setValue(292, coeffs[2]);
            ans.setMessage(formatFormula(coeffs, TYPE_EXPONENTIAL));
            break;
        case TYPE_LOGISTIC:
            ans = new CalcResult(1);
            try {
                // Only SyntaxException from the logistic fit is converted; slot 3 is stored under
                // 370, the same key the general polynomial uses.
                coeffs = CurveFits.logisticFit(xValues, yValues);
            } catch (SyntaxException e) {
                throw new CalcException(e.getMessage());
            }
            ans.setValue(370, coeffs[3]);
            ans.setMessage(formatFormula(coeffs, TYPE_LOGISTIC));
            break;
        case TYPE_LOGARITHMIC:
            ans = new CalcResult(1);
            coeffs = CurveFits.logarithmicFit(xValues, yValues);
            ans.setValue(302, coeffs[2]);
            ans.setMessage(formatFormula(coeffs, TYPE_LOGARITHMIC));
            break;
        case TYPE_POLYNOMIAL:
            ans = new CalcResult(1);
            coeffs = CurveFits.polynomialFit(xValues, yValues, DEGREE_SEXTIC);
            // The general polynomial is fitted at degree 6 and stores the array's last entry,
            // which formatFormula then drops from the equation.
            ans.setValue(370, coeffs[coeffs.length - 1]);
            ans.setMessage(formatFormula(coeffs, TYPE_POLYNOMIAL));
            break;
        case TYPE_LINEAR_T_TEST:
            // Reuses the linear fit, storing slots 3, 2, 4, 5 and 6 together with the same linear
            // equation.
            ans = new CalcResult(5);
            coeffs = CurveFits.linearFit(xValues, yValues);
            ans.setValue(283, coeffs[3]);
            ans.setValue(282, coeffs[2]);
            ans.setValue(286, coeffs[4]);
            ans.setValue(284, coeffs[5]);
            ans.setValue(285, coeffs[6]);
            ans.setMessage(formatFormula(coeffs, TYPE_LINEAR));
            break;
        }
        return ans;
    }

    private static void validateInput(int regType, double[] xValues,
            double[] yValues) throws CalcException {
        // Null or empty lists are checked before the lengths are compared, so a null list gives
        // EmptyInputException rather than DimensionException.
        if (xValues == null || yValues == null || xValues.length == 0
                || yValues.length == 0) {
            throw new EmptyInputException();
        }

        int regressionPoints = 0;

        if (xValues.length != yValues.length) {
            throw new DimensionException();
        }

        // Lists where every x or every y is equal are rejected for every type.
        if (NumericFunctions.allElementsEqual(xValues)) {
            throw new CalcException(
                    "Values in x list are identical, regression yields single vertical line.");
        }

        if (NumericFunctions.allElementsEqual(yValues)) {
            throw new CalcException(
                    "Values in y list are identical, regression yields single horizontal line.");
        }

        // minimum number of points required by each regression type
        if (regType == TYPE_CUBIC || regType == TYPE_QUARTIC
                || regType == TYPE_QUADRATIC || regType == TYPE_POLYNOMIAL
                || regType == TYPE_EXPONENTIAL || regType == TYPE_LOGARITHMIC
                || regType == TYPE_LOGISTIC) {
            // A polynomial of degree d needs d + 1 points
            regressionPoints = regType == TYPE_CUBIC ? DEGREE_CUBIC + 1 : regType == TYPE_QUARTIC ? 5
                    : regType == TYPE_POLYNOMIAL ? DEGREE_SEXTIC + 1 : 3;
            // Required counts are cubic 4, quartic 5, general polynomial 7, and 3 for quadratic,
            // exponential, logarithmic and logistic; six points therefore fail the general
            // polynomial with InsufficientDataException(7).
            if (xValues.length < regressionPoints
                    || yValues.length < regressionPoints) {
                throw new InsufficientDataException(regressionPoints);
            }
        } else if (regType == TYPE_SINE) {
            regressionPoints = 5;
            if (xValues.length < regressionPoints
                    || yValues.length < regressionPoints) {
                throw new InsufficientDataException(regressionPoints);
            }
        } else if (regType == TYPE_LINEAR) {
            // Linear needs two points; TYPE_LINEAR_T_TEST matches no branch and is held only to
            // the earlier checks.
            regressionPoints = 2;
            if (xValues.length < regressionPoints
                    || yValues.length < regressionPoints) {
                throw new InsufficientDataException(regressionPoints);
            }
        }
    }
}

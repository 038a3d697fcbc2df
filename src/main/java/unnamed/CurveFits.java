/*
 * Least-squares curve fitting helpers: each public method takes matching x and y arrays and
 * returns fitted parameters in a double array. The linear, exponential, logarithmic and logistic
 * fits share one pattern of running sums turned into Sxx, Sxy and Syy, and the last three first
 * take a natural log of x or y. polynomialFit builds and solves normal equations, and logisticFit
 * calls it to estimate its upper limit. sineFit starts LevenbergMarquardt from initialSineParams
 * and then wraps the phase.
 */
package unnamed;

public class CurveFits
{
    // Returns { intercept, slope, r^2, r, standard error, t, two-sided p }.
    public static double[] linearFit(final double[] x, final double[] y)
    {
        int n = x.length;
        double xSum = 0.0;
        double ySum = 0.0;
        double xSquareSum = 0.0;
        double ySquareSum = 0.0;
        double xySum = 0.0;
        double xMean = 0.0;
        double yMean = 0.0;
        double Sxx = 0.0;
        double Sxy = 0.0;
        double Syy = 0.0;
        // Means and S sums are recomputed on each pass, but only the values after the last element
        // are used; with empty arrays they stay zero and the slope becomes 0.0/0.0, which is NaN.
        for (int j = 0; j < x.length; j++)
        {
            double xValue = x[j];
            double yValue = y[j];
            xSum += xValue;
            ySum += yValue;
            xSquareSum += NumericFunctions.power(xValue, 2.0);
            ySquareSum += NumericFunctions.power(yValue, 2.0);
            xySum += xValue * yValue;
            xMean = xSum / n;
            yMean = ySum / n;
            Syy = ySquareSum - ySum * ySum / n;
            Sxy = xySum - xSum * ySum / n;
            Sxx = xSquareSum - xSum * xSum / n;
        }
        // Example: x={1,2,3}, y={2,4,6} gives Sxx=14-36/3=2 and Sxy=28-72/3=4, so b=2 and
        // a=4-2*2=0; Syy=8 makes r=4/sqrt(16)=1.
        double b = Sxy / Sxx;
        double a = yMean - b * xMean;
        double rValue = Sxy / Math.sqrt(Sxx * Syy);
        double rSquared = rValue * rValue;

        // Residual variance uses n-2 degrees of freedom; in the example Syy-b*Sxy=8-8=0, so the
        // slope error is 0 and t is set to 0 below.
        double standardError = Math.sqrt((Syy - b * Sxy) / (n - 2));
        double tValue;
        double slopeStandardError = standardError / Math.sqrt(Sxx);
        if (slopeStandardError != 0.0)
        {
            tValue = b / slopeStandardError;
        }
        else
        {
            tValue = 0.0;
        }
        double pValue = 0.0;
        // Even n passes n-2 degrees of freedom to tCdf, while odd n averages the values at n-3 and
        // n-1; both read the lower tail at -|t|.
        if (n % 2 == 0)
        {
            pValue = Distribution.tCdf(n - 2, -Math.abs(tValue));
        }
        else if (n % 2 != 0)
        {
            pValue = (Distribution.tCdf(n - 3, -Math.abs(tValue)) + Distribution.tCdf(n - 1, -Math.abs(tValue))) / 2.0;
        }
        pValue *= 2.0;
        return new double[] { a, b, rSquared, rValue, standardError, tValue, pValue };
    }

    // Returns the coefficients in ascending order of power followed by r^2.
    public static double[] polynomialFit(final double[] x, final double[] y, final int order)
    {
        // A and b hold the normal equations: A[i][k] sums x^(i+k) and b[i] sums y*x^i, for i and k
        // from 0 to order.
        double[][] A = new double[order + 1][order + 1];
        double[] b = new double[order + 1];
        double[] bottomRow = new double[order + 1];

        int n = x.length;
        double ySquareSum = 0.0D;

        for (int j = 0; j < x.length; j++)
        {
            b[0] += y[j];
            ySquareSum += y[j] * y[j];

            double powerI = 1.0D;
            // Row 0 of A gets the successive powers 1, x, x^2, and so on, which bottomRow keeps
            // for the rows below.
            for (int i = 0; i < order + 1; i++)
            {
                bottomRow[i] = powerI;
                A[0][i] += powerI;
                powerI *= x[j];
            }
            // Starts at 1 because row 0 and b[0] were already added above.
            for (int i = 1; i < order + 1; i++)
            {
                b[i] += y[j] * bottomRow[i];

                for (int k = 0; k < b.length; k++)
                {
                    A[i][k] += bottomRow[i] * bottomRow[k];
                }
            }
        }
        // Example: order 1 with x={0,1,2} and y={1,3,5} gives A=[[3,3],[3,5]] and b=[9,13], which
        // solve to coefficients 1 and 2.
        double[] coeficients = NumericFunctions.solveLinearSystem(A, b);
        double rSquareSum = 0.0D;
        double yMeanSquared = b[0] / n;
        // Each term is coef_j times (sum of x^j*y minus mean(x^j) times sum of y); the j=0 term is
        // zero because mean(x^0) is 1, and in the example j=1 adds (13-9)*2=8.
        for (int j = 0; j < order + 1; j++)
        {
            double xPowerMean = A[0][j] / n;
            double coef = coeficients[j];
            rSquareSum += (b[j] - xPowerMean * n * yMeanSquared) * coef;
        }
        // The denominator is the total sum of squares, 35-3*9=8 in the example, so r^2 is 8/8=1.
        double rSquared = rSquareSum / (ySquareSum - n * yMeanSquared * yMeanSquared);
        rSquared = NumericFunctions.roundTo(rSquared, 9.0D);

        double[] solution = new double[coeficients.length + 1];
        // The last pass, where i equals the coefficient count, copies every coefficient and leaves
        // the final slot for r^2.
        for (int i = 0; i < solution.length; i++)
        {
            System.arraycopy(coeficients, 0, solution, 0, i);
        }
        solution[(solution.length - 1)] = rSquared;
        return solution;
    }

    /**
     * Fits y = alpha * a^x through a linear fit of ln y against x and returns { alpha, a, r^2 }; a
     * y of zero or below makes Math.log give -Infinity or NaN.
     */
    public static double[] exponentialFit(final double[] x, final double[] y)
    {
        int n = x.length;
        double xSum = 0.0;
        double ySum = 0.0;
        double xSquareSum = 0.0;
        double ySquareSum = 0.0;
        double xySum = 0.0;
        double xMean = 0.0;
        double yMean = 0.0;
        double Sxx = 0.0;
        double Sxy = 0.0;
        double Syy = 0.0;
        for (int j = 0; j < x.length; j++)
        {
            double xValue = x[j];
            double yValue = Math.log(y[j]);
            xSum += xValue;
            ySum += yValue;
            xSquareSum += Power.pow(xValue, 2.0);
            ySquareSum += Power.pow(yValue, 2.0);
            xySum += xValue * yValue;
            xMean = xSum / n;
            yMean = ySum / n;
            Syy = ySquareSum - ySum * ySum / n;
            Sxy = xySum - xSum * ySum / n;
            Sxx = xSquareSum - xSum * xSum / n;
        }
        double beta = Sxy / Sxx;
        double r = Sxy / Math.sqrt(Syy * Sxx);
        r = NumericFunctions.roundTo(r, 9.0);

        double rSquared = NumericFunctions.roundTo(r * r, 9.0);

        // Example: the points (0,2) and (1,6) give beta=ln 3, so alpha=2 and a=e^beta=3.
        double alpha = NumericFunctions.roundTo(Math.exp(yMean - beta * xMean), 9.0);
        double a = NumericFunctions.roundTo(Math.exp(beta), 9.0);
        return new double[] { alpha, a, rSquared };
    }

    /**
     * Fits y = alpha + beta*ln x through a linear fit of y against ln x and returns { alpha, beta,
     * r^2 }.
     */
    public static double[] logarithmicFit(final double[] x, final double[] y)
    {
        int n = x.length;
        double xSum = 0.0;
        double ySum = 0.0;
        double xSquareSum = 0.0;
        double ySquareSum = 0.0;
        double xySum = 0.0;
        double xMean = 0.0;
        double yMean = 0.0;
        double Sxx = 0.0;
        double Sxy = 0.0;
        double Syy = 0.0;
        for (int j = 0; j < x.length; j++)
        {
            double xValue = Math.log(x[j]);
            double yValue = y[j];
            xSum += xValue;
            ySum += yValue;
            xSquareSum += Power.pow(xValue, 2.0);
            ySquareSum += Power.pow(yValue, 2.0);
            xySum += xValue * yValue;
            xMean = xSum / n;
            yMean = ySum / n;
            Syy = ySquareSum - ySum * ySum / n;
            Sxy = xySum - xSum * ySum / n;
            Sxx = xSquareSum - xSum * xSum / n;
        }
        double beta = Sxy / Sxx;
        double r = Sxy / Math.sqrt(Syy * Sxx);
        r = NumericFunctions.roundTo(r, 9.0);

        double rSquared = NumericFunctions.roundTo(r * r, 9.0);

        double alpha = NumericFunctions.roundTo(yMean - beta * xMean, 9.0);
        return new double[] { alpha, NumericFunctions.roundTo(beta, 9.0), rSquared };
    }

    public static double[] sineFit(double[] x, double[] y)
    {
        SinusoidModel f = new SinusoidModel();
        // Column 0 of each domain row holds x, and column 1 stays zero.
        double[][] domain = new double[x.length][2];
        for (int j = 0; j < x.length; j++)
        {
            domain[j][0] = x[j];
        }
        double[] parameters = initialSineParams(x, y);
        double[] range = y;
        // Every point gets weight 1 and every parameter flag is set to true.
        double[] weight = new double[x.length];
        for (int j = 0; j < weight.length; j++)
        {
            weight[j] = 1.0D;
        }
        boolean[] paramFlags = new boolean[parameters.length];
        for (int k = 0; k < parameters.length; k++)
        {
            paramFlags[k] = true;
        }
        LevenbergMarquardt.levenbergMarquardt(domain, parameters, range, weight, paramFlags, f, 0.001D, 0.01D, FitIterationLimits.MAX_FIT_ITERATIONS, 0);
        // Bring the phase into [-T/2, T/2]; sin(Bx + C) repeats when C moves by 2 pi, whatever B is.
        double T = 6.283185307179586D;
        // Each pass moves the phase by at most one period, so a value of 7.0, for example, becomes
        // 7.0-2 pi, about 0.717.
        for (int k = 0; k < 10; k++)
        {
            if (parameters[2] < -0.5D * T)
            {
                parameters[2] += T;
            }
            if (parameters[2] > 0.5D * T)
            {
                parameters[2] -= T;
            }
        }
        return parameters;
    }

    /**
     * Fits y = alpha / (1 + bac*e^(-c*x)) and returns { alpha, bac, c, r^2 }; alpha is estimated
     * first, then ln(alpha/y - 1) is fitted as a line in x.
     */
    public static double[] logisticFit(final double[] x, final double[] y) throws SyntaxException
    {
        // Pairs each y with the next y, so the quadratic below models y[i+1] from y[i]; n values
        // give n-1 pairs.
        double[] xData = new double[y.length - 1];
        double[] yData = new double[y.length - 1];
        for (int i = 0; i < y.length - 1; i++)
        {
            xData[i] = y[i];
            yData[i] = y[i + 1];
        }
        double xmax = NumericFunctions.maximumValue(x);
        double xmin = NumericFunctions.minimumValue(x);
        double ymax = NumericFunctions.maximumValue(y);
        int n = x.length;
        double[] regCo = polynomialFit(xData, yData, 2);
        String expStr = regCo[0] + "+" + regCo[1] + "*x+" + regCo[2] + "*x^2";
        ScalarFunction f = (new ExpressionBuilder()).parse(expStr);
        double alpha = ymax;
        double step = (xmax - xmin) / 1000.0D;
        // The step is one thousandth of the x range: the scan keeps the largest value from xmin to xmax.
        for (int i = 0; i <= 1000; i++)
        {
            double xValue = i * step + xmin;
            double yValue = f.evaluate(xValue);
            if (yValue > alpha)
            {
                alpha = yValue;
            }
        }
        // Keeping alpha at least 1.01 times the largest y makes alpha/y - 1 positive for every
        // positive y, so the log below stays finite.
        alpha = Math.max(alpha, ymax * 1.01D);
        double xMean = 0.0D;
        double yMean = 0.0D;
        double xSum = 0.0D;
        double ySum = 0.0D;
        double xSquareSum = 0.0D;
        double ySquareSum = 0.0D;
        double xySum = 0.0D;
        double Sxx = 0.0D;
        double Sxy = 0.0D;
        double Syy = 0.0D;
        for (int i = 0; i < n; i++)
        {
            double xValue = x[i];
            double yValue = Math.log(alpha / y[i] - 1.0D);
            xSum += xValue;
            ySum += yValue;
            xSquareSum += Power.pow(xValue, 2.0D);
            ySquareSum += Power.pow(yValue, 2.0D);
            xySum += xValue * yValue;
            xMean = xSum / n;
            yMean = ySum / n;
            Syy = ySquareSum - ySum * ySum / n;
            Sxy = xySum - xSum * ySum / n;
            Sxx = xSquareSum - xSum * xSum / n;
        }
        // The line has intercept ln(bac) and slope b, and the model's rate is -b, which is why the
        // result negates it.
        double b = Sxy / Sxx;
        double r = Sxy / Math.sqrt(Sxx * Syy);
        double rSquared = NumericFunctions.roundTo(r * r, 9.0D);

        double bac = NumericFunctions.roundTo(Math.exp(yMean - b * xMean), 9.0D);
        return new double[] { alpha, bac, -NumericFunctions.roundTo(b, 9.0D), rSquared };
    }

    // Rough starting values: amplitude, angular frequency, phase and offset.
    private static double[] initialSineParams(final double[] x, final double[] y)
    {
        // Null arrays, fewer than five points or unequal lengths give null instead of starting
        // values.
        if ((x == null) || (y == null))
            return null;
        if (x.length < 5)
            return null;
        if (x.length != y.length)
        {
            return null;
        }
        double[] initialParams = new double[4];
        int x1Index = NumericFunctions.indexOfMin(y);
        int x2Index = NumericFunctions.indexOfMax(y);
        double y1 = y[x1Index];
        double y2 = y[x2Index];
        double x1 = x[x1Index];
        double x2 = x[x2Index];
        // Half the peak-to-peak range gives the amplitude, and the x gap from minimum to maximum
        // is taken as half a period.
        double A = (y2 - y1) / 2.0D;
        double omega = Math.PI / (x2 - x1);
        // Example: a minimum at x=0 before a maximum at x=pi gives omega=1, sign -1 and phi=-pi/2.
        int sign = x2Index > x1Index ? -1 : 1;
        double phi = sign * (x1 + x2) / 2.0D * omega;
        double offset = NumericFunctions.mean(y);
        initialParams[0] = A;
        initialParams[1] = omega;
        initialParams[2] = phi;
        initialParams[3] = offset;
        return initialParams;
    }
}

/*
 * Fits model parameters to data by weighted least squares with the Levenberg–Marquardt method,
 * using Jama for the matrix inverse. Each pass builds the curvature matrix and gradient from the
 * model's derivatives at every data point and damps the diagonal by lambda. It then solves for a
 * step and compares the new cost with the current one. Improving steps are copied into the free
 * parameters and shrink lambda, and worse ones raise it. params is updated in place and the final
 * lambda is returned.
 */
package unnamed;

import Jama.Matrix;

public final class LevenbergMarquardt {

    /**
     * Chi-square is the sum of squared residuals over sigma, e.g. y 3, fit 1 and sigma 2 add 1.
     */
    static double computeCost(double[][] a, double[] params, double[] y,
            double[] sigma, ModelFunction modelFunction) {
        // The count comes from y, so a and sigma must have at least as many entries.
        final int nData = y.length;
        double x2 = 0;
        for (int i = 0; i < nData; i++) {
            final double fit = modelFunction.evaluate(a[i], params);
            final double xi = (y[i] - fit) / sigma[i];
            x2 += xi * xi;
        }
        return x2;
    }

    /**
     * isFree needs one entry per parameter; the step is computed for all parameters, but only free
     * ones are written back. tolX2 is an absolute change in cost, and maxIterations caps the
     * number of passes.
     */
    public static double levenbergMarquardt(double[][] a, double[] params, double[] y,
            double[] sigma, boolean[] isFree, ModelFunction modelFunction, double lambda,
            double tolX2, int maxIterations, int acceptFactor) {

        final int nData = y.length;
        final int nParams = params.length;

        double x02 = computeCost(a, params, y, sigma, modelFunction);

        final double[][] H = new double[nParams][nParams];
        final double[] g = new double[nParams];

        // Weight is 1/sigma², e.g. sigma 0.5 gives weight 4.
        final double[] wt = new double[sigma.length];
        for (int i = 0; i < nData; i++) {
            wt[i] = 1.0 / (sigma[i] * sigma[i]);
        }

        boolean done = false;
        int nIterations = 0;
        int nFailed = 0;

        do {
            nIterations++;

            // compute Hessian (curvature) matrix H
            for (int kPar = 0; kPar < nParams; kPar++) {
                for (int lPar = 0; lPar < nParams; lPar++) {
                    for (int iData = 0; iData < nData; iData++) {
                        if (iData == 0)
                            H[kPar][lPar] = 0.0; // clear before accumulating
                        H[kPar][lPar] += wt[iData] * modelFunction.derivative(a[iData], params, kPar)
                                * modelFunction.derivative(a[iData], params, lPar);
                    }
                }
            }

            // augment diagonals of curvature matrix
            for (int i = 0; i < nParams; i++) {
                // Example: lambda 0.01 multiplies each diagonal entry by 1.01; a larger lambda
                // gives shorter steps that lean toward the gradient direction.
                H[i][i] *= (1.0 + lambda);
            }

            // compute beta (gradient) vector
            for (int kPar = 0; kPar < nParams; kPar++) {
                for (int iData = 0; iData < nData; iData++) {
                    if (iData == 0)
                        g[kPar] = 0.0; // clear before accumulating
                    g[kPar] += wt[iData] * (y[iData] - modelFunction.evaluate(a[iData], params))
                            * modelFunction.derivative(a[iData], params, kPar);
                }
            }

            // step from the inverted curvature matrix and the gradient
            final double[] delta = (new Matrix(H)).inverse().times(new Matrix(g, nParams)).getColumnPackedCopy();

            // Candidate parameters are the current ones plus the step, kept apart from params
            // until the step is accepted.
            final double[] aPrime = (new Matrix(params, nParams)).plus(new Matrix(delta, nParams))
                    .getColumnPackedCopy();

            final double xPrime2 = computeCost(a, aPrime, y, sigma, modelFunction);

            // stop after five consecutive steps whose cost change is within tolerance
            if (Math.abs(xPrime2 - x02) > tolX2) {
                nFailed = 0;
            } else {
                nFailed++;
                if (nFailed == 5) {
                    done = true;
                }
            }

            // keep track of number of iterations
            if (nIterations >= maxIterations) {
                // Both stop conditions only set done, so the lambda update and acceptance below
                // still run on the final pass.
                done = true;
            }

            // cost got worse or undefined: increase lambda
            if (xPrime2 > x02 || Double.isNaN(xPrime2)) {

                // Rejected step: params and x02 stay unchanged, and the next pass retries with ten
                // times the damping.
                lambda *= 10;

                // for improved error, decrease lambda
            } else {

                // Example: lambda 0.001 becomes 0.0001 after an accepted step.
                lambda *= 0.1; // decrease lambda

                // accept update
                for (int i = 0; i < nParams; i++) {
                    if (isFree[i])
                        params[i] = aPrime[i];
                }

                // update error
                x02 = xPrime2;

            }

        } while (!done);

        // Returns the damping reached, not the cost; the fitted values are in params.
        return lambda;

    }

}

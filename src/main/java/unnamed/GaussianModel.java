/*
 * Implements a model whose value is the squared distance between a point and a centre, scaled by
 * an inverse width. The point comes from the first array, and the centre and inverse width come
 * from data[0], data[1] and data[2]. It also supplies partial derivatives, four starting values
 * and a noise-free 5 by 5 grid of sample data built by its own evaluate.
 */
package unnamed;

class GaussianModel implements ModelFunction {

    @Override
    public double evaluate(double[] params, double[] data) {
        final double x0 = data[0];
        final double y0 = data[1];
        final double invWidth = data[2];
        final double x = params[0];
        final double y = params[1];
        final double dx = (x - x0) * invWidth;
        final double dy = (y - y0) * invWidth;
        // Example: point (1, 2), centre (0, 0), invWidth 0.9 gives 0.81 + 3.24 = 4.05.
        return dx * dx + dy * dy;
    }

    @Override
    public double derivative(double[] params, double[] data, int i) {
        final double x0 = data[0];
        final double y0 = data[1];
        final double invWidth = data[2];
        final double x = params[0];
        final double y = params[1];
        final double dx = x - x0;
        final double dy = y - y0;
        // Indexes 0 and 1 are symmetric. Any other index is treated as the width parameter.
        if (i == 0) {
            // Derivative of (x - x0)² · invWidth² with respect to x, e.g. dx 1 and invWidth 0.9
            // give 1.62.
            return dx * (2 * invWidth * invWidth);
        } else if (i == 1) {
            return 2 * invWidth * invWidth * dy;
        } else {
            return (dx * dx + dy * dy) * (invWidth * -2);
        }
    }

    @Override
    public double[] getInitialParams() {
        // Returns a new four-element array on each call, so callers may change it in place.
        return new double[] { 0.05, 0.1, 1.0, 0.05 };
    }

    @Override
    public Object[] createSampleData() {
        // The returned array holds, in order, the 25 grid points, the generating parameters, the
        // exact values and unit sigmas.
        Object[] data = new Object[4];
        double[][] a = new double[5 * 5][2];
        double[] y = new double[5 * 5];
        double[] sig = new double[5 * 5];
        final double invWidth = 0.9;
        double[] pGauss = new double[] { 0.0, 0.0, invWidth, invWidth };
        int iData = 0;
        // 5 x 5 grid of sample points
        for (int i = -2; i <= 2; i++) {
            for (int j = -2; j <= 2; j++) {
                // Column j goes in the first coordinate and row i in the second, so the points run
                // from (-2, -2) to (2, 2) row by row.
                a[iData][0] = j;
                a[iData][1] = i;
                // The values carry no noise, so a cost computed with pGauss over these points is
                // exactly zero.
                y[iData] = evaluate(a[iData], pGauss);
                sig[iData] = 1;
                iData++;
            }
        }
        data[0] = a;
        data[1] = pGauss;
        data[2] = y;
        data[3] = sig;
        return data;
    }

}

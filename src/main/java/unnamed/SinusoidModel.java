package unnamed;

/**
 * Sinusoidal curve fitting model: y = A * sin(B * t + C) + D
 * Parameter layout: [A, B, C, D]
 *   A: amplitude
 *   B: angular frequency
 *   C: phase offset
 *   D: vertical offset
 */
public class SinusoidModel implements ModelFunction {
    public static final int PARAM_A = 0;  // amplitude
    public static final int PARAM_B = 1;  // angular frequency
    public static final int PARAM_C = 2;  // phase
    public static final int PARAM_D = 3;  // vertical offset

    @Override
    public double evaluate(double[] t, double[] p) {
        return p[PARAM_A] * Math.sin(p[PARAM_B] * t[0] + p[PARAM_C]) + p[PARAM_D];
    }

    @Override
    public double derivative(double[] t, double[] p, int paramIndex) {
        if (paramIndex == PARAM_A) {
            return Math.sin(p[PARAM_B] * t[0] + p[PARAM_C]);
        } else if (paramIndex == PARAM_B) {
            return p[PARAM_A] * Math.cos(p[PARAM_B] * t[0] + p[PARAM_C]) * t[0];
        } else if (paramIndex == PARAM_C) {
            return p[PARAM_A] * Math.cos(p[PARAM_B] * t[0] + p[PARAM_C]);
        } else if (paramIndex == PARAM_D) {
            return 1.0;
        }
        return 0.0;
    }

    @Override
    public double[] getInitialParams() {
        // Default: A=28, B=0.524, C=-2.1, D=62
        return new double[] {28.0, 0.524, -2.1, 62.0};
    }

    @Override
    public Object[] createSampleData() {
        double[] trueParams = {1.0, 1.0, 0.0, 0.0};
        int n = 10;
        double[][] x = new double[n][1];
        double[] y = new double[n];
        double[] w = new double[n];

        for (int i = 0; i < n; i++) {
            x[i][0] = (double) i / n;
            y[i] = evaluate(x[i], trueParams);
            w[i] = 2.0;
        }
        return new Object[] {x, trueParams, y, w};
    }
}

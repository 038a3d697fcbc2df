package unnamed;

/**
 * A model that LevenbergMarquardt fits: its value and its derivative by one parameter at a point,
 * with starting parameters and sample data for trying it.
 */
public interface ModelFunction {

    double evaluate(double[] point, double[] params);

    /**
     * The partial derivative of evaluate with respect to params[paramIndex], at the same point.
     */
    double derivative(double[] point, double[] params, int paramIndex);

    double[] getInitialParams();

    Object[] createSampleData();
}

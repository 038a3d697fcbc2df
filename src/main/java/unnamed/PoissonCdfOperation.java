/*
 * Computes a Poisson cumulative probability from inputs 110 and 111 and stores the single result
 * under key 110.
 */
package unnamed;

public class PoissonCdfOperation
        extends BaseOperation {
    @Override
    protected CalcResult calculate() {
        // The count x (input 111) is cut to an int, so 2.7 becomes 2.
        double x = MenuCalculations.poissonCdf(parameters.getValue(110), (int) parameters.getValue(111));
        CalcResult result = new CalcResult(1);
        result.setValue(110, x);
        return result;
    }

    @Override
    protected void initParameters() {
        // A capacity of two matches the two keys added; a third addKey would throw.
        parameters = new BoundedValueArray(2);
        parameters.addKey(110);
        parameters.addKey(111);
    }

    @Override
    protected void checkParameters() {
    }
}

/*
 * Computes one probability from parameter 50 and parameter 51, cast to int so any fraction is
 * dropped, and returns it under key 50; no parameter constraints are checked.
 */
package unnamed;

/**
 * Operation over parameters 50 and 51.
 */
public class BernoulliPdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        double probability = MenuCalculations.bernoulliPdf(parameters.getValue(50), (int) parameters.getValue(51));
        CalcResult result = new CalcResult(1);
        result.setValue(50, probability);
        return result;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(2);
        parameters.addKey(50);
        parameters.addKey(51);
    }

    @Override
    protected void checkParameters() {
        // No parameter constraints to check
    }
}

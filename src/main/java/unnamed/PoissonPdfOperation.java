/*
 * Evaluates a Poisson probability from two parameters keyed 120 and 121, and returns it under key
 * 120.
 */
package unnamed;

public class PoissonPdfOperation extends BaseOperation {
    @Override
    protected void checkParameters() {
    }

    @Override
    protected void initParameters() {
        this.parameters = new BoundedValueArray(2);
        this.parameters.addKey(120);
        this.parameters.addKey(121);
    }

    @Override
    protected CalcResult calculate() {
        // The second parameter is cast to int, so 3.9 is truncated to 3.
        double result = MenuCalculations.poissonPdf(this.parameters.getValue(120), (int) this.parameters.getValue(121));
        CalcResult cr = new CalcResult(1);
        cr.setValue(120, result);
        return cr;
    }
}

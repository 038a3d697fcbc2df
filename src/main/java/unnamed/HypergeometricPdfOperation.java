/*
 * Checks that the four integer inputs are consistently ordered, then computes one probability with
 * MenuCalculations.hypergeometricPdf and returns it under key 100. No graph is produced.
 */
package unnamed;

/**
 * Operation over parameters 100-103.
 */
public class HypergeometricPdfOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        // Every parameter is cast to int, so 4.9 counts as 4.
        double result = MenuCalculations.hypergeometricPdf((int) parameters.getValue(100), (int) parameters.getValue(101), (int) parameters.getValue(102), (int) parameters.getValue(103));
        CalcResult calcResult = new CalcResult(1);
        calcResult.setValue(100, result);
        return calcResult;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(4);
        parameters.addKey(100);
        parameters.addKey(101);
        parameters.addKey(102);
        parameters.addKey(103);
    }

    @Override
    protected void checkParameters() throws ParameterOrderException {
        // Requires 102 <= 100, 103 <= 100, 103 <= 101 and 103 <= 102
        int drawn = (int) parameters.getValue(102);
        int total = (int) parameters.getValue(100);
        int markedDrawn = (int) parameters.getValue(103);
        int marked = (int) parameters.getValue(101);
        // The checks cast to int before comparing and throw on the first failure. With 100 = 10,
        // 101 = 4, 102 = 3 and 103 = 4, the first three checks pass and the last one throws,
        // naming 103 and 102.
        if (drawn > total) {
            throw new ParameterOrderException(102, 100, 1);
        }
        if (markedDrawn > total) {
            throw new ParameterOrderException(103, 100, 1);
        }
        if (markedDrawn > marked) {
            throw new ParameterOrderException(103, 101, 1);
        }
        if (markedDrawn > drawn) {
            throw new ParameterOrderException(103, 102, 1);
        }
    }
}

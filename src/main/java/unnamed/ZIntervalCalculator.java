package unnamed;

public class ZIntervalCalculator extends BaseOperation {

    @Override
    protected CalcResult computeResult() {
        double result;
        CalcResult ans;
        result = GraphMath.computeInterval(values.getValue(CodeRanges.LOWER_BOUND_CODE),
                (int) values.getValue(CodeRanges.UPPER_BOUND_CODE));
        ans = new CalcResult(1);
        ans.setValue(360, result);
        return ans;
    }

    @Override
    protected void initVariables() {
        values = new BoundedValueArray(2);
        values.addKey(CodeRanges.LOWER_BOUND_CODE);
        values.addKey(CodeRanges.UPPER_BOUND_CODE);
    }

    @Override
    protected void checkInputs() throws RangeException {
        // the confidence level must lie strictly between 0 and 100
        double cLevel = values.getValue(CodeRanges.LOWER_BOUND_CODE);
        // The limits 0 and 100 are rejected as well.
        if (cLevel <= 0 || cLevel >= 100) {
            throw new RangeException(CodeRanges.LOWER_BOUND_CODE, 0, 100, false);
        }
    }

}

package unnamed;

public class InverseTOperation extends BaseOperation {

    @Override
    protected CalcResult calculate() {
        double result;
        CalcResult ans;
        result = GraphMath.inverseT(parameters.getValue(CodeRanges.LOWER_BOUND_CODE),
                (int) parameters.getValue(CodeRanges.UPPER_BOUND_CODE));
        ans = new CalcResult(1);
        ans.setValue(360, result);
        return ans;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(2);
        parameters.addKey(CodeRanges.LOWER_BOUND_CODE);
        parameters.addKey(CodeRanges.UPPER_BOUND_CODE);
    }

    @Override
    protected void checkParameters() throws RangeException {
        // the confidence level must lie strictly between 0 and 100
        double cLevel = parameters.getValue(CodeRanges.LOWER_BOUND_CODE);
        // The limits 0 and 100 are rejected as well.
        if (cLevel <= 0 || cLevel >= 100) {
            throw new RangeException(CodeRanges.LOWER_BOUND_CODE, 0, 100, false);
        }
    }

}

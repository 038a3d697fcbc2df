/*
 * Runs a two-sample test over keys 220 to 226 with StatisticsTests.twoSampleTTest. It stores four
 * of the returned values and adds a standard normal curve. Parameter 226 is cast to int and passed
 * both to the test and to setStatistic. getStatisticKey tells callers which key holds each
 * column's statistic for the two samples.
 */
package unnamed;

/**
 * Two-sample operation over parameters 220-226.
 */
public class TwoSampleTTestOperation extends BaseOperation {

    @Override
    public int getStatisticKey(int columnIndex, int columnType) {
        // Column 0 maps types 1, 2 and 3 to 221, 220 and 222, and column 1 maps them to 224, 223
        // and 225. Any other pair, including any other type in these two columns, falls through to
        // the superclass.
        if (columnIndex == 0) {
            switch (columnType) {
                case 1:
                    return 221;
                case 2:
                    return 220;
                case 3:
                    return 222;
            }
        } else if (columnIndex == 1) {
            switch (columnType) {
                case 1:
                    return 224;
                case 2:
                    return 223;
                case 3:
                    return 225;
            }
        }
        return super.getStatisticKey(columnIndex, columnType);
    }

    @Override
    public int getSampleCount() {
        return 2;
    }

    @Override
    protected CalcResult calculate() {
        // Keys 222, 225 and 226 are cast to int, so any fraction is dropped.
        double[] result = StatisticsTests.twoSampleTTest(
                parameters.getValue(220),
                parameters.getValue(221),
                (int) parameters.getValue(222),
                parameters.getValue(223),
                parameters.getValue(224),
                (int) parameters.getValue(225),
                (int) parameters.getValue(226));

        // Index 0 goes to 220, index 1 to 222, index 2 to 221 and index 3 to 223, so results must
        // be read by key.
        CalcResult calcResult = new CalcResult(4);
        calcResult.setValue(220, result[0]);
        calcResult.setValue(222, result[1]);
        calcResult.setValue(221, result[2]);
        calcResult.setValue(223, result[3]);

        String normalExpr = FormulaText.standardNormalFormula();
        calcResult.addCurve(new Curve(normalExpr));
        calcResult.setStatistic(result[0], (int) parameters.getValue(226));
        return calcResult;
    }

    @Override
    protected void initParameters() {
        parameters = new BoundedValueArray(7);
        parameters.addKey(220);
        parameters.addKey(221);
        parameters.addKey(222);
        parameters.addKey(223);
        parameters.addKey(224);
        parameters.addKey(225);
        parameters.addKey(226);
    }

    @Override
    protected void checkParameters() {
    }

    @Override
    public boolean hasGraph() {
        return true;
    }
}

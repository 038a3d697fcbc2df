/*
 * Turns an integer kind code into a new operation object through one switch, and returns null for
 * any code that has no case. The listed codes fall in bands with gaps (0 to 1, 10 to 12, 20 to 27,
 * 30 to 35, 40 to 56), and each handled code maps to exactly one BaseOperation subclass. The class
 * has only static members and cannot be instantiated, so callers go straight to create.
 */
package unnamed;

public class FunctionFactory {
    /**
     * These are the kind codes for create; they are not contiguous, so a new code needs both a
     * constant here and a case in the switch, or create will return null for it.
     */
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_10 = 10;
    public static final int KIND_11 = 11;
    public static final int KIND_12 = 12;
    public static final int KIND_2 = 2;
    public static final int KIND_20 = 20;
    public static final int KIND_21 = 21;
    public static final int KIND_22 = 22;
    public static final int KIND_23 = 23;
    public static final int KIND_24 = 24;
    public static final int KIND_25 = 25;
    public static final int KIND_26 = 26;
    public static final int KIND_27 = 27;
    public static final int KIND_30 = 30;
    public static final int KIND_31 = 31;
    public static final int KIND_32 = 32;
    public static final int KIND_33 = 33;
    public static final int KIND_34 = 34;
    public static final int KIND_35 = 35;
    public static final int KIND_40 = 40;
    public static final int KIND_41 = 41;
    public static final int KIND_42 = 42;
    public static final int KIND_43 = 43;
    public static final int KIND_44 = 44;
    public static final int KIND_45 = 45;
    public static final int KIND_46 = 46;
    public static final int KIND_47 = 47;
    public static final int KIND_48 = 48;
    public static final int KIND_49 = 49;
    public static final int KIND_50 = 50;
    public static final int KIND_51 = 51;
    public static final int KIND_52 = 52;
    public static final int KIND_53 = 53;
    public static final int KIND_54 = 54;
    public static final int KIND_55 = 55;
    public static final int KIND_56 = 56;

    /**
     * Private, so the class is used only through create and the kind constants.
     */
    private FunctionFactory() {
    }

    /**
     * Builds a fresh object on every call with no caching, so two calls with the same code give
     * two independent operations that share no state.
     */
    public static BaseOperation create(int kind) {
        switch (kind) {
            case KIND_0:
                return new FactorQuadraticOperation();
            case KIND_1:
                return new LineThroughPointsOperation();
            case KIND_10:
                return new ExponentialCdfOperation();
            case KIND_11:
                return new InverseNormalOperation();
            case KIND_12:
                return new NormalCdfOperation();
            case KIND_20:
                return new BernoulliPdfOperation();
            case KIND_21:
                return new BinomialCdfOperation();
            case KIND_22:
                return new BinomialPdfOperation();
            case KIND_23:
                return new GeometricPdfOperation();
            case KIND_24:
                return new HypergeometricCdfOperation();
            case KIND_25:
                return new HypergeometricPdfOperation();
            case KIND_26:
                return new PoissonCdfOperation();
            case KIND_27:
                return new PoissonPdfOperation();
            case KIND_30:
                return new OneSampleTIntervalOperation();
            case KIND_31:
                return new TwoSampleTIntervalOperation();
            case KIND_32:
                return new OneSampleZIntervalOperation();
            case KIND_33:
                return new OneProportionZIntervalOperation();
            case KIND_34:
                return new TwoSampleZIntervalOperation();
            case KIND_35:
                return new TwoProportionZIntervalOperation();
            case KIND_40:
                return new ChiSquareTestOperation();
            case KIND_41:
                return new FTestOperation();
            case KIND_42:
                return new OneSampleTTestOperation();
            case KIND_43:
                return new TwoSampleTTestOperation();
            case KIND_44:
                return new OneProportionZTestOperation();
            case KIND_45:
                return new OneSampleZTestOperation();
            case KIND_46:
                return new TwoProportionZTestOperation();
            case KIND_47:
                return new TwoSampleZTestOperation();
            case KIND_48:
                return new InverseTOperation();
            case KIND_49:
                return new TDistributionCdfOperation();
            case KIND_50:
                return new ChiSquareCdfOperation();
            case KIND_51:
                return new GeometricCdfOperation();
            case KIND_52:
                return new FDistributionCdfOperation();
            case KIND_53:
                return new AnovaOperation();
            case KIND_54:
                return new GammaCdfOperation();
            case KIND_55:
                return new BetaCdfOperation();
            case KIND_56:
                return new WeibullCdfOperation();
            // Reached for every code without a case, including 2, 3 to 9, 13 to 19, 28, 29, 36 to
            // 39, negatives and anything above 56; create(2), for example, returns null, so
            // callers must check the result before use.
            default:
                return null;
        }
    }
}

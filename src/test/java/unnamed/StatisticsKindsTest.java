package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

public class StatisticsKindsTest {

    // Runs the kind with the values in its input order; returns the value of the key
    private static double run(int kind, int key, double... values) throws CalcException {
        BaseOperation operation = FunctionFactory.create(kind);
        int[] keys = operation.getParameters().getKeys();
        for (int i = 0; i < values.length; i++) {
            operation.getParameters().setValue(keys[i], values[i]);
        }
        return operation.run().getValue(key);
    }

    @Test
    public void tailCodesPickTheirSide() throws CalcException {
        // z = -1.5: two-sided, lower and upper.
        assertEquals(0.1336144, run(45, 241, 0, -1.5, 1, 1, 1), 1e-7);
        // The last value is the tail code: 1 two-sided, 2 lower, 3 upper.
        assertEquals(0.0668072, run(45, 241, 0, -1.5, 1, 1, 2), 1e-7);
        assertEquals(0.9331928, run(45, 241, 0, -1.5, 1, 1, 3), 1e-7);
        // 60 of 100 against 0.5: z = 0.1/0.05 = 2, and the two-sided p is 0.0455.
        assertEquals(0.0455003, run(44, 231, 0.5, 60, 100, 1), 1e-7);
        // Chi-square 20 on 10 df lies in the upper tail: the two-sided p doubles that tail.
        assertEquals(0.0585054, run(40, 191, 1, 2, 11), 1e-7);
        // A statistic of exactly 0 (z = 0, equal means) gives p = 1 two-sided and 0.5 one-sided.
        assertEquals(1, run(45, 241, 0, 0, 1, 1, 1), 1e-7);
        assertEquals(0.5, run(43, 221, 5, 1, 10, 5, 2, 10, 2), 1e-7);
        assertEquals(1, run(43, 223, 5, 1, 10, 5, 2, 10, 1), 1e-7);
    }

    @Test
    public void intervalsAndFTestMatchKnownFigures() throws CalcException, SyntaxException {
        assertEquals(-0.3204878, run(31, 141, 10, 2, 10, 8, 3, 12, 0.95), 1e-7);
        // 0.4 − 1.959964·√(0.4·0.6/100) = 0.3039818.
        assertEquals(0.3039818, run(33, 161, 40, 100, 0.95), 1e-7);
        // The intervals' curve is the sampling normal: a spread of 0.5 peaks at 1/(0.5*sqrt(2pi))
        Curve sampling = new Curve(FormulaText.sampleNormalFormula(10, 0.5));
        sampling.parse();
        assertEquals(0.7978846, sampling.evaluate(10), 1e-7);
        // F below 1 with unequal sizes: the smaller tail is the lower one
        assertEquals(0.0914828, run(41, 201, 21, 2, 16, 3), 1e-4);
        // A first size of 2 leaves one degree of freedom, where the F density is infinite at 0
        assertEquals(0.3357013, run(41, 201, 2, 3, 10, 2), 1e-6);
    }

    @Test
    public void levelOutsideZeroToOneIsRefused() throws CalcException {
        try {
            // 95 is a percent, not a fraction, so it is out of range. The error's key names the
            // level input.
            run(30, 131, 10, 2, 16, 95);
            fail();
        } catch (RangeException e) {
            assertEquals(133, e.getKey());
        }
        // A level of 1 is refused with both ends excluded, so the message says "exclusive"
        try {
            run(35, 181, 30, 100, 40, 100, 1);
            fail();
        } catch (RangeException e) {
            assertFalse(e.isInclusive());
        }
    }
}

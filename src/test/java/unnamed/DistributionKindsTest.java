/*
 * Runs operations built by FunctionFactory from kind numbers, filling their parameters in the
 * order getKeys returns them and reading one keyed result, compared within 1e-6 against
 * closed-form figures. The second test reads a message and two keyed values.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DistributionKindsTest {

    // Runs the kind with the values in its input order; returns the result
    private static CalcResult run(int kind, double... values) throws CalcException {
        // More values than keys would throw; fewer leave the remaining parameters as they were.
        BaseOperation operation = FunctionFactory.create(kind);
        int[] keys = operation.getParameters().getKeys();
        for (int i = 0; i < values.length; i++) {
            operation.getParameters().setValue(keys[i], values[i]);
        }
        return operation.run();
    }

    private static void check(double expected, int kind, int key, double... values) throws CalcException {
        // The kind goes into the message, so a failing row can be identified.
        assertEquals("kind " + kind, expected, run(kind, values).getValue(key), 1e-6);
    }

    @Test
    public void eachFamilyMatchesKnownFigures() throws CalcException {
        check(1 - Math.exp(-1), 10, 20, 0, 1, 1);
        check(1.959964, 11, 30, 97.5, 0, 1);
        check(0.9500042, 12, 40, -1.96, 1.96, 0, 1);
        check(0.3, 20, 50, 0.3, 1);
        check(0.623046875, 21, 60, 10, 0.5, 5);
        check(0.24609375, 22, 70, 10, 0.5, 5);
        check(0.128, 23, 80, 0.2, 3);
        check(0.6083591, 24, 90, 20, 7, 12, 4);
        check(0.3575851, 25, 100, 20, 7, 12, 4);
        check(5 * Math.exp(-2), 26, 110, 2, 2);
        check(2 * Math.exp(-2), 27, 120, 2, 2);
        check(2.228139, 48, 360, 97.5, 11);
        check(-2.228139, 48, 360, 2.5, 11);
        check(0.95, 49, 340, -2.228139, 2.228139, 11);
        // A sample of one has no t distribution: undefined rather than a crash.
        assertTrue(Double.isNaN(run(49, -1, 1, 1).getValue(340)));
        check(0.95, 50, 350, 0, 3.841459, 2);
        check(0.488, 51, 380, 0.2, 3);
        check(0.95, 52, 520, 0, 3.325835, 6, 11);
        check(1 - 2 * Math.exp(-1), 54, 540, 0, 1, 2, 1);
        check(0.6875, 55, 440, 0, 0.5, 2, 3);
        // One run yields three keyed results, checked separately.
        CalcResult weibull = run(56, 0, 2, 2, 2);
        assertEquals(1 - Math.exp(-1), weibull.getValue(560), 1e-6);
        assertEquals(Math.sqrt(Math.PI), weibull.getValue(561), 1e-6);
        assertEquals(4 - Math.PI, weibull.getValue(562), 1e-6);
    }

    @Test
    public void mathKindsFactorAndFitALine() throws CalcException {
        // 2x^2 + 10x + 12 = 2(x + 2)(x + 3); x^2 - 2 has no integer factors.
        assertEquals("(1x + 2)(1x + 3)(2)", run(0, 2, 10, 12).getMessage());
        assertEquals("Could not find integer factors", run(0, 1, 0, -2).getMessage());
        CalcResult line = run(1, 1, 2, 3, 6);
        // The expected 2 and 0 are the slope and intercept of the line through (1, 2) and (3, 6).
        assertEquals(2, line.getValue(0), 0);
        assertEquals(0, line.getValue(1), 0);
    }
}

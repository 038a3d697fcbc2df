/*
 * Holds one shared constant, a maximum of 100 fit iterations.
 */
package unnamed;

public final class FitIterationLimits {
    public static final int MAX_FIT_ITERATIONS = 100;
}

/*
 * Holds one shared constant, a default step count of 30.
 */
package unnamed;

public final class StepLimits {
    public static final int DEFAULT_STEP_COUNT = 30;
}

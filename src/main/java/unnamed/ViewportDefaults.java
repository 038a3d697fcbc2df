/*
 * Mutable static defaults for a lower bound of -0.1 and an upper bound of 1.2.
 */
package unnamed;

public class ViewportDefaults {
    public static double lowerBound = -0.1d;
    public static double upperBound = 1.2d;
}

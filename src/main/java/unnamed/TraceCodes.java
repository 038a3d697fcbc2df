/*
 * Three consecutive int constants, 540 to 542, grouped as trace codes.
 */
package unnamed;

public final class TraceCodes {
    public static final int TRACE_CODE_A = 540;
    public static final int TRACE_CODE_B = 541;
    public static final int TRACE_CODE_C = 542;
}

/*
 * Four consecutive int constants, 550 to 553, grouped as plot codes.
 */
package unnamed;

public final class PlotCodes {
    public static final int PLOT_CODE_A = 550;
    public static final int PLOT_CODE_B = 551;
    public static final int PLOT_CODE_C = 552;
    public static final int PLOT_CODE_D = 553;
}

/*
 * Three integer id constants, 440 to 442, named for statistic values.
 */
package unnamed;

public final class ResultFieldIds {

    public static final int STAT_OLD_X = 440;

    public static final int STAT_OLD_Y = 441;

    public static final int STAT_NEW_Y = 442;

}

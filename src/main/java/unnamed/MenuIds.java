/*
 * Holds three consecutive integer identifiers, 160 to 162, as constants.
 */
package unnamed;

public final class MenuIds {
        public static final int MENU_ID_A = 160;
        public static final int MENU_ID_B = 161;
        public static final int MENU_ID_C = 162;
}

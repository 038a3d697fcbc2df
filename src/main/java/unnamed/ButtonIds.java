/*
 * Holds four consecutive integer identifiers, 310 through 313, as compile-time constants.
 */
package unnamed;

public final class ButtonIds {
        public static final int ALERT_ID = 310;
        public static final int CONFIRM_ID = 311;
        public static final int PROGRESS_ID = 312;
        public static final int HELP_ID = 313;
}

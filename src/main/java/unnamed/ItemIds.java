/*
 * Holds four consecutive integer identifiers, 130 through 133, as compile-time constants.
 */
package unnamed;

public final class ItemIds {
        public static final int ITEM_ID_A = 130;
        public static final int ITEM_ID_B = 131;
        public static final int ITEM_ID_C = 132;
        public static final int ITEM_ID_D = 133;
}

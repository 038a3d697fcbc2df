/*
 * Integer codes for three menu items, numbered consecutively from 170.
 */
package unnamed;

public final class MenuCodes {
    public static final int ITEM_ONE = 170;
    public static final int ITEM_TWO = 171;
    public static final int ITEM_THREE = 172;
    
    }

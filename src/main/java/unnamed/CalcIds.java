/*
 * Holds four int constants whose values run consecutively from 0x7F040000 to 0x7F040003.
 */
package unnamed;

/**
 * Resource ids
 */
public final class CalcIds {

    public static final int column_tag = 0x7F040000;
    public static final int row_tag = 0x7F040001;
    public static final int key_height = 0x7F040002;
    public static final int button_width_default = 0x7F040003;

}

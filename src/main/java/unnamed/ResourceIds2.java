/*
 * Four int resource identifiers for a key height, row and column tags, and a default button width.
 */
package unnamed;

public final class ResourceIds2 {
    public static final int key_height = 0x7f040002;
    public static final int row_tag = 0x7f040001;
    public static final int column_tag = 0x7f040000;
    public static final int button_width_default= 0x7f040003;
}

/*
 * Declares four consecutive int constants, 274 through 277, in one final class.
 */
package unnamed;

public final class OpIds {

    public static final int OP_1 = 274;

    public static final int OP_2 = 275;

    public static final int OP_3 = 276;

    public static final int OP_4 = 277;

}

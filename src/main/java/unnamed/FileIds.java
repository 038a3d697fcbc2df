/*
 * Declares four consecutive int constants, 40 through 43, in one final class.
 */
package unnamed;

public final class FileIds {

    public static final int FILE_1 = 40;

    public static final int FILE_2 = 41;

    public static final int FILE_3 = 42;

    public static final int FILE_4 = 43;

}

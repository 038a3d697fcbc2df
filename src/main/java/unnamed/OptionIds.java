/*
 * Two int option constants, 240 and 241, held in a final class.
 */
package unnamed;

public final class OptionIds {
    public static final int firstOption = 240;
    public static final int secondOption = 241;
}

/*
 * Integer codes for the input, result and error states, numbered 20 to 22.
 */
package unnamed;

public final class StateCodes2 { 
    public static final int STATE_INPUT = 20;
    public static final int STATE_RESULT = 21;
    public static final int STATE_ERROR = 22;
    }

/*
 * Single request code constant, 60, used for the help request.
 */
package unnamed;

public final class RequestCodes5 { 
    public static final int REQUEST_HELP = 60;
    }

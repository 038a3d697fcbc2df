/*
 * Unchecked exception for a wrong argument count; one constructor builds its message from the
 * count itself.
 */
package unnamed;

public class ArgumentCountException extends RuntimeException {
    public ArgumentCountException(int argc) {
        this("Didn't expect " + argc + " arguments");
    }

    public ArgumentCountException(String message) {
        super(message);
    }
}

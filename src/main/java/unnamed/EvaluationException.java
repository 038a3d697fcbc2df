/*
 * Checked exception type that adds no state beyond its serial version identifier.
 */
package unnamed;

public class EvaluationException extends Exception {
    private static final long serialVersionUID = 1077108295354471639L;
}

package unnamed;

/**
 * Common type of the value holders.
 */
public abstract class BaseValue {
}

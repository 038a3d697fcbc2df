/*
 * Unchecked exception type that declares only a fixed serialization id.
 */
package unnamed;

public class ComputeException extends RuntimeException
{
	private static final long serialVersionUID = -7161949224203783837L;
}

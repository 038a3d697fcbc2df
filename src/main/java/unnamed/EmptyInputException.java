/*
 * A CalcException subtype with no added state, told apart only by type.
 */
package unnamed;

public class EmptyInputException extends CalcException {
	private static final long serialVersionUID = 2377933521111197444L;
}

/*
 * Checked exception that can be created with or without a detail message.
 */
package unnamed;

public class CalculatorException extends Exception {
	private static final long serialVersionUID = 1L;
	public CalculatorException() {
		super();
	}
	public CalculatorException(String detailMessage) {
		super(detailMessage);
	}
}

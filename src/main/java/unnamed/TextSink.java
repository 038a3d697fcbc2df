/*
 * Accepts output one piece at a time, as an integer code or as text.
 */
package unnamed;

public interface TextSink {
	void appendCode(int code);

	void appendText(CharSequence text);
}

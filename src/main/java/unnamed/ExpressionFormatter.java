package unnamed;

public class ExpressionFormatter {

	/** Wraps a trailing fraction of plain numbers (such as 3/4) in parentheses */
	public static String insertImplicitParens(String expression) {
		String holdExp = (expression == null) ? "" : expression;
		if (holdExp.length() != 0) {
			int i = holdExp.length() - 1;
			// The last character must be a digit. A trailing "." alone does not start a match.
			int mode = (holdExp.charAt(i) >= '0') && (holdExp.charAt(i) <= '9') ? 1 : 0;
			while (i > 0 && (mode != 0)) {
				char digit = holdExp.charAt(--i);
				mode = ((digit >= '0') && (digit <= '9')) || (digit == '.') ? 1 : 0;
			}//end while
			// The scan stops on the first non-number character. Only a "/" there, and not at index
			// 0, continues the match.
			if ((i > 0) && (holdExp.charAt(i) == '/')) {
				i--;
				mode = (holdExp.charAt(i) >= '0') && (holdExp.charAt(i) <= '9') ? 1 : 0;
			} else {
				return holdExp;
			}//end if - else
			if (mode != 0) {
				while ((i > 0) && (mode != 0))  {
					char digit = holdExp.charAt(--i);
					mode = ((digit >= '0') && (digit <= '9')) || (digit == '.') ? 1 : 0;
				}//end while
				// When the scan stops on a non-number character, the index steps forward so the
				// parentheses start at the first digit. When it reaches index 0, the whole string
				// is wrapped.
				if (mode == 0) {
					i++;
				}//end if
				String partA = (i > 0) ? holdExp.substring(0, i) : "";
				String partB = holdExp.substring(i);
				return partA + "(" + partB +")";
			}//end if
		}//end if
		return holdExp;
	}//end insertImplicitParens(String)
	
}//end class ExpressionFormatter

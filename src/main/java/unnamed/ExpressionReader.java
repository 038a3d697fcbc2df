/*
 * Scans an expression from left to right and hands each token to a Step, then ends with an END
 * token. A single flag records whether the last token ended an operand. That flag decides whether
 * a plus is dropped, whether a minus means negation, whether a multiplication is put in, and
 * whether the token is an error. parse feeds the left side of a definition to its parser in the
 * same way.
 */
package unnamed;

/**
 * The lexer: cuts an expression into tokens for a consumer, turns a leading minus into negation
 * and puts in the multiplication that "2π" or "3(4)" leave out.
 */
class ExpressionReader {
    /**
     * OPERATORS, KINDS and OPS are parallel, so a character's index picks its kind and its op. For
     * example, '/' and '÷' both give DIVIDE, while the parentheses and the comma carry op 0.
     */
    private static final String OPERATORS = "+-*/÷^!%(),";
    private static final int[] KINDS = {Instruction.BINARY, Instruction.BINARY, Instruction.BINARY,
            Instruction.BINARY, Instruction.BINARY, Instruction.BINARY, Instruction.POSTFIX,
            Instruction.POSTFIX, Instruction.OPEN, Instruction.CLOSE, Instruction.COMMA};
    private static final byte[] OPS = {ArgCountTable.ADD, ArgCountTable.SUBTRACT, ArgCountTable.MULTIPLY,
            ArgCountTable.DIVIDE, ArgCountTable.DIVIDE, ArgCountTable.POWER, ArgCountTable.FACTORIAL,
            ArgCountTable.PERCENT, 0, 0, 0};

    /**
     * Each error is raised by throwing what fail returns, with its message.
     */
    private final SyntaxException error;

    ExpressionReader(SyntaxException error) {
        this.error = error;
    }

    // The left side of a definition, "f(x,y)" or "y", goes to the declaration parser
    void parse(String key, TokenParser parser) throws SyntaxException {
        read(key, parser);
    }

    void read(String text, Step out) throws SyntaxException {
        // Clears what the consumer kept from any earlier text before the new tokens arrive.
        out.reset();
        // True when the last token ended an operand, so that an operator may follow
        boolean operand = false;
        int length = text.length();
        int pos = 0;
        while (pos < length) {
            int start = pos;
            char c = text.charAt(pos++);
            Instruction token;
            if (c == ' ') {
                continue;
            } else if (Character.isDigit(c) || c == '.') {
                // Digits and dots are taken greedily, so "1.2.3" becomes one token and fails to
                // parse as "Bad number".
                while (pos < length && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                    pos++;
                }
                pos = exponentEnd(text, pos);
                token = new Instruction(Instruction.NUMBER, 0);
                try {
                    token.number = Double.parseDouble(text.substring(start, pos));
                } catch (NumberFormatException e) {
                    throw error.fail("Bad number " + text.substring(start, pos));
                }
            } else if (c == '\u03C0') {
                // π stands alone, so "π2" and "π(2)" are products
                token = new Instruction(Instruction.NAME, 0);
                token.name = "\u03C0";
            } else if (c < 128 && Character.isLetter(c)) {
                while (pos < length && text.charAt(pos) < 128 && Character.isLetterOrDigit(text.charAt(pos))) {
                    pos++;
                }
                token = new Instruction(Instruction.NAME, 0);
                // Only a '(' right after the name makes a call. "sin (x)" has a space there, so it
                // reads as the name sin times (x).
                if (pos < length && text.charAt(pos) == '(') {
                    byte op = ArgCountTable.functionOp(text.substring(start, pos));
                    // A positive op from functionOp marks a built-in function, and anything else
                    // becomes a CALL.
                    token = new Instruction(op > 0 ? Instruction.FUNCTION : Instruction.CALL, op);
                }
                token.name = text.substring(start, pos);
            } else {
                int i = OPERATORS.indexOf(c);
                if (i < 0) {
                    throw error.fail("Unexpected " + c);
                }
                token = new Instruction(KINDS[i], OPS[i]);
            }
            int kind = token.kind;
            // These kinds need an operand before them.
            boolean follows = kind == Instruction.BINARY || kind == Instruction.POSTFIX
                    || kind == Instruction.CLOSE || kind == Instruction.COMMA;
            // With no operand before it, a '+' is dropped and a '-' becomes negation. The flag
            // still follows the original BINARY kind, so the operand after the minus is still
            // expected.
            if (!operand && c == '+') {
                continue;
            } else if (!operand && c == '-') {
                token = new Instruction(Instruction.PREFIX, ArgCountTable.NEGATE);
            } else if (!operand && follows) {
                throw error.fail("Unexpected " + c);
            } else if (operand && !follows) {
                out.execute(new Instruction(Instruction.BINARY, ArgCountTable.MULTIPLY));
            }
            out.execute(token);
            // A postfix operator ends an operand, so "5!2" becomes 5!*2.
            operand = kind == Instruction.NUMBER || kind == Instruction.NAME || kind == Instruction.CLOSE
                    || kind == Instruction.POSTFIX;
        }
        // Empty text or a trailing operator, such as "2+", fails here.
        if (!operand) {
            throw error.fail("Unexpected end");
        }
        out.execute(new Instruction(Instruction.END, 0));
    }

    // An exponent counts only with a digit after the E and its sign, so "2e" stays 2 times e
    private static int exponentEnd(String text, int pos) {
        // "1e5" takes the exponent, but in "2e+x" no digit follows the sign, so the number ends at
        // 2 and the result is 2*e+x.
        if (pos < text.length() && (text.charAt(pos) == 'E' || text.charAt(pos) == 'e')) {
            int p = pos + 1;
            if (p < text.length() && (text.charAt(p) == '+' || text.charAt(p) == '-')) {
                p++;
            }
            if (p < text.length() && Character.isDigit(text.charAt(p))) {
                while (p < text.length() && Character.isDigit(text.charAt(p))) {
                    p++;
                }
                return p;
            }
        }
        return pos;
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * Reads the left side of a definition: a name, and the argument names in parentheses if any.
 */
class TokenParser extends Step {
    private final SyntaxException error;
    private final ArrayList<String> args = new ArrayList<String>();
    private boolean closed;
    String name;
    // The number of arguments, or -2 for a name without parentheses
    int argumentCount;

    TokenParser(SyntaxException error) {
        this.error = error;
    }

    /**
     * Clears all state for the next definition. argumentCount returns to -2, so no parentheses
     * have been seen yet.
     */
    @Override
    void reset() {
        args.clear();
        closed = false;
        name = null;
        argumentCount = -2;
    }

    /**
     * After a plain name, or after the closing parenthesis, only END is accepted. Any other token,
     * or END before a name, throws the shared error.
     */
    @Override
    void execute(Instruction token) throws SyntaxException {
        int kind = token.kind;
        if (name == null && (kind == Instruction.NAME || token.isFunctionCall())) {
            name = token.name;
            argumentCount = token.isFunctionCall() ? 0 : -2;
        } else if (argumentCount >= 0 && !closed && kind == Instruction.NAME) {
            args.add(token.name);
            argumentCount = args.size();
        } else if (argumentCount >= 0 && !closed && (kind == Instruction.OPEN || kind == Instruction.COMMA)) {
            // the reader lets a comma only follow a name here
        } else if (argumentCount >= 0 && !closed && kind == Instruction.CLOSE) {
            closed = true;
        } else if (kind != Instruction.END || name == null) {
            throw error.fail("Bad definition");
        }
    }

    /**
     * Returns a new array with the argument names in the order they were read.
     */
    String[] getArgs() {
        return args.toArray(new String[args.size()]);
    }
}

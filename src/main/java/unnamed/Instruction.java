package unnamed;

/**
 * A token of an expression as the reader makes it, and an instruction of the code that the writer
 * passes on in postfix order.
 */
class Instruction {
    // Kinds the code generators read (9 to 11); the others only pass between reader and writer
    static final int NUMBER = 9, NAME = 10, CALL = 11;
    static final int BINARY = 1, PREFIX = 2, POSTFIX = 3, FUNCTION = 4, OPEN = 5, CLOSE = 6, COMMA = 7,
            END = 8;

    int kind;
    byte op;
    double number;
    String name;
    // Arguments of a call; the count of commas plus one inside its parentheses
    int arity;

    Instruction(int kind, int op) {
        this.kind = kind;
        // op is narrowed to a byte to match the ArgCountTable codes.
        this.op = (byte) op;
    }

    /**
     * True only for CALL; a built-in FUNCTION returns false.
     */
    boolean isFunctionCall() {
        return kind == CALL;
    }
}

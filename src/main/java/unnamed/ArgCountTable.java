package unnamed;

/**
 * The engine's op codes and how many values each takes off the stack.
 */
class ArgCountTable {
    /**
     * A function's code is SIN plus its index in FUNCTIONS, so comb is 13 + 12 = 25 and perm is
     * 26. COMB and PERM must stay in step with that list.
     */
    static final byte CONST = 1, CALL = 2, ADD = 3, SUBTRACT = 4, MULTIPLY = 5, DIVIDE = 6, NEGATE = 7,
            RANDOM = 8, POWER = 9, FACTORIAL = 10, PERCENT = 12, SIN = 13, COMB = 25, PERM = 26,
            ARG = 38;

    // Functions by name, in op order from SIN; log is log10
    static final String[] FUNCTIONS = {"sin", "cos", "tan", "asin", "acos", "atan", "sqrt", "cbrt", "ln",
            "log10", "abs", "floor", "comb", "perm"};

    /**
     * Indexed by op code up to 42. Codes left unset, such as CONST, CALL and ARG, take nothing off
     * the stack.
     */
    static final int[] ARG_COUNTS = new int[43];

    static {
        // Every op from ADD through PERM takes one value unless it is reset below.
        for (int op = ADD; op <= PERM; op++) {
            ARG_COUNTS[op] = 1;
        }
        ARG_COUNTS[ADD] = ARG_COUNTS[SUBTRACT] = ARG_COUNTS[MULTIPLY] = ARG_COUNTS[DIVIDE] = 2;
        ARG_COUNTS[POWER] = ARG_COUNTS[COMB] = ARG_COUNTS[PERM] = 2;
        ARG_COUNTS[RANDOM] = 0;
    }

    static byte functionOp(String name) {
        if (name.equals("log")) {
            name = "log10";
        }
        for (int i = 0; i < FUNCTIONS.length; i++) {
            if (FUNCTIONS[i].equals(name)) {
                return (byte) (SIN + i);
            }
        }
        // 0 means no such function; no op code is 0.
        return 0;
    }
}

package unnamed;

class Operand {
    /**
     * These constants are not used inside this class.
     */
    static final double NEG_TWO = -2.0d;
    static final double NEG_THREE = -3.0d;
    String name;
    Complex value;
    double number;
    // A function to call, or an op code (an argument slot) that stands for the name
    ScalarFunction function;
    byte op;

    Operand(String n, double d) {
        this.name = n;
        this.number = d;
    }

    Operand(String n, Complex t) {
        this.name = n;
        this.value = t;
    }

    Operand(String n, ScalarFunction f) {
        this.name = n;
        this.function = f;
    }

    Operand(String n, byte op) {
        this.name = n;
        this.op = op;
    }
}

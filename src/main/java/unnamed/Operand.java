package unnamed;

class Operand {
    /**
     * These constants are not used inside this class.
     */
    static final double NEG_TWO = -2.0d;
    static final double NEG_THREE = -3.0d;
    String name;
    Token value;
    double number;

    Operand(String n, double d) {
        this.name = n;
        this.number = d;
    }

    Operand(String n, Token t) {
        this.name = n;
        this.value = t;
    }
}

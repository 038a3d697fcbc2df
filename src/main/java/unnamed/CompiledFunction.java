/*
 * Evaluates a postfix op list on complex numbers. CONST pushes the next stored constant, CALL
 * applies the next function, and ARG ops push an argument slot; other ops pop one or two values
 * according to ARG_COUNTS and leave the result in place. Constants and functions are read through
 * running counters, so their arrays must be in op order. Evaluation writes into the stack of an
 * EvaluationState created on first use and then reused. run sets only argument slot 0, and the
 * other four stay NaN.
 */
package unnamed;

import cern.jet.stat.Gamma;

/**
 * A compiled function: runs its op codes on a stack of complex values. Op 1 takes the next
 * constant, op 2 calls the next function, ops 38 to 42 read the arguments.
 */
class CompiledFunction extends ScalarFunction {
    private int argumentCount;
    private final byte[] ops;
    private final double[] real;
    private final double[] imag;
    private final ScalarFunction[] functions;
    /**
     * Five argument slots, read by ops ARG to ARG + 4.
     */
    private final Complex[] arguments = new Complex[5];
    private EvaluationState state;

    CompiledFunction(int argumentCount, byte[] ops, double[] real, double[] imag, ScalarFunction[] functions) {
        this.argumentCount = argumentCount;
        this.ops = ops;
        this.real = real;
        this.imag = imag;
        this.functions = functions;
        for (int i = 0; i < arguments.length; i++) {
            arguments[i] = new Complex().set(Double.NaN, 0);
        }
    }

    /**
     * Runs all ops on the state's stack above sp and returns the new top. A mode of -1 says the
     * first op follows a percent, so that a + b% adds b% of a.
     */
    int execute(EvaluationState state, int sp, int mode) {
        Complex[] stack = state.complexStack;
        int constant = 0;
        int function = 0;
        // A percent flag affects only the next op; the last line of the loop sets it again for
        // each op.
        boolean percent = mode == -1;
        for (byte op : ops) {
            if (op == ArgCountTable.CONST) {
                stack[++sp].set(real[constant], imag[constant++]);
            } else if (op == ArgCountTable.CALL) {
                ScalarFunction f = functions[function++];
                // A function with no variables pushes its value as a new entry; otherwise it
                // replaces the top value with f of that value.
                Complex value = f.variableCount() == 0 ? f.complexValue() : f.evaluate(stack[sp]);
                stack[f.variableCount() == 0 ? ++sp : sp].set(value.re, value.im);
            } else if (op == ArgCountTable.RANDOM) {
                stack[++sp].set(Math.random(), 0);
            } else if (op >= ArgCountTable.ARG) {
                stack[++sp].set(arguments[op - ArgCountTable.ARG].re, arguments[op - ArgCountTable.ARG].im);
            } else if (ArgCountTable.ARG_COUNTS[op] == 2) {
                Complex b = stack[sp--];
                // After a percent, b becomes b times a, so 200 + 10% runs as 200 + 0.1 × 200 =
                // 220.
                if (percent && (op == ArgCountTable.ADD || op == ArgCountTable.SUBTRACT)) {
                    b.multiply(stack[sp]);
                }
                binary(op, stack[sp], b);
            } else {
                unary(op, stack[sp]);
            }
            percent = op == ArgCountTable.PERCENT;
        }
        return sp;
    }

    private static void binary(byte op, Complex a, Complex b) {
        switch (op) {
        case ArgCountTable.ADD:
            a.set(a.re + b.re, a.im + b.im);
            break;
        case ArgCountTable.SUBTRACT:
            a.set(a.re - b.re, a.im - b.im);
            break;
        case ArgCountTable.MULTIPLY:
            a.multiply(b);
            break;
        case ArgCountTable.DIVIDE:
            a.divide(b);
            break;
        case ArgCountTable.POWER:
            a.pow(b);
            break;
        default:
            // comb and perm count whole things: 0 <= k <= n
            double n = a.re;
            double k = b.re;
            // comb(5, 2): i = 1 gives (5 - 2 + 1) / 1 = 4, and i = 2 gives 4 × (5 - 2 + 2) / 2 =
            // 10. perm(5, 2) gives 4 × 5 = 20. Any other case, such as k > n, a complex value or a
            // fraction, yields NaN.
            boolean counts = a.im == 0 && b.im == 0 && n == Math.rint(n) && k == Math.rint(k) && k >= 0 && k <= n;
            double result = counts ? 1 : Double.NaN;
            for (int i = 1; counts && i <= k; i++) {
                result *= op == ArgCountTable.PERM ? n - k + i : (n - k + i) / i;
            }
            a.set(result, 0);
        }
    }

    private static void unary(byte op, Complex a) {
        // Ops from SIN onward are numbered from 0 in FUNCTIONS order; lower ops fall to default.
        switch (op - ArgCountTable.SIN) {
        case 0:
            a.sin();
            break;
        case 1:
            a.cos();
            break;
        case 2:
            // tan is sin over cos, with cos taken from a copy before a is changed.
            Complex cos = new Complex(a).cos();
            a.sin().divide(cos);
            break;
        case 3:
            a.asin();
            break;
        case 4:
            // acos is computed as pi/2 minus asin.
            a.asin().set(Math.PI / 2 - a.re, -a.im);
            break;
        case 5:
            a.atan();
            break;
        case 6:
            a.sqrt();
            break;
        case 7:
            // the real cube root of a negative number is negative
            if (a.im == 0) {
                a.set(Math.cbrt(a.re), 0);
            } else {
                a.pow(new Complex().set(1.0d / 3, 0));
            }
            break;
        case 8:
            a.log();
            break;
        case 9:
            // Non-negative reals use Math.log10 directly; other values take the complex log
            // divided by ln 10.
            if (a.im == 0 && a.re >= 0) {
                a.set(Math.log10(a.re), 0);
            } else {
                a.log().set(a.re / Math.log(10), a.im / Math.log(10));
            }
            break;
        case 10:
            // abs is the modulus, so 3 + 4i becomes 5.
            a.set(Math.hypot(a.re, a.im), 0);
            break;
        case 11:
            // floor is applied to each part separately.
            a.set(Math.floor(a.re), Math.floor(a.im));
            break;
        default:
            if (op == ArgCountTable.NEGATE) {
                a.set(-a.re, 0.0 - a.im);
            } else if (op == ArgCountTable.PERCENT) {
                a.set(a.re / 100, a.im / 100);
            } else if (op == ArgCountTable.FACTORIAL) {
                a.set(a.im == 0 ? factorial(a.re) : Double.NaN, 0);
            } else {
                throw new Error("wrong vmop: " + op);
            }
        }
    }

    // Whole numbers by product; others by the gamma function, which has no value at -1, -2, ...
    private static double factorial(double x) {
        if (x != Math.rint(x)) {
            return Gamma.gamma(x + 1);
        }
        // Negative whole numbers give NaN. 0 and 1 give 1 because the loop does not run, and 5
        // gives 120.
        double result = x < 0 ? Double.NaN : 1;
        for (int i = 2; i <= x; i++) {
            result *= i;
        }
        return result;
    }

    private Complex run(double re, double im) {
        if (state == null) {
            state = new EvaluationState();
        }
        arguments[0].set(re, im);
        // Starting at sp -1 puts the first push at index 0. Mode -2 is not -1, so no percent
        // carries in. The result is the top slot itself.
        return state.complexStack[execute(state, -1, -2)];
    }

    @Override
    public double evaluate(double x) {
        return run(x, 0).getValue();
    }

    @Override
    public Complex evaluate(Complex x) {
        // Copied into a new Complex because the next run overwrites the stack slot.
        return new Complex(run(x.re, x.im));
    }

    @Override
    public Complex complexValue() {
        // With no argument, slot 0 is NaN, so text that reads it yields NaN.
        return new Complex(run(Double.NaN, 0));
    }

    @Override
    public int variableCount() {
        return argumentCount;
    }

    // Argument slots the text does not read stay unknown
    @Override
    public void setVariableCount(int count) {
        argumentCount = count;
    }

    // A copy has its own stack, so a call inside another evaluation cannot disturb it
    @Override
    public ScalarFunction copy() {
        return new CompiledFunction(argumentCount, ops, real, imag, functions);
    }
}

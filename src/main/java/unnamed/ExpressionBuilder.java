package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The symbol table of the expression engine and its entry: parse compiles a text, a plain value
 * or a definition such as "f(x)=x^2+1", into a function.
 */
public class ExpressionBuilder {
    private final ExpressionEvaluator evaluator = new ExpressionEvaluator();
    /**
     * Names not found in any open scope fall back to this table, so an argument can hide a
     * built-in but never replace it.
     */
    private final HashMap<String, Operand> symbols = new HashMap<String, Operand>();
    // Argument names of the definition being compiled; they hide the names above
    private final ArrayList<HashMap<String, Operand>> scopes = new ArrayList<HashMap<String, Operand>>();

    public ExpressionBuilder() {
        constant("pi", Math.PI, 0);
        constant("\u03C0", Math.PI, 0);
        constant("e", Math.E, 0);
        // The imaginary unit, 0 + 1i.
        constant("i", 0, 1);
        // without a declaration, x is the first argument
        symbols.put("x", new Operand("x", ArgCountTable.ARG));
        // a new number at each evaluation, so never folded into a constant
        symbols.put("rand", new Operand("rand", ArgCountTable.RANDOM));
        symbols.put("sign", new Operand("sign", new SignFunction()));
    }

    private void constant(String name, double re, double im) {
        symbols.put(name, new Operand(name, new Complex().set(re, im)));
    }

    public ScalarFunction parse(String text) throws SyntaxException {
        return evaluator.compile(this, text);
    }

    void beginScope() {
        scopes.add(new HashMap<String, Operand>());
    }

    // Arguments take the slots 38 to 42 in order
    void pushArgs(String[] args) {
        // More names than slots between ARG and the end of ARG_COUNTS throw here rather than
        // running past the table.
        if (args.length > ArgCountTable.ARG_COUNTS.length - ArgCountTable.ARG) {
            throw new ArgumentCountException(args.length);
        }
        // Needs a beginScope first; with no scope open, get(-1) throws.
        HashMap<String, Operand> scope = scopes.get(scopes.size() - 1);
        for (int i = 0; i < args.length; i++) {
            // A repeated name replaces the earlier one, so in "f(x,x)" x refers to the second
            // slot.
            scope.put(args[i], new Operand(args[i], (byte) (ArgCountTable.ARG + i)));
        }
    }

    void endScope() {
        scopes.remove(scopes.size() - 1);
    }

    Operand lookup(String name) {
        // Searches the innermost scope first, so an argument named e hides the constant e.
        for (int i = scopes.size() - 1; i >= 0; i--) {
            if (scopes.get(i).containsKey(name)) {
                return scopes.get(i).get(name);
            }
        }
        return symbols.get(name);
    }
}

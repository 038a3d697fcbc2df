package unnamed;

import java.util.ArrayList;

/**
 * Shunting-yard: takes the reader's tokens in written order and hands them to the code generator
 * in postfix order. Parentheses still open at the end are closed there.
 */
class ExpressionWriter extends Step {
    private final SyntaxException error;
    /**
     * Set by write, which must come before the first token reaches execute.
     */
    private Step target;
    // Operators, functions and open parentheses waiting for their operands
    private final ArrayList<Instruction> waiting = new ArrayList<Instruction>();

    ExpressionWriter(SyntaxException error) {
        this.error = error;
    }

    void write(Step target) {
        this.target = target;
    }

    @Override
    void reset() {
        waiting.clear();
    }

    @Override
    void execute(Instruction token) throws SyntaxException {
        switch (token.kind) {
        case Instruction.NUMBER:
        case Instruction.NAME:
        case Instruction.POSTFIX:
            // A postfix operator binds tightest, so it applies at once to the operand before it
            target.execute(token);
            break;
        case Instruction.BINARY:
            // Example: in 2^3^2 the first ^ stays waiting, giving 2^(3^2) = 512, while 8/4/2 pops
            // the first / for (8/4)/2 = 1.
            int priority = priority(token.op);
            // ^ is right associative: an equal ^ before it waits
            while (isOperator(top()) && (priority(top().op) > priority
                    || (priority(top().op) == priority && token.op != ArgCountTable.POWER))) {
                target.execute(pop());
            }
            waiting.add(token);
            break;
        case Instruction.OPEN:
            // Counts arguments inside the parentheses; each comma adds one, so "(a,b,c)" ends at
            // 3.
            token.arity = 1;
            waiting.add(token);
            break;
        case Instruction.COMMA:
            // Operators of the current argument are passed on before the comma is counted. A comma
            // outside any parenthesis leaves nothing on top.
            popOperators();
            if (top() == null) {
                throw error.fail("Unexpected ,");
            }
            top().arity++;
            break;
        case Instruction.CLOSE:
            popOperators();
            if (top() == null) {
                throw error.fail("Unexpected )");
            }
            close();
            break;
        case Instruction.END:
            popOperators();
            // Each unmatched "(" is closed as if written at the end, so "sin(2" reads as sin(2).
            while (top() != null) {
                close();
                popOperators();
            }
            break;
        default:
            // prefix operators and functions wait for what follows them
            waiting.add(token);
        }
    }

    // Takes off the innermost "(" and passes on the function it belongs to, if any
    private void close() throws SyntaxException {
        Instruction open = pop();
        Instruction function = top();
        // A function follows its arguments in postfix order and takes its arity from its
        // parentheses.
        if (function != null && (function.kind == Instruction.FUNCTION || function.isFunctionCall())) {
            pop();
            function.arity = open.arity;
            // Only built-in functions are checked against ARG_COUNTS here; a CALL's arity is not
            // checked.
            if (function.kind == Instruction.FUNCTION && ArgCountTable.ARG_COUNTS[function.op] != open.arity) {
                throw new ArgumentCountException(open.arity);
            }
            target.execute(function);
        } else if (open.arity > 1) {
            throw error.fail("Unexpected ,");
        }
    }

    private void popOperators() throws SyntaxException {
        while (isOperator(top())) {
            target.execute(pop());
        }
    }

    private static boolean isOperator(Instruction token) {
        return token != null && (token.kind == Instruction.BINARY || token.kind == Instruction.PREFIX);
    }

    // Negation sits between * and ^, so -2^2 is -4 and 2*-3 is -6
    private static int priority(byte op) {
        switch (op) {
        case ArgCountTable.ADD:
        case ArgCountTable.SUBTRACT:
            return 1;
        case ArgCountTable.MULTIPLY:
        case ArgCountTable.DIVIDE:
            return 2;
        case ArgCountTable.NEGATE:
            return 3;
        // POWER, and any op not listed, binds tightest.
        default:
            return 4;
        }
    }

    private Instruction top() {
        return waiting.isEmpty() ? null : waiting.get(waiting.size() - 1);
    }

    private Instruction pop() {
        return waiting.remove(waiting.size() - 1);
    }
}

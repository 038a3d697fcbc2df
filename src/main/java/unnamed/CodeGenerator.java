/*
 * Turns a stream of parsed instructions into a CompiledFunction with no arguments. Numbers and
 * names resolved to values become CONST ops with their values, names bound to functions become
 * CALL ops with the function, and operators pass through as their op code. compile binds the
 * builder and clears the three stacks, so one generator can be reused; result must come after
 * every instruction has been stepped. A name resolved to an op throws END_SIGNAL, which callers
 * tell apart by identity.
 */
package unnamed;

/**
 * The simple code generator: records the postfix instructions as they come, for text that is a
 * plain value. A variable in the text stops it with END_SIGNAL.
 */
class CodeGenerator extends Step {
    // Compared by identity: the text is not a plain value
    static final SyntaxException END_SIGNAL = new SyntaxException("Not a plain value");

    final SyntaxException error;
    private ExpressionBuilder builder;
    /**
     * opStack holds the op sequence, valueStack the constants and functionStack the functions,
     * each in the order CompiledFunction.execute consumes them.
     */
    final ByteStack opStack = new ByteStack();
    final ValueStack valueStack = new ValueStack();
    final FunctionStack functionStack = new FunctionStack();

    CodeGenerator(SyntaxException error) {
        this.error = error;
    }

    Step compile(ExpressionBuilder builder) {
        this.builder = builder;
        reset();
        return this;
    }

    @Override
    void reset() {
        opStack.clear();
        valueStack.clear();
        functionStack.clear();
    }

    @Override
    void execute(Instruction instruction) throws SyntaxException {
        step(instruction);
    }

    void step(Instruction instruction) throws SyntaxException {
        if (instruction.kind == Instruction.NUMBER) {
            valueStack.push(instruction.number, 0);
            opStack.push(ArgCountTable.CONST);
        } else if (instruction.kind == Instruction.NAME || instruction.isFunctionCall()) {
            Operand operand = resolveOperand(instruction);
            if (operand.function != null) {
                functionStack.push(operand.function);
                opStack.push(ArgCountTable.CALL);
            } else if (operand.op > 0) {
                // A name bound to an op cannot be stored as a constant, so generation stops here.
                throw END_SIGNAL;
            } else {
                valueStack.push(operand.value.re, operand.value.im);
                opStack.push(ArgCountTable.CONST);
            }
        } else {
            opStack.push(instruction.op);
        }
    }

    Operand resolveOperand(Instruction instruction) throws SyntaxException {
        Operand operand = builder.lookup(instruction.name);
        if (operand == null) {
            throw error.fail("Unknown name " + instruction.name);
        }
        // A bare name counts as arity 0. A non-function called with arguments is rejected, and a
        // function must get exactly its variableCount arguments.
        int arity = instruction.isFunctionCall() ? instruction.arity : 0;
        if (operand.function == null && arity > 0) {
            throw error.fail(instruction.name + " is not a function");
        }
        if (operand.function != null && operand.function.variableCount() != arity) {
            throw new ArgumentCountException(arity);
        }
        return operand;
    }

    ScalarFunction result() {
        // The built function takes argument count 0.
        return new CompiledFunction(0, opStack.toArray(), valueStack.realArray(), valueStack.imagArray(),
                functionStack.toArray());
    }
}

package unnamed;

/**
 * Runs instructions through a one-op compiled function while recording ops, values and functions so the
 * sequence can be replayed later.
 */
class StackMachine extends CodeGenerator {

	EvaluationState state = new EvaluationState();
	Complex[] values = state.complexStack;

	double[] realArg = new double[1];
	double[] imagArg = new double[1];
	ScalarFunction[] functions = new ScalarFunction[1];
	byte[] op = new byte[1];
	CompiledFunction stack = new CompiledFunction(0, op, realArg, imagArg, functions);

	int argumentCount;
	int sp;

	private boolean pending;

	StackMachine(SyntaxException error) {
		super(error);
	}

	CompiledFunction createFunction(int count) {
		return new CompiledFunction(count, opStack.toArray(), valueStack.realArray(),
				valueStack.imagArray(), functionStack.toArray());
	}

	@Override
	 void reset() {
		super.reset();
		// -1 marks an empty value stack; the first push goes to index 0.
		sp = -1;
		argumentCount = 0;
		this.pending = false;
	}

	// op 1 pushes a number, op 2 calls a function, op 8 pushes an undefined value
	@Override
	void step(Instruction instruction) throws SyntaxException {
		byte vmOp;

		// The pending flag lasts for exactly one step, so it is read and cleared before the
		// switch.
		final boolean wasPending = pending;
		pending = false;
		switch (instruction.kind) {
		case Instruction.NUMBER:
			vmOp = ArgCountTable.CONST;
			realArg[0] = instruction.number;
			imagArg[0] = 0;
			break;
		case Instruction.NAME:
		case Instruction.CALL:
			Operand operand = resolveOperand(instruction);
			if (instruction.isFunctionCall()) {
				// Function calls get a copy so that later calls cannot change the recorded
				// function.
				functions[0] = operand.function.copy();
				vmOp = ArgCountTable.CALL;
            } else if (operand.op > 0) {
                vmOp = operand.op;
                // ops 38 to 42 read one of the argument slots
                if (vmOp >= 38 && vmOp <= 42) {
                    // Argument ops 38 to 42 map to slots 0 to 4; argumentCount records how many slots the
                    // replay needs.
                    final int pos = vmOp - ArgCountTable.ARG;
                    if (pos + 1 > argumentCount) {
                        argumentCount = pos + 1;
                    }

                    final Complex value = values[++sp];
                    value.re = Double.NaN;
                    value.im = 0;

                    opStack.push(vmOp);
                    return;
                }
			} else if (operand.function != null) {
				functions[0] = operand.function;
				vmOp = ArgCountTable.CALL;
			} else {
				vmOp = ArgCountTable.CONST;
				realArg[0] = operand.value.re;
				imagArg[0] = operand.value.im;
			}
			break;
		default:
			vmOp = instruction.op;
			if (vmOp > 0) {
				// op 12 makes the next step run in pending mode
				if (vmOp == ArgCountTable.PERCENT)
					pending = true;
			} else {
				throw new Error("wrong vmop: " + vmOp);
			}
		}

		this.op[0] = vmOp;

		if (vmOp != ArgCountTable.RANDOM)
			sp = stack.execute(state, sp, wasPending ? -1 : -2);
		else {
			final Complex result = values[++sp];
			result.re = Double.NaN;
			result.im = 0;
		}

		final Complex returnValue = values[sp];
		// A defined result replaces its recorded arguments with one constant, folding that
		// subexpression.
		if (!returnValue.isNaN() || vmOp == ArgCountTable.CONST) {
			/* pop arguments off stack */
			int deltaSp;
			if (vmOp == ArgCountTable.CALL)
				deltaSp = functions[0].variableCount();
			else
				deltaSp = ArgCountTable.ARG_COUNTS[vmOp];

			// Walks back through the recorded ops. Each nested operator adds its own argument
			// count until exactly the consumed operands are gone.
			while (deltaSp > 0) {
				byte argOp = opStack.pop();
				if (argOp == ArgCountTable.CONST) {
					valueStack.pop();
				} else if (argOp == ArgCountTable.CALL) {
					deltaSp += functionStack.pop().variableCount() - 1;
				} else {
					deltaSp += ArgCountTable.ARG_COUNTS[argOp];
				}
				deltaSp--;
			}

			/* store (intermediate, computed) return value */
			valueStack.push(returnValue.re, returnValue.im);
			vmOp = ArgCountTable.CONST;
		} else {
			// An undefined result keeps the function on the function stack so the call can be
			// replayed.
			if (vmOp == ArgCountTable.CALL) {
				functionStack.push(functions[0]);
			}
		}

		opStack.push(vmOp);
	}

}

package unnamed;

/**
 * Evaluation stacks and scratch buffers for expression evaluation.
 */
public class EvaluationState {
    /**
     * Fixed depth. Expressions needing more than 128 pending values would run past these arrays.
     */
    static final int STACK_SIZE = 128;

    double[] realStack = new double[STACK_SIZE];
    final Complex[] complexStack = new Complex[STACK_SIZE];
    /**
     * Index of the next free slot on the stack.
     */
    int stackTop = 0;

    /**
     * Buffers with one and two slots, reused between calls.
     */
    double[] scratchReal = new double[1];
    double[] scratchPair = new double[2];
    Complex[] singleComplex;
    Complex[] pairComplex;

    /**
     * Values are created once here so that evaluation can reuse them rather than allocate per
     * step.
     */
    public EvaluationState() {
        for (int i = 0; i < STACK_SIZE; i++) {
            // Every slot gets its own object, because evaluation overwrites the values in place.
            complexStack[i] = new Complex();
        }
        singleComplex = new Complex[]{new Complex()};
        pairComplex = new Complex[]{new Complex(), new Complex()};
    }
}

/*
 * Describes one matrix operation chosen by a type code. The constructor fixes how many matrix
 * inputs it takes, which parameter keys name them, and whether it takes or yields a scalar.
 * Callers add inputs in order with addInput, optionally set a scalar and a result name, then call
 * getResult or getScalarResult. Either call checks the inputs and runs the matching
 * MatrixOperations routine. reset clears the inputs so the same operation can be used again with
 * new matrices.
 */
package unnamed;

public class MatrixOperation {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_SUBTRACT = 2;
    public static final int TYPE_MULTIPLY = 3;
    public static final int TYPE_SCALAR_MULTIPLY = 4;
    public static final int TYPE_TRANSPOSE = 5;
    public static final int TYPE_DETERMINANT = 6;
    public static final int TYPE_INVERSE = 7;
    public static final int TYPE_SOLVE = 8;
    public static final int TYPE_DOT_PRODUCT = 9;
    public static final int TYPE_CROSS_PRODUCT = 10;
    private NamedMatrix[] inputs = null;
    private NamedMatrix result = null;
    private String resultName;
    /**
     * Only scalar multiply sets this, so setScalar has no effect for every other type.
     */
    private boolean scalarInput = false;
    /**
     * True for determinant and dot product only; it decides which of getResult and getScalarResult
     * actually computes.
     */
    private boolean scalarOutput = false;
    private int inputCount = 0;
    /**
     * Number of matrices added so far; once it reaches inputCount, further matrices are dropped.
     */
    private int addedCount = 0;
    private int[] inputKeys = null;
    private int type;
    private double scalar;
    private double scalarResult;

    public MatrixOperation(int opType) {
        this.type = opType;
        this.resultName = "result";
        init();
    }

    /**
     * Binary operations use keys 300 and 301, solve uses 302 and 303, and single-input operations
     * use 304. A type code that matches no case gets zero inputs and runs no routine, so getResult
     * then returns null.
     */
    private void init() {
        switch (this.type) {
            case TYPE_ADD:
                this.inputCount = 2;
                this.inputKeys = new int[]{300, 301};
                break;
            case TYPE_SUBTRACT:
                this.inputCount = 2;
                this.inputKeys = new int[]{300, 301};
                break;
            case TYPE_MULTIPLY:
                this.inputCount = 2;
                this.inputKeys = new int[]{300, 301};
                break;
            case TYPE_SCALAR_MULTIPLY:
                this.inputCount = 1;
                this.scalarInput = true;
                this.inputKeys = new int[]{304};
                break;
            case TYPE_TRANSPOSE:
                this.inputCount = 1;
                this.inputKeys = new int[]{304};
                break;
            case TYPE_DETERMINANT:
                this.inputCount = 1;
                this.scalarOutput = true;
                this.inputKeys = new int[]{304};
                break;
            case TYPE_INVERSE:
                this.inputCount = 1;
                this.inputKeys = new int[]{304};
                break;
            case TYPE_SOLVE:
                this.inputCount = 2;
                this.inputKeys = new int[]{302, 303};
                break;
            case TYPE_DOT_PRODUCT:
                this.inputCount = 2;
                this.scalarOutput = true;
                this.inputKeys = new int[]{300, 301};
                break;
            case TYPE_CROSS_PRODUCT:
                this.inputCount = 2;
                this.inputKeys = new int[]{300, 301};
                break;
        }
        // Sized to inputCount, so checkInputs demands exactly that many non-null, non-empty
        // matrices.
        this.inputs = new NamedMatrix[this.inputCount];
    }

    /**
     * Any null or empty input aborts the compute by throwing EmptyInputException.
     */
    private void checkInputs() throws EmptyInputException {
        for (int i = 0; i < this.inputs.length; i++) {
            if (this.inputs[i] == null || this.inputs[i].isEmpty()) {
                throw new EmptyInputException();
            }
        }
    }

    /**
     * Each call recomputes from the current inputs; results are not cached between calls.
     */
    private void compute() throws CalcException {
        checkInputs();
        switch (this.type) {
            case TYPE_ADD:
                this.result = MatrixOperations.add(this.inputs[0], this.inputs[1], this.resultName);
                break;
            case TYPE_SUBTRACT:
                this.result = MatrixOperations.subtract(this.inputs[0], this.inputs[1], this.resultName);
                break;
            case TYPE_MULTIPLY:
                this.result = MatrixOperations.multiply(this.inputs[0], this.inputs[1], this.resultName);
                break;
            case TYPE_SCALAR_MULTIPLY:
                // The scalar stays 0.0 unless setScalar was called first, which would give a zero
                // matrix.
                this.result = MatrixOperations.scalarMultiply(this.scalar, this.inputs[0], this.resultName);
                break;
            case TYPE_TRANSPOSE:
                this.result = MatrixOperations.transpose(this.inputs[0], this.resultName);
                break;
            case TYPE_DETERMINANT:
                this.scalarResult = MatrixOperations.determinant(this.inputs[0]);
                break;
            case TYPE_INVERSE:
                this.result = MatrixOperations.inverse(this.inputs[0], this.resultName);
                break;
            case TYPE_SOLVE:
                this.result = MatrixOperations.solve(this.inputs[0], this.inputs[1], this.resultName);
                break;
            case TYPE_DOT_PRODUCT:
                this.scalarResult = MatrixOperations.dotProduct(this.inputs[0], this.inputs[1]);
                break;
            case TYPE_CROSS_PRODUCT:
                this.result = MatrixOperations.crossProduct(this.inputs[0], this.inputs[1], this.resultName);
                break;
        }
    }

    public int getType() {
        return this.type;
    }

    /**
     * The index is zero-based; for example, add with index 1 returns 301, while an index at or
     * past the key count throws.
     */
    public int getInputKey(int which) {
        if (which >= 0 && which < this.inputKeys.length) {
            return this.inputKeys[which];
        }
        throw new IndexOutOfBoundsException("Invalid input key index for matrixInputKey");
    }

    public void setScalar(double x) {
        if (this.scalarInput) {
            this.scalar = x;
        }
    }

    /**
     * Inputs fill slots in call order, and extras beyond inputCount are ignored without notice;
     * after reset, the next call fills slot 0 again.
     */
    public void addInput(NamedMatrix matrix) {
        if (this.addedCount < this.inputCount) {
            this.inputs[this.addedCount] = matrix;
            this.addedCount++;
        }
    }

    public void setResultName(String name) {
        this.resultName = name;
    }

    /**
     * Keeps the type, scalar and result name; only the inputs and their count are cleared.
     */
    public void reset() {
        this.addedCount = 0;
        this.inputs = new NamedMatrix[this.inputCount];
    }

    public int getInputCount() {
        return this.inputCount;
    }

    public boolean isScalarInput() {
        return this.scalarInput;
    }

    public boolean isScalarOutput() {
        return this.scalarOutput;
    }

    /**
     * For a scalar-output type this returns null without computing; otherwise it runs compute, and
     * any CalcException from the input check or the routine reaches the caller.
     */
    public NamedMatrix getResult() throws CalcException {
        NamedMatrix result = null;
        if (!this.scalarOutput) {
            compute();
            result = this.result;
        }
        return result;
    }

    /**
     * Mirrors getResult: for a matrix-output type it returns NaN without computing.
     */
    public double getScalarResult() throws CalcException {
        double result = Double.NaN;
        if (this.scalarOutput) {
            compute();
            result = this.scalarResult;
        }
        return result;
    }
}

/*
 * Computes a Householder QR factorization of an m by n matrix in the constructor. The Householder
 * vectors are kept in the lower trapezoid of qr, and the diagonal of R is kept separately in
 * rDiag. solve, getQ, getR and getLowerTrapezoid all read this stored state; the input is copied
 * through getArrayCopy, so later changes to it have no effect.
 */
package unnamed;

import Jama.Matrix;

public class QrDecomposition {
    private double[][] qr;
    private double[] rDiag;
    private int m;
    private int n;

    public QrDecomposition(Matrix A) {
        this.qr = A.getArrayCopy();
        this.m = A.getRowDimension();
        this.n = A.getColumnDimension();
        this.rDiag = new double[this.n];
        // For column k, s becomes the norm of entries k to m-1, built up with hypot so that
        // squaring large entries cannot overflow. Its sign follows qr[k][k], so adding 1 to the
        // normalized diagonal cannot cancel.
        for (int k = 0; k < this.n; k++) {
            double s = 0.0D;
            for (int i = k; i < this.m; i++) {
                s = MathUtil.hypot(s, this.qr[i][k]);
            }
            if (s != 0.0D) {
                if (this.qr[k][k] < 0.0D) {
                    s = -s;
                }
                for (int i = k; i < this.m; i++) {
                    this.qr[i][k] /= s;
                }
                this.qr[k][k] += 1.0D;
                // Each remaining column is reflected by the same Householder vector, with t being
                // minus its dot product with column j divided by qr[k][k].
                for (int j = k + 1; j < this.n; j++) {
                    double t = 0.0D;
                    for (int i = k; i < this.m; i++) {
                        t += this.qr[i][k] * this.qr[i][j];
                    }
                    t = -t / this.qr[k][k];
                    for (int i = k; i < this.m; i++) {
                        this.qr[i][j] += t * this.qr[i][k];
                    }
                }
            }
            // A zero column norm leaves the column untouched and records a zero diagonal, which
            // isFullRank treats as rank deficiency. For example, column (3, 4) gives s = 5,
            // normalizes to (0.6, 0.8), makes qr[k][k] = 1.6 and stores rDiag[k] = -5.
            this.rDiag[k] = (-s);
        }
    }

    /**
     * Least-squares solve of A X = B. The stored reflections are applied to a copy of B, R is then
     * back-substituted, and the top n rows are returned as an n by nx matrix.
     */
    public Matrix solve(Matrix B) {
        if (B.getRowDimension() != this.m) {
            throw new IllegalArgumentException("Matrix row dimensions must agree.");
        }
        if (!isFullRank()) {
            throw new RuntimeException("Matrix is rank deficient.");
        }
        int nx = B.getColumnDimension();
        double[][] X = B.getArrayCopy();
        for (int k = 0; k < this.n; k++) {
            for (int j = 0; j < nx; j++) {
                double s = 0.0D;
                for (int i = k; i < this.m; i++) {
                    s += this.qr[i][k] * X[i][j];
                }
                s = -s / this.qr[k][k];
                for (int i = k; i < this.m; i++) {
                    X[i][j] += s * this.qr[i][k];
                }
            }
        }
        // Back substitution runs from the last row upward, dividing by rDiag and removing row k's
        // contribution from every row above it.
        for (int k = this.n - 1; k >= 0; k--) {
            for (int j = 0; j < nx; j++) {
                X[k][j] /= this.rDiag[k];
            }
            for (int i = 0; i < k; i++) {
                for (int j = 0; j < nx; j++) {
                    X[i][j] -= X[k][j] * this.qr[i][k];
                }
            }
        }
        return new Matrix(X, this.n, nx).getMatrix(0, this.n - 1, 0, nx - 1);
    }

    /**
     * Compares with zero exactly, so a tiny but nonzero diagonal still counts as full rank.
     */
    public boolean isFullRank() {
        for (int j = 0; j < this.n; j++) {
            if (this.rDiag[j] == 0.0D) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the Householder vectors: entries of qr on and below the diagonal, and zeros above.
     */
    public Matrix getLowerTrapezoid() {
        Matrix X = new Matrix(this.m, this.n);
        double[][] x = X.getArray();
        for (int i = 0; i < this.m; i++) {
            for (int j = 0; j < this.n; j++) {
                if (i >= j) {
                    x[i][j] = this.qr[i][j];
                } else {
                    x[i][j] = 0.0D;
                }
            }
        }
        return X;
    }

    /**
     * R is n by n, with entries above the diagonal taken from qr, the diagonal from rDiag, and
     * zeros below.
     */
    public Matrix getR() {
        Matrix X = new Matrix(this.n, this.n);
        double[][] x = X.getArray();
        for (int i = 0; i < this.n; i++) {
            for (int j = 0; j < this.n; j++) {
                if (i < j) {
                    x[i][j] = this.qr[i][j];
                } else if (i == j) {
                    x[i][j] = this.rDiag[i];
                } else {
                    x[i][j] = 0.0D;
                }
            }
        }
        return X;
    }

    /**
     * Builds the m by n Q by applying the reflections in reverse order to the first n columns of
     * the identity; a reflection whose qr[k][k] is zero is skipped.
     */
    public Matrix getQ() {
        Matrix X = new Matrix(this.m, this.n);
        double[][] x = X.getArray();
        for (int k = this.n - 1; k >= 0; k--) {
            for (int i = 0; i < this.m; i++) {
                x[i][k] = 0.0D;
            }
            x[k][k] = 1.0D;
            for (int j = k; j < this.n; j++) {
                if (this.qr[k][k] != 0.0D) {
                    double s = 0.0D;
                    for (int i = k; i < this.m; i++) {
                        s += this.qr[i][k] * x[i][j];
                    }
                    s = -s / this.qr[k][k];
                    for (int i = k; i < this.m; i++) {
                        x[i][j] += s * this.qr[i][k];
                    }
                }
            }
        }
        return X;
    }
}

/*
 * Computes A = U·S·Vᵀ for a Jama Matrix, doing all the work in the constructor on a copy of the
 * input array. The constructor first reduces that copy to bidiagonal form with alternating column
 * and row Householder reflections. The diagonal goes into singularValues and the superdiagonal
 * into e. It then builds U and V from the stored reflections and runs shifted QR sweeps of Givens
 * rotations until every superdiagonal entry is negligible. norm2, cond and rank depend on the
 * values ending up nonnegative and in descending order.
 */
package unnamed;

import Jama.Matrix;
import java.lang.reflect.Array;

/**
 * Singular value decomposition of a matrix into U, S and V, with the derived
 * two-norm, condition number and rank.
 */
public class SingularValueDecomposition {
    private int rowCount;
    private int columnCount;
    /**
     * Holds the bidiagonal diagonal during reduction, then the singular values, largest first once
     * the constructor returns.
     */
    private double[] singularValues;
    /**
     * m by min(m,n) left factor. It holds the column reflection vectors until they are expanded
     * into U.
     */
    private double[][] uMatrix;
    /**
     * n by n right factor. It holds the row reflection vectors until they are expanded into V.
     */
    private double[][] vMatrix;

    public SingularValueDecomposition(Matrix matrix) {
        double[][] A = matrix.getArrayCopy();
        int m = matrix.getRowDimension();
        int n = matrix.getColumnDimension();
        rowCount = m;
        columnCount = n;
        int nu = Math.min(m, n);
        singularValues = new double[Math.min(m + 1, n)];
        uMatrix = (double[][]) Array.newInstance(Double.TYPE, new int[]{m, nu});
        vMatrix = (double[][]) Array.newInstance(Double.TYPE, new int[]{n, n});
        double[] e = new double[n];
        double[] work = new double[m];
        // nct counts column reflections and nrt counts row reflections. A 3×3 input gives nct = 2
        // and nrt = 1; a 4×3 input gives nct = 3 and nrt = 1.
        int nct = Math.min(m - 1, n);
        int nrt = Math.max(0, Math.min(n - 2, m));
        // reduce to bidiagonal form
        for (int k = 0; k < Math.max(nct, nrt); k++) {
            if (k < nct) {
                singularValues[k] = 0.0d;
                for (int i = k; i < m; i++) {
                    // Builds the norm of column k from row k down, one entry at a time through
                    // MathUtil.hypot.
                    singularValues[k] = MathUtil.hypot(singularValues[k], A[i][k]);
                }
                if (singularValues[k] != 0.0d) {
                    // Giving the norm the pivot's sign makes the normalized pivot positive, so
                    // adding 1 leaves A[k][k] at least 1. That means the later divisions by
                    // A[k][k] never divide by zero.
                    if (A[k][k] < 0.0d) {
                        singularValues[k] = -singularValues[k];
                    }
                    for (int i = k; i < m; i++) {
                        A[i][k] = A[i][k] / singularValues[k];
                    }
                    A[k][k] = A[k][k] + 1.0d;
                }
                // The stored diagonal entry is the negated signed norm, the value the reflection
                // leaves on the diagonal.
                singularValues[k] = -singularValues[k];
            }
            for (int j = k + 1; j < n; j++) {
                // Applies column reflection k to each later column. t is the dot product with the
                // reflection vector, and the column gains the vector scaled by −t / A[k][k].
                if ((k < nct) & (singularValues[k] != 0.0d)) {
                    double t = 0.0d;
                    for (int i = k; i < m; i++) {
                        t += A[i][k] * A[i][j];
                    }
                    double factor = (-t) / A[k][k];
                    for (int i = k; i < m; i++) {
                        A[i][j] = A[i][j] + (A[i][k] * factor);
                    }
                }
                // Row k of the reflected matrix is copied into e, where the row reflection for
                // this step is built.
                e[j] = A[k][j];
            }
            if ((k < nct) & true) {
                // Keeps the column reflection vector so U can be built from it afterwards.
                for (int i = k; i < m; i++) {
                    this.uMatrix[i][k] = A[i][k];
                }
            }
            if (k < nrt) {
                e[k] = 0.0d;
                for (int i = k + 1; i < n; i++) {
                    e[k] = MathUtil.hypot(e[k], e[i]);
                }
                if (e[k] != 0.0d) {
                    // The same sign rule as for columns keeps e[k+1] at least 1 after the +1, so
                    // it is a safe divisor.
                    if (e[k + 1] < 0.0d) {
                        e[k] = -e[k];
                    }
                    for (int i = k + 1; i < n; i++) {
                        e[i] = e[i] / e[k];
                    }
                    e[k + 1] = e[k + 1] + 1.0d;
                }
                // The negated norm becomes the superdiagonal entry between k and k+1.
                e[k] = -e[k];
                if ((k + 1 < m) & (e[k] != 0.0d)) {
                    // work collects the trailing submatrix times the row vector, so each column
                    // update is then a single scaled add.
                    for (int i = k + 1; i < m; i++) {
                        work[i] = 0.0d;
                    }
                    for (int j = k + 1; j < n; j++) {
                        for (int i = k + 1; i < m; i++) {
                            work[i] = work[i] + (e[j] * A[i][j]);
                        }
                    }
                    for (int j = k + 1; j < n; j++) {
                        double factor = (-e[j]) / e[k + 1];
                        for (int i = k + 1; i < m; i++) {
                            A[i][j] = A[i][j] + (work[i] * factor);
                        }
                    }
                }
                if (true) {
                    // Keeps the row reflection vector in V's column k for the later expansion.
                    for (int i = k + 1; i < n; i++) {
                        this.vMatrix[i][k] = e[i];
                    }
                }
            }
        }
        // p is the order of the bidiagonal matrix still to diagonalize. The next steps fill the
        // last diagonal and superdiagonal entries that no reflection produced.
        int p = Math.min(n, m + 1);
        if (nct < n) {
            singularValues[nct] = A[nct][nct];
        }
        // With fewer rows than columns, p is m + 1, and the extra diagonal slot is zero.
        if (m < p) {
            singularValues[p - 1] = 0.0d;
        }
        if (nrt + 1 < p) {
            e[nrt] = A[nrt][p - 1];
        }
        // The convergence scan reads e[p−1], so it is set to zero there.
        e[p - 1] = 0.0d;
        // build U
        if (true) {
            // Columns past the last reflection start as identity columns.
            for (int j = nct; j < nu; j++) {
                for (int i = 0; i < m; i++) {
                    this.uMatrix[i][j] = 0.0d;
                }
                this.uMatrix[j][j] = 1.0d;
            }
            // Reflections are applied last first, so each one acts on the later columns that are
            // already formed.
            for (int k = nct - 1; k >= 0; k--) {
                if (singularValues[k] != 0.0d) {
                    for (int j = k + 1; j < nu; j++) {
                        double t = 0.0d;
                        for (int i = k; i < m; i++) {
                            t += this.uMatrix[i][k] * this.uMatrix[i][j];
                        }
                        double factor = (-t) / this.uMatrix[k][k];
                        for (int i = k; i < m; i++) {
                            this.uMatrix[i][j] = this.uMatrix[i][j] + (this.uMatrix[i][k] * factor);
                        }
                    }
                    // Column k becomes the reflection's own column: the negated vector plus 1 on
                    // the diagonal.
                    for (int i = k; i < m; i++) {
                        this.uMatrix[i][k] = -this.uMatrix[i][k];
                    }
                    this.uMatrix[k][k] = 1.0d + this.uMatrix[k][k];
                    for (int i = 0; i < k - 1; i++) {
                        this.uMatrix[i][k] = 0.0d;
                    }
                } else {
                    // No reflection was made at k, because the column norm was zero, so the column
                    // is an identity column.
                    for (int i = 0; i < m; i++) {
                        this.uMatrix[i][k] = 0.0d;
                    }
                    this.uMatrix[k][k] = 1.0d;
                }
            }
        }
        // build V
        if (true) {
            for (int k = n - 1; k >= 0; k--) {
                // Row reflection k touches only indices above k. It is applied to the later
                // columns, pivoting on V[k+1][k], and column k itself stays an identity column.
                if ((k < nrt) & (e[k] != 0.0d)) {
                    for (int j = k + 1; j < nu; j++) {
                        double t = 0.0d;
                        for (int i = k + 1; i < n; i++) {
                            t += this.vMatrix[i][k] * this.vMatrix[i][j];
                        }
                        double factor = (-t) / this.vMatrix[k + 1][k];
                        for (int i = k + 1; i < n; i++) {
                            this.vMatrix[i][j] = this.vMatrix[i][j] + (this.vMatrix[i][k] * factor);
                        }
                    }
                }
                for (int i = 0; i < n; i++) {
                    this.vMatrix[i][k] = 0.0d;
                }
                this.vMatrix[k][k] = 1.0d;
            }
        }
        // iterate until all superdiagonal entries are negligible
        int pp = p - 1;
        int iter = 0;
        // eps is 2^-52, the double machine epsilon. tiny is an absolute floor, so a test still
        // passes when both neighbouring values are zero.
        double eps = Power.pow(2.0d, -52.0d);
        double tiny = Power.pow(2.0d, -966.0d);
        // Each pass works on the trailing block that ends at index p−1; p drops by one whenever a
        // value converges.
        while (p > 0) {
            int k = 0;
            int kase = 0;
            // Scans leftward for a superdiagonal e[i] that is negligible beside its two diagonal
            // neighbours. A hit is set to exactly zero and k becomes its index; k is −1 if there
            // is none.
            int searchIndex = p - 2;
            while (true) {
                if (searchIndex < -1) {
                    break;
                } else if (searchIndex == -1) {
                    k = searchIndex;
                    break;
                } else if (Math.abs(e[searchIndex]) <= (Math.abs(singularValues[searchIndex]) + Math.abs(singularValues[searchIndex + 1])) * eps + tiny) {
                    e[searchIndex] = 0.0d;
                    k = searchIndex;
                    break;
                } else {
                    searchIndex--;
                }
            }
            // A negligible e[p−2] means s[p−1] has converged.
            if (k == p - 2) {
                kase = 4;
            } else {
                int ks = p - 1;
                // Otherwise looks from the bottom up to k+1 for a diagonal entry that is
                // negligible beside its adjacent superdiagonal entries.
                while (ks >= k && ks != k) {
                    double t = (ks != p ? Math.abs(e[ks]) : 0.0d) + (ks != k + 1 ? Math.abs(e[ks - 1]) : 0.0d);
                    if (Math.abs(singularValues[ks]) <= t * eps + tiny) {
                        singularValues[ks] = 0.0d;
                        break;
                    }
                    ks--;
                }
                // With no negligible diagonal entry a QR step follows; a negligible bottom entry
                // gives case 1; one in the middle gives case 2, with k moved to it.
                if (ks == k) {
                    kase = 3;
                } else if (ks == p - 1) {
                    kase = 1;
                } else {
                    kase = 2;
                    k = ks;
                }
            }
            // k now marks the first index of the block. With p = 4 and only e[1] negligible, k
            // goes from 1 to 2 and case 3 sweeps indices 2 to 3.
            k++;
            switch (kase) {
                case 1: {
                    // deflate negligible singular value
                    double f = e[p - 2];
                    e[p - 2] = 0.0d;
                    for (int j = p - 2; j >= k; j--) {
                        double t = MathUtil.hypot(singularValues[j], f);
                        double cs = singularValues[j] / t;
                        double sn = f / t;
                        singularValues[j] = t;
                        if (j != k) {
                            // Each rotation pushes the bulge into e[j−1]. At j == k there is none,
                            // because the entry left of the block is already zero.
                            f = (-sn) * e[j - 1];
                            e[j - 1] = e[j - 1] * cs;
                        }
                        if (true) {
                            for (int i = 0; i < n; i++) {
                                double temp = (vMatrix[i][j] * cs) + (vMatrix[i][p - 1] * sn);
                                vMatrix[i][p - 1] = ((-sn) * vMatrix[i][j]) + (vMatrix[i][p - 1] * cs);
                                vMatrix[i][j] = temp;
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    // split at negligible superdiagonal entry
                    double f = e[k - 1];
                    e[k - 1] = 0.0d;
                    for (int j = k; j < p; j++) {
                        double t = MathUtil.hypot(singularValues[j], f);
                        double cs = singularValues[j] / t;
                        double sn = f / t;
                        singularValues[j] = t;
                        f = (-sn) * e[j];
                        e[j] = e[j] * cs;
                        if (true) {
                            for (int i = 0; i < m; i++) {
                                double temp = (this.uMatrix[i][j] * cs) + (this.uMatrix[i][k - 1] * sn);
                                this.uMatrix[i][k - 1] = ((-sn) * this.uMatrix[i][j]) + (this.uMatrix[i][k - 1] * cs);
                                this.uMatrix[i][j] = temp;
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    // one shifted QR step
                    double scale = Math.max(Math.max(Math.max(Math.max(Math.abs(singularValues[p - 1]), Math.abs(singularValues[p - 2])), Math.abs(e[p - 2])), Math.abs(singularValues[k])), Math.abs(e[k]));
                    double sp = singularValues[p - 1] / scale;
                    double spm1 = singularValues[p - 2] / scale;
                    double epm1 = e[p - 2] / scale;
                    double sk = singularValues[k] / scale;
                    double ek = e[k] / scale;
                    // Traced with sp = 1, spm1 = 1 and epm1 = 1: b = 0.5, c = 1, root = √1.25 ≈
                    // 1.118, and shift = 1 / 1.618 ≈ 0.618.
                    double b = (((spm1 - sp) * (spm1 + sp)) + (epm1 * epm1)) / 2.0d;
                    double c = sp * epm1 * (sp * epm1);
                    double shift = 0.0d;
                    // When b and c are both zero, shift stays 0 and the division is skipped.
                    if ((b != 0.0d) | (c != 0.0d)) {
                        double root = Math.sqrt((b * b) + c);
                        // root takes b's sign so that b + root adds like signs and does not
                        // cancel.
                        if (b < 0.0d) {
                            root = -root;
                        }
                        shift = c / (b + root);
                    }
                    double f = ((sk + sp) * (sk - sp)) + shift;
                    double g = sk * ek;
                    // Each step applies a right rotation to V and then a left rotation to U,
                    // chasing the bulge g one place down the block.
                    for (int j = k; j < p - 1; j++) {
                        double vNorm = MathUtil.hypot(f, g);
                        double vCos = f / vNorm;
                        double vSin = g / vNorm;
                        if (j != k) {
                            // From the second step on, the rotation's norm replaces e[j−1], the
                            // entry that carried the bulge.
                            e[j - 1] = vNorm;
                        }
                        double nextF = (singularValues[j] * vCos) + (e[j] * vSin);
                        e[j] = (e[j] * vCos) - (singularValues[j] * vSin);
                        double nextG = singularValues[j + 1] * vSin;
                        singularValues[j + 1] = singularValues[j + 1] * vCos;
                        if (true) {
                            for (int i = 0; i < n; i++) {
                                double temp = (vMatrix[i][j] * vCos) + (vMatrix[i][j + 1] * vSin);
                                vMatrix[i][j + 1] = ((-vSin) * vMatrix[i][j]) + (vMatrix[i][j + 1] * vCos);
                                vMatrix[i][j] = temp;
                            }
                        }
                        double uNorm = MathUtil.hypot(nextF, nextG);
                        double uCos = nextF / uNorm;
                        double uSin = nextG / uNorm;
                        singularValues[j] = uNorm;
                        f = (e[j] * uCos) + (singularValues[j + 1] * uSin);
                        singularValues[j + 1] = ((-uSin) * e[j]) + (singularValues[j + 1] * uCos);
                        g = e[j + 1] * uSin;
                        e[j + 1] = e[j + 1] * uCos;
                        // U has only min(m,n) columns, so the update is skipped once j+1 reaches
                        // m.
                        if (true && j < m - 1) {
                            for (int i = 0; i < m; i++) {
                                double temp = (this.uMatrix[i][j] * uCos) + (this.uMatrix[i][j + 1] * uSin);
                                this.uMatrix[i][j + 1] = ((-uSin) * this.uMatrix[i][j]) + (this.uMatrix[i][j + 1] * uCos);
                                this.uMatrix[i][j] = temp;
                            }
                        }
                    }
                    // The last f becomes the new bottom superdiagonal entry.
                    e[p - 2] = f;
                    iter++;
                    break;
                }
                case 4:
                    // make the singular value positive and sort in descending order
                    if (singularValues[k] <= 0.0d) {
                        singularValues[k] = singularValues[k] < 0.0d ? -singularValues[k] : 0.0d;
                        if (true) {
                            for (int i = 0; i <= pp; i++) {
                                vMatrix[i][k] = -vMatrix[i][k];
                            }
                        }
                    }
                    // Moves the new value right past any smaller values, swapping the matching U
                    // and V columns, so everything from p−1 on stays in descending order. For
                    // example, [2, 5] becomes [5, 2].
                    while (k < pp && !(singularValues[k] >= singularValues[k + 1])) {
                        double swap = singularValues[k];
                        singularValues[k] = singularValues[k + 1];
                        singularValues[k + 1] = swap;
                        if (true && k < n - 1) {
                            for (int i = 0; i < n; i++) {
                                double temp = vMatrix[i][k + 1];
                                vMatrix[i][k + 1] = vMatrix[i][k];
                                vMatrix[i][k] = temp;
                            }
                        }
                        if (true && k < m - 1) {
                            for (int i = 0; i < m; i++) {
                                double temp = this.uMatrix[i][k + 1];
                                this.uMatrix[i][k + 1] = this.uMatrix[i][k];
                                this.uMatrix[i][k] = temp;
                            }
                        }
                        k++;
                    }
                    iter = 0;
                    // The converged value leaves the block, which shrinks by one.
                    p--;
                    break;
            }
        }
    }

    public Matrix getU() {
        // An m by min(m,n) Matrix built over the internal U array.
        return new Matrix(this.uMatrix, this.rowCount, Math.min(this.rowCount, this.columnCount));
    }

    public Matrix getV() {
        return new Matrix(this.vMatrix, this.columnCount, this.columnCount);
    }

    /**
     * Returns the field itself, so a caller's changes alter the values that norm2, cond, rank and
     * getS report.
     */
    public double[] getSingularValues() {
        return this.singularValues;
    }

    /**
     * Builds a new n by n matrix with the singular values on its diagonal and zeros elsewhere.
     */
    public Matrix getS() {
        Matrix x = new Matrix(this.columnCount, this.columnCount);
        double[][] s = x.getArray();
        for (int i = 0; i < this.columnCount; i++) {
            for (int j = 0; j < this.columnCount; j++) {
                s[i][j] = 0.0d;
            }
            s[i][i] = this.singularValues[i];
        }
        return x;
    }

    public double norm2() {
        // The largest singular value, which the sort leaves first.
        return this.singularValues[0];
    }

    public double cond() {
        // Largest over smallest of the min(m,n) values. A zero smallest value gives infinity under
        // double division, and all zeros give NaN.
        return this.singularValues[0] / this.singularValues[Math.min(this.rowCount, this.columnCount) - 1];
    }

    public int rank() {
        double eps = Power.pow(2.0d, -52.0d);
        // Counts values above max(m,n)·s[0]·eps. For a 3×3 matrix with values 10, 1 and 1e-20 the
        // tolerance is about 6.7e-15, so the rank is 2.
        double tol = Math.max(this.rowCount, this.columnCount) * this.singularValues[0] * eps;
        int r = 0;
        for (int i = 0; i < this.singularValues.length; i++) {
            if (this.singularValues[i] > tol) {
                r++;
            }
        }
        return r;
    }
}

/*
 * Factors a copy of a Jama matrix in place by Gaussian elimination with partial pivoting,
 * recording the row permutation and its sign. Below the diagonal, lu holds L's multipliers with a
 * unit diagonal implied, and the diagonal and above hold U. getL, getU, solve, isNonsingular and
 * determinant all read this one array.
 */
package unnamed;

import Jama.Matrix;

/**
 * LU Decomposition for solving systems of linear equations.
 */
public class LUDecomposition {
	private double[][] lu;

	private int colCount;

	private int rowCount;

	private int[] permutation;

	private int permutationSign;

	public LUDecomposition(Matrix matrix) {

		lu=matrix.getArrayCopy();

		rowCount=matrix.getRowDimension();

		colCount=matrix.getColumnDimension();

		permutation=new int[rowCount];

		for(int i=0;i<rowCount;i++)permutation[i]=i;

		permutationSign=1;



		for(int col=0;col<colCount;col++) {

			int pivot=col;

			// The pivot is the row with the largest absolute value in the column; on ties the
			// earliest row is kept.
			for(int row=col+1;row<rowCount;row++) {

				if(Math.abs(lu[row][col])>Math.abs(lu[pivot][col]))pivot=row;

			}

			if(pivot!=col) {

				for(int k=0;k<colCount;k++) {

					double tmp=lu[pivot][k];

					lu[pivot][k]=lu[col][k];

					lu[col][k]=tmp;

				}

				int tmp=permutation[pivot];

				permutation[pivot]=permutation[col];

				permutation[col]=tmp;

				// Each swap flips the sign that determinant multiplies in.
				permutationSign=-permutationSign;

			}

			// A zero pivot skips elimination for the column and leaves a zero on the diagonal,
			// which isNonsingular then reports.
			if(lu[col][col]!=0.0) {

				for(int row=col+1;row<rowCount;row++) {

					lu[row][col]/=lu[col][col];

					for(int k=col+1;k<colCount;k++) {

						lu[row][k]-=lu[row][col]*lu[col][k];

					}

				}

			}

		}

	}

	public Matrix solve(Matrix matrix) {

		if(matrix.getRowDimension()!=rowCount) {

			throw new IllegalArgumentException("Matrix row dimensions must agree.");

		}

		if(!isNonsingular()) {

			throw new RuntimeException("Matrix is singular.");

		}



		int columns=matrix.getColumnDimension();

		// The right-hand side rows are permuted, then forward substitution with unit L and back
		// substitution dividing by U's diagonal solve in place.
		Matrix result=matrix.getMatrix(permutation,0,columns-1);

		double[][] data=result.getArray();



		for(int col=0;col<colCount;col++) {

			for(int k=col+1;k<colCount;k++) {

				for(int j=0;j<columns;j++) {

					data[k][j]-=data[col][j]*lu[k][col];

				}

			}

		}

		for(int k=colCount-1;k>=0;k--) {

			for(int j=0;j<columns;j++) {

				data[k][j]/=lu[k][k];

			}

			for(int col=0;col<k;col++) {

				for(int j=0;j<columns;j++) {

					data[col][j]-=data[k][j]*lu[col][k];

				}

			}

		}

		return result;

	}

	public boolean isNonsingular() {

		for(int i=0;i<colCount;i++) {

			if(lu[i][i]==0.0) {

				return false;

			}

		}

		return true;

	}

	public Matrix getL() {

		Matrix result=new Matrix(rowCount,colCount);

		double[][] data=result.getArray();

		for(int i=0;i<rowCount;i++) {

			for(int j=0;j<colCount;j++) {

				if(i>j) {

					data[i][j]=lu[i][j];

				} else if(i==j) {

					data[i][j]=1.0;

				} else {

					data[i][j]=0.0;

				}

			}

		}

		return result;

	}

	public Matrix getU() {

		Matrix result=new Matrix(colCount,colCount);

		double[][] data=result.getArray();

		for(int i=0;i<colCount;i++) {

			for(int j=0;j<colCount;j++) {

				if(i<=j) {

					data[i][j]=lu[i][j];

				} else {

					data[i][j]=0.0;

				}

			}

		}

		return result;

	}

	public int[] getPivot() {

		int[] p=new int[rowCount];

		for(int i=0;i<rowCount;i++)p[i]=permutation[i];

		return p;

	}

	public double[] getPivotVector() {

		double[] p=new double[rowCount];

		for(int i=0;i<rowCount;i++)p[i]=permutation[i];

		return p;

	}

	public double determinant() {

		if(rowCount!=colCount) {

			throw new IllegalArgumentException("Matrix must be square.");

		}

		// For [[0,1],[1,0]], one swap makes the sign -1 and the diagonal 1,1, so the determinant
		// is -1.
		double det=permutationSign;

		for(int i=0;i<colCount;i++)det*=lu[i][i];

		return det;

	}

}

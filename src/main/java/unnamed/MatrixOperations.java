/*
 * Performs matrix arithmetic on NamedMatrix values and raw double[][] arrays, all through static
 * methods that share no state. The NamedMatrix methods check nulls, names and shapes, throwing
 * EmptyInputException or a CodedException with a numeric code. They then take the value array,
 * pass it to an array helper, and wrap the outcome in a new NamedMatrix with a fresh timestamp id,
 * the given name and the type "matrix". Determinants come from JAMA; inverse scales the adjugate
 * built by cofactor by one over the determinant, and solve multiplies that inverse by the
 * right-hand column. Dot and cross products first turn column vectors into rows.
 */
package unnamed;

import Jama.Matrix;

public class MatrixOperations {

	/**
	 * Only static methods are offered, so no instance is ever built.
	 */
	private MatrixOperations(){
		
	}
	
	/**
	 * Rejects null or empty input before the square check, so an empty matrix throws
	 * EmptyInputException rather than CodedException.
	 */
	public static double determinant(NamedMatrix m) throws EmptyInputException, CodedException {
		double determinant = 0.0;
		if (m == null || m.isEmpty()) {
			throw new EmptyInputException();
		}
		// A non-square matrix gives code 40; the actual value comes from the array overload backed
		// by JAMA.
		if (m.getRows() != m.getColumns()) {
			throw new CodedException(40);
		}
		double[][] matrix = m.getValues();
		determinant = determinant(matrix);
		return determinant;
	}
	
	/**
	 * Only null is rejected; the name is not checked, and a new array is filled, so the input's
	 * values are left as they were.
	 */
	public static NamedMatrix scalarMultiply(double value, NamedMatrix matrix1, String name) throws EmptyInputException {
		NamedMatrix result = null;
		double[][] values1;
		double[][] values;
		
		if (matrix1 == null) {
			throw new EmptyInputException();
		}
		int rows = matrix1.getRows();
		int columns = matrix1.getColumns();
		values1 = matrix1.getValues();
		values = new double[rows][columns];
		for (int i=0; i < rows; i++) {
			for (int j=0; j < columns; j++) {
				values[i][j] = values1[i][j] * value;
			}	
		}
		// Every result gets a new timestamp id, so two results built from the same input still
		// carry different ids.
		result = new NamedMatrix(NumberFormatter.timestampId(), name, "matrix", values);
		return result;
	}
	
	public static NamedMatrix add(NamedMatrix matrix1, NamedMatrix matrix2, String name) throws CodedException {
		NamedMatrix result = null;
		double[][] values1;
		double[][] values2;
		double[][] values;
		// isSameSize is false for a null matrix as well, so null inputs give code 10 here rather
		// than EmptyInputException.
		if (name == null || !isSameSize(matrix1, matrix2)) {
			throw new CodedException(10);
		}
		
		int rows = matrix1.getRows();
		int columns = matrix1.getColumns();
		values1 = matrix1.getValues();
		values2 = matrix2.getValues();
		values = new double[rows][columns];
		for (int i=0; i < rows; i++) {
			for (int j=0; j < columns; j++) {
				values[i][j] = values1[i][j] + values2[i][j];
			}	
		}
		result = new NamedMatrix(NumberFormatter.timestampId(), name, "matrix", values);
		return result;
		
	}

	/**
	 * Row i of the input becomes column i of the result, so a 2x3 input yields a 3x2 matrix.
	 */
	public static NamedMatrix transpose(NamedMatrix matrix, String name) throws EmptyInputException {
		NamedMatrix result = null;
		double[][] values1;
		double[][] values2;
		if (matrix == null) {
			throw new EmptyInputException();
		}
		
		int rows = matrix.getRows();
		int columns = matrix.getColumns();
		values1 = matrix.getValues();
		values2 = new double[columns][rows];
		for (int i=0; i < rows ; i++) {
			for (int j=0; j < columns; j++) {
					values2[j][i] = values1[i][j];
			}	
		}
		result = new NamedMatrix(NumberFormatter.timestampId(), name, "matrix", values2);
		return result;
	}
	
	/**
	 * True only when both are non-null, agree in rows and columns, and have at least one row and
	 * one column; two 0x0 matrices count as different sizes.
	 */
	public static boolean isSameSize(NamedMatrix matrix1, NamedMatrix matrix2) {
		boolean result = false;
		if ( (matrix1 != null) && (matrix2 != null) ) {
			if ( (matrix1.getColumns() == matrix2.getColumns() ) && 
					(matrix1.getRows() == matrix2.getRows() ) ) {
				if ( (matrix1.getColumns() > 0 ) && (matrix1.getRows() > 0 ) ) {
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * The width is taken from row 0, and null, zero rows or a zero-width first row all give null
	 * instead of an array.
	 */
	public static double[][] copy(double[][] matrix){
		double result [][] = null;
		if (matrix != null) {
			int rows = matrix.length;
			if (rows > 0) {
				int columns = matrix[0].length;
				if (columns > 0) {
					result = new double[rows][columns];
					for (int i=0; i < rows; i++) {
						for (int j=0; j < columns; j++) {
							result[i][j] = matrix[i][j];
						}
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Null on either side returns null instead of throwing, while empty arrays throw
	 * EmptyInputException.
	 */
	public static double[][] multiply(double[][] matx1, double[][] matx2) throws EmptyInputException, CodedException {
		double[][] result = null;
		int rows1 = 0;
		int columns1 = 0;
		int rows2 = 0;
		int columns2 = 0;
		if ( (matx1 != null) && (matx2 != null) ) {
			rows1 = matx1.length;
			rows2 = matx2.length;
			if (rows1 == 0 || rows2 == 0) {
				throw new EmptyInputException();
			}
			columns1 = matx1[0].length;
			columns2 = matx2[0].length;
			if ( (columns1 == 0) || (columns2 == 0) ) {
				throw new EmptyInputException();
			}
			// The inner sizes must agree: a 2x3 times a 3x4 passes and yields 2x4, while a 2x3
			// times a 2x3 gives code 60.
			if (columns1 != rows2) {
				throw new CodedException(60);
			}
			result = new double[rows1][columns2];
			for (int i2=0; i2 < rows1; i2++) {
				for (int i3=0; i3 < columns2; i3++) {
					for (int i4=0; i4 < columns1; i4++) {
						// Each entry sums columns1 products, for example row (1,2) times column
						// (3,4) gives 1*3 + 2*4 = 11.
						result[i2][i3] = result[i2][i3] + matx1[i2][i4] * matx2[i4][i3];
					}
				}
			}
		}
		return result;
	}
	
	public static double dotProduct(NamedMatrix matx1, NamedMatrix matx2) throws EmptyInputException, CodedException {
		NamedMatrix newMatrix1;
		NamedMatrix newMatrix2;
		double result = 0.0;

		if (matx1 == null || matx2 == null) { 
			throw new CodedException(80);
		}

		// A column vector with more than one row is transposed into a row, so a row and a column
		// of the same length can be combined.
		if (matx1.getRows() > 1) {
			newMatrix1 = MatrixOperations.transpose(matx1, matx1.getName());
		} else {
			newMatrix1 = matx1;
		}
		
		if (matx2.getRows() > 1) {
			newMatrix2 = MatrixOperations.transpose(matx2, matx2.getName());
		} else {
			newMatrix2 = matx2;
		}
		
		// After that the two rows must have the same length, otherwise code 81.
		if (newMatrix1.getColumns() != newMatrix2.getColumns()) {
			throw new CodedException(81);
		}
		
		if (newMatrix1.getRows() == 1 && newMatrix2.getRows() == 1) {
			double[] list1 = newMatrix1.getList();
			double[] list2 = newMatrix2.getList();
			// Only 2- or 3-element vectors are accepted: (1,2,3) and (4,5,6) give 4 + 10 + 18 =
			// 32, while a 1x1 or 4-element vector gives code 80.
			if (list1.length == 2 || list1.length == 3) {
				for (int i=0; i<list1.length; i++) {
					result += list1[i] * list2[i];
				}
			} else {
				throw new CodedException(80);
			}
		} else {
			throw new CodedException(80);
		}	
		return result;
	}

	/**
	 * The same checks as add, reported as code 20; the result is matrix1 minus matrix2, so the
	 * order of arguments matters.
	 */
	public static NamedMatrix subtract(NamedMatrix matrix1, NamedMatrix matrix2, String name) throws CodedException {
		NamedMatrix result = null;
		double[][] values1;
		double[][] values2;
		double[][] values;
		
		if (name == null || !isSameSize(matrix1, matrix2)) {
			throw new CodedException(20);
		}
		
		int rows = matrix1.getRows();
		int columns = matrix1.getColumns();
		values1 = matrix1.getValues();
		values2 = matrix2.getValues();
		values = new double[rows][columns];
		for (int i=0; i < rows; i++) {
			for (int j=0; j < columns; j++) {
				values[i][j] = values1[i][j] - values2[i][j];
			}	
		}
		result = new NamedMatrix(NumberFormatter.timestampId(), name, "matrix", values);
		return result;
	}
	
	public static NamedMatrix inverse(NamedMatrix matrix, String name) throws CalcException {
		double [][] values;
		double [][] valuesResult;
		
		NamedMatrix resultMatrix = null;
			
		// Empty, non-square (code 50) and unnamed inputs are rejected before any arithmetic; a
		// singular matrix is reported later by the array overload as code 51.
		if(matrix == null || matrix.isEmpty()) {
			throw new EmptyInputException();
		}
		
		if(matrix.getRows() != matrix.getColumns()) {
			throw new CodedException(50);
		}
		if (name == null)
			throw new CalcException("Invalid name for result matrix. It must be 1 letter.");
		
		values = matrix.getValues();
		valuesResult = inverse(values);           
		resultMatrix = new NamedMatrix(NumberFormatter.timestampId(), name, "matrix", valuesResult);
		
		return resultMatrix;
	}
	
	public static double[][] transpose(double[][] matx) {
		double[][] result = null; 
		// Null or zero-row input is returned as the very same reference, not a copy; the result's
		// row count comes from row 0's length.
		if (matx != null && matx.length != 0) {
			result = new double[matx[0].length][matx.length];
	
			for (int i=0; i < matx.length; i++){
				for (int j=0; j < matx[i].length; j++){
					result[j][i] = matx[i][j];
				}
			}
		} else { result = matx; }
		return result; 
	}
	
	public static NamedMatrix crossProduct(NamedMatrix matx1, NamedMatrix matx2, String name) throws EmptyInputException, CodedException {
		NamedMatrix newMatrix1;
		NamedMatrix newMatrix2;
		NamedMatrix result;

		if (matx1 == null || matx2 == null) { 
			throw new CodedException(70);
		}

		// Column vectors are turned into rows here, just as in dotProduct.
		if (matx1.getRows() > 1) {
			newMatrix1 = MatrixOperations.transpose(matx1, matx1.getName());
		} else {
			newMatrix1 = matx1;
		}
		
		if (matx2.getRows() > 1) {
			newMatrix2 = MatrixOperations.transpose(matx2, matx2.getName());
		} else {
			newMatrix2 = matx2;
		}
		
		if (newMatrix1.getColumns() != newMatrix2.getColumns()) {
			throw new CodedException(71);
		}
		
		if (newMatrix1.getRows() == 1 && newMatrix2.getRows() == 1) {
			double[] list1 = newMatrix1.getList();
			double[] list2 = newMatrix2.getList();
			// Only 3-element vectors qualify; (1,0,0) and (0,1,0) give (0*0-0*1, -(1*0-0*0),
			// 1*1-0*0) = (0,0,1).
			if (list1.length == 3 ) {
				double [] crossProduct = new double[3];
				crossProduct[0] = list1[1]*list2[2] - list1[2]*list2[1];
				crossProduct[1] = -(list1[0]*list2[2] - list1[2]*list2[0]);
				crossProduct[2] = list1[0]*list2[1] - list2[0]*list1[1];
				// A 1x3 row in matrix form, so its shape agrees with its values.
				result = new NamedMatrix(NumberFormatter.timestampId(), name, "matrix", new double[][] {crossProduct});
			} else {
				throw new CodedException(70);
			}
		} else {
			throw new CodedException(70);
		}	
		return result;
	}
	
	/**
	 * Assumes a square array; the adjugate from cofactor is scaled by one over the determinant.
	 * For [[4,7],[2,6]] the determinant is 10, the adjugate [[6,-7],[-2,4]], and the inverse
	 * [[0.6,-0.7],[-0.2,0.4]].
	 */
	public static double[][] inverse(double[][] matx) throws CodedException {
		double[][] result = new double[matx.length][matx.length];
		
		double[][] cofactor = cofactor(matx);
		double det = determinant(matx);
		// Only an exact zero counts as singular, so a nearly singular matrix still passes and can
		// give very large entries.
		if (det != 0) {
			det = 1 / det;  		
		} else { 
			throw new CodedException(51);
		}
		
		for (int i=0; i < matx.length; i++) {
			for (int j=0; j < matx.length; j++) {
				result[i][j] = cofactor[i][j] * det;
			}		
		}
		 			
		return result;
	}
	
	public static NamedMatrix multiply(NamedMatrix matrix1, NamedMatrix matrix2, String name) throws CalcException {
		NamedMatrix result = null;
		double [][] values1 = null;
		double [][] values2 = null;
		double [][] valuesResult = null;
			
		if(matrix1 == null || matrix2 == null) {
			throw new EmptyInputException();
		}
		if (name == null) {
			throw new CalcException("Must specify a name for the new matrix.");
		}
		
		values1 = matrix1.getValues();
		values2 = matrix2.getValues();
		// The array overload does the shape checks: code 60 for mismatched inner sizes and
		// EmptyInputException for empty arrays.
		valuesResult = MatrixOperations.multiply(values1, values2);
		result = new NamedMatrix(NumberFormatter.timestampId(), name, "matrix", valuesResult);
		return result;
	}
	
	/**
	 * Builds each entry's signed minor and then transposes the whole result, so the return value
	 * is the adjugate, as inverse needs.
	 */
	public static double[][] cofactor(double[][] matx) {

		double[][] result = new double[matx.length][matx.length];
		for (int i=0; i < matx.length; i++) {
			for (int j=0; j < matx.length; j++) {
				// minor of matx without row i and column j
				double[][] shorter = new double[matx.length-1][matx.length-1];
				
				for (int a=0, k=0; a < matx.length; a++) {
					int b;
					int c = 0;
					for (b=0; b < matx.length; b++) {
						if (a != i && b != j) {
							shorter[k][c] = matx[a][b];
							c++;
						}
					}
					// After the inner loop b equals the size, which never matches j, so k moves on
					// once per kept row, that is, for each row other than i.
					if (a != i && b != j) k++;
				}				
			
				// A 1x1 matrix leaves a 0x0 minor, whose determinant is 1; JAMA cannot hold it.
				double temp = (shorter.length == 0) ? 1.0 : determinant(shorter);
				// For [[4,7],[2,6]] the entries before the transpose are 6, -2, -7 and 4.
				result[i][j] = temp * Power.pow(-1.0, i+j); 
			}
		}
		
		result = transpose(result);
		return result;
	}
	
	/**
	 * b must be a column with as many rows as A has columns; A must be square (inverse's code) and
	 * not singular.
	 */
	public static NamedMatrix solve(NamedMatrix aMatrix, NamedMatrix bMatrix, String name) throws EmptyInputException, CodedException {
		NamedMatrix result = null;
		double [][] valuesA;
		double [][] valuesB;
		double [][] valuesResult;
				
		if(aMatrix == null || bMatrix == null) {
			throw new EmptyInputException();
		}
		int aColumns = aMatrix.getColumns();
		int bRows = bMatrix.getRows();
		int bColumns = bMatrix.getColumns();
		// A missing name, a b that is not a single column, or a b whose row count differs from A's
		// column count all give code 30.
		if(name == null || bColumns != 1 || bRows != aColumns) {
			throw new CodedException(30);
		}
		if (aMatrix.getRows() != aColumns) {
			throw new CodedException(50);
		}
		
		valuesA = aMatrix.getValues();
		valuesB = bMatrix.getValues();
		// x is A's inverse times b, so an n x n A and an n x 1 b give an n x 1 result.
		valuesResult = multiply(inverse(valuesA), valuesB);
		result = new NamedMatrix(NumberFormatter.timestampId(), name, "matrix", valuesResult);
		
		return result;
	}
	
	/**
	 * Forward elimination on a copy, leaving zeros below the diagonal; for [[2,1],[4,3]] the
	 * multiplier is -2 and the second row becomes [0,1].
	 */
	public static double[][] triangulate(double[][] matx) {
		double[][] result = copy(matx);
		int rows = result.length;
		double determinant = 1.0;
		
		for (int row=0; row < rows-1; row++) {
			for (int nextRow=row+1; nextRow < rows; nextRow++) {
				 int counter = 1;
				 // swap in a lower row while the pivot is zero
				 while (result[row][row] == 0.0) {
					if (row + counter >= rows) {
						determinant = 0.0;
						break;
					} else {
						for (int column=0; column < result[row].length; column++) {
							double temp = result[row][column];
							result[row][column] = result[row+counter][column];
							result[row+counter][column] = temp;
						}
						counter++;
						determinant *= -1.0;
					}
				}
				
				// When no non-zero pivot was found, elimination for this pair is skipped rather
				// than dividing by zero.
				if (result[row][row] != 0.0) {
					try {
						double multiplyer = -1 * result[nextRow][row]/result[row][row];
						// Columns left of row are already zero in both rows, so the update starts
						// at the pivot column.
						for (int column=row; column < result[row].length; column++) {
							result[nextRow][column] = result[row][column] * multiplyer + result[nextRow][column];
						} 
					} catch (Exception e) {
						System.out.println("Sorry, please return during normal business hours.");
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * JAMA computes this via LU decomposition and requires a square array with rows of equal
	 * length.
	 */
	public static double determinant(double[][] matx) {
		Matrix A = new Matrix(matx);
		return A.det();
	}

}

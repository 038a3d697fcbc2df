package unnamed;

/**
 * Holds either a single list or a full matrix. A list is stored as row 0 of a one-row array, and
 * exactly one of the two form flags is set by the last setter called.
 */
public class NamedMatrix {
	public static final String TYPE_MATRIX = "matrix";
	public static final String TYPE_LIST = "list";
	
	private double[][] values;
	private String category = null;
	private String name = null;
	private String type = null;
	private boolean matrixForm = false;
	private boolean listForm = false;
	
	public NamedMatrix(String category, String name, String type, double[] values) {
		this.setCategory(category);
		this.setName(name);
		this.setType(type);
		// The list form wraps the array as values[0], so getValues always returns a
		// two-dimensional array.
		this.setList(values);
	}//end NamedMatrix(String, String, String, double[])
	
	public NamedMatrix(String category, String name, String type, double[][] values) {
		this.setCategory(category);
		this.setName(name);
		this.setType(type);
		this.setMatrix(values);
	}//end NamedMatrix(String, String, String, double[][])
	
	public NamedMatrix(String category, String name, double[][] values) {
		this(category, name, TYPE_MATRIX, values);
	}//end NamedMatrix(String, String, double[][])
		
	/**
	 * A null or zero-row matrix prints as "{empty}". Otherwise each row prints in parentheses on
	 * its own line, with entries rounded by roundTo(x, 4.0). A null row inside the matrix throws.
	 */
	public static String format(double[][] matrix) {
		StringBuffer sb = new StringBuffer();
		if (matrix == null || matrix.length == 0) {
			sb.append("{empty}");
		} else {
			for (int i = 0; i < matrix.length; i++) {
				sb.append("(");
				for (int j = 0; j < matrix[i].length; j++) {
					if (j > 0) {
						sb.append(", ");
					}//end if
					sb.append(NumericFunctions.roundTo(matrix[i][j], 4.0));
				}//end for
				sb.append(")\n");
			}//end for
		}//end if - else
		return sb.toString();
	}//end format()
	
	/**
	 * In list form this is the list's length rather than 1, so the list acts as a column. For
	 * example, a 5-element list gives 5 rows.
	 */
	public int getRows() {
		int rows;
		if (this.isListForm()) {//If is a list...
			double[] list = this.getList();
			rows = (list == null) ? 0 : list.length;
		} else {//...is a matrix
			double[][] matrix = this.getValues();
			rows = (matrix == null) ? 0 : matrix.length;
		}//end if
		return rows;
	}//end getRows()
	
	public void setCategory(String category) {
		this.category = category;
	}//end setCategory(String)
	
	/**
	 * A null list still makes a one-row holder, so getList returns null and getRows returns 0.
	 */
	public void setList(double[] list) {
		this.values = new double[1][];
		this.values[0] = list;
		this.listForm = true;
		this.matrixForm = false;
	}//end setList(double[])
	
	public void setMatrix(double[][] matrix) {
		this.values = matrix;
		this.matrixForm = true;
		this.listForm = false;
	}//end setMatrix(double[][])
	
	/**
	 * Only the upper bound is checked, so a negative row throws. In list form the list is a column,
	 * so each row holds one of its values.
	 */
	public double[] getRow(int row) {
		double[] temp = null;
		return (this.getRows() > row) ? (this.isListForm() ? new double[] {this.getList()[row]} : this.getValues()[row]) : temp;
	}//end getRow(int)
	
	/**
	 * In list form this is 1 for any non-null list. For a matrix, only row 0 sets the width, so
	 * ragged rows are not measured.
	 */
	public int getColumns() {
		int columns;
		if (this.isListForm()) {
			columns = (this.getList() == null) ? 0 : 1;
		} else {
			double[][] matrix = this.getValues();
			if (matrix == null || matrix.length == 0) {
				columns = 0;
			} else if (matrix[0] == null || matrix[0].length == 0) {
				columns = 0;
			} else {
				columns = matrix[0].length;
			}//end if - else
		}//end if
		return columns;
	}//end getColumns()
	
	public void setName(String name) {
		this.name = name;
	}//end setName(String)
	
	/**
	 * A negative column passes this check. Rows that are null or too short leave 0.0 at their
	 * position instead of failing.
	 */
	public double[] getColumn(int column) {
		double[] temp = null;
		int rows = this.getRows();
		int cols = this.getColumns();
		if (rows <= 0 || cols <= column) {
			return temp;
		}//end if
		temp = new double[rows];
		for (int i = 0; i < rows; i++) {
			double[] row = this.getRow(i);
			if (row != null && row.length > column) {
				temp[i] = row[column];
			}//end if
		}//end for
		return temp;
	}//end getColumn(int)

	public String getCategory() {
		return this.category;
	}//end getCategory()

	public void setType(String type) {
		this.type = type;
	}//end setType(String)

	public String getName() {
		return this.name;
	}//end getName()

	public String getType() {
		return this.type;
	}//end getType()
	
	public boolean isMatrixForm() {
		return this.matrixForm;
	}//end isMatrixForm()
	
	public boolean isListForm() {
		return this.listForm;
	}//end isListForm()
	
	/**
	 * True for a null or zero-length list, or a null or zero-row matrix. A matrix whose rows are
	 * empty still counts as non-empty.
	 */
	public boolean isEmpty() {
		return (this.getRows() == 0);
	}//end isEmpty()

	public double[][] getValues() {
		return this.values;
	}//end getValues()

	public double[] getList() {
		// Returns row 0 in both forms, so in matrix form this is the first row.
		return (this.values == null || this.values.length <= 0) ? null : this.values[0];
	}//end getList()
	
	@Override
	public String toString() {
		// A list prints as a single parenthesised line, because values always holds it as row 0.
		return "[" + this.getName() + "]:\n" + NamedMatrix.format(this.values);
	}//end toString()
	
}//end class NamedMatrix

package unnamed;

/**
 * Element-wise operations on double arrays. Each one returns a new array and never changes its
 * inputs.
 */
public class VectorMath {
	
	private VectorMath() {
		//static methods only
	}//end VectorMath()

	/**
	 * A null list throws NullPointerException, and an empty list returns an empty array.
	 */
	public static double[] scale(double[] list, double scale) {
		double[] scaledList = new double[list.length];
		for (int i = 0; i < list.length; i++) {
			scaledList[i] = list[i]*scale;
		}//end for
		return scaledList;
	}//end scale(double[], double)
	
	/**
	 * Both lists must have equal length. A mismatch throws DimensionException, and a null list
	 * throws NullPointerException from sameLength.
	 */
	public static double[] add(double[] list, double[] otherList) throws DimensionException {
		if (!VectorMath.sameLength(list, otherList)) {
			throw new DimensionException();
		}//end if	
		double[] newList = new double[list.length];
		for (int i = 0; i < list.length; i++) {
			newList[i] = list[i] + otherList[i];
		}//end for
		return newList;
	}//end add(double[], double[])
	
	public static double[] subtract(double[] list, double[] otherList) throws DimensionException {
		if (!VectorMath.sameLength(list, otherList)) {
			throw new DimensionException();
		}//end if
		
		double[] newList = new double[list.length];
		for (int i = 0; i < list.length; i++) {
			newList[i] = list[i] - otherList[i];
		}//end for
		return newList;
	}//end subtract(double[], double[])

	/**
	 * This is the element-wise product, not a dot product. For example, {1,2} and {3,4} give
	 * {3,8}.
	 */
	public static double[] multiply(double[] list, double[] otherList) throws DimensionException {
		if (!VectorMath.sameLength(list, otherList)) {
			throw new DimensionException();
		}//end if
		double[] product = new double[list.length];
		for (int i = 0; i < list.length; i++) {
			product[i] = list[i] * otherList[i];
		}//end for
		return product;
	}//end multiply(double[], double[])
	
	/**
	 * Unlike a plain comparison, this throws on null instead of returning false, and the add,
	 * subtract and multiply methods all rely on that.
	 */
	public static boolean sameLength(double[] list, double[] otherList) {
		if (list == null || otherList == null) {
			throw new NullPointerException("One or more lists are null.");
		}
		return (list.length == otherList.length);
	}//end sameLength(double[], double[])
	
}//end class VectorMath

package unnamed;

/**
 * Shared double-precision limits for numeric routines. Subclasses can reach them, and the
 * protected constructor keeps the class from being created directly.
 */
public class NumericConstants {
	/** Unit roundoff (2^-53) */
	protected static final double UNIT_ROUNDOFF = 1.1102230246251565e-16;
	/** Log of maximum double */
	protected static final double LOG_MAX_VALUE = 709.782712893384;
	/** Log of minimum double */
	protected static final double LOG_MIN_VALUE = -745.1332191019412;
	/** Value beyond which Gamma overflows */
	protected static final double GAMMA_OVERFLOW_LIMIT = 171.6243769563027;
	/** Square root of 2 * Pi */
	protected static final double SQRT_TWO_PI = 2.5066282746310007;
	/** 1 / Square root of 2 */
	protected static final double INV_SQRT_TWO = 0.7071067811865476;
	/** Natural log of Pi */
	protected static final double GAMMA_HALF_SCALE = 1.1447298858494002;
	/** (double)2^52 */
	protected static final double TWO_POW_52 = 4.503599627370496E15;
	/** Machine epsilon */
	protected static final double MACHINE_EPSILON = 2.220446049250313e-16;

	/**
	 * Protected rather than private, so subclasses can extend the class to inherit the constants.
	 */
	protected NumericConstants() {
		//constants only
	}//end NumericConstants
	
}//end class NumericConstants

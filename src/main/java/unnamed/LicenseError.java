package unnamed;

/**
 * Application errors a licence check reports instead of a result; each means the app or its
 * setup is wrong, so retrying will not help.
 */
public enum LicenseError {
	/**
	 * Each constant matches one application-error code in LicenseValidator.verify.
	 */
	INVALID_PACKAGE_NAME,
	NON_MATCHING_UID,
	NOT_MARKET_MANAGED
}//end enum LicenseError

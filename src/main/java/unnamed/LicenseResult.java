package unnamed;

/**
 * Outcome of a license check.
 */
public enum LicenseResult {
	LICENSED,
	NOT_LICENSED,
	RETRY
}//end enum LicenseResult

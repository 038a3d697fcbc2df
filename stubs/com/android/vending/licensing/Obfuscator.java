// Stands in for the Android licensing library's Obfuscator interface, which no registry serves.
package com.android.vending.licensing;

import unnamed.CalculatorException;

/**
 * Hides stored licence data from casual editing.
 */
public interface Obfuscator {

	String obfuscate(String original);

	/**
	 * @throws CalculatorException when the stored text was not made by obfuscate
	 */
	String unobfuscate(String obfuscated) throws CalculatorException;
}

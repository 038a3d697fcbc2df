/*
 * Declares a checked exception type with no fields or constructors of its own.
 */
package unnamed;

class CalcException2 extends Exception {
}

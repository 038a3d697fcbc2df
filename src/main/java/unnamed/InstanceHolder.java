/*
 * Holds a single CalcStrings instance, created when this class is initialised.
 */
package unnamed;

class InstanceHolder {

    static final CalcStrings INSTANCE = new CalcStrings();

    private InstanceHolder() {
    }

}

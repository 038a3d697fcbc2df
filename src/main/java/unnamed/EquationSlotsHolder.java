package unnamed;

/**
 * Holder idiom, as InstanceHolder: the Y= slots are loaded on first access.
 */
class EquationSlotsHolder {

    /**
     * Built by the JVM's class initialisation, which runs once, on first use of this class.
     */
    static final EquationSlots instance = new EquationSlots();

    private EquationSlotsHolder() {
    }

}

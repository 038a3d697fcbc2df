package unnamed;

/**
 * Holder idiom, as InstanceHolder: the store is created on first access.
 */
class DataListHolder {

    /**
     * Built by the JVM's class initialisation, which runs once, on first use of this class.
     */
    static final DataListStore instance = new DataListStore();

    private DataListHolder() {
    }

}

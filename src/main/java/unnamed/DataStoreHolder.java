package unnamed;

/**
 * Holder idiom, as InstanceHolder: the store is created on first access.
 */
class DataStoreHolder {

    /**
     * Built by the JVM's class initialisation, which runs once, on first use of this class.
     */
    static final DataStore INSTANCE = new DataStore();

    private DataStoreHolder() {
    }

}

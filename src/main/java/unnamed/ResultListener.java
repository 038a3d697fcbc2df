/*
 * Callback interface that receives a result as an array of objects.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object[] values);
    }

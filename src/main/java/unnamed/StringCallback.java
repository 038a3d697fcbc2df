/*
 * A callback interface that receives one string through its single method.
 */
package unnamed;

public interface StringCallback {
    void onStringReceived(String str);
}

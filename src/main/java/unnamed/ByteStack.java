/*
 * Growable byte stack: the array starts at eight slots and doubles when full, and pos counts the
 * stored bytes.
 */
package unnamed;

class ByteStack {

    private byte[] data = new byte[8];
    private int pos = 0;
    
    
    void clear() {
        pos = 0;
        }
    
    void push(byte b) {
        // grow by doubling when full
        if(pos >= data.length) {
            byte[] nd = new byte[data.length << 1];
            System.arraycopy(data, 0, nd, 0, data.length);
            data = nd;
            }
        data[pos++] = b;
        }
    
    byte pop() {
        // Callers must not pop when empty; clear only resets pos and keeps the grown array.
        return data[--pos];
        }

    byte[] toArray() {
        byte[] ra = new byte[pos];
        System.arraycopy(data, 0, ra, 0, pos);
        return ra;
    }

}

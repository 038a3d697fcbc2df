/*
 * A CalcException that carries an integer code, set by either constructor and read back through
 * getCode.
 */
package unnamed;

public class CodedException extends CalcException {
    private static final long serialVersionUID = -5520385517628736195L;
    private int number;

    public CodedException(int n) {
        this.number = n;
    }

    public CodedException(int n, String msg) {
        super(msg);
        this.number = n;
    }

    public int getCode() {
        return this.number;
    }
}

/*
 * Grows paired arrays of x and y values, with count marking how many entries are live. The arrays
 * start at 8 slots, and clear only resets count. The getters return copies trimmed to count, so
 * callers never see the spare slots.
 */
package unnamed;

/**
 * point buffer.
 */
class PointBuffer {

    private double[] xs = new double[8];
    private double[] ys = new double[8];
    private int count = 0;

    void clear()
    {
        count = 0;
    }

    void add(double x, double y)
    {
        if (count >= xs.length)
        {
            // Capacity doubles when full: 8 to 16 to 32, copying every old entry into both new
            // arrays.
            final int newLength = xs.length << 1;

            double[] lxs = new double[newLength];
            double[] lys = new double[newLength];

            System.arraycopy(xs, 0, lxs, 0, xs.length);
            System.arraycopy(ys, 0, lys, 0, xs.length);

            xs = lxs;
            ys = lys;
        }

        xs[count] = x;
        ys[count] = y;

        count++;
    }

    void pop(int n)
    {
        if (n > count)
        {
            throw new Error("pop "+n+" from "+count);
        }
        count -= n;
    }

    void removeLast()
    {
        // Unlike pop, this has no bounds check, so callers must ensure count is above zero.
        count--;
    }

    double[] getXs()
    {
        double[] res = new double[count];
        System.arraycopy(xs, 0, res, 0, count);
        return res;
    }

    /**
     * Returns null when every live y is zero, and also when the buffer is empty.
     */
    double[] getYsIfNonZero()
    {
        boolean zero = true;

        for (int i = 0; i < count; i++)
        {
            if (ys[i]!=0)
            {
                zero = false;
                break;
            }
        }

        if (zero) return null;


        double[] res = new double[count];
        System.arraycopy(ys, 0, res, 0, count);
        return res;
    }
}

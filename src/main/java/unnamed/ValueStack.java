/*
 * Stacks complex constants, growing by doubling, and hands out trimmed copies of both parts.
 */
package unnamed;

import java.util.Arrays;

/**
 * Growable stack of complex constants, kept as parallel real and imaginary arrays.
 */
class ValueStack {
    private double[] real = new double[8];
    private double[] imag = new double[8];
    private int size;

    void clear() {
        size = 0;
    }

    void push(double re, double im) {
        if (size >= real.length) {
            // A full stack doubles: the ninth push grows 8 slots to 16.
            real = Arrays.copyOf(real, size << 1);
            imag = Arrays.copyOf(imag, size << 1);
        }
        real[size] = re;
        imag[size++] = im;
    }

    void pop() {
        size--;
    }

    double[] realArray() {
        // Copies only the live entries, so later pushes do not change the returned array.
        return Arrays.copyOf(real, size);
    }

    double[] imagArray() {
        return Arrays.copyOf(imag, size);
    }
}

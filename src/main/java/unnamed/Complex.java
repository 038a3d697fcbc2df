package unnamed;

/**
 * A complex number, the value the expression engine computes with. Public parts so the evaluation
 * loop can work on them in place.
 */
public class Complex {
    public double re;
    public double im;

    public Complex() {
    }

    public Complex(Complex other) {
        set(other.re, other.im);
    }

    /**
     * Returns this so that steps can be chained on the same value.
     */
    Complex set(double re, double im) {
        this.re = re;
        this.im = im;
        return this;
    }

    // The point x + i*step, from which a derivative is read off the imaginary part
    Complex complexStep(double x, double step) {
        return set(x, step);
    }

    public boolean isNaN() {
        return Double.isNaN(re) || Double.isNaN(im);
    }

    public boolean isInfinite() {
        return Double.isInfinite(re) || Double.isInfinite(im);
    }

    public boolean isFinite() {
        return !isNaN() && !isInfinite();
    }

    // A value with an imaginary part is no real number
    public double getValue() {
        return im == 0 ? re : Double.NaN;
    }

    Complex multiply(Complex b) {
        // Without this path, an infinite real part times a zero imaginary part gives NaN. With it,
        // real infinities stay real.
        if (im == 0 && b.im == 0) {
            return set(re * b.re, 0);
        }
        return set(re * b.re - im * b.im, re * b.im + im * b.re);
    }

    Complex divide(Complex b) {
        // Division by a real zero gives Infinity here, whereas the general formula would give 0/0
        // = NaN.
        if (im == 0 && b.im == 0) {
            return set(re / b.re, 0);
        }
        double d = b.re * b.re + b.im * b.im;
        return set((re * b.re + im * b.im) / d, (im * b.re - re * b.im) / d);
    }

    Complex log() {
        // log 0 is -Infinity. A negative real goes complex: log(-1) = 0 + i*pi.
        if (im == 0 && re >= 0) {
            return set(Math.log(re), 0);
        }
        return set(Math.log(Math.hypot(re, im)), Math.atan2(im, re));
    }

    Complex exp() {
        double r = Math.exp(re);
        return im == 0 ? set(r, 0) : set(r * Math.cos(im), r * Math.sin(im));
    }

    // Principal power; real bases stay real where the real power is defined
    Complex pow(Complex b) {
        // (-8)^2 = 64 stays real. (-8)^(1/3) takes the complex path.
        if (im == 0 && b.im == 0 && (re >= 0 || b.re == Math.rint(b.re))) {
            return set(Math.pow(re, b.re), 0);
        }
        // A zero base gives 0 only for a positive real exponent.
        if (re == 0 && im == 0) {
            return set(b.re > 0 ? 0 : Double.NaN, 0);
        }
        // Whole powers by repeated squaring, so that i^2 is exactly -1
        if (b.im == 0 && b.re == Math.rint(b.re) && Math.abs(b.re) <= 1024) {
            Complex square = new Complex(this);
            set(1, 0);
            // The bits of the exponent pick the squares: for 5 = 101 in binary, z^5 = z * z^4.
            for (int n = (int) Math.abs(b.re); n > 0; n >>= 1, square.multiply(square)) {
                if ((n & 1) == 1) {
                    multiply(square);
                }
            }
            // A negative exponent takes the reciprocal of the positive power.
            Complex whole = b.re < 0 ? new Complex().set(1, 0).divide(this) : this;
            return set(whole.re, whole.im);
        }
        return log().multiply(b).exp();
    }

    Complex sqrt() {
        if (im == 0 && re >= 0) {
            return set(Math.sqrt(re), 0);
        }
        double r = Math.hypot(re, im);
        double y = Math.sqrt((r - re) / 2);
        // The imaginary part takes the sign of im. sqrt(-4): r = 4, so the result is 0 + 2i.
        return set(Math.sqrt((r + re) / 2), im < 0 ? -y : y);
    }

    Complex sin() {
        return set(Math.sin(re) * Math.cosh(im), Math.cos(re) * Math.sinh(im));
    }

    Complex cos() {
        return set(Math.cos(re) * Math.cosh(im), -Math.sin(re) * Math.sinh(im));
    }

    // asin z = -i ln(iz + sqrt(1 - z^2))
    Complex asin() {
        if (im == 0 && Math.abs(re) <= 1) {
            return set(Math.asin(re), 0);
        }
        double x = re, y = im;
        set(1 - (x * x - y * y), -2 * x * y).sqrt();
        set(re - y, im + x).log();
        // Multiplies by -i: (re + i*im) * -i = im - i*re.
        return set(im, -re);
    }

    // atan z = (i/2) (ln(1 - iz) - ln(1 + iz))
    Complex atan() {
        if (im == 0) {
            return set(Math.atan(re), 0);
        }
        Complex a = new Complex().set(1 + im, -re).log();
        Complex b = new Complex().set(1 - im, re).log();
        // a is ln(1 - iz) and b is ln(1 + iz). Multiplying their difference by i/2 swaps the parts
        // as shown.
        return set((b.im - a.im) / 2, (a.re - b.re) / 2);
    }

    @Override
    public String toString() {
        if (im == 0) {
            return NiceNumbers.toPlainString(re);
        }
        return NiceNumbers.toPlainString(re) + (im < 0 ? "-" : "+") + NiceNumbers.toPlainString(Math.abs(im)) + "i";
    }
}

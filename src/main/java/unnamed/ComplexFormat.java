package unnamed;

/**
 * Formats the parts of a complex result; a signed part always shows its sign, so that re and im
 * read as "1.5+2i".
 */
class ComplexFormat {

    /**
     * digits is passed to roundTo before the text is made.
     */
    static String formatNumber(double value, int digits, boolean signed) {
        // the sign follows the rounded part: a tiny negative part prints as "+0", not a bare "0"
        double rounded = NumericFunctions.roundTo(value, digits);
        String text = NiceNumbers.toPlainString(rounded);
        return signed && rounded >= 0 ? "+" + text : text;
    }

    // {numerator, denominator}; a denominator of 1 shows the numerator alone
    static String formatFraction(long[] fraction, boolean signed) {
        String text = fraction[1] == 1 ? Long.toString(fraction[0]) : fraction[0] + "/" + fraction[1];
        // The sign is read from the numerator alone.
        return signed && fraction[0] >= 0 ? "+" + text : text;
    }
}

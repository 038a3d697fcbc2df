/*
 * Static string helpers for numbers and text: plain and rounded number formatting, output limited
 * to a digit count, a substring replace, a delimiter split and a replace that skips matches
 * directly after an 'a'.
 */
package unnamed;

import java.util.Date;
import java.util.Random;
import java.util.Vector;

public class NumberFormatter {

    public final static int PRECISION = 14;

    public static String PI_SYMBOL = "\u03C0";

    public static String timestampId() {
        // Appends a random int to the millisecond timestamp; the int may be negative, so the id
        // can contain a '-'.
        return new StringBuilder().append(new Date().getTime()).append(new Random().nextInt()).toString();
    }

    public static String formatRounded(double v) {
        // Rounds to PRECISION (14) places before plain formatting.
        return NiceNumbers.toPlainString(NumericFunctions.roundTo(v, NumberFormatter.PRECISION));
    }

    public static String formatWithDigits(double v, int digits) {
        String s = formatNumber(v);
        int len = s.length();
        // Only over-long strings that contain a decimal point are shortened, by dropping as many
        // decimals as the excess; e.g. "3.14159" with digits 5 gives decimals 5 and excess 2, so
        // roundTo gets 3; without a point the string is returned as is.
        if (len > digits) {
            final int decPoint = s.indexOf(".");
            if (decPoint >= 0) {
                final int decimals = s.length() - decPoint - 1;
                final int excess = len - digits;
                int precision = decimals - excess;
                if (precision < 0) {
                    precision = 0;
                }
                // This branch returns Double.toString output, not the plain formatting used by
                // formatNumber.
                s = Double.toString(NumericFunctions.roundTo(v, precision));
            }
        }
        return s;
    }

    public static String replaceAll(String input, String substr, String replaceWith) {
        int index = input.indexOf(substr);
        String retval = input;
        while (index > -1) {
            retval = retval.substring(0, index) + replaceWith + retval.substring(index + substr.length(), retval.length());
            // The search resumes past the inserted text, so a replacement that contains substr,
            // such as "a" to "aa", does not loop.
            index = retval.indexOf(substr, index + replaceWith.length());
        }
        return retval;
    }

    public static String[] split(String input, String delimiter) {

        Vector parts = new Vector();

        int frompos = 0;
        int topos = input.indexOf(delimiter, frompos);
        while (topos >= 0) {
            String token = input.substring(frompos, topos);
            // Empty tokens between adjacent delimiters are dropped, e.g. "a,,b" with "," gives
            // {"a","b"}; a trailing delimiter adds no empty token.
            if (token != null && token.length() > 0) {
                parts.addElement(token);
            }
            frompos = topos + delimiter.length();
            topos = input.indexOf(delimiter, frompos);
        }

        // get the last part
        if (frompos >= 0 && frompos < input.length()) {
            String token = input.substring(frompos);
            parts.addElement(token);
        }

        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public static String formatNumber(double d) {
        return NiceNumbers.toPlainString(d);
    }

    public static String replaceSkippingA(String input, String target, String replacement) {
        int index = input.indexOf(target);
        String result = input;
        char prev;
        while (index > -1) {
            if (index > 0) {
                prev = result.charAt(index - 1);
            } else {
                // A match at position 0 is treated as following a newline, so it is replaced.
                prev = '\n';
            }

            if (prev == 'a' || prev == 'A') {
                // occurrences preceded by 'a' or 'A' are left unchanged
                index = result.indexOf(target, index + target.length());
            } else {

                // replace this occurrence
                result = result.substring(0, index) + replacement + result.substring(index + target.length());

                // adjust the index for the next replacement
                index = result.indexOf(target, index + replacement.length());
            }
        }

        return result;
    }
}

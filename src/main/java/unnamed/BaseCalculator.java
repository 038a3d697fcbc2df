/*
 * Turns calculator key presses into expression text on a history display, then evaluates that
 * text. pressKey handles control keys such as delete, clear, equals, constants, fraction, memory
 * and angle mode itself, and passes every other key to processInput. processInput maps function
 * keys to "name(" and, when the entry line is empty but an earlier result exists, starts binary
 * operators from that result. evaluate rewrites the entry through buildExpression, evaluates it as
 * a real or complex value depending on complexMode, and adds the rounded result or an error label
 * as a new line. errorState is set by evaluate or checkError and blocks reusing an error line as
 * an operand or storing it in memory.
 */
package unnamed;

import android.content.Context;

/**
 * Base class for calculator key handling and expression evaluation.
 */
public abstract class BaseCalculator {
    /**
     * Appended for the reciprocal key, so after a result of 4 the reciprocal key gives "4^(-1)".
     */
    private static String _inversePowLabel = "^(-1)";
    /**
     * Appended for the square key; buildExpression later rewrites this superscript to "^2".
     */
    private static String _squareLabel = "\u00B2";
    /**
     * These two labels are the lines written for NaN and infinite results, and checkError compares
     * the last line against them.
     */
    private static String _syntaxError = "Error";
    private static String _overflow = "Infinity";
    /**
     * Passed to NumericFunctions.roundTo for real results before they are shown.
     */
    private static int _maxDisplayDigits = 13;

    /**
     * Read only by buildExpression, where it adds degree-to-radian conversions; the degree and
     * radian keys set it.
     */
    protected boolean degreeMode = false;

    protected String multiplyKey = "*";
    protected String divideKey = "/";
    protected String addKey = "+";
    protected String subtractKey = "-";
    protected String reciprocalKey = "1/x";
    protected String squareKey = "x\u00B2";
    protected String powerKey = "^";
    protected String factorialKey = "!";
    protected String cubeRootKey = "\u00B3\u221A";
    protected String sqrtKey = "\u221A";
    protected String sinKey = "sin";
    protected String cosKey = "cos";
    protected String tanKey = "tan";
    protected String lnKey = "ln";
    protected String logKey = "log";
    private String eulerKey = "e";
    protected String piKey = "pi";
    protected String floorKey = "floor";
    protected String absKey = "abs";
    protected String asinKey = "asin";
    protected String acosKey = "acos";
    protected String atanKey = "atan";
    protected String nCrKey = "nCr";
    protected String nPrKey = "nPr";
    private String openParen = "(";
    private String closeParen = ")";
    protected String equalsKey = "=";
    protected String fractionKey = "a/b";
    protected String clearKey = "clear";
    protected String deleteKey = "del";
    public String memoryStoreKey = "memory+";
    public String memoryRecallKey = "memory-";
    public String memoryClearKey = "memoryx";
    protected String degreesKey = "";
    protected String radiansKey = "";

    /**
     * Set by the memory store key and wrapped in parentheses on recall.
     */
    private String memoryValue = "";
    private HistoryDisplay display;

    private boolean complexMode = false;
    private boolean errorState = false;
    private boolean autoSimplify = true;

    /**
     * display is assigned before init runs so init can use it; init runs inside this constructor,
     * before any field initializers of the subclass.
     */
    protected BaseCalculator(HistoryDisplay display, Context ctx) {
        this.display = display;
        init(ctx);
    }

    /**
     * The comparison ignores case and stops at the first match; an empty options array gives
     * false.
     */
    private boolean matchesAny(String key, String[] options) {
        boolean found = false;
        for (int i = 0; i < options.length && !found; i++) {
            found = key.equalsIgnoreCase(options[i]);
        }
        return found;
    }

    private void processInput(String key) {
        String action = key;
        // Function keys open a call so the user types only the argument, for example "sin" becomes
        // "sin(".
        if (matchesAny(key, new String[]{cubeRootKey, sqrtKey, absKey, floorKey, acosKey, asinKey, atanKey,
                cosKey, sinKey, tanKey, lnKey, logKey, nCrKey, nPrKey})) {
            action = key + "(";
        } else if (reciprocalKey.equalsIgnoreCase(key)) {
            action = _inversePowLabel;
        } else if (squareKey.equalsIgnoreCase(key)) {
            action = _squareLabel;
        }

        // True when the entry line is empty, a previous result exists and that result is not an
        // error line.
        boolean emptyAndReady = (display.getText().length() == 0)
                && (display.getLastValue().length() > 0) && !errorState;

        if (emptyAndReady) {
            // Operators continue from the last result: after a result of 5, pressing "+" gives
            // "5+".
            if (matchesAny(key, new String[]{addKey, multiplyKey, subtractKey, divideKey, reciprocalKey,
                    powerKey, factorialKey})) {
                display.append(display.getLastValue());
                display.append(action);
            } else if (matchesAny(key, new String[]{cubeRootKey, sqrtKey, absKey, floorKey, acosKey, asinKey,
                    atanKey, cosKey, sinKey, tanKey, lnKey, logKey})) {
                display.append(action);
            } else if (squareKey.equalsIgnoreCase(key)) {
                display.append(display.getLastValue());
                if (autoSimplify && display.getText().length() > 0) {
                    display.setText(ExpressionFormatter.insertImplicitParens(display.getText()));
                }
                display.append(action);
            } else {
                display.append(action);
            }
        } else {
            // With a non-empty entry line, square still formats the current text first, unless the
            // display is in error.
            if (squareKey.equalsIgnoreCase(key) && autoSimplify && !errorState) {
                display.setText(ExpressionFormatter.insertImplicitParens(display.getText()));
            }
            display.append(action);
        }
    }

    protected abstract void init(Context ctx);

    /**
     * This only sets errorState, and a successful evaluate is what clears it.
     */
    public void checkError() {
        if (display != null && (_syntaxError.equalsIgnoreCase(display.getLastValue())
                || _overflow.equalsIgnoreCase(display.getLastValue()))) {
            errorState = true;
        }
    }

    /**
     * Control keys are tested before processInput, so they are never appended as text. refresh
     * runs after every key, including ignored ones.
     */
    public void pressKey(String key) throws EvaluationException {
        if (deleteKey.equalsIgnoreCase(key)) {
            deleteLast();
        } else if (clearKey.equalsIgnoreCase(key)) {
            clearAll();
        } else if (equalsKey.equalsIgnoreCase(key)) {
            evaluate();
        } else if (piKey.equalsIgnoreCase(key)) {
            display.append("\u03C0");
        } else if (eulerKey.equalsIgnoreCase(key)) {
            display.append(eulerKey);
        } else if (fractionKey.equalsIgnoreCase(key)) {
            if (!errorState) {
                String val = display.getLastValue();
                // A non-integer result is converted directly. A value containing "i" is parsed as
                // a complex number first. Any other value appends nothing.
                if (display.isNonInteger()) {
                    display.append(toFraction(val));
                } else if (val != null && val.contains("i")) {
                    ExpressionBuilder parser = new ExpressionBuilder();
                    try {
                        Complex complexVal = parser.parse(val).complexValue();
                        if (!complexVal.isNaN() && complexVal.isFinite()) {
                            // A purely real complex value goes through toFraction. Otherwise the
                            // real and imaginary fractions are joined, with true passed for the
                            // imaginary part, inside "(...i)".
                            if (complexVal.im == 0) {
                                display.append(toFraction(String.valueOf(complexVal.re)));
                            } else {
                                long[] realFrac = NumericFunctions.toFraction(complexVal.re);
                                long[] imagFrac = NumericFunctions.toFraction(complexVal.im);
                                String fracStr = "(" + ComplexFormat.formatFraction(realFrac, false)
                                        + ComplexFormat.formatFraction(imagFrac, true) + "i)";
                                display.append(fracStr);
                            }
                        }
                    } catch (Exception ex) {
                        // Invalid input, ignore
                    }
                }
            }
        } else if (memoryStoreKey.equalsIgnoreCase(key)) {
            // Skipped in error state so an error label is never stored.
            if (!errorState) {
                memoryValue = display.getLastValue();
            }
        } else if (memoryRecallKey.equalsIgnoreCase(key)) {
            // The parentheses keep the stored value a single operand: a stored "-3" after "2*"
            // gives "2*(-3)".
            display.append(openParen + memoryValue + closeParen);
        } else if (memoryClearKey.equalsIgnoreCase(key)) {
            memoryValue = "";
        } else if (degreesKey.equalsIgnoreCase(key)) {
            degreeMode = true;
        } else if (radiansKey.equalsIgnoreCase(key)) {
            degreeMode = false;
        } else {
            processInput(key);
        }
        display.refresh();
    }

    /**
     * Set complex number mode.
     */
    public void setComplexMode(boolean mode) {
        complexMode = mode;
    }

    /**
     * Returns "numerator/denominator" built from NumericFunctions.toFraction. Input that is null,
     * empty or unparsable, or a result that is not a two-element array, gives an empty string.
     */
    protected String toFraction(String decimal) {
        String result = "";
        if (decimal != null && decimal.length() > 0) {
            try {
                double value = Double.parseDouble(decimal);
                long[] fraction = NumericFunctions.toFraction(value);
                if (fraction != null && fraction.length == 2) {
                    result = Long.toString(fraction[0]) + "/" + Long.toString(fraction[1]);
                }
            } catch (Exception ex) {
                // ignore
            }
        }
        return result;
    }

    /**
     * Evaluate the current expression.
     */
    public void evaluate() throws EvaluationException {
        // An empty entry line is not parsed; the last result is appended again instead.
        if (display.getText().length() == 0) {
            display.append(display.getLastValue());
        } else {
            try {
                ExpressionBuilder parser = new ExpressionBuilder();
                ScalarFunction func = parser.parse(buildExpression());
                if (complexMode) {
                    Complex result = func.complexValue();
                    if (result.isNaN()) {
                        display.addLine(_syntaxError);
                        errorState = true;
                    } else if (result.isInfinite()) {
                        display.addLine(_overflow);
                        errorState = true;
                    } else {
                        String output;
                        // Purely real results are rounded to _maxDisplayDigits. Complex results
                        // format both parts with 8 passed to formatNumber, and the imaginary part
                        // gets the true flag.
                        if (result.im == 0.0d) {
                            result.re = NumericFunctions.roundTo(result.re, _maxDisplayDigits);
                            output = result.toString();
                        } else {
                            output = "(" + ComplexFormat.formatNumber(result.re, 8, false)
                                    + ComplexFormat.formatNumber(result.im, 8, true) + "i)";
                        }
                        display.addLine(output);
                        // Only a finite, non-NaN result clears errorState.
                        errorState = false;
                    }
                } else {
                    double result = func.constantValue();
                    if (Double.isNaN(result)) {
                        display.addLine(_syntaxError);
                        errorState = true;
                    } else if (Double.isInfinite(result)) {
                        display.addLine(_overflow);
                        errorState = true;
                    } else {
                        result = NumericFunctions.roundTo(result, _maxDisplayDigits);
                        String output = NiceNumbers.toPlainString(result);
                        display.addLine(output);
                        errorState = false;
                    }
                }
            } catch (Exception ex) {
                throw new EvaluationException();
            } catch (Error err) {
                throw new EvaluationException();
            }
        }
    }

    public String buildExpression() {
        String expr = display.getText();
        // The e rewrite runs first because "perm(" and other inserted names contain the letter e
        // and must not be wrapped.
        expr = NumberFormatter.replaceAll(expr, eulerKey, "(" + eulerKey + ")");
        expr = NumberFormatter.replaceAll(expr, nCrKey + "(", "comb(");
        expr = NumberFormatter.replaceAll(expr, cubeRootKey, "cbrt");
        expr = NumberFormatter.replaceAll(expr, nPrKey + "(", "perm(");
        expr = NumberFormatter.replaceAll(expr, logKey, "log10");
        expr = NumberFormatter.replaceAll(expr, _squareLabel, "^2");
        // The inverse functions are rewritten before sin, cos and tan because those keys occur
        // inside them. In degree mode "sin(30)" becomes "sin((pi/180)*30)", and "asin(" becomes
        // "(180/pi)*asin(", which turns its result into degrees.
        if (degreeMode) {
            expr = NumberFormatter.replaceSkippingA(expr, asinKey + "(", "(180/pi)*asin(");
            expr = NumberFormatter.replaceSkippingA(expr, acosKey + "(", "(180/pi)*acos(");
            expr = NumberFormatter.replaceSkippingA(expr, atanKey + "(", "(180/pi)*atan(");
            expr = NumberFormatter.replaceSkippingA(expr, sinKey + "(", "sin((pi/180)*");
            expr = NumberFormatter.replaceSkippingA(expr, cosKey + "(", "cos((pi/180)*");
            expr = NumberFormatter.replaceSkippingA(expr, tanKey + "(", "tan((pi/180)*");
        }
        expr = NumberFormatter.replaceAll(expr, sqrtKey, "sqrt");
        return expr;
    }

    public void showText(String text) {
        // A null text is ignored and leaves the display unchanged.
        if (text != null) {
            display.append(text);
        }
    }

    /**
     * Get the display's last value.
     */
    public String getDisplay() {
        return display.getLastValue();
    }

    public void clearAll() {
        display.clear();
    }

    public void deleteLast() {
        display.deleteLast();
    }
}

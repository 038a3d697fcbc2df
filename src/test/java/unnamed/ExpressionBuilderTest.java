/*
 * Checks that ExpressionBuilder turns text into a ScalarFunction: precedence, right-leaning
 * powers, unary minus, percent, implicit products and unclosed parentheses; a SyntaxException with
 * a message for bad input; complex results; and definitions with a named variable.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ExpressionBuilderTest {

    private static double value(String text) throws SyntaxException {
        return new ExpressionBuilder().parse(text).constantValue();
    }

    @Test
    public void operatorsImplicitProductsAndOpenParentheses() throws SyntaxException {
        assertEquals(7, value("1+2*3"), 0);
        // Powers group from the right: 2^(3^2) = 512, and -2^2 = -(2^2).
        assertEquals(512, value("2^3^2"), 0);
        assertEquals(-4, value("-2^2"), 0);
        assertEquals(-6, value("2*-3"), 0);
        // A percent after an addition takes that share of the left operand: 50 + 5.
        assertEquals(55, value("50+10%"), 1e-12);
        assertEquals(2 * Math.PI, value("2π"), 1e-12);
        assertEquals(12, value("3(4)"), 0);
        // An unclosed parenthesis is accepted as closed at the end.
        assertEquals(1, value("sin(pi/2"), 1e-12);
        assertEquals(9, value("(1+2)(1+2"), 0);
    }

    @Test
    public void syntaxErrorsThrowWithAMessage() {
        for (String text : new String[] {"2+", "*3", "2)", "f()=1"}) {
            try {
                new ExpressionBuilder().parse(text);
                fail(text);
            } catch (SyntaxException e) {
                assertNotNull(e.getMessage());
            }
        }
    }

    @Test
    public void complexResultsAndDefinitions() throws SyntaxException {
        ScalarFunction product = new ExpressionBuilder().parse("(1+2i)(3-i)");
        assertEquals(5, product.complexValue().re, 1e-12);
        assertEquals(5, product.complexValue().im, 1e-12);
        // A result with an imaginary part has no real constant value, so constantValue gives NaN.
        assertTrue(Double.isNaN(product.constantValue()));
        assertEquals(1, new ExpressionBuilder().parse("sqrt(-1)").complexValue().im, 0);
        // The principal branch: a negated real has no -0 imaginary part to flip it
        assertEquals(Math.PI, new ExpressionBuilder().parse("ln(-1)").complexValue().im, 1e-12);
        // (1 + i)^-2 = 1 / (2i) = -0.5i.
        assertEquals(-0.5, new ExpressionBuilder().parse("(1+i)^-2").complexValue().im, 0);

        ScalarFunction f = new ExpressionBuilder().parse("f(t)=t^2+2*3");
        assertEquals(1, f.variableCount());
        // The variable t takes the argument: 2^2 + 6 = 10.
        assertEquals(10, f.evaluate(2), 0);
        assertEquals(-1, new ExpressionBuilder().parse("y=sign(x)").evaluate(-3), 0);
    }
}

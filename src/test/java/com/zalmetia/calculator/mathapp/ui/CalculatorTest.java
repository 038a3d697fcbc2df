/*
 * Drives the Calculator screen under Robolectric by clicking its keypad views and reading its
 * display. press clicks keys in order and returns the second-to-last line of the display
 * container. The single test calls press many times on one screen, so the angle mode and the
 * history carry over from one expression to the next.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmetia.calculator.mathapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private Calculator calculator;

    /**
     * Keys are looked up on the shared calculator field, so it must be set before the first call.
     */
    private String press(int... keys) {
        for (int key : keys) {
            calculator.findViewById(key).performClick();
        }
        ViewGroup lines = calculator.findViewById(ViewIds2.calculatorDisplayContainer);
        // the last line is the fresh entry line, the one above it the result
        return ((TextView) lines.getChildAt(lines.getChildCount() - 2)).getText().toString();
    }

    @Test
    public void keypadComputesFromTheMenu() {
        // The screen is reached through the launcher's menu rather than built directly, so the
        // menu entry and the activity it starts are exercised too.
        MathPac launcher = Robolectric.buildActivity(MathPac.class).setup().get();
        Menu.pick(launcher, R.string.calculator);
        calculator = Menu.started(launcher, Calculator.class);
        assertEquals(calculator.getText(R.string.calculator), calculator.getTitle());

        // Getting 2+3×4 = 14 rather than 20 shows that multiplication binds before addition.
        assertEquals("14", press(ViewIds2.buttonTwo, ViewIds2.buttonAdd, ViewIds2.buttonThree,
                ViewIds2.buttonMultiply, ViewIds2.buttonFour, ViewIds2.buttonEquals));
        // sqrt(-1) has no real value
        assertEquals("Error", press(ViewIds2.buttonSquareRoot, ViewIds2.buttonSubtract, ViewIds2.buttonOne,
                ViewIds2.buttonEquals));
        // degree mode: sin(30)+1 and asin(0.5)*2
        assertEquals("1.5", press(ViewIds2.buttonDegrees, ViewIds2.buttonSin, ViewIds2.buttonThree,
                ViewIds2.buttonZero, ViewIds2.buttonCloseParen, ViewIds2.buttonAdd, ViewIds2.buttonOne,
                ViewIds2.buttonEquals));
        // Degree mode is still on from the previous press: asin(0.5) is 30, and doubled it is 60.
        assertEquals("60", press(ViewIds2.buttonAsin, ViewIds2.buttonPeriod, ViewIds2.buttonFive,
                ViewIds2.buttonCloseParen, ViewIds2.buttonMultiply, ViewIds2.buttonTwo, ViewIds2.buttonEquals));
        // the i key turns on complex results
        assertEquals("(0+2i)", press(ViewIds2.buttonSquareRoot, ViewIds2.buttonSubtract, ViewIds2.buttonFour,
                ViewIds2.buttonCloseParen, ViewIds2.buttonAdd, ViewIds2.buttonImaginary, ViewIds2.buttonSubtract,
                ViewIds2.buttonImaginary, ViewIds2.buttonEquals));
        // e^(-i*pi) in radians: the imaginary part rounds to zero and keeps its sign
        assertEquals("(-1+0i)", press(ViewIds2.buttonDegrees, ViewIds2.buttonEuler, ViewIds2.buttonExponent,
                ViewIds2.buttonOpenParen, ViewIds2.buttonSubtract, ViewIds2.buttonImaginary, ViewIds2.buttonMultiply,
                ViewIds2.buttonPi, ViewIds2.buttonCloseParen, ViewIds2.buttonEquals));
        // the history keeps at most 20 lines however many results come
        for (int i = 0; i < 10; i++) {
            // Each pass adds one more result; with the six expressions before, that makes sixteen,
            // enough to reach the cap the next assertion checks.
            press(ViewIds2.buttonOne, ViewIds2.buttonEquals);
        }
        // Exactly 20 children remain, so old lines are dropped rather than the count growing
        // without bound.
        assertEquals(20, ((ViewGroup) calculator.findViewById(ViewIds2.calculatorDisplayContainer)).getChildCount());
    }
}

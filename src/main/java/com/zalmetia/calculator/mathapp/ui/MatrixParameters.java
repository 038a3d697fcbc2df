package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;

/**
 * Screen that CalcStrings names; its content comes with the issue that joins this part.
 */
public class MatrixParameters extends Activity {
}

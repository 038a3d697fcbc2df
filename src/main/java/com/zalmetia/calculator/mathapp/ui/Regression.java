package com.zalmetia.calculator.mathapp.ui;

import com.zalmetia.calculator.common.ui.AbstractRegression;

/**
 * This app's regression screen.
 */
public class Regression extends AbstractRegression {
}

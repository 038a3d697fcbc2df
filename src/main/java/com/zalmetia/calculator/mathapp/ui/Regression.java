package com.zalmetia.calculator.mathapp.ui;

import com.zalmetia.calculator.common.ui.AbstractRegression;
import com.zalmetia.calculator.mathapp.R;

import unnamed.BaseStrings;
import unnamed.CalcStrings;

/**
 * This app's regression screen: its texts.
 */
public class Regression extends AbstractRegression {

    @Override
    protected BaseStrings getStrings() {
        return CalcStrings.getInstance();
    }

    @Override
    protected int getSizesMessage() {
        return R.string.message_data_list_and_freq_list_same_size;
    }
}

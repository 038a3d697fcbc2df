package com.zalmetia.calculator.mathapp;

import android.app.Application;

import unnamed.DataStore;

/**
 * The application: the one context the static text lookups use, and the owner of the database.
 */
public class MathPac extends Application {

    private static MathPac instance;

    /**
     * Set in onCreate, before any activity starts, so CalcStrings and CalculatorText can reach
     * the resources from static code.
     */
    public static MathPac getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the database opens, so code reached from open can already call getInstance.
        instance = this;
        DataStore.getInstance().open(this);
    }

}

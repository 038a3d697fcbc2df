package com.zalmetia.calculator.mathapp.ui;

import com.zalmetia.calculator.common.ui.AbstractPolarEquations;

/**
 * The app's polar editor, whose Graph item opens the app's graph screen.
 */
public class PolarEquations extends AbstractPolarEquations {

    /**
     * Draws through this app's graph screen, as the parametric editor does.
     */
    @Override
    protected void showGraph() {
        Graph.showEquations(this);
    }
}

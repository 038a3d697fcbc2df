/*
 * Builds the widgets for one row of the polar equation editor: a white label, a spinner over
 * AbstractPolarEquations.labels and a full-width text input. The row is filled from the function
 * stored in PolarEquationSlots at the same index. Getters and setters let the caller lay out or
 * replace each widget.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.AbstractPolarEquations;
import com.zalmetia.calculator.common.ui.EditText;

public class PolarFunctionRow { 
    TextView label;
    public Spinner spinner;
    public EditText valueInput;
    
    public PolarFunctionRow(int which, Activity parentActivity) {
        PlotFunction function = PolarEquationSlots.getInstance().getFunction(which); 
        label = new TextView(parentActivity);
        // which is zero-based, so slot 0 is labelled r1.
        label.setText(" r"+Integer.toString(which+1));
        label.setTextSize(20);
        label.setTextColor(Color.WHITE);
        spinner= new Spinner(parentActivity);
        spinner.setAdapter(new ArrayAdapter(parentActivity,
                   android.R.layout.simple_spinner_item, AbstractPolarEquations.labels));
        int labelNum;
        // With no stored function the spinner shows the first label and the input stays empty.
        if(function==null) labelNum=0;
        else labelNum=function.findLabelIndex();
        // fall back to the first entry when the stored index is out of range
        if(labelNum>=AbstractPolarEquations.labels.length) labelNum=0;
        spinner.setSelection(labelNum);        
        valueInput= new EditText(parentActivity);
        valueInput.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        if(function!=null) 
            valueInput.setText(function.getBody());
    }
    
    public TextView getLabel() {
        return label;
        } 
    
    public void setSpinner(Spinner value) {
        spinner=value;
        } 
    
    public void setLabel(TextView value) {
        label=value;
        } 
    
    public void setInput(EditText value) {
        valueInput=value;
        } 
    
    public EditText getInput() { 
        return valueInput;
        } 
    
    public Spinner getSpinner() {
        return spinner;
        } 
    
    }

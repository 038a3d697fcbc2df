/*
 * Lets the user pick two saved data lists as x and y values and opens the Graph activity to
 * scatter-plot them. onCreate builds a vertical container inside a ScrollView, and buildControls
 * fills it. When lists exist it adds two spinners over the DataListStore names, restores earlier
 * choices and adds the plot button; otherwise it shows a notice. Plotting reads both spinner
 * positions, checks that the two lists have equal length, and passes both arrays plus a stored
 * zoom window to Graph through intent extras. Spinner positions are saved to ScreenFieldStore in
 * onPause and read back on the next build.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmetia.calculator.mathapp.R;

import unnamed.CalcStrings;
import unnamed.CalculatorText;
import unnamed.DataListStore;
import unnamed.GraphWindow;
import unnamed.ScatterPlotClickListener;
import unnamed.ScreenFieldStore;
import unnamed.UiUtils;
import unnamed.ZoomStore;

public class ScatterPlotChoice extends Activity {

  /**
   * Outer vertical layout that buildControls fills; onCreate must create it before calling
   * buildControls.
   */
  private LinearLayout container;
  /**
   * Created only when at least one saved list exists; otherwise both spinners stay null and no
   * plot button is added.
   */
  private Spinner xSpinner;
  private Spinner ySpinner;

  private void buildControls() {
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    layout.setBackgroundResource(CalcStrings.getInstance().getRoundedRectDrawable());
    // With zero lists the rounded panel holds only an italic notice.
    if (DataListStore.getInstance().getListCount() > 0) {
      LinearLayout xSection = new LinearLayout(this);
      xSection.setOrientation(LinearLayout.HORIZONTAL);
      xSection.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
      TextView xLabel = new TextView(this);
      xLabel.setText(CalculatorText.getLocalizedText(R.string.x_values_list) + ":");
      xLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      xSpinner = new Spinner(this);
      xSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item,
          DataListStore.getInstance().getNames()));
      xSection.addView(xLabel);
      xSection.addView(xSpinner);
      LinearLayout ySection = new LinearLayout(this);
      ySection.setOrientation(LinearLayout.HORIZONTAL);
      ySection.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
      TextView yLabel = new TextView(this);
      yLabel.setText(CalculatorText.getLocalizedText(R.string.y_values_list) + ":");
      yLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      ySpinner = new Spinner(this);
      ySpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item,
          DataListStore.getInstance().getNames()));
      // Defaults y to the second list so x and y start on different lists; with exactly one list
      // both stay on position 0.
      if (ySpinner.getCount() > 1) {
        ySpinner.setSelection(1);
      }
      ySection.addView(yLabel);
      ySection.addView(ySpinner);
      layout.addView(xSection);
      layout.addView(ySection);
      // Runs after both spinners have adapters, so saved positions under keys 0 and 1 of screen 0
      // replace the defaults set above; a failed restore is ignored and leaves those defaults.
      restoreSelections();
      container.addView(layout);
      addPlotButton();
    } else {
      TextView noListsLabel = new TextView(this);
      noListsLabel.setText(CalculatorText.getLocalizedText(R.string.message_there_are_no_saved_lists));
      noListsLabel.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
      layout.addView(noListsLabel);
      container.addView(layout);
    }
  }

  /**
   * Public static entry point that reaches the private plot step from outside the class.
   */
  public static void triggerPlot(ScatterPlotChoice screen) {
    screen.plotSelectedLists();
  }

  private void showMessage(CharSequence message, Object... args) {
    UiUtils.showInfoDialog(this, CalcStrings.getInstance(), message, args);
  }

  private void addPlotButton() {
    Button plotButton = new Button(this);
    plotButton.setText(R.string.graph);
    plotButton.setLayoutParams(new ViewGroup.LayoutParams(CalcStrings.getInstance().buttonWidth,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    plotButton.setOnClickListener(new ScatterPlotClickListener(this, this));
    LinearLayout buttonRow = UiUtils.createRowLayout(this);
    buttonRow.addView(plotButton);
    container.addView(buttonRow);
  }

  private void plotSelectedLists() {
    try {
      int indexX = xSpinner.getSelectedItemPosition();
      int indexY = ySpinner.getSelectedItemPosition();
      // getSelectedItemPosition is negative when nothing is selected, and then nothing happens.
      if (indexX >= 0 && indexY >= 0) {
        // Spinner positions index getAllLists() directly, which relies on it having the same order
        // as getNames().
        double[] dataX = DataListStore.getInstance().getAllLists()[indexX].getValues();
        double[] dataY = DataListStore.getInstance().getAllLists()[indexY].getValues();
        // Points pair up by index, so unequal lengths are refused; e.g. 5 x values and 4 y values
        // show a dialog given "5" and "4".
        if (dataX.length != dataY.length) {
          showMessage(CalculatorText.getLocalizedText(R.string.message_data_list_and_freq_list_same_size),
              Integer.toString(dataX.length), Integer.toString(dataY.length));
          return;
        }
        Bundle bundle = new Bundle();
        // Extras passed to Graph: equations set to false, the two value arrays, and the long
        // returned by ZoomStore.putWindow for a new GraphWindow(1).
        bundle.putBoolean("equations", false);
        bundle.putDoubleArray("datax", dataX);
        bundle.putDoubleArray("datay", dataY);
        bundle.putLong("zoomdata", ZoomStore.getInstance().putWindow(new GraphWindow(1)));
        Intent intent = new Intent(this, Graph.class);
        intent.putExtras(bundle);
        startActivity(intent);
      }
    } catch (Exception e) {
      showMessage(CalculatorText.getLocalizedText(R.string.message_error_loading_recordstore));
    }
  }

  private void restoreSelections() {
    try {
      ScreenFieldStore.restoreField(this, 0, xSpinner, 0);
      ScreenFieldStore.restoreField(this, 0, ySpinner, 1);
    } catch (Exception ignore) {
      ;
    }
  }

  /**
   * Exceptions are swallowed so pausing never fails, including when the spinners were never
   * created.
   */
  private void saveSelections() {
    try {
      ScreenFieldStore.saveField(this, 0, xSpinner, 0);
      ScreenFieldStore.saveField(this, 0, ySpinner, 1);
    } catch (Exception ignore) {
      ;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.scatter_plot);
    container = new LinearLayout(this);
    container.setOrientation(LinearLayout.VERTICAL);
    container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.FILL_PARENT));
    buildControls();
    ScrollView scrollingContainer = new ScrollView(this);
    scrollingContainer.addView(container);
    setContentView(scrollingContainer);
  }

  @Override
  protected void onPause() {
    // Selections are saved on every pause so the next buildControls can restore them.
    saveSelections();
    super.onPause();
  }

}

/*
 * Supplies the UI layer, through BaseStrings, with Android resource ids for strings, drawables,
 * layouts and views, plus two bundled serif fonts and number formatting. The constructor copies
 * the ids into inherited fields once. The override methods either return fixed ids and classes or
 * hand label and message lookups to CalculatorText. Dialogs such as NameInputDialog read these
 * fields and resolve them with getMessage, or pass them to Android calls that accept resource ids.
 * Callers reach the object through getInstance, since the constructor is package-private.
 */
package unnamed;

import android.graphics.Typeface;

import com.zalmetia.calculator.mathapp.MathPac;
import com.zalmetia.calculator.mathapp.R;
import com.zalmetia.calculator.mathapp.ui.ListEdit;
import com.zalmetia.calculator.mathapp.ui.MatrixParameters;

/**
 * singleton which provides the used strings for the
 * ui
 */
public class CalcStrings extends BaseStrings {

    /**
     * Both fonts load from assets once, when the class is first initialized, so
     * MathPac.getInstance() must already return an instance able to supply assets at that point.
     */
    private static Typeface regularTypeface = Typeface.createFromAsset(MathPac.getInstance().getAssets(), "fonts/DejaVuSerif.ttf");
    private static Typeface boldTypeface = Typeface.createFromAsset(MathPac.getInstance().getAssets(), "fonts/DejaVuSerifBold.ttf");

    /**
     * Only assigns inherited fields and resolves no text here, so apart from buttonWidth the
     * fields hold resource ids that are turned into text or drawables later, for example through
     * getMessage.
     */
    CalcStrings() {
        undefinedTitle = R.string.dne;
        undefinedMessage = R.string.message_function_undefined_for;
        // Uses the same title resource as undefinedTitle; only the message resource differs
        // between the two cases.
        differentialUndefinedTitle = R.string.dne;
        differentialUndefinedMessage = R.string.message_function_Differential_not_defined_for;
        zerosNotFoundMessage = R.string.message_function_Zeros_not_found;
        zerosNotFoundWithinBoundMessage = R.string.message_function_Zeros_not_found_within_bound;
        intersectionNotFoundMessage = R.string.message_function_Intersection_not_found;

        placeRegressionEquationInText = R.string.place_regression_equation_in;
        xValuesListText = R.string.x_values_list;
        yValuesListText = R.string.y_values_list;

        errorText = R.string.error;
        infoText = R.string.info;

        okText = R.string.ok;


        formulaText = R.string.formula;
        graphText = R.string.graph;

        calculateText = R.string.calculate;

        noSavedListsMessage = R.string.message_there_are_no_saved_lists;
        dataSetFailedToLoadMessage = R.string.message_data_set_failed_to_load;
        formulaNotParsedMessage = R.string.message_error_formula_not_parsed;
        functionNotParsedMessage = R.string.message_error_function_not_parsed;

        savingRecordStoreErrorMessage = R.string.message_error_saviing_recordstore;

        // The validation messages below are stored as ids only, so any values they mention are
        // filled in by whoever formats the resolved text.
        notValidNumberMessage = R.string.message_not_valid_number;
        rangeMustBeGreaterMessage = R.string.message_range_must_be_greater;
        rangeInclusiveMessage = R.string.message_range_must_be_between_inclusively;
        rangeExclusiveMessage = R.string.message_range_must_be_between_exclusively;
        aGreaterThanBMessage = R.string.message_a_cannot_be_grater_than_b;
        invalidNumbersMessage = R.string.message_one_or_more_invalid_numbers;

        showHelpText = R.string.show_help;
        hideHelpText = R.string.hide_help;

        showTableViewText = R.string.show_table_view;
        hideTableViewText = R.string.hide_table_view;

        showLabelText = R.string.show_function_label;
        hideLabelText = R.string.hide_function_label;

        windowOptionsText = R.string.window_options;
        equationsAndGraphsText = R.string.equations_and_graphs;
        classWidthMessage = R.string.class_width_must_be_greater_than_zero;

        fillManualWindowMessage = R.string.fill_in_values_for_manual_window;

        manualWindowInvalidMessage = R.string.manual_window_values_not_valid;

        graphZoomOptionsText = R.string.graph_zoom_options;

        zoomInText = R.string.zoom_in;
        zoomOutText = R.string.zoom_out;

        saveScreenshotText = R.string.save_screenshot;
        saveText = R.string.save;
        cancelText = R.string.cancel;

        nameText = R.string.name;

        functionFOfXText = R.string.function_f_of_x;

        findDydxForXText = R.string.find_dydx_for_x;
        dydxText = R.string.dydx;

        findDifferentialText = R.string.find_differential_at_a_point;
        findDifferentialHelpText = R.string.find_differential_help;
        findDifferentialFormulaText = R.string.find_differential_formula;

        findLimitForXText = R.string.find_limit_for_x;
        findLimitText = R.string.find_limit_at_a_point;
        findLimitHelpText = R.string.find_limit_help;
        findLimitFormulaText = R.string.find_limit_formula;


        findIntersectionText = R.string.find_where_two_functions_intersect;
        upperBoundText = R.string.upper_bound;
        lowerBoundText = R.string.lower_bound;
        intersectionFoundText = R.string.intersection_found_at_x;

        localMinimumText = R.string.local_minimum_at_x;
        localMaximumText = R.string.local_maximum_at_x;
        fOfXText = R.string.f_of_x;
        xInterceptFoundText = R.string.x_intercept_found_at_x;
        integralText = R.string.integral_of_f_of_x;
        findMinPointText = R.string.find_min_point_from_graph;
        findMaxPointText = R.string.find_max_point_from_graph;
        findZerosText = R.string.find_zeros_or_x_intercepts;
        integralBetweenBoundsText = R.string.integral_f_of_x_between_lower_upper;
        evaluateText = R.string.evaluate_f_of_x_for_x;
        transformText = R.string.transform;
        helpText = R.string.help;
        listOperationsText = R.string.list_operations;
        transformListsText = R.string.transform_lists;
        transformListsHelpText = R.string.transform_lists_help;
        transformListsHelpLabelText = R.string.transform_lists_help_label;

        sourceListText = R.string.source_list;
        targetListText = R.string.target_list;
        newListText = R.string.new_list;
        expressionText = R.string.expression;
        expressionInvalidMessage = R.string.message_expression_invalid;
        inputFromListsText = R.string.input_from_lists;
        sampleText = R.string.sample;
        selectInputListText = R.string.select_input_list;
        selectInputListsText = R.string.select_input_lists;
        enableTraceTapText = R.string.enable_trace_tap;
        disableTraceTapText = R.string.disable_trace_tap;

        // These reassign showLabelText and hideLabelText from the constructor's earlier lines, so
        // after construction the two fields hold the enable and disable label view strings.
        showLabelText = R.string.enable_label_view;
        hideLabelText = R.string.disable_label_view;

        mainMenuText = R.string.main_menu;
        clearLineText = R.string.clear_line;
        clearAllText = R.string.clear_all;

        // From here the fields take drawable ids rather than string ids: two gradients followed by
        // the menu icons.
        horizontalGradientDrawable = R.drawable.horizontal_gradient;
        verticalGradientDrawable = R.drawable.vertical_gradient;
        tableViewIcon = R.drawable.menu_icon_table_view;
        zoomInIcon = R.drawable.menu_icon_zoom_in;
        zoomOutIcon = R.drawable.menu_icon_zoom_out;
        zoomOptionsIcon = R.drawable.menu_icon_zoom_options;
        fOfXIcon = R.drawable.menu_icon_f_of_x;
        fOfXHideIcon = R.drawable.menu_icon_f_of_x_hide;
        fOfXShowIcon = R.drawable.menu_icon_f_of_x_show;
        graphIcon = R.drawable.menu_icon_graph;
        calculateIcon = R.drawable.menu_icon_calculate;
        traceTapIcon = R.drawable.menu_icon_trace_tap;

        // Unlike the other fields this is a real pixel size, resolved now from the dimension
        // resource for the current display; NameInputDialog uses it as the width of each of its
        // buttons.
        buttonWidth = MathPac.getInstance().getResources().getDimensionPixelSize(R.dimen.button_width_default);

        // A layout id followed by view ids from R.id: five scale radio buttons, nine ids for x, y
        // and t min, max and scale or step, the radio group and a done button.
        windowOptionsLayout = R.layout.window_options;
        scaleStandardRadioId = R.id.scale_standard_radio;
        scaleDataRadioId = R.id.scale_data_radio;
        scaleSquareRadioId = R.id.scale_square_radio;
        scaleTrigRadioId = R.id.scale_trig_radio;
        scaleManualRadioId = R.id.scale_manual_radio;
        scaleXMinId = R.id.scale_x_min;
        scaleXMaxId = R.id.scale_x_max;
        scaleXScaleId = R.id.scale_x_scale;
        scaleYMinId = R.id.scale_y_min;
        scaleYMaxId = R.id.scale_y_max;
        scaleYScaleId = R.id.scale_y_scale;
        scaleTMinId = R.id.scale_t_min;
        scaleTMaxId = R.id.scale_t_max;
        scaleTStepId = R.id.scale_t_step;
        scaleRadioGroupId = R.id.scale_radio_group;
        scaleDoneButtonId = R.id.scale_done_button;

    }


    /**
     * Returns the instance held by InstanceHolder; every caller that goes through here gets that
     * same object.
     */
    public static CalcStrings getInstance() {
        return InstanceHolder.INSTANCE;
    }


    @Override
    public CharSequence getInputLabel(int id) {
        // Input labels, output labels and messages are not held by this class; all three lookups
        // forward the id to CalculatorText and return its result unchanged.
        return CalculatorText.getInputLabel(id);
    }

    @Override
    public CharSequence getOutputLabel(int id) {
        return CalculatorText.getOutputLabel(id);
    }

    @Override
    public CharSequence getMessage(int id) {
        return CalculatorText.getLocalizedText(id);
    }


    @Override
    public CharSequence formatNumber(double value) {
        // NaN maps to the undefined string and both infinities share one infinity string, so 1.0/0
        // and -1.0/0 print the same text; only finite values reach NumberFormatter.formatRounded.
        if (Double.isNaN(value)) {
            return CalculatorText.getLocalizedText(R.string.undefined);
        } else if (Double.isInfinite(value)) {
            return CalculatorText.getLocalizedText(R.string.infinity);
        } else {
            return NumberFormatter.formatRounded(value);
        }
    }

    @Override
    public Typeface getRegularTypeface() {

        // Returns the font loaded at class initialization, so every caller shares the same
        // Typeface object.
        return regularTypeface;

    }

    @Override
    public Typeface getBoldTypeface() {
        return boldTypeface;
    }

    @Override
    public int getTextViewId() {
        return R.id.text1;
    }

    @Override
    public Typeface getDefaultTypeface() {
        // Unlike the two bundled fonts, this asks the platform for its normal-style default font
        // on each call.
        return Typeface.defaultFromStyle(Typeface.NORMAL);
    }

    @Override
    public int getNormalButtonDrawable() {
        // The normal and pressed button drawables are a fixed pair of ids, both from the dark menu
        // button set.
        return R.drawable.menu_dark_button_normal;
    }

    @Override
    public int getPressedButtonDrawable() {
        return R.drawable.menu_dark_button_pressed;
    }

    @Override
    public int getRoundedRectDrawable() {
        return R.drawable.rounded_rect;
    }

    @Override
    public Class getListEditClass() {
        // Returns the Class objects, not instances, for the list editor and matrix parameter types
        // from the ui package.
        return ListEdit.class;
    }

    @Override
    public Class getMatrixParametersClass() {
        return MatrixParameters.class;

    }

    @Override
    public int getListLayoutId() {
        return R.layout.menulist;
    }

}

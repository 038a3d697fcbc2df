/*
 * Holds the resource ids that shared screens use for titles, messages, button texts, icons,
 * drawables and the window-options layout and its views, as public int fields a subclass sets. It
 * also declares abstract lookups that turn an id into text and supply typefaces, drawables, a
 * layout and screen classes. Screens read a field and pass it to getMessage, as RNG does with
 * notValidNumberMessage, so the fields must be set before any screen uses them. A field left unset
 * holds 0.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Resource ids and text lookups shared by the screens; an app fills the fields with its own ids
 * and supplies the lookups.
 */
public abstract class BaseStrings {

    /**
     * Title and message pair for an undefined result; the differential pair below is split the
     * same way.
     */
    public int undefinedTitle;
    public int undefinedMessage;
    public int differentialUndefinedTitle;
    public int differentialUndefinedMessage;
    public int zerosNotFoundMessage;
    public int zerosNotFoundWithinBoundMessage;
    public int intersectionNotFoundMessage;
    public int placeRegressionEquationInText;
    public int xValuesListText;
    public int yValuesListText;
    public int errorText;
    public int infoText;
    public int okText;
    public int formulaText;
    public int graphText;
    public int calculateText;
    public int noSavedListsMessage;
    public int dataSetFailedToLoadMessage;
    public int formulaNotParsedMessage;
    public int functionNotParsedMessage;
    public int savingRecordStoreErrorMessage;
    /**
     * RNG shows notValidNumberMessage with one field label as its argument. It shows
     * aGreaterThanBMessage with two labels, min then max, and invalidNumbersMessage with none.
     */
    public int notValidNumberMessage;
    public int rangeMustBeGreaterMessage;
    public int rangeInclusiveMessage;
    public int rangeExclusiveMessage;
    public int aGreaterThanBMessage;
    public int invalidNumbersMessage;
    /**
     * Each show/hide pair is swapped on a button as its panel opens and closes; RNG's toggle uses
     * showHelpText and hideHelpText this way.
     */
    public int showHelpText;
    public int hideHelpText;
    public int showTableViewText;
    public int hideTableViewText;
    public int showLabelText;
    public int hideLabelText;
    public int windowOptionsText;
    public int equationsAndGraphsText;
    public int classWidthMessage;
    public int fillManualWindowMessage;
    public int manualWindowInvalidMessage;
    public int graphZoomOptionsText;
    public int zoomInText;
    public int zoomOutText;
    public int saveScreenshotText;
    public int saveText;
    public int cancelText;
    public int nameText;
    public int functionFOfXText;
    public int findDydxForXText;
    public int dydxText;
    public int findDifferentialText;
    public int findDifferentialHelpText;
    public int findDifferentialFormulaText;
    public int findLimitForXText;
    public int findLimitText;
    public int findLimitHelpText;
    public int findLimitFormulaText;
    public int findIntersectionText;
    public int upperBoundText;
    public int lowerBoundText;
    public int intersectionFoundText;
    public int localMinimumText;
    public int localMaximumText;
    public int fOfXText;
    public int xInterceptFoundText;
    public int integralText;
    public int findMinPointText;
    public int findMaxPointText;
    public int findZerosText;
    public int integralBetweenBoundsText;
    public int evaluateText;
    public int transformText;
    public int helpText;
    public int listOperationsText;
    public int transformListsText;
    public int transformListsHelpText;
    public int transformListsHelpLabelText;
    public int sourceListText;
    public int targetListText;
    public int newListText;
    public int expressionText;
    public int expressionInvalidMessage;
    public int inputFromListsText;
    public int sampleText;
    public int selectInputListText;
    public int selectInputListsText;
    public int enableTraceTapText;
    public int disableTraceTapText;
    public int mainMenuText;
    public int clearLineText;
    public int clearAllText;
    /**
     * The ids from here on name drawables and icons, not text.
     */
    public int horizontalGradientDrawable;
    public int verticalGradientDrawable;
    public int tableViewIcon;
    public int zoomInIcon;
    public int zoomOutIcon;
    public int zoomOptionsIcon;
    public int fOfXIcon;
    public int fOfXHideIcon;
    public int fOfXShowIcon;
    public int graphIcon;
    public int calculateIcon;
    public int traceTapIcon;
    public int buttonWidth;
    /**
     * The window-options layout id, followed by the ids of its views: scale radio buttons, x, y
     * and t range fields, the radio group and the done button.
     */
    public int windowOptionsLayout;
    public int scaleStandardRadioId;
    public int scaleDataRadioId;
    public int scaleSquareRadioId;
    public int scaleTrigRadioId;
    public int scaleManualRadioId;
    public int scaleXMinId;
    public int scaleXMaxId;
    public int scaleXScaleId;
    public int scaleYMinId;
    public int scaleYMaxId;
    public int scaleYScaleId;
    public int scaleTMinId;
    public int scaleTMaxId;
    public int scaleTStepId;
    public int scaleRadioGroupId;
    public int scaleDoneButtonId;

    /**
     * getInputLabel and getOutputLabel turn an id into the label for an input or a result.
     * getMessage turns one of the text ids above into text.
     */
    public abstract CharSequence getInputLabel(int id);

    public abstract CharSequence getOutputLabel(int id);

    public abstract CharSequence getMessage(int id);

    /**
     * Turns a result number into display text.
     */
    public abstract CharSequence formatNumber(double value);

    public abstract Typeface getRegularTypeface();

    public abstract Typeface getBoldTypeface();

    public abstract int getTextViewId();

    public abstract Typeface getDefaultTypeface();

    public abstract int getNormalButtonDrawable();

    public abstract int getPressedButtonDrawable();

    /**
     * RNG uses this drawable as the background of its input block.
     */
    public abstract int getRoundedRectDrawable();

    /**
     * These return the classes and layout the app supplies for list editing and matrix parameters.
     */
    public abstract Class getListEditClass();

    public abstract Class getMatrixParametersClass();

    public abstract int getListLayoutId();

}

/*
 * Holds sixty int constants that share the high part 0x7f07. Their low parts fill 0x00 to 0x3b
 * with no gap and no repeat, so each name has its own value. Calculator keys, display fields and
 * scale fields are mixed in the listing, and its order does not follow the values.
 */
package unnamed;

public final class ViewIds2 {
    public static final int rowtext=0x7f07002b;
    public static final int text1=0x7f07002a;
    public static final int path=0x7f070029;
    public static final int buttonOpenParen=0x7f070026;
    public static final int buttonClear=0x7f070018;
    public static final int buttonSubtract=0x7f070023;
    public static final int buttonSquareRoot=0x7f070007;
    /**
     * calculatorDisplayContainer holds the lowest value, 0x7f070000, and calculatorDisplay comes
     * next at 0x01.
     */
    public static final int calculatorDisplayContainer=0x7f070000;
    public static final int buttonFour=0x7f07001a;
    public static final int buttonEight=0x7f070016;
    public static final int buttonFraction=0x7f07000e;
    public static final int buttonCloseParen=0x7f070027;
    public static final int buttonDelete=0x7f070019;
    public static final int calculatorDisplay=0x7f070001;
    public static final int buttonAdd=0x7f070022;
    public static final int buttonPi=0x7f070013;
    public static final int buttonCos=0x7f07000c;
    public static final int buttonEquals=0x7f070028;
    public static final int buttonTwo=0x7f070020;
    public static final int buttonTan=0x7f07000d;
    public static final int buttonMultiply=0x7f07001d;
    public static final int buttonPeriod=0x7f070025;
    public static final int buttonDegrees=0x7f070014;
    public static final int buttonSix=0x7f07001c;
    public static final int buttonNine=0x7f070017;
    public static final int buttonLn=0x7f070005;
    public static final int buttonInverse=0x7f070003;
    /**
     * Digit keys are not numbered in digit order. buttonZero is 0x24 but buttonOne is 0x1f, so
     * buttonOne minus buttonZero is -5, and no digit can be worked out as an offset from
     * buttonZero.
     */
    public static final int buttonZero=0x7f070024;
    public static final int buttonSeven=0x7f070015;
    public static final int buttonCubeRoot=0x7f070008;
    public static final int buttonEuler=0x7f07000a;
    public static final int buttonAtan=0x7f070012;
    public static final int buttonDivide=0x7f07001e;
    public static final int buttonImaginary=0x7f070002;
    public static final int buttonSin=0x7f07000b;
    public static final int buttonLog=0x7f070009;
    public static final int buttonFactorial=0x7f070004;
    public static final int buttonAsin=0x7f070010;
    public static final int buttonExponent=0x7f07000f;
    public static final int buttonFive=0x7f07001b;
    public static final int buttonAcos=0x7f070011;
    public static final int buttonThree=0x7f070021;
    public static final int buttonOne=0x7f07001f;
    public static final int buttonXSquare=0x7f070006;
    public static final int scale_x_max=0x7f070033;
    public static final int scale_standard_radio=0x7f07002d;
    public static final int scale_t_max=0x7f070039;
    public static final int scale_trig_radio=0x7f070030;
    public static final int scale_t_min=0x7f070038;
    public static final int scale_y_scale=0x7f070037;
    public static final int scale_t_step=0x7f07003a;
    public static final int scale_y_max=0x7f070036;
    public static final int scale_x_scale=0x7f070034;
    public static final int scale_done_button=0x7f07003b;
    public static final int scale_data_radio=0x7f07002e;
    public static final int scale_manual_radio=0x7f070031;
    /**
     * scale_x_min through scale_t_step run from 0x32 to 0x3a in the order x min, x max, x scale, y
     * min, y max, y scale, t min, t max, t step: nine consecutive values.
     */
    public static final int scale_x_min=0x7f070032;
    public static final int scale_y_min=0x7f070035;
    public static final int scale_square_radio=0x7f07002f;
    /**
     * The radio group is 0x2c, and its five radio options follow it at 0x2d to 0x31.
     */
    public static final int scale_radio_group=0x7f07002c;
}

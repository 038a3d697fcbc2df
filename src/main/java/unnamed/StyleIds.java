package unnamed;

/**
 * Style resource ids. They must stay equal to the generated values for the themes and button
 * styles of the same names.
 */
public final class StyleIds {
    // aapt resource value: 0x7f060000
    public static final int MyTheme=0x7f060000;

    // aapt resource value: 0x7f060001
    public static final int MyWhite=0x7f060001;

    // aapt resource value: 0x7f060002
    public static final int MyTextAppearance=0x7f060002;

    // aapt resource value: 0x7f060003
    public static final int MyNoTitle=0x7f060003;

    // aapt resource value: 0x7f060004
    public static final int MyListView=0x7f060004;

    // aapt resource value: 0x7f060005
    public static final int DefaultSpinnerItem=0x7f060005;

    // aapt resource value: 0x7f060006
    public static final int CalculatorTheme=0x7f060006;

    // aapt resource value: 0x7f060007
    public static final int CalcButtonNormal=0x7f060007;

    // aapt resource value: 0x7f060009
    public static final int CalcButtonAction=0x7f060009;

    // aapt resource value: 0x7f060008
    public static final int MenuButtonFunction=0x7f060008;

    // aapt resource value: 0x7f06000b
    public static final int CalcButtonFunction=0x7f06000b;

    // aapt resource value: 0x7f06000a
    public static final int CalcButtonOperator=0x7f06000a;

    // aapt resource value: 0x7f06000c
    public static final int CalcButtonTrig=0x7f06000c;

    // aapt resource value: 0x7f06000d
    public static final int CalcButtonStatistics=0x7f06000d;

    // aapt resource value: 0x7f06000e
    public static final int CalcButtonMode=0x7f06000e;

    // aapt resource value: 0x7f06000f
    public static final int CalcButtonMemory=0x7f06000f;
}

package unnamed;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {

    /**
     * These values must match the generated resource table; each ID is one more than the previous
     * entry.
     */
    public static final int back320480           = 2130837504;
    public static final int back320480_canvas    = 2130837505;
    public static final int back320480_dark      = 2130837506;
    public static final int back320480_dark1     = 2130837507;
    public static final int back320480_darkblue  = 2130837508;
    public static final int back320480_darkgreen = 2130837509;
    public static final int back320480green      = 2130837510;
    public static final int button               = 2130837511;
    public static final int button_new           = 2130837512;
    public static final int buttonhover          = 2130837513;
    public static final int buttonhover_new      = 2130837514;
    public static final int calculator_display   = 2130837515;
    public static final int dark_button          = 2130837516;
    public static final int dark_button_focus    = 2130837517;
    public static final int dark_button_normal   = 2130837518;
    public static final int dark_button_pressed  = 2130837519;
    public static final int fatbutton            = 2130837520;
    public static final int horizontal_gradient  = 2130837521;
    public static final int ic_tab_equations     = 2130837522;
    public static final int math_launcher        = 2130837523;
    public static final int menu_dark_button_focus   = 2130837524;
    public static final int menu_dark_button_normal  = 2130837525;
    public static final int menu_dark_button_pressed = 2130837526;
    public static final int menu_icon_calculate      = 2130837527;
    public static final int menu_icon_draw_inverse   = 2130837528;
    public static final int menu_icon_f_of_x         = 2130837529;
    public static final int menu_icon_f_of_x_hide    = 2130837530;
    public static final int menu_icon_f_of_x_show    = 2130837531;
    public static final int menu_icon_graph          = 2130837532;
    public static final int menu_icon_list_operations = 2130837533;
    public static final int menu_icon_regression     = 2130837534;
    public static final int menu_icon_scatter_plot   = 2130837535;
    public static final int menu_icon_table_view     = 2130837536;
    public static final int menu_icon_trace_tap      = 2130837537;
    public static final int menu_icon_zoom_in        = 2130837538;
    public static final int menu_icon_zoom_options   = 2130837539;
    public static final int menu_icon_zoom_out       = 2130837540;
    public static final int menu_selector            = 2130837541;
    public static final int rounded_rect             = 2130837542;
    public static final int sym2_keyboard_delete     = 2130837543;
    public static final int sym_keyboard_delete      = 2130837544;
    public static final int tab_focus                = 2130837545;
    public static final int tab_focus2               = 2130837546;
    public static final int tab_indicator            = 2130837547;
    public static final int tab_selected             = 2130837548;
    public static final int tab_selected2            = 2130837549;
    public static final int tab_unselected           = 2130837550;
    public static final int tab_unselected2          = 2130837551;
    public static final int vertical_gradient        = 2130837552;

    /**
     * This entry continues the same sequence after the last gradient ID.
     */
    public static final int background_color         = 2130837553;
}

/*
 * Holds fifty int constants that share the high part 0x7f02. Their low parts fill 0x00 to 0x31
 * with no gap and no repeat, so each name has its own value. The listing does not follow numeric
 * order, so find the highest value, not the last line, before adding one.
 */
package unnamed;

public final class DrawableIds {
    /**
     * This is the highest value in the block: 0x7f020031 is 0x7f020000 + 49, the fiftieth.
     */
    public static final int background_color=0x7f020031;
    public static final int horizontal_gradient=0x7f020011;
    public static final int vertical_gradient=0x7f020030;
    public static final int button_new=0x7f020008;
    public static final int button=0x7f020007;
    public static final int fatbutton=0x7f020010;
    public static final int math_launcher=0x7f020013;
    public static final int buttonhover_new=0x7f02000a;
    public static final int buttonhover=0x7f020009;
    public static final int calculator_display=0x7f02000b;
    public static final int sym_keyboard_delete=0x7f020028;
    public static final int sym2_keyboard_delete=0x7f020027;
    public static final int ic_tab_equations=0x7f020012;
    /**
     * The fourteen menu_icon_ entries together take the unbroken run 0x17 to 0x24.
     */
    public static final int menu_icon_trace_tap=0x7f020021;
    /**
     * The seven tab_ entries together take 0x29 to 0x2f.
     */
    public static final int tab_unselected2=0x7f02002f;
    public static final int tab_unselected=0x7f02002e;
    public static final int menu_selector=0x7f020025;
    public static final int tab_focus2=0x7f02002a;
    public static final int tab_selected=0x7f02002c;
    public static final int rounded_rect=0x7f020026;
    public static final int tab_selected2=0x7f02002d;
    public static final int tab_indicator=0x7f02002b;
    public static final int back320480_dark1=0x7f020003;
    public static final int back320480_darkblue=0x7f020004;
    public static final int tab_focus=0x7f020029;
    public static final int menu_icon_zoom_in=0x7f020022;
    public static final int menu_icon_f_of_x_hide=0x7f02001a;
    public static final int menu_icon_scatter_plot=0x7f02001f;
    public static final int menu_icon_f_of_x_show=0x7f02001b;
    public static final int menu_icon_f_of_x=0x7f020019;
    public static final int menu_icon_calculate=0x7f020017;
    public static final int menu_icon_graph=0x7f02001c;
    public static final int menu_icon_list_operations=0x7f02001d;
    public static final int menu_icon_table_view=0x7f020020;
    public static final int menu_icon_draw_inverse=0x7f020018;
    public static final int menu_icon_zoom_options=0x7f020023;
    public static final int menu_icon_zoom_out=0x7f020024;
    public static final int menu_icon_regression=0x7f02001e;
    public static final int back320480_darkgreen=0x7f020005;
    public static final int back320480_dark=0x7f020002;
    public static final int back320480_canvas=0x7f020001;
    public static final int back320480green=0x7f020006;
    /**
     * This is the lowest value in the block, 0x7f020000; the back320480 variants above take 0x01
     * to 0x06.
     */
    public static final int back320480=0x7f020000;
    /**
     * The dark_button entries take 0x0c to 0x0f, and the menu_dark_button ones take 0x14 to 0x16.
     */
    public static final int dark_button=0x7f02000c;
    public static final int dark_button_normal=0x7f02000e;
    public static final int menu_dark_button_focus=0x7f020014;
    public static final int dark_button_pressed=0x7f02000f;
    public static final int dark_button_focus=0x7f02000d;
    public static final int menu_dark_button_normal=0x7f020015;
    public static final int menu_dark_button_pressed=0x7f020016;
}

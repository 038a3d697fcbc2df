/*
 * Names layout resource identifiers as int constants so layouts can be chosen by name. The values
 * rise by one in the listed order, which is alphabetical by name, from calculator to
 * window_options_parametric.
 */
package unnamed;

public final class LayoutIds {
    public static final int calculator = 2130903040;
    public static final int equation_graphs = 2130903041;
    public static final int equation_graphs_backup = 2130903042;
    public static final int expression_keyboard = 2130903043;
    public static final int expression_parametric_keyboard = 2130903044;
    public static final int expression_polar_keyboard = 2130903045;
    public static final int expression_sequence_keyboard = 2130903046;
    public static final int filebrowse = 2130903047;
    public static final int graph_calculations_list_item = 2130903048;
    public static final int main = 2130903049;
    public static final int matrix_list = 2130903050;
    public static final int menulist = 2130903051;
    public static final int row = 2130903052;
    public static final int window_options = 2130903053;
    public static final int window_options_parametric = 2130903054;
}

/*
 * Holds a flat table of named int constants: the class is final, every field is public static
 * final and set from an int literal, and the only other member is an empty public constructor. No
 * method reads or writes state, so there is nothing shared to guard and no call order; other code
 * picks a value by field name. Each field is a compile-time constant, so javac copies its value
 * into every class that reads it, and a changed value reaches those classes only after they are
 * recompiled. Values lie between 2131034112 and 2131034804 and are declared in name order, not
 * value order.
 */
package unnamed;

/**
 * Marked final so no subclass can exist. Every member is static, so callers reach each value
 * through the class name, as in id.mean, and never need an instance. The explicit extends Object
 * adds nothing beyond what every class already inherits.
 */
public final class id
  extends Object
{
  /**
   * Fields are ordered by the character codes of their names, so uppercase initials come first and
   * '_' falls between uppercase and lowercase. ANOVATest_help precedes ANOVA_Test because 'T'
   * sorts before '_', and _help follows TVM_Help but precedes absolute_frequency. Values take no
   * part in this order: ANOVATest_help is 2131034152, far below ANOVA_Test at 2131034408.
   */
  public static final int ANOVATest_help = 2131034152;
  public static final int ANOVA_Test = 2131034408;
  /**
   * ANOVA_ha is declared before ANOVA_ho but holds the larger value, 2131034410 against
   * 2131034409. The position of a field therefore says nothing about how its value compares with
   * its neighbours' values.
   */
  public static final int ANOVA_ha = 2131034410;
  public static final int ANOVA_ho = 2131034409;
  /**
   * MSTR_VALUE 2131034406, MSE_VALUE 2131034407, ANOVA_Test 2131034408, ANOVA_ho 2131034409 and
   * ANOVA_ha 2131034410 form one unbroken run of values, even though name order splits them across
   * the top of the table.
   */
  public static final int MSE_VALUE = 2131034407;
  /**
   * Every field here is a constant expression, so any of them may serve as a case label in a
   * switch. The compiler does not check that two fields differ in value. If two did, a switch
   * naming both would fail to compile with a duplicate label, and an equality test would treat
   * them as the same.
   */
  public static final int MSTR_VALUE = 2131034406;
  /**
   * TVM_Help uses a capitalised suffix, unlike the lowercase _help names, and Java identifiers are
   * case-sensitive, so callers must match it exactly. Its value 2131034252 comes right after
   * transform_lists_help at 2131034251 and right before two_sample_prop_z_interval_help at
   * 2131034253.
   */
  public static final int TVM_Help = 2131034252;
  /**
   * A Java name may begin with an underscore, so _help is a legal identifier. Its value 2131034130
   * falls between eula_help 2131034129 and evaluate_f_of_x_help 2131034131.
   */
  public static final int _help = 2131034130;
  public static final int absolute_frequency = 2131034273;
  /**
   * add_column through add_row take 2131034278 to 2131034282, rising by one in declaration order.
   * addition is declared after them but holds 2131034277, one below add_column.
   */
  public static final int add_column = 2131034278;
  public static final int add_columns = 2131034279;
  public static final int add_data_set = 2131034280;
  public static final int add_list_columns = 2131034281;
  public static final int add_row = 2131034282;
  public static final int addition = 2131034277;
  public static final int adjust_to_data = 2131034283;
  /**
   * The values 2131034273 to 2131034277 are spread over four separate spots in the table.
   * absolute_frequency holds 2131034273, app_name 2131034274, anova 2131034275, anovatitle
   * 2131034276 and addition 2131034277, so their value order differs from their name order.
   */
  public static final int anova = 2131034275;
  public static final int anovatitle = 2131034276;
  public static final int app_name = 2131034274;
  /**
   * From adjust_to_data at 2131034283, the fields application_error, application_math_title,
   * application_stats_title, area_under_exponential_curve, area_under_the_curve,
   * basic_descriptive_stats and bernoulli_pdf take 2131034284 to 2131034290 in declaration order.
   * In this stretch name order and value order agree. Elsewhere they often do not, as addition
   * above shows.
   */
  public static final int application_error = 2131034284;
  public static final int application_math_title = 2131034285;
  public static final int application_stats_title = 2131034286;
  public static final int area_under_exponential_curve = 2131034287;
  public static final int area_under_the_curve = 2131034288;
  public static final int basic_descriptive_stats = 2131034289;
  public static final int bernoulli_pdf = 2131034290;
  /**
   * bernoulli_pdf_help is 2131034112, the lowest value in the table, and bernoulli_pdf_formula is
   * one above it at 2131034113. Most help and formula pairs follow this help-then-formula step of
   * one, but not all of them do. To get one member of a pair, reference it by name rather than
   * computing it from the other.
   */
  public static final int bernoulli_pdf_formula = 2131034113;
  public static final int bernoulli_pdf_help = 2131034112;
  /**
   * beta_cdf_mean 2131034292, beta_cdf_var 2131034293, beta_a 2131034294, beta_b 2131034295 and
   * beta_cdf 2131034296 form one run with beta_cdf last. The gama_ and weibull_ groups below use
   * the same five kinds of names but put their _cdf field first. No fixed offset from one group's
   * _cdf field finds a member of another group.
   */
  public static final int beta_a = 2131034294;
  public static final int beta_b = 2131034295;
  public static final int beta_cdf = 2131034296;
  public static final int beta_cdf_formula = 2131034115;
  public static final int beta_cdf_help = 2131034114;
  public static final int beta_cdf_mean = 2131034292;
  public static final int beta_cdf_var = 2131034293;
  /**
   * binomial_cdf 2131034291 and binomial_pdf 2131034297 lie on either side of the whole beta_ run.
   * The two binomial fields are therefore six apart, although their names differ in one letter.
   */
  public static final int binomial_cdf = 2131034291;
  public static final int binomial_cdf_formula = 2131034117;
  public static final int binomial_cdf_help = 2131034116;
  public static final int binomial_pdf = 2131034297;
  public static final int binomial_pdf_formula = 2131034119;
  public static final int binomial_pdf_help = 2131034118;
  /**
   * box_plot 2131034298 and build 2131034299 continue directly from binomial_pdf 2131034297. The
   * run goes on through calcs_on_graphed_equations 2131034300 and calculate 2131034301.
   */
  public static final int box_plot = 2131034298;
  public static final int build = 2131034299;
  /**
   * The eleven calc_ fields take every value from 2131034747 to 2131034757, but not in name order.
   * calc_clear is 2131034747, calc_pi 2131034750, calc_divide 2131034755 and calc_radians
   * 2131034757. calc_clear picks up right after z_value at 2131034746.
   */
  public static final int calc_clear = 2131034747;
  public static final int calc_cube_root = 2131034748;
  public static final int calc_degrees = 2131034756;
  public static final int calc_del = 2131034749;
  public static final int calc_divide = 2131034755;
  public static final int calc_memory_in = 2131034751;
  public static final int calc_memory_out = 2131034752;
  public static final int calc_pi = 2131034750;
  public static final int calc_radians = 2131034757;
  public static final int calc_square_root = 2131034754;
  public static final int calc_x_square = 2131034753;
  public static final int calcs_on_graphed_equations = 2131034300;
  public static final int calculate = 2131034301;
  /**
   * calculations is 2131034303, not 2131034302. The skipped value belongs to draw_tangent, which
   * is declared much further down. A gap between neighbouring values is therefore not free: search
   * the whole table before giving a new field a value.
   */
  public static final int calculations = 2131034303;
  public static final int calculator = 2131034304;
  /**
   * calculator_help 2131034305 sits beside calculator 2131034304. It is not among the low values
   * held by names such as bernoulli_pdf_help 2131034112, so a name's suffix does not fix which
   * band its value comes from.
   */
  public static final int calculator_help = 2131034305;
  public static final int cancel = 2131034306;
  /**
   * Leaving aside the _formula and _help fields declared among them, cancel 2131034306 through
   * class_width_must_be_greater_than_zero 2131034314 rise by one in declaration order. The next
   * value, 2131034315, belongs to xscale_yscale_must_be_at_least_zero near the end of the table,
   * and clear_all resumes the run at 2131034316.
   */
  public static final int cannot_add_more_than_limit_columns = 2131034307;
  public static final int cannot_add_more_than_limit_rows = 2131034308;
  public static final int chi_square = 2131034309;
  public static final int chi_square_cdf = 2131034310;
  public static final int chi_square_cdf_formula = 2131034121;
  public static final int chi_square_cdf_help = 2131034120;
  public static final int chi_square_test = 2131034311;
  public static final int chi_square_test_formula = 2131034123;
  public static final int chi_square_test_help = 2131034122;
  public static final int ci = 2131034312;
  public static final int class_width = 2131034313;
  public static final int class_width_must_be_greater_than_zero = 2131034314;
  public static final int clear_all = 2131034316;
  public static final int clear_all_plots = 2131034317;
  public static final int clear_current_list = 2131034318;
  public static final int clear_current_row = 2131034319;
  public static final int clear_line = 2131034320;
  public static final int close = 2131034321;
  public static final int coefficient_matrix = 2131034322;
  public static final int column = 2131034323;
  public static final int column_prefix = 2131034324;
  public static final int combination_formulat = 2131034125;
  public static final int combination_help = 2131034124;
  public static final int confidence_level = 2131034325;
  public static final int convert = 2131034326;
  /**
   * convert_list_to_matrix 2131034327 and convert_matrix_to_list 2131034330 are three apart.
   * delete_all_matrices 2131034328 and delete_all_matrices_question 2131034329 fill the gap,
   * although they are declared further down.
   */
  public static final int convert_list_to_matrix = 2131034327;
  public static final int convert_matrix_to_list = 2131034330;
  public static final int cubic_regression = 2131034331;
  public static final int cubic_regression_formula = 2131034127;
  public static final int cubic_regression_help = 2131034126;
  public static final int data = 2131034332;
  public static final int delete_all_lists_question = 2131034333;
  public static final int delete_all_matrices = 2131034328;
  public static final int delete_all_matrices_question = 2131034329;
  public static final int determinant = 2131034334;
  public static final int deviation_s = 2131034335;
  public static final int deviation_sigma = 2131034336;
  /**
   * disable_trace_tap 2131034337 is one below disable_label_view 2131034338, though it is declared
   * after it. The enable_ pair repeats this with 2131034351 and 2131034352. Each enable_ field is
   * 14 above its disable_ partner: 2131034351 minus 2131034337, and 2131034352 minus 2131034338.
   */
  public static final int disable_label_view = 2131034338;
  public static final int disable_trace_tap = 2131034337;
  public static final int discard = 2131034339;
  public static final int display_sequence_help = 2131034128;
  public static final int display_sum_of_a_sequence = 2131034340;
  public static final int display_the_sequence_of_numbers = 2131034341;
  public static final int dne = 2131034342;
  public static final int done = 2131034343;
  /**
   * dont_allow_title 2131034344 is one below dont_allow_body 2131034345. error_title and
   * error_body (2131034356, 2131034357) use the same title-first numbering, and so do
   * no_storage_title and no_storage_message (2131034568, 2131034569). In all three pairs, name
   * order lists the body or message field first.
   */
  public static final int dont_allow_body = 2131034345;
  public static final int dont_allow_title = 2131034344;
  /**
   * draw_inverse 2131034419 falls inside the graph_ values, between graph 2131034418 and
   * graph_zoom_options 2131034420. draw_tangent, declared on the next line, holds 2131034302, well
   * away from it.
   */
  public static final int draw_inverse = 2131034419;
  public static final int draw_tangent = 2131034302;
  public static final int dydx = 2131034346;
  public static final int edit_data_set = 2131034347;
  public static final int edit_lists = 2131034348;
  public static final int email_screenshot = 2131034349;
  public static final int empty = 2131034350;
  public static final int enable_label_view = 2131034352;
  public static final int enable_trace_tap = 2131034351;
  public static final int end_user_license_agreement = 2131034353;
  public static final int equations_and_graphs = 2131034354;
  public static final int error = 2131034355;
  public static final int error_body = 2131034357;
  public static final int error_title = 2131034356;
  public static final int estimate_of_difference = 2131034359;
  public static final int eula_help = 2131034129;
  public static final int evaluate_f_of_x = 2131034360;
  public static final int evaluate_f_of_x_for_x = 2131034361;
  public static final int evaluate_f_of_x_help = 2131034131;
  public static final int exact_desired_type_1_x = 2131034362;
  public static final int exact_number_of_occurrences_x = 2131034363;
  public static final int exact_number_success = 2131034364;
  public static final int expected_mean_for_interval_lambda = 2131034365;
  public static final int explore_data = 2131034366;
  public static final int exponential_cdf = 2131034367;
  public static final int exponential_cdf_formula = 2131034133;
  public static final int exponential_cdf_help = 2131034132;
  public static final int exponential_regression = 2131034368;
  public static final int exponential_regression_formula = 2131034135;
  public static final int exponential_regression_help = 2131034134;
  /**
   * export_csv 2131034804 is the largest value in the table and import_csv 2131034803 the next
   * largest. Both sit just past the end of the vid_ fields at 2131034802.
   */
  public static final int export_csv = 2131034804;
  public static final int expression = 2131034369;
  /**
   * f_distribution_cdf 2131034403 is one above f_of_x 2131034402 and one below f_test 2131034404,
   * though name order puts f_of_x after it. f_test_statistic 2131034405 then leads straight into
   * MSTR_VALUE at 2131034406.
   */
  public static final int f_distribution_cdf = 2131034403;
  public static final int f_distribution_cdf_formula = 2131034150;
  public static final int f_distribution_cdf_help = 2131034149;
  public static final int f_of_x = 2131034402;
  public static final int f_test = 2131034404;
  /**
   * f_test_formula is 2131034153, two above f_test_help at 2131034151. The value between them,
   * 2131034152, is ANOVATest_help, so this pair breaks the usual help-then-formula step of one.
   */
  public static final int f_test_formula = 2131034153;
  public static final int f_test_help = 2131034151;
  public static final int f_test_statistic = 2131034405;
  public static final int factor_a_quadratic_equation = 2131034370;
  public static final int factor_quadratic = 2131034371;
  public static final int factor_quadratic_formula = 2131034139;
  public static final int factor_quadratic_help = 2131034138;
  public static final int factor_trinomial_from = 2131034372;
  public static final int factorial_formula = 2131034137;
  public static final int factorial_help = 2131034136;
  public static final int fill_in_values_for_manual_window = 2131034373;
  /**
   * find_differential_at_a_point 2131034376 sorts before the find_limit_ fields by name. Its value
   * comes after them, since find_limit_at_a_point is 2131034374 and find_limit_for_x is
   * 2131034375.
   */
  public static final int find_differential_at_a_point = 2131034376;
  public static final int find_differential_formula = 2131034143;
  public static final int find_differential_help = 2131034142;
  public static final int find_dydx_for_x = 2131034377;
  public static final int find_f_of_x_for_x = 2131034378;
  public static final int find_integral_help = 2131034144;
  public static final int find_intersection = 2131034379;
  public static final int find_intersection_help = 2131034145;
  public static final int find_limit_at_a_point = 2131034374;
  public static final int find_limit_for_x = 2131034375;
  /**
   * find_limit_formula 2131034140 is one below find_limit_help 2131034141. This reverses the order
   * of most help and formula pairs, such as bernoulli_pdf.
   */
  public static final int find_limit_formula = 2131034140;
  public static final int find_limit_help = 2131034141;
  /**
   * find_max_point_from_graph precedes find_maximum_point by name because '_' sorts before 'i'.
   * Its value, 2131034381, is one above find_maximum_point at 2131034380. The min pair repeats
   * this: find_min_point_from_graph is 2131034383 and find_minimum_point is 2131034382.
   */
  public static final int find_max_point_from_graph = 2131034381;
  public static final int find_maximum_help = 2131034146;
  public static final int find_maximum_point = 2131034380;
  public static final int find_min_point_from_graph = 2131034383;
  public static final int find_minimum_help = 2131034147;
  public static final int find_minimum_point = 2131034382;
  public static final int find_slope_equation_from_2_points = 2131034384;
  public static final int find_where_two_functions_intersect = 2131034385;
  public static final int find_zeros_help = 2131034148;
  public static final int find_zeros_or_x_intercepts = 2131034386;
  public static final int first_matrix = 2131034387;
  /**
   * first_matrix through first_standard_deviation_s take 2131034387 to 2131034393. second_matrix
   * through second_standard_deviation_s take 2131034643 to 2131034649 in the same order. Each
   * second_ field is therefore 256 above its first_ partner, for example 2131034645 minus
   * 2131034389 for the x_bar pair.
   */
  public static final int first_sample_mean_mu = 2131034388;
  public static final int first_sample_mean_x_bar = 2131034389;
  public static final int first_sample_size = 2131034390;
  public static final int first_sample_successes_x = 2131034391;
  public static final int first_standard_deviation = 2131034392;
  public static final int first_standard_deviation_s = 2131034393;
  public static final int first_success = 2131034394;
  public static final int first_success_less_equal_x = 2131034395;
  public static final int formula = 2131034396;
  public static final int formulas = 2131034397;
  public static final int frequency = 2131034398;
  public static final int frequency_list = 2131034399;
  /**
   * function_f_of_x sorts before functions because '_' sorts before 's'. Their values run the
   * other way: function_f_of_x is 2131034401 and functions is 2131034400.
   */
  public static final int function_f_of_x = 2131034401;
  public static final int functions = 2131034400;
  /**
   * gama_cdf 2131034411, gama_cdf_mean 2131034412, gama_cdf_var 2131034413, gama_a 2131034414 and
   * gama_b 2131034415 form one run with the _cdf field first. The same five kinds of field in the
   * beta_ group are ordered differently.
   */
  public static final int gama_a = 2131034414;
  public static final int gama_b = 2131034415;
  public static final int gama_cdf = 2131034411;
  public static final int gama_cdf_formula = 2131034155;
  public static final int gama_cdf_help = 2131034154;
  public static final int gama_cdf_mean = 2131034412;
  public static final int gama_cdf_var = 2131034413;
  public static final int geometric_cdf = 2131034416;
  public static final int geometric_cdf_formula = 2131034157;
  public static final int geometric_cdf_help = 2131034156;
  public static final int geometric_pdf = 2131034417;
  public static final int geometric_pdf_formula = 2131034159;
  public static final int geometric_pdf_help = 2131034158;
  public static final int graph = 2131034418;
  /**
   * graph_tips_help 2131034160 sorts after graph_para_help 2131034161 and graph_polar_help
   * 2131034162 by name, yet its value is below both.
   */
  public static final int graph_para_help = 2131034161;
  public static final int graph_polar_help = 2131034162;
  public static final int graph_tips_help = 2131034160;
  public static final int graph_zoom_options = 2131034420;
  public static final int help = 2131034421;
  public static final int helpful_tips = 2131034422;
  /**
   * By value the hide_ fields form two runs, 2131034423 to 2131034427 and 2131034428 to
   * 2131034430, which do not match name order. hide_fences and hide_function_label are declared
   * near the top of the group but numbered after hide_trace_info.
   */
  public static final int hide_calculation_details = 2131034423;
  public static final int hide_fences = 2131034428;
  public static final int hide_function_label = 2131034429;
  public static final int hide_help = 2131034424;
  public static final int hide_keyboard = 2131034425;
  public static final int hide_plots_info = 2131034430;
  public static final int hide_table_view = 2131034426;
  public static final int hide_trace_info = 2131034427;
  public static final int histogram = 2131034431;
  public static final int how_many_columns_to_add = 2131034432;
  public static final int how_many_needed_in_set = 2131034433;
  public static final int hyper_geometric_cdf = 2131034434;
  public static final int hyper_geometric_cdf_formula = 2131034164;
  public static final int hyper_geometric_cdf_help = 2131034163;
  public static final int hyper_geometric_pdf = 2131034435;
  public static final int hyper_geometric_pdf_formula = 2131034166;
  public static final int hyper_geometric_pdf_help = 2131034165;
  public static final int hypothesis = 2131034436;
  /**
   * i_accept 2131034452 and i_decline 2131034453 sort before identify_plots because '_' sorts
   * before 'd'. Their values follow iqr at 2131034451, well above identify_plots at 2131034437.
   */
  public static final int i_accept = 2131034452;
  public static final int i_decline = 2131034453;
  public static final int identify_plots = 2131034437;
  public static final int import_csv = 2131034803;
  public static final int increment_by = 2131034438;
  public static final int infinity = 2131034439;
  /**
   * info 2131034358 sits between error_body 2131034357 and estimate_of_difference 2131034359. That
   * is far from its place in name order, beside infinity 2131034439 and input_equations
   * 2131034440.
   */
  public static final int info = 2131034358;
  public static final int input_equations = 2131034440;
  public static final int input_from_lists = 2131034441;
  public static final int integral_f_of_x_between_lower_upper = 2131034442;
  public static final int integral_of_f_of_x = 2131034443;
  public static final int intersection_found_at_x = 2131034444;
  public static final int interval = 2131034445;
  public static final int interval_estimate_lower_bound = 2131034446;
  public static final int interval_estimate_upper_bound = 2131034447;
  public static final int inverse = 2131034448;
  public static final int inverse_t = 2131034449;
  public static final int inverse_t_help = 2131034167;
  public static final int inverse_z = 2131034450;
  public static final int inverse_z_help = 2131034168;
  public static final int iqr = 2131034451;
  public static final int iqr_formula = 2131034170;
  public static final int iqr_help = 2131034169;
  /**
   * The thirteen label_ fields rise by one in declaration order, from label_add_to_list 2131034454
   * to label_slope_eq_y_point_two 2131034466. lambda continues the run at 2131034467.
   */
  public static final int label_add_to_list = 2131034454;
  public static final int label_default_calculation = 2131034455;
  public static final int label_default_input = 2131034456;
  public static final int label_default_output = 2131034457;
  public static final int label_empty_equations_list = 2131034458;
  public static final int label_equation_y = 2131034459;
  public static final int label_plot_graph = 2131034460;
  public static final int label_remove_equation = 2131034461;
  public static final int label_slope_eq_m_value = 2131034462;
  public static final int label_slope_eq_x_point_one = 2131034463;
  public static final int label_slope_eq_x_point_two = 2131034464;
  public static final int label_slope_eq_y_point_one = 2131034465;
  public static final int label_slope_eq_y_point_two = 2131034466;
  public static final int lambda = 2131034467;
  public static final int limit = 2131034468;
  public static final int linear_equation = 2131034469;
  public static final int linear_regression = 2131034470;
  public static final int linear_regression_formula = 2131034172;
  public static final int linear_regression_help = 2131034171;
  public static final int linear_regression_t_test_formula = 2131034174;
  public static final int linear_regression_t_test_help = 2131034173;
  public static final int linear_regression_with_t_test = 2131034471;
  /**
   * list 2131034472 and lists 2131034473 have consecutive values. Even so, list_column_prefix
   * 2131034474 and list_operations 2131034475 are declared between them, because '_' sorts before
   * 's'.
   */
  public static final int list = 2131034472;
  public static final int list_column_prefix = 2131034474;
  public static final int list_operations = 2131034475;
  public static final int lists = 2131034473;
  public static final int ln_regression = 2131034476;
  public static final int local_maximum_at_x = 2131034477;
  public static final int local_minimum_at_x = 2131034478;
  public static final int logarithmic_regression_formula = 2131034176;
  public static final int logarithmic_regression_help = 2131034175;
  public static final int logistic_regression = 2131034479;
  public static final int logistic_regression_formula = 2131034178;
  public static final int logistic_regression_help = 2131034177;
  public static final int lower_bound = 2131034480;
  public static final int lowest_class_starts_at = 2131034481;
  public static final int main_menu = 2131034482;
  public static final int manage_data_sets = 2131034483;
  public static final int manual = 2131034484;
  public static final int manual_window = 2131034485;
  public static final int manual_window_values_not_valid = 2131034486;
  public static final int math_calculations = 2131034487;
  public static final int math_calculator_help = 2131034179;
  public static final int math_equations_help = 2131034180;
  /**
   * The plain matrix_ names run from matrix 2131034488 to matrix_test 2131034497.
   * matrix_multiplication, at 2131034492, is numbered ahead of matrix_cross_product 2131034493 and
   * matrix_dot_product 2131034494, though it sorts after both.
   */
  public static final int matrix = 2131034488;
  public static final int matrix_addition_formula = 2131034182;
  public static final int matrix_addition_help = 2131034181;
  public static final int matrix_calculations = 2131034489;
  public static final int matrix_cross_product = 2131034493;
  public static final int matrix_cross_product_formula = 2131034190;
  public static final int matrix_cross_product_help = 2131034189;
  public static final int matrix_determinant_formula = 2131034184;
  public static final int matrix_determinant_help = 2131034183;
  public static final int matrix_dot_product = 2131034494;
  public static final int matrix_dot_product_formula = 2131034192;
  public static final int matrix_dot_product_help = 2131034191;
  public static final int matrix_editor = 2131034490;
  public static final int matrix_entry = 2131034491;
  /**
   * matrix_inverse_help 2131034185 and matrix_inverse_formula 2131034186 follow the usual step of
   * one. The matrix_ help and formula fields fill 2131034181, matrix_addition_help, to 2131034201,
   * matrix_transpose_formula. matrix_parameter_entry_help 2131034193 is the only one of them
   * without a partner.
   */
  public static final int matrix_inverse_formula = 2131034186;
  public static final int matrix_inverse_help = 2131034185;
  public static final int matrix_multiplication = 2131034492;
  public static final int matrix_multiplication_formula = 2131034188;
  public static final int matrix_multiplication_help = 2131034187;
  public static final int matrix_name = 2131034495;
  public static final int matrix_parameter_entry_help = 2131034193;
  public static final int matrix_scalar_multiplication_formula = 2131034195;
  public static final int matrix_scalar_multiplication_help = 2131034194;
  public static final int matrix_solver = 2131034496;
  public static final int matrix_solver_formula = 2131034197;
  public static final int matrix_solver_help = 2131034196;
  public static final int matrix_subtraction_formula = 2131034199;
  public static final int matrix_subtraction_help = 2131034198;
  public static final int matrix_test = 2131034497;
  public static final int matrix_transpose_formula = 2131034201;
  public static final int matrix_transpose_help = 2131034200;
  public static final int max = 2131034498;
  public static final int max_desired_type_1_x = 2131034499;
  public static final int max_formula = 2131034203;
  public static final int max_help = 2131034202;
  public static final int max_number_of_occurrences_x = 2131034500;
  public static final int max_number_success = 2131034501;
  public static final int mean = 2131034502;
  public static final int mean_formula = 2131034205;
  public static final int mean_help = 2131034204;
  public static final int mean_lambda = 2131034503;
  public static final int mean_mu = 2131034504;
  public static final int mean_xbar = 2131034505;
  public static final int median = 2131034506;
  public static final int median_formula = 2131034207;
  public static final int median_help = 2131034206;
  /**
   * The message_ fields use values from 2131034507 to 2131034562, but not in name order.
   * message_data_set_must_be_larger is 2131034512, while message_empty_data_set, declared after
   * it, is 2131034511.
   */
  public static final int message_a_cannot_be_grater_than_b = 2131034507;
  public static final int message_data_list_and_freq_list_same_size = 2131034508;
  public static final int message_data_set_failed_to_load = 2131034509;
  public static final int message_data_set_must_be_larger = 2131034512;
  public static final int message_data_set_name_cannot_be_empty = 2131034510;
  public static final int message_empty_data_set = 2131034511;
  public static final int message_empty_equation = 2131034513;
  public static final int message_enter_at_least_one_equation = 2131034514;
  public static final int message_equation_limit_reached = 2131034515;
  public static final int message_equation_syntax_invalid = 2131034516;
  public static final int message_error_compiling_function = 2131034517;
  public static final int message_error_formula_not_parsed = 2131034518;
  public static final int message_error_function_not_parsed = 2131034519;
  public static final int message_error_loading_recordstore = 2131034520;
  public static final int message_error_matrices_cannot_be_empty = 2131034521;
  public static final int message_error_matrices_must_be_same_size_add = 2131034522;
  public static final int message_error_matrices_must_be_same_size_subtract = 2131034523;
  public static final int message_error_matrix_cannot_be_empty = 2131034526;
  public static final int message_error_matrix_col_limit = 2131034527;
  public static final int message_error_matrix_mult_rows_not_match_cols = 2131034528;
  public static final int message_error_matrix_must_be_square = 2131034529;
  public static final int message_error_matrix_must_have_name = 2131034530;
  public static final int message_error_matrix_not_invertible = 2131034531;
  public static final int message_error_matrix_row_limit = 2131034532;
  public static final int message_error_matrix_solver_format = 2131034533;
  public static final int message_error_removing_data_set = 2131034534;
  public static final int message_error_saviing_recordstore = 2131034535;
  public static final int message_error_saving_data_set = 2131034536;
  /**
   * The two message_error_vectors_ fields hold 2131034524 and 2131034525. They come ahead of
   * message_error_matrix_cannot_be_empty at 2131034526 in value, though they are declared after
   * every message_error_matrix_ field.
   */
  public static final int message_error_vectors_have_invalid_format = 2131034525;
  public static final int message_error_vectors_must_be_same_size = 2131034524;
  public static final int message_expression_invalid = 2131034537;
  /**
   * The eight message_function_ fields are listed with capital letters before lowercase.
   * message_function_undefined_for therefore comes last in name order, though its value,
   * 2131034539, is the second lowest of the eight, after message_function_Infinite_solutions at
   * 2131034538.
   */
  public static final int message_function_Differential_not_defined_for = 2131034541;
  public static final int message_function_Infinite_solutions = 2131034538;
  public static final int message_function_Intersection_not_found = 2131034545;
  public static final int message_function_Limit_not_defined_for = 2131034540;
  public static final int message_function_Local_Extrema_not_found = 2131034544;
  public static final int message_function_Zeros_not_found = 2131034542;
  public static final int message_function_Zeros_not_found_within_bound = 2131034543;
  public static final int message_function_undefined_for = 2131034539;
  public static final int message_lists_successfully_saved = 2131034546;
  public static final int message_matrix_contains_invalid_number = 2131034547;
  public static final int message_matrix_successfully_saved = 2131034548;
  public static final int message_none_selected_lists_have_rows = 2131034549;
  public static final int message_not_valid_number = 2131034550;
  public static final int message_one_or_more_invalid_numbers = 2131034551;
  public static final int message_please_enter_valid_matrix_name = 2131034552;
  public static final int message_please_select_one_or_more_source_columns = 2131034553;
  public static final int message_please_select_one_or_more_source_lists = 2131034554;
  public static final int message_please_select_valid_non_empty_source_matrix = 2131034555;
  /**
   * message_range_must_be_between_exclusively is declared before
   * message_range_must_be_between_inclusively but numbered after it, 2131034557 against
   * 2131034556.
   */
  public static final int message_range_must_be_between_exclusively = 2131034557;
  public static final int message_range_must_be_between_inclusively = 2131034556;
  public static final int message_range_must_be_greater = 2131034558;
  public static final int message_remove_data_set = 2131034559;
  public static final int message_there_are_no_saved_lists = 2131034560;
  public static final int message_there_are_no_saved_sets = 2131034561;
  public static final int message_there_must_be_two_distinct_points = 2131034562;
  /**
   * min 2131034563 continues directly from the last message_ value, 2131034562. mu, name, new_list
   * and no then follow one by one up to 2131034567.
   */
  public static final int min = 2131034563;
  public static final int min_formula = 2131034209;
  public static final int min_help = 2131034208;
  public static final int mu = 2131034564;
  public static final int name = 2131034565;
  public static final int new_list = 2131034566;
  public static final int no = 2131034567;
  public static final int no_storage_message = 2131034569;
  public static final int no_storage_title = 2131034568;
  public static final int none = 2131034570;
  public static final int normal_cdf = 2131034571;
  public static final int normal_cdf_formula = 2131034211;
  public static final int normal_cdf_help = 2131034210;
  public static final int normal_prob_plot = 2131034572;
  public static final int not_pooled_p_value = 2131034574;
  public static final int not_pooled_t_test_statistic = 2131034575;
  public static final int notes = 2131034573;
  public static final int null_hypothesis_mean_value = 2131034576;
  public static final int null_hypothesis_proportion_p = 2131034577;
  public static final int number_items_drawn_n = 2131034578;
  public static final int number_of_columns = 2131034579;
  public static final int number_of_rows = 2131034580;
  public static final int number_of_successes = 2131034581;
  public static final int number_of_terms = 2131034582;
  public static final int number_of_type1_items_m = 2131034583;
  public static final int ok = 2131034584;
  /**
   * The six one_sample_ names take 2131034585 to 2131034590, and the six two_sample_ names take
   * 2131034708 to 2131034713 in the same order. Each two_sample_ name is therefore 123 above its
   * one_sample_ partner, for example 2131034711 minus 2131034588 for the t_test pair.
   */
  public static final int one_sample_prop_z_interval = 2131034585;
  public static final int one_sample_prop_z_interval_formula = 2131034213;
  /**
   * The one_sample_ help and formula fields fill 2131034212 to 2131034223. The two_sample_ ones
   * fill 2131034253 to 2131034264. Each two_sample_ help or formula field is therefore 41 above
   * its one_sample_ partner, for example 2131034253 minus 2131034212.
   */
  public static final int one_sample_prop_z_interval_help = 2131034212;
  public static final int one_sample_prop_z_test = 2131034586;
  public static final int one_sample_prop_z_test_formula = 2131034215;
  public static final int one_sample_prop_z_test_help = 2131034214;
  public static final int one_sample_t_interval = 2131034587;
  public static final int one_sample_t_interval_formula = 2131034217;
  public static final int one_sample_t_interval_help = 2131034216;
  public static final int one_sample_t_test = 2131034588;
  public static final int one_sample_t_test_formula = 2131034219;
  public static final int one_sample_t_test_help = 2131034218;
  public static final int one_sample_z_interval = 2131034589;
  public static final int one_sample_z_interval_formula = 2131034221;
  public static final int one_sample_z_interval_help = 2131034220;
  public static final int one_sample_z_test = 2131034590;
  public static final int one_sample_z_test_formula = 2131034223;
  public static final int one_sample_z_test_help = 2131034222;
  /**
   * p_hat, p_hat1_minus_phat2 and p_value sort before pairwise_F_test because '_' sorts before
   * 'a'. Their values, 2131034611 to 2131034613, come after every probability_ field.
   */
  public static final int p_hat = 2131034611;
  public static final int p_hat1_minus_phat2 = 2131034612;
  public static final int p_value = 2131034613;
  /**
   * pairwise_F_test 2131034591 follows directly from one_sample_z_test at 2131034590.
   */
  public static final int pairwise_F_test = 2131034591;
  public static final int percentile = 2131034592;
  public static final int permutation_formula = 2131034225;
  public static final int permutation_help = 2131034224;
  public static final int pie_chart = 2131034593;
  public static final int place_regression_equation_in = 2131034594;
  public static final int plots_graphs = 2131034595;
  public static final int point_estimate = 2131034596;
  public static final int poisson_cdf = 2131034597;
  public static final int poisson_cdf_formula = 2131034227;
  public static final int poisson_cdf_help = 2131034226;
  public static final int poisson_pdf = 2131034598;
  public static final int poisson_pdf_formula = 2131034229;
  public static final int poisson_pdf_help = 2131034228;
  public static final int polynomial_power_regression = 2131034599;
  public static final int polynomial_regression_formula = 2131034231;
  public static final int polynomial_regression_help = 2131034230;
  public static final int pooled_p_value = 2131034600;
  public static final int pooled_t_test_statistic = 2131034601;
  public static final int population_standard_deviation = 2131034602;
  public static final int population_variance = 2131034603;
  /**
   * The seven probability_ fields rise by one in declaration order, from 2131034604 to 2131034610.
   * p_hat then continues the run at 2131034611.
   */
  public static final int probability_exactly_x_successes = 2131034604;
  public static final int probability_first_success = 2131034605;
  public static final int probability_first_success_between_0_and_x = 2131034606;
  public static final int probability_number_of_successes_exactly_x = 2131034607;
  public static final int probability_number_of_successes_is_0_to_x = 2131034608;
  public static final int probability_of_x = 2131034609;
  public static final int probability_of_x_successes = 2131034610;
  public static final int q1_formula = 2131034233;
  public static final int q1_help = 2131034232;
  public static final int q3_formula = 2131034235;
  public static final int q3_help = 2131034234;
  public static final int quadratic_regression = 2131034614;
  public static final int quadratic_regression_formula = 2131034237;
  public static final int quadratic_regression_help = 2131034236;
  public static final int quartic_regression = 2131034615;
  public static final int quartic_regression_formula = 2131034239;
  public static final int quartic_regression_help = 2131034238;
  public static final int question_save_changes = 2131034616;
  /**
   * r_square sorts first among the r names because '_' sorts before 'a'. Its value, 2131034629, is
   * the highest of them, just above row_prefix 2131034627 and rule_of_thumb 2131034628.
   */
  public static final int r_square = 2131034629;
  /**
   * random_number_generator 2131034625 and rng 2131034626 have consecutive values, though their
   * names sort far apart.
   */
  public static final int random_number_generator = 2131034625;
  public static final int recall_answer = 2131034617;
  public static final int regression = 2131034618;
  public static final int regressions = 2131034619;
  public static final int relative_frequency = 2131034620;
  public static final int remove_current_column = 2131034621;
  public static final int remove_current_list = 2131034622;
  public static final int remove_current_row = 2131034623;
  public static final int remove_data_set = 2131034624;
  public static final int rng = 2131034626;
  public static final int rng_help = 2131034240;
  public static final int row_prefix = 2131034627;
  public static final int rule_of_thumb = 2131034628;
  public static final int rule_of_thumb_formula = 2131034242;
  public static final int rule_of_thumb_help = 2131034241;
  public static final int sample = 2131034630;
  public static final int sample_deviation = 2131034631;
  public static final int sample_mean_x_bar = 2131034632;
  public static final int sample_size = 2131034633;
  public static final int sample_variance = 2131034634;
  public static final int save = 2131034635;
  public static final int save_as = 2131034636;
  /**
   * save_screenshot sorts before saved_data_sets because '_' sorts before 'd'. Its value,
   * 2131034639, is nonetheless above saved_data_sets 2131034637 and saved_matrices 2131034638.
   */
  public static final int save_screenshot = 2131034639;
  public static final int saved_data_sets = 2131034637;
  public static final int saved_matrices = 2131034638;
  public static final int scalar_multiplication = 2131034640;
  public static final int scalar_value = 2131034641;
  public static final int scatter_plot = 2131034642;
  public static final int second_matrix = 2131034643;
  public static final int second_sample_mean_mu = 2131034644;
  public static final int second_sample_mean_x_bar = 2131034645;
  public static final int second_sample_size = 2131034646;
  public static final int second_sample_successes_x = 2131034647;
  public static final int second_standard_deviation = 2131034648;
  public static final int second_standard_deviation_s = 2131034649;
  public static final int select_column_s = 2131034650;
  public static final int select_input_list = 2131034651;
  public static final int select_input_lists = 2131034652;
  public static final int select_list_s = 2131034653;
  public static final int select_matrix = 2131034654;
  public static final int select_one_or_more_lists = 2131034655;
  public static final int set_is = 2131034656;
  /**
   * show_box_plot through show_table_view rise by one from 2131034657 to 2131034665 in declaration
   * order. The hide_ fields do not, so no fixed offset maps a hide_ field to its show_ partner.
   * hide_help 2131034424 and show_help 2131034660 are 236 apart, while hide_fences 2131034428 and
   * show_fences 2131034658 are 230 apart.
   */
  public static final int show_box_plot = 2131034657;
  public static final int show_fences = 2131034658;
  public static final int show_function_label = 2131034659;
  public static final int show_help = 2131034660;
  public static final int show_histogram = 2131034661;
  public static final int show_keyboard = 2131034662;
  public static final int show_sequence = 2131034663;
  public static final int show_sum = 2131034664;
  public static final int show_table_view = 2131034665;
  public static final int sigma = 2131034666;
  public static final int sin_regression = 2131034667;
  public static final int sin_regression_formula = 2131034244;
  public static final int sin_regression_help = 2131034243;
  public static final int slope = 2131034668;
  public static final int slope_equation_formula = 2131034246;
  public static final int slope_equation_help = 2131034245;
  public static final int source_column_s = 2131034669;
  public static final int source_list = 2131034670;
  public static final int source_list_s = 2131034671;
  public static final int source_matrix = 2131034672;
  /**
   * square_scale 2131034673 and trig_scale 2131034674 have consecutive values, though trig_scale
   * is declared among the t names. standard_deviation follows at 2131034675.
   */
  public static final int square_scale = 2131034673;
  public static final int standard_deviation = 2131034675;
  public static final int standard_deviation_formula = 2131034248;
  public static final int standard_deviation_help = 2131034247;
  public static final int standard_deviation_name = 2131034676;
  public static final int standard_deviation_s = 2131034677;
  public static final int standard_window = 2131034678;
  public static final int starting_number_n1 = 2131034679;
  public static final int statistics = 2131034680;
  public static final int stats_calculator_help = 2131034249;
  public static final int stats_distributions = 2131034681;
  public static final int stats_intervals = 2131034682;
  public static final int stats_tests = 2131034683;
  /**
   * status_building_graph sorts before store_answer because 'a' comes before 'o' after "st". Its
   * value, 2131034685, is one above store_answer at 2131034684.
   */
  public static final int status_building_graph = 2131034685;
  public static final int store_answer = 2131034684;
  public static final int subtraction = 2131034686;
  public static final int sum = 2131034687;
  public static final int sum_of_x = 2131034688;
  public static final int sum_of_x_square = 2131034689;
  public static final int sum_sequence_help = 2131034250;
  /**
   * t_distribution_cdf 2131034714, t_test_statistic 2131034715 and t_value 2131034716 pick up
   * right after the last two_sample_ field at 2131034713. Name order places them ahead of
   * target_list.
   */
  public static final int t_distribution_cdf = 2131034714;
  public static final int t_distribution_cdf_formula = 2131034266;
  public static final int t_distribution_cdf_help = 2131034265;
  /**
   * t_max, t_min and t_step (2131034691 to 2131034693), together with the tvm_ fields (2131034694
   * to 2131034701), fill the whole gap between target_list 2131034690 and target_list_s
   * 2131034702.
   */
  public static final int t_max = 2131034691;
  public static final int t_min = 2131034692;
  public static final int t_step = 2131034693;
  public static final int t_test_statistic = 2131034715;
  public static final int t_value = 2131034716;
  public static final int target_list = 2131034690;
  public static final int target_list_s = 2131034702;
  public static final int total_number_of_elements_n = 2131034703;
  public static final int transform = 2131034704;
  public static final int transform_lists = 2131034705;
  public static final int transform_lists_help = 2131034251;
  public static final int transform_lists_help_label = 2131034706;
  public static final int transpose = 2131034707;
  public static final int trig_scale = 2131034674;
  /**
   * tvm_solver and tvm_variable take 2131034694 and 2131034695. The six suffixed tvm_solver_
   * fields follow at 2131034696 to 2131034701 in the order R, PV, N, P, CY, FV, which is not the
   * order in which they are declared.
   */
  public static final int tvm_solver = 2131034694;
  public static final int tvm_solver_CY = 2131034700;
  public static final int tvm_solver_FV = 2131034701;
  public static final int tvm_solver_N = 2131034698;
  public static final int tvm_solver_P = 2131034699;
  public static final int tvm_solver_PV = 2131034697;
  public static final int tvm_solver_R = 2131034696;
  public static final int tvm_variable = 2131034695;
  public static final int two_sample_prop_z_interval = 2131034708;
  public static final int two_sample_prop_z_interval_formula = 2131034254;
  public static final int two_sample_prop_z_interval_help = 2131034253;
  public static final int two_sample_prop_z_test = 2131034709;
  public static final int two_sample_prop_z_test_formula = 2131034256;
  public static final int two_sample_prop_z_test_help = 2131034255;
  public static final int two_sample_t_interval = 2131034710;
  public static final int two_sample_t_interval_formula = 2131034258;
  public static final int two_sample_t_interval_help = 2131034257;
  public static final int two_sample_t_test = 2131034711;
  public static final int two_sample_t_test_formula = 2131034260;
  public static final int two_sample_t_test_help = 2131034259;
  public static final int two_sample_z_interval = 2131034712;
  public static final int two_sample_z_interval_formula = 2131034262;
  public static final int two_sample_z_interval_help = 2131034261;
  public static final int two_sample_z_test = 2131034713;
  public static final int two_sample_z_test_formula = 2131034264;
  public static final int two_sample_z_test_help = 2131034263;
  /**
   * undefined 2131034717, unnamed 2131034718 and upper_bound 2131034719 continue one by one from
   * t_value at 2131034716.
   */
  public static final int undefined = 2131034717;
  public static final int unnamed = 2131034718;
  public static final int upper_bound = 2131034719;
  public static final int values_matrix = 2131034720;
  public static final int variance = 2131034721;
  public static final int variance_formula = 2131034270;
  public static final int variance_help = 2131034269;
  /**
   * The vid_ fields hold values from 2131034758 to 2131034802 but are listed in name order,
   * capitals first. vid_factor_trinomial, at 2131034758 the lowest of them, is therefore declared
   * near the end of the group.
   */
  public static final int vid_Calculate_Mean_Deviation_Basic_Descriptive_Statistics = 2131034789;
  public static final int vid_Calculating_and_Graphing_Logs_of_different_bases = 2131034761;
  public static final int vid_Calculator_MODE_button = 2131034783;
  public static final int vid_Display_a_Sequence = 2131034772;
  public static final int vid_Display_a_Sum = 2131034773;
  public static final int vid_Dot_Product_Cross_Product_Calculations = 2131034786;
  public static final int vid_Draw_Inverse_Hide_Labels = 2131034787;
  public static final int vid_Find_Differentials_dy_dx = 2131034766;
  public static final int vid_Find_Integral_between_bounds = 2131034767;
  public static final int vid_Find_Maximum_or_Minimum = 2131034763;
  public static final int vid_Find_the_Zeros_or_X_intercepts = 2131034764;
  public static final int vid_Find_where_2_functions_intersect = 2131034765;
  public static final int vid_Graph_an_Expression_and_Evaluate = 2131034759;
  public static final int vid_Graphing_Inequalities = 2131034760;
  public static final int vid_Graphing_Multiple_BoxPlots = 2131034800;
  public static final int vid_Insert_Data_Directly_into_T_functions = 2131034799;
  public static final int vid_Linear_Regression_Ttest = 2131034797;
  public static final int vid_List_Editor_Transform_lists = 2131034775;
  public static final int vid_Lists_Operations = 2131034781;
  public static final int vid_Matrix_Editor_and_Calculations_1 = 2131034776;
  public static final int vid_Matrix_Editor_and_Calculations_2 = 2131034777;
  public static final int vid_Matrix_Solver = 2131034778;
  public static final int vid_Pan_the_Graph_Screen = 2131034780;
  public static final int vid_Plot_Histograms_BoxPlots_ScatterPlots = 2131034790;
  public static final int vid_Run_a_Regression_Analysis_1 = 2131034768;
  public static final int vid_Run_a_Regression_Analysis_2 = 2131034769;
  public static final int vid_Run_a_Regression_Analysis_3 = 2131034770;
  public static final int vid_SAVE_AS_feature_in_Matrix_Operations = 2131034788;
  public static final int vid_SORT_Ascending_SORT_Descending_in_Lists_Operations = 2131034801;
  public static final int vid_Scientific_Calculator = 2131034779;
  public static final int vid_Sine_Regression = 2131034771;
  public static final int vid_Slope_Intercept_Equation_from_2_points = 2131034774;
  public static final int vid_Statistical_Calculator = 2131034798;
  public static final int vid_Statistical_Distributions_1 = 2131034791;
  public static final int vid_Statistical_Distributions_2 = 2131034792;
  public static final int vid_Statistical_Intervals = 2131034794;
  public static final int vid_Statistical_Tests_1 = 2131034795;
  public static final int vid_Statistical_Tests_2 = 2131034796;
  public static final int vid_The_Limit_Calculation = 2131034785;
  public static final int vid_The_Trig_Scale_Windows_Setting = 2131034784;
  public static final int vid_Using_the_TableView_feature = 2131034762;
  public static final int vid_View_Web_Tutorials = 2131034802;
  public static final int vid_Working_with_Complex_numbers = 2131034782;
  public static final int vid_factor_trinomial = 2131034758;
  public static final int vid_the_F_Distribution_Cdf = 2131034793;
  /**
   * view_saved_matrices is 2131034722 and window_options 2131034723. window_options sorts after
   * the weibull_ fields but is numbered just before weibull_cdf at 2131034724.
   */
  public static final int view_saved_matrices = 2131034722;
  /**
   * weibull_cdf 2131034724, weibull_cdf_mean 2131034725, weibull_cdf_var 2131034726, weibull_a
   * 2131034727 and weibull_b 2131034728 match the gama_ layout, with the _cdf field first.
   */
  public static final int weibull_a = 2131034727;
  public static final int weibull_b = 2131034728;
  public static final int weibull_cdf = 2131034724;
  public static final int weibull_cdf_formula = 2131034268;
  public static final int weibull_cdf_help = 2131034267;
  public static final int weibull_cdf_mean = 2131034725;
  public static final int weibull_cdf_var = 2131034726;
  public static final int window_options = 2131034723;
  /**
   * x_bar through y_values_list rise by one from 2131034729 to 2131034740. yes sorts after
   * y_values_list but is numbered 2131034735, between x_values_list and y_intercept_b_value. Each
   * y_ bound or scale field is 6 above its x_ partner, for example x_max 2131034731 and y_max
   * 2131034737.
   */
  public static final int x_bar = 2131034729;
  public static final int x_intercept_found_at_x = 2131034730;
  public static final int x_max = 2131034731;
  public static final int x_min = 2131034732;
  public static final int x_scale = 2131034733;
  public static final int x_values_list = 2131034734;
  /**
   * xscale_yscale_must_be_at_least_zero sorts after the x_ names because 's' follows '_'. Its
   * value, 2131034315, fills the gap near the top of the table between
   * class_width_must_be_greater_than_zero and clear_all.
   */
  public static final int xscale_yscale_must_be_at_least_zero = 2131034315;
  public static final int y_intercept_b_value = 2131034736;
  public static final int y_max = 2131034737;
  public static final int y_min = 2131034738;
  public static final int y_scale = 2131034739;
  public static final int y_values_list = 2131034740;
  public static final int yes = 2131034735;
  /**
   * z_score, z_test_statistic and z_value are declared before the zoom_ fields because '_' sorts
   * before 'o'. Their values, 2131034744 to 2131034746, come after zoom_in, zoom_options and
   * zoom_out at 2131034741 to 2131034743.
   */
  public static final int z_score = 2131034744;
  public static final int z_score_formula = 2131034272;
  public static final int z_score_help = 2131034271;
  public static final int z_test_statistic = 2131034745;
  public static final int z_value = 2131034746;
  public static final int zoom_in = 2131034741;
  public static final int zoom_options = 2131034742;
  public static final int zoom_out = 2131034743;
  
  /**
   * Public no-argument constructor with an empty body. Every field is static, so an instance
   * carries no data, and creating one changes nothing about the constants.
   */
  public id()
  {
  }
}

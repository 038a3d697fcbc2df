/*
 * Maps integer codes to display text for the calculator screens: menu titles, help and formula
 * text for menus, regressions and matrix operations, matrix error messages, and the labels shown
 * beside each input and output field. Every lookup reads MathPac.getInstance().getResources() at
 * call time, and the class keeps no fields, so nothing is held between calls. Menu indices,
 * regression indices, matrix operation codes, matrix error codes and field label codes are
 * separate numberings, and the same number means different things in each. Lookups that name
 * something (titles, names, labels, error messages) throw RuntimeException on an unknown code,
 * while help and formula lookups return null, so callers of those must handle null.
 */
package unnamed;

import android.content.res.Resources;

import com.zalmetia.calculator.mathapp.MathPac;
import com.zalmetia.calculator.mathapp.R;

/**
 * Final, with a private constructor and no fields, so its static methods share no state of their
 * own beyond what MathPac's resources hold.
 */
public final class CalculatorText {
    /**
     * Empty and private so that no instance can be created from outside the class; callers use the
     * static methods only.
     */
    private CalculatorText() {

    }

    /**
     * Pulls a menu title in based on an index reference
     * Regression names are looked up by getRegressionName instead
     * @param index menu index
     * @return menu title
     * @throws RuntimeException If no resource is found at the given index
     */
    public static CharSequence getMenuTitle(int index){
        // Resources are fetched on every call rather than kept in a field, so each lookup uses
        // whatever resources MathPac returns at that moment.
        Resources resources = MathPac.getInstance().getResources();

        // Declared without a value because every case either assigns it or the default throws;
        // Java's definite-assignment check rejects a new case that forgets to assign before the
        // return.
        CharSequence title;

        // Menu indices come in runs: 0–2, 10–12, 20–27, 30–35 and 40–56. Numbers in the gaps, such
        // as 3, 13 or 28, and anything negative or above 56 fall to the default and throw.
        // getMenuHelp and getFormula take the same indices, so a new menu entry needs a case here
        // and, where text exists, in those two methods.
        switch (index){
            case 0:
                title = resources.getText(R.string.factor_quadratic);
                break;

            case 1:
                title = resources.getText(R.string.find_slope_equation_from_2_points);
                break;

            case 2:
                title = resources.getText(R.string.tvm_solver);
                break;

            case 10:
                title = resources.getText(R.string.exponential_cdf);
                break;

            case 11:
                title = resources.getText(R.string.inverse_z);
                break;

            case 12:
                title = resources.getText(R.string.normal_cdf);
                break;

            case 20:
                title = resources.getText(R.string.bernoulli_pdf);
                break;

            case 21:
                title = resources.getText(R.string.binomial_cdf);
                break;

            case 22:
                title = resources.getText(R.string.binomial_pdf);
                break;

            case 23:
                title = resources.getText(R.string.geometric_pdf);
                break;

            case 24:
                title = resources.getText(R.string.hyper_geometric_cdf);
                break;

            case 25:
                title = resources.getText(R.string.hyper_geometric_pdf);
                break;

            case 26:
                title = resources.getText(R.string.poisson_cdf);
                break;

            case 27:
                title = resources.getText(R.string.poisson_pdf);
                break;

            case 30:
                title = resources.getText(R.string.one_sample_t_interval);
                break;

            case 31:
                title = resources.getText(R.string.two_sample_t_interval);
                break;

            case 32:
                title = resources.getText(R.string.one_sample_z_interval);
                break;

            case 33:
                title = resources.getText(R.string.one_sample_prop_z_interval);
                break;

            case 34:
                title = resources.getText(R.string.two_sample_z_interval);
                break;

            case 35:
                title = resources.getText(R.string.two_sample_prop_z_interval);
                break;

            // From 40 the run continues through 49 into 50–56 without a gap, so here the tens
            // digit does not mark a new group; 53, for example, resolves to R.string.anova in the
            // middle of the run.
            case 40:
                title = resources.getText(R.string.chi_square_test);
                break;

            case 41:
                title = resources.getText(R.string.f_test);
                break;

            case 42:
                title = resources.getText(R.string.one_sample_t_test);
                break;

            case 43:
                title = resources.getText(R.string.two_sample_t_test);
                break;

            case 44:
                title = resources.getText(R.string.one_sample_prop_z_test);
                break;

            case 45:
                title = resources.getText(R.string.one_sample_z_test);
                break;

            case 46:
                title = resources.getText(R.string.two_sample_prop_z_test);
                break;

            case 47:
                title = resources.getText(R.string.two_sample_z_test);
                break;

            case 48:
                title = resources.getText(R.string.inverse_t);
                break;

            case 49:
                title = resources.getText(R.string.t_distribution_cdf);
                break;

            case 50:
                title = resources.getText(R.string.chi_square_cdf);
                break;

            case 51:
                title = resources.getText(R.string.geometric_cdf);
                break;

            case 52:
                title = resources.getText(R.string.f_distribution_cdf);
                break;

            case 53:
                title = resources.getText(R.string.anova);
                break;

            case 54:
                title = resources.getText(R.string.gama_cdf);
                break;

            case 55:
                title = resources.getText(R.string.beta_cdf);
                break;

            case 56:
                title = resources.getText(R.string.weibull_cdf);
                break;

            // The message carries the index, so an unlisted index such as 13 raises a
            // RuntimeException reading "Resource not found 13".
            default:
                throw new RuntimeException("Resource not found " + index);
        }

        // Reached only after a case has assigned title; Resources.getText keeps any styling spans
        // of the string resource, so the CharSequence may be styled text rather than a plain
        // String.
        return title;
    }

    /*
     * This gets the help text corresponding to a menu, or null if there is none
     */
    public static CharSequence getMenuHelp(int index) {
        // Takes the same menu indices as getMenuTitle, but an index with no case is not an error
        // here: the method hands back null and leaves it to the caller to decide what to show.
        final MathPac context = MathPac.getInstance();
        final Resources resources = context.getResources();
        // The null start value is the result for every unmatched index, including negative ones
        // and the gaps between runs, because this switch has no default branch.
        CharSequence help = null;
        // The case numbers mirror getMenuTitle one for one (0–2, 10–12, 20–27, 30–35, 40–56), so
        // every index that has a title also has a help entry here.
        switch (index) {
            case 0:
                help = resources.getText(R.string.factor_quadratic_help);
                break;

            case 1:
                help = resources.getText(R.string.slope_equation_help);
                break;

            case 2:
                help = resources.getText(R.string.tvm_solver);
                break;

            case 10:
                help = resources.getText(R.string.exponential_cdf_help);
                break;

            case 11:
                help = resources.getText(R.string.inverse_z_help);
                break;

            case 12:
                help = resources.getText(R.string.normal_cdf_help);
                break;

            case 20:
                help = resources.getText(R.string.bernoulli_pdf_help);
                break;

            case 21:
                help = resources.getText(R.string.binomial_cdf_help);
                break;

            case 22:
                help = resources.getText(R.string.binomial_pdf_help);
                break;

            case 23:
                help = resources.getText(R.string.geometric_pdf_help);
                break;

            case 24:
                help = resources.getText(R.string.hyper_geometric_cdf_help);
                break;

            case 25:
                help = resources.getText(R.string.hyper_geometric_pdf_help);
                break;

            case 26:
                help = resources.getText(R.string.poisson_cdf_help);
                break;

            case 27:
                help = resources.getText(R.string.poisson_pdf_help);
                break;

            case 30:
                help = resources.getText(R.string.one_sample_t_interval_help);
                break;

            case 31:
                help = resources.getText(R.string.two_sample_t_interval_help);
                break;

            case 32:
                help = resources.getText(R.string.one_sample_z_interval_help);
                break;

            case 33:
                help = resources.getText(R.string.one_sample_prop_z_interval_help);
                break;

            case 34:
                help = resources.getText(R.string.two_sample_z_interval_help);
                break;

            case 35:
                help = resources.getText(R.string.two_sample_prop_z_interval_help);
                break;

            case 40:
                help = resources.getText(R.string.chi_square_test_help);
                break;

            case 41:
                help = resources.getText(R.string.f_test_help);
                break;

            case 42:
                help = resources.getText(R.string.one_sample_t_test_help);
                break;

            case 43:
                help = resources.getText(R.string.two_sample_t_test_help);
                break;

            case 44:
                help = resources.getText(R.string.one_sample_prop_z_test_help);
                break;

            case 45:
                help = resources.getText(R.string.one_sample_z_test_help);
                break;

            case 46:
                help = resources.getText(R.string.two_sample_prop_z_test_help);
                break;

            case 47:
                help = resources.getText(R.string.two_sample_z_test_help);
                break;

            case 48:
                help = resources.getText(R.string.inverse_t_help);
                break;

            case 49:
                help = resources.getText(R.string.t_distribution_cdf_help);
                break;

            case 50:
                help = resources.getText(R.string.chi_square_cdf_help);
                break;

            case 51:
                help = resources.getText(R.string.geometric_cdf_help);
                break;

            case 52:
                help = resources.getText(R.string.f_distribution_cdf_help);
                break;

            case 53:
                help = resources.getText(R.string.ANOVATest_help);
                break;

            case 54:
                help = resources.getText(R.string.gama_cdf_help);
                break;

            case 55:
                help = resources.getText(R.string.beta_cdf_help);
                break;

            case 56:
                help = resources.getText(R.string.weibull_cdf_help);
                break;
        }

        // Returns null rather than throwing for unknown indices, so asking for help on an index
        // without an entry cannot raise an exception from this method.
        return help;
    }

    /*
     * Looks up a formula based on its index, or null if there is none
     */
    public static CharSequence getFormula(int index) {
        // Covers fewer indices than the menu: 0, 1, 2, 11, 48 and 53 are menu indices with a title
        // but no case here, so they return null exactly as an index that is not a menu at all
        // does.
        final MathPac context = MathPac.getInstance();
        final Resources resources = context.getResources();
        // Stays null unless a case matches, so from the result alone a caller cannot tell a known
        // menu that has no formula apart from an index that does not exist.
        CharSequence formula = null;
        // Index 48 is skipped between 47 and 49, and 53 between 52 and 54; any case added for them
        // should use the same numbers as getMenuTitle so the three menu lookups stay in step.
        switch (index) {
            case 10:
                formula = resources.getText(R.string.exponential_cdf_formula);
                break;

            case 12:
                formula = resources.getText(R.string.normal_cdf_formula);
                break;

            case 20:
                formula = resources.getText(R.string.bernoulli_pdf_formula);
                break;

            case 21:
                formula = resources.getText(R.string.binomial_cdf_formula);
                break;

            case 22:
                formula = resources.getText(R.string.binomial_pdf_formula);
                break;

            case 23:
                formula = resources.getText(R.string.geometric_pdf_formula);
                break;

            case 24:
                formula = resources.getText(R.string.hyper_geometric_cdf_formula);
                break;

            case 25:
                formula = resources.getText(R.string.hyper_geometric_pdf_formula);
                break;

            case 26:
                formula = resources.getText(R.string.poisson_cdf_formula);
                break;

            case 27:
                formula = resources.getText(R.string.poisson_pdf_formula);
                break;

            case 30:
                formula = resources.getText(R.string.one_sample_t_interval_formula);
                break;

            case 31:
                formula = resources.getText(R.string.two_sample_t_interval_formula);
                break;

            case 32:
                formula = resources.getText(R.string.one_sample_z_interval_formula);
                break;

            case 33:
                formula = resources.getText(R.string.one_sample_prop_z_interval_formula);
                break;

            case 34:
                formula = resources.getText(R.string.two_sample_z_interval_formula);
                break;

            case 35:
                formula = resources.getText(R.string.two_sample_prop_z_interval_formula);
                break;

            case 40:
                formula = resources.getText(R.string.chi_square_test_formula);
                break;

            case 41:
                formula = resources.getText(R.string.f_test_formula);
                break;

            case 42:
                formula = resources.getText(R.string.one_sample_t_test_formula);
                break;

            case 43:
                formula = resources.getText(R.string.two_sample_t_test_formula);
                break;

            case 44:
                formula = resources.getText(R.string.one_sample_prop_z_test_formula);
                break;

            case 45:
                formula = resources.getText(R.string.one_sample_z_test_formula);
                break;

            case 46:
                formula = resources.getText(R.string.two_sample_prop_z_test_formula);
                break;

            case 47:
                formula = resources.getText(R.string.two_sample_z_test_formula);
                break;

            case 49:
                formula = resources.getText(R.string.t_distribution_cdf_formula);
                break;

            case 50:
                formula = resources.getText(R.string.chi_square_cdf_formula);
                break;

            case 51:
                formula = resources.getText(R.string.geometric_cdf_formula);
                break;

            case 52:
                formula = resources.getText(R.string.f_distribution_cdf_formula);
                break;

            case 54:
                formula = resources.getText(R.string.gama_cdf_formula);
                break;

            case 55:
                formula = resources.getText(R.string.beta_cdf_formula);
                break;

            case 56:
                formula = resources.getText(R.string.weibull_cdf_formula);
                break;
        }

        return formula;
    }

    /**
     * Pulls in a regression's help based on an index reference
     * @param index regression index
     * @return help string, or null if there is none
     */
    public static CharSequence getRegressionHelp(int index){
        // Regression indices are their own numbering, 0 through 9 with no gaps, apart from menu
        // indices: regression 0 resolves to the sine regression help, while menu 0 is the
        // quadratic factoring entry.
        final Resources resources = MathPac.getInstance().getResources();

        // Null is what any index outside 0–9 returns, since the switch below has no default.
        CharSequence helpString = null;

        // The case order matches getRegressionFormula and getRegressionName, so one regression
        // index picks its help, formula and name together; index 3, for example, gives
        // logarithmic_regression_help, logarithmic_regression_formula and ln_regression.
        switch (index) {
            case 0:
                helpString = resources.getText(R.string.sin_regression_help);
                break;

            case 1:
                helpString = resources.getText(R.string.linear_regression_help);
                break;

            case 2:
                helpString = resources.getText(R.string.exponential_regression_help);
                break;

            case 3:
                helpString = resources.getText(R.string.logarithmic_regression_help);
                break;

            case 4:
                helpString = resources.getText(R.string.cubic_regression_help);
                break;

            case 5:
                helpString = resources.getText(R.string.quadratic_regression_help);
                break;

            case 6:
                helpString = resources.getText(R.string.quartic_regression_help);
                break;

            case 7:
                helpString = resources.getText(R.string.linear_regression_t_test_help);
                break;

            case 8:
                helpString = resources.getText(R.string.logistic_regression_help);
                break;

            case 9:
                helpString = resources.getText(R.string.polynomial_regression_help);
                break;
        }
        return helpString;
    }

    /**
     * Pulls in a regression's formula based on an index reference
     * @param index regression index
     * @return formula string, or null if there is none
     */
    public static CharSequence getRegressionFormula(int index){
        // Uses the same 0–9 regression numbering as getRegressionHelp and returns null outside it,
        // so a formula panel fed from here must handle null even though every index from 0 to 9
        // has an entry.
        final Resources resources = MathPac.getInstance().getResources();

        CharSequence formulaString = null;

        // Index 7, the linear regression with a t test, has its own formula key, separate from
        // index 1, the plain linear regression.
        switch (index) {
            case 0:
                formulaString = resources.getText(R.string.sin_regression_formula);
                break;

            case 1:
                formulaString = resources.getText(R.string.linear_regression_formula);
                break;

            case 2:
                formulaString = resources.getText(R.string.exponential_regression_formula);
                break;

            case 3:
                formulaString = resources.getText(R.string.logarithmic_regression_formula);
                break;

            case 4:
                formulaString = resources.getText(R.string.cubic_regression_formula);
                break;

            case 5:
                formulaString = resources.getText(R.string.quadratic_regression_formula);
                break;

            case 6:
                formulaString = resources.getText(R.string.quartic_regression_formula);
                break;

            case 7:
                formulaString = resources.getText(R.string.linear_regression_t_test_formula);
                break;

            case 8:
                formulaString = resources.getText(R.string.logistic_regression_formula);
                break;

            case 9:
                formulaString = resources.getText(R.string.polynomial_regression_formula);
                break;
        }
        return formulaString;
    }

    /**
     * Pulls in a regression's name based on an index reference
     * @param index regression index
     * @return name string
     *
     * @throws RuntimeException If no resource is found at the given index
     */
    public static CharSequence getRegressionName(int index){
        // Unlike the help and formula lookups for the same indices, this one throws for any index
        // outside 0–9, so a bad regression index surfaces as an exception here while those two
        // return null for it.
        final Resources resources = MathPac.getInstance().getResources();
        
        CharSequence formulaString;

        // Resource keys here do not always follow the help and formula keys: index 3 reads
        // ln_regression and index 9 reads polynomial_power_regression, while their help and
        // formula keys say logarithmic and polynomial.
        switch (index) {
            case 0:
                formulaString = resources.getText(R.string.sin_regression);
                break;

            case 1:
                formulaString = resources.getText(R.string.linear_regression);
                break;

            case 2:
                formulaString = resources.getText(R.string.exponential_regression);
                break;

            case 3:
                formulaString = resources.getText(R.string.ln_regression);
                break;

            case 4:
                formulaString = resources.getText(R.string.cubic_regression);
                break;

            case 5:
                formulaString = resources.getText(R.string.quadratic_regression);
                break;

            case 6:
                formulaString = resources.getText(R.string.quartic_regression);
                break;

            case 7:
                formulaString = resources.getText(R.string.linear_regression_with_t_test);
                break;

            case 8:
                formulaString = resources.getText(R.string.logistic_regression);
                break;

            case 9:
                formulaString = resources.getText(R.string.polynomial_power_regression);
                break;

            // The unknown index goes into the message, so index 10 produces "Resource not found
            // 10".
            default:
                throw new RuntimeException("Resource not found " + index);
        }
        return formulaString;
    }

    /**
     * Gets the matrix operation name from its index
     * @param operation matrix operation code
     * @return operation name
     * @throws RuntimeException If no resource is found at the given index
     */
    public static final CharSequence getMatrixOperationName(int operation){
        // Matrix operation codes run from 1 to 10; 0 is not an operation and falls to the default
        // like any other unknown code.
        final Resources resources = MathPac.getInstance().getResources();

        CharSequence name;

        // Codes 1–10 also key getMatrixOperationHelp and getMatrixOperationFormula in the same
        // order, so one code yields a matching name, help text and formula.
        switch (operation) {
            case 1:
                name = resources.getText(R.string.addition);
                break;

            case 2:
                name = resources.getText(R.string.subtraction);
                break;

            case 3:
                name = resources.getText(R.string.matrix_multiplication);
                break;

            case 4:
                name = resources.getText(R.string.scalar_multiplication);
                break;

            case 5:
                name = resources.getText(R.string.transpose);
                break;

            case 6:
                name = resources.getText(R.string.determinant);
                break;

            case 7:
                name = resources.getText(R.string.inverse);
                break;

            case 8:
                name = resources.getText(R.string.matrix_solver);
                break;

            case 9:
                name = resources.getText(R.string.matrix_dot_product);
                break;

            case 10:
                name = resources.getText(R.string.matrix_cross_product);
                break;

            // Unknown codes throw here, whereas the help and formula lookups return null for them;
            // code 0 or 11 raises "Resource not found 0" or "Resource not found 11".
            default:
                throw new RuntimeException("Resource not found " + operation);
        }
        return name;
    }

    /**
     * Gets the description for a matrix operation
     * @param operation matrix operation code
     * @return description, or null if there is none
     */
    public static CharSequence getMatrixOperationHelp(int operation){
        // Takes the same 1–10 codes as getMatrixOperationName; an unknown code, including 0,
        // yields null instead of an exception.
        final Resources resources = MathPac.getInstance().getResources();

        // Starts as null, so any code without a case below is returned as null.
        CharSequence help = null;

        // Every key here carries a matrix_ prefix, while getMatrixOperationName uses bare keys for
        // several codes, such as addition for 1 and determinant for 6, so one list's keys cannot
        // be derived from the other's by name.
        switch (operation) {
            case 1:
                help = resources.getText(R.string.matrix_addition_help);
                break;

            case 2:
                help = resources.getText(R.string.matrix_subtraction_help);
                break;

            case 3:
                help = resources.getText(R.string.matrix_multiplication_help);
                break;

            case 4:
                help = resources.getText(R.string.matrix_scalar_multiplication_help);
                break;

            case 5:
                help = resources.getText(R.string.matrix_transpose_help);
                break;

            case 6:
                help = resources.getText(R.string.matrix_determinant_help);
                break;

            case 7:
                help = resources.getText(R.string.matrix_inverse_help);
                break;

            case 8:
                help = resources.getText(R.string.matrix_solver_help);
                break;

            case 9:
                help = resources.getText(R.string.matrix_dot_product_help);
                break;

            case 10:
                help = resources.getText(R.string.matrix_cross_product_help);
                break;

        }
        return help;
    }

    /**
     * Gets the formula for a matrix operation
     * @param operation matrix operation code
     * @return formula, or null if there is none
     */
    public static CharSequence getMatrixOperationFormula(int operation){
        // Mirrors getMatrixOperationHelp: codes 1–10 each map to a matrix_…_formula key, and
        // anything else, with no default branch, returns null.
        final Resources resources = MathPac.getInstance().getResources();

        CharSequence formula = null;

        switch (operation) {
            case 1:
                formula = resources.getText(R.string.matrix_addition_formula);
                break;

            case 2:
                formula = resources.getText(R.string.matrix_subtraction_formula);
                break;

            case 3:
                formula = resources.getText(R.string.matrix_multiplication_formula);
                break;

            case 4:
                formula = resources.getText(R.string.matrix_scalar_multiplication_formula);
                break;

            case 5:
                formula = resources.getText(R.string.matrix_transpose_formula);
                break;

            case 6:
                formula = resources.getText(R.string.matrix_determinant_formula);
                break;

            case 7:
                formula = resources.getText(R.string.matrix_inverse_formula);
                break;

            case 8:
                formula = resources.getText(R.string.matrix_solver_formula);
                break;

            case 9:
                formula = resources.getText(R.string.matrix_dot_product_formula);
                break;

            case 10:
                formula = resources.getText(R.string.matrix_cross_product_formula);
                break;
        }
        return formula;
    }

    /**
     * Fetches the message for a matrix error code
     * @param code matrix error code
     * @return error message
     * @throws RuntimeException If no resource is found at the given index
     */
    public static final CharSequence getMatrixErrorMessage(int code){
        // Error codes are a separate numbering from operation codes: the valid values are 10, 20,
        // 30, 40, 50, 51, 60, 70, 71, 80, 81 and 100, and any other value throws.
        final Resources resources = MathPac.getInstance().getResources();

        CharSequence errorMessage;
        // Several codes share one message: 40 and 50 both give the must-be-square text, 70 and 80
        // the invalid vector format text, and 71 and 81 the vectors-must-be-same-size text, so the
        // code, not the words shown, is what tells these cases apart.
        switch (code) {
            case 10:
                errorMessage = resources.getText(R.string.message_error_matrices_must_be_same_size_add);
                break;

            case 20:
                errorMessage = resources.getText(R.string.message_error_matrices_must_be_same_size_subtract);
                break;

            // Code 30 is the solver format message, while operation code 3 is matrix
            // multiplication and the multiplication message sits at 60, so an error code is not an
            // operation code times ten.
            case 30:
                errorMessage = resources.getText(R.string.message_error_matrix_solver_format);
                break;

            case 40:
                errorMessage = resources.getText(R.string.message_error_matrix_must_be_square);
                break;

            case 50:
                errorMessage = resources.getText(R.string.message_error_matrix_must_be_square);
                break;

            case 51:
                errorMessage = resources.getText(R.string.message_error_matrix_not_invertible);
                break;

            case 60:
                errorMessage = resources.getText(R.string.message_error_matrix_mult_rows_not_match_cols);
                break;

            case 70:
                errorMessage = resources.getText(R.string.message_error_vectors_have_invalid_format);
                break;

            case 71:
                errorMessage = resources.getText(R.string.message_error_vectors_must_be_same_size);
                break;

            case 80:
                errorMessage = resources.getText(R.string.message_error_vectors_have_invalid_format);
                break;

            case 81:
                errorMessage = resources.getText(R.string.message_error_vectors_must_be_same_size);
                break;

            // Code 100 is the only entry not about matrices or vectors; it reports that two
            // distinct points are needed and sits apart from the 10–81 range.
            case 100:
                errorMessage = resources.getText(R.string.message_there_must_be_two_distinct_points);
                break;

            // An error code missing from this switch turns into a RuntimeException in the middle
            // of reporting the original error, with the code in its message.
            default:
                throw new RuntimeException("Resource not found " + code);
        }

        return errorMessage;
    }

    /**
     * Looks text up by an Android resource ID directly instead of by one of the codes above; an ID
     * not present in the resources makes Resources.getText throw Resources.NotFoundException
     * rather than return null.
     */
    public static CharSequence getLocalizedText(int id) {
        return MathPac.getInstance().getResources().getText(id);
    }

    /**
     * Gets the output label for a specific index reference
     * @param index output index
     * @return output label
     * @throws RuntimeException If no resource is found at the given index
     */
    public static CharSequence getOutputLabel(int index){
        // Output codes form runs that share all but their last digit, such as 130–132 or 280–286;
        // the last digit is the result's position within its run, so the third result of the run
        // starting at 280 is at 282, which reads r_square.
        final Resources resources = MathPac.getInstance().getResources();

        CharSequence text;

        // These runs do not follow the menu indices: output 30 is a z value and output 40 an area
        // under the curve, while menu 30 and 40 are a one-sample t interval and a chi-square test.
        switch (index) {
            case 0:
                text = resources.getText(R.string.label_slope_eq_m_value);
                break;

            case 1:
                text = resources.getText(R.string.y_intercept_b_value);
                break;

            // Codes 0–6 mix two sets of labels in one run of seven: 0 and 1 are slope-equation
            // results, and 2–6 are the TVM solver values.
            case 2:
                text = resources.getText(R.string.tvm_solver_R);
                break;

            case 3:
                text = resources.getText(R.string.tvm_solver_PV);
                break;

            case 4:
                text = resources.getText(R.string.tvm_solver_N);
                break;

            case 5:
                text = resources.getText(R.string.tvm_solver_P);
                break;

            case 6:
                text = resources.getText(R.string.tvm_solver_FV);
                break;

            // Codes 10–13 return fixed English String literals instead of resources, so these four
            // labels read the same whatever language the resources are in.
            case 10:
                text = "x1 denominator";
                break;

            case 11:
                text = "x1 numerator";
                break;

            case 12:
                text = "x2 denominator";
                break;

            case 13:
                text = "x2 numerator";
                break;

            case 20:
                text = resources.getText(R.string.area_under_exponential_curve);
                break;

            case 30:
                text = resources.getText(R.string.z_value);
                break;

            case 40:
                text = resources.getText(R.string.area_under_the_curve);
                break;

            case 50:
                text = resources.getText(R.string.probability_of_x);
                break;

            // Labels repeat under different codes: 60, 90 and 110 share the zero-to-x successes
            // text, and 70 and 100 share the exactly-x text, so editing one resource changes all
            // of them.
            case 60:
                text = resources.getText(R.string.probability_number_of_successes_is_0_to_x);
                break;

            case 70:
                text = resources.getText(R.string.probability_exactly_x_successes);
                break;

            case 80:
                text = resources.getText(R.string.probability_of_x_successes);
                break;

            case 90:
                text = resources.getText(R.string.probability_number_of_successes_is_0_to_x);
                break;

            case 100:
                text = resources.getText(R.string.probability_exactly_x_successes);
                break;

            case 110:
                text = resources.getText(R.string.probability_number_of_successes_is_0_to_x);
                break;

            case 120:
                text = resources.getText(R.string.probability_number_of_successes_exactly_x);
                break;

            // The interval runs 130, 140, 150, 160, 170 and 180 put an estimate at slot 0 and the
            // lower and upper bounds at slots 1 and 2; only the slot 0 label differs between them.
            case 130:
                text = resources.getText(R.string.point_estimate);
                break;

            case 131:
                text = resources.getText(R.string.interval_estimate_lower_bound);
                break;

            case 132:
                text = resources.getText(R.string.interval_estimate_upper_bound);
                break;

            case 140:
                text = resources.getText(R.string.estimate_of_difference);
                break;

            case 141:
                text = resources.getText(R.string.interval_estimate_lower_bound);
                break;

            case 142:
                text = resources.getText(R.string.interval_estimate_upper_bound);
                break;

            case 150:
                text = resources.getText(R.string.point_estimate);
                break;

            case 151:
                text = resources.getText(R.string.interval_estimate_lower_bound);
                break;

            case 152:
                text = resources.getText(R.string.interval_estimate_upper_bound);
                break;

            case 160:
                text = resources.getText(R.string.p_hat);
                break;

            case 161:
                text = resources.getText(R.string.interval_estimate_lower_bound);
                break;

            case 162:
                text = resources.getText(R.string.interval_estimate_upper_bound);
                break;

            case 170:
                text = resources.getText(R.string.estimate_of_difference);
                break;

            case 171:
                text = resources.getText(R.string.interval_estimate_lower_bound);
                break;

            case 172:
                text = resources.getText(R.string.interval_estimate_upper_bound);
                break;

            case 180:
                text = resources.getText(R.string.estimate_of_difference);
                break;

            case 181:
                text = resources.getText(R.string.interval_estimate_lower_bound);
                break;

            case 182:
                text = resources.getText(R.string.interval_estimate_upper_bound);
                break;

            case 190:
                text = resources.getText(R.string.chi_square);
                break;

            case 191:
                text = resources.getText(R.string.p_value);
                break;

            // Ends the F test pair at 201; 202–205 continue inside the same tens block, since 210
            // starts a separate run.
            case 200:
                text = resources.getText(R.string.f_test_statistic);
                break;

            case 201:
                text = resources.getText(R.string.p_value);
                break;

            // ANOVA's results: F, p and the two mean squares, in anovaFromBits' order.
            case 202:
                text = resources.getText(R.string.f_test_statistic);
                break;

            case 203:
                text = resources.getText(R.string.p_value);
                break;

            case 204:
                text = resources.getText(R.string.MSTR_VALUE);
                break;

            case 205:
                text = resources.getText(R.string.MSE_VALUE);
                break;

            case 210:
                text = resources.getText(R.string.t_test_statistic);
                break;

            case 211:
                text = resources.getText(R.string.p_value);
                break;

            // The 220 run reports two variants side by side: 220–221 for the pooled statistic and
            // p value, 222–223 for the unpooled ones.
            case 220:
                text = resources.getText(R.string.pooled_t_test_statistic);
                break;

            case 221:
                text = resources.getText(R.string.pooled_p_value);
                break;

            case 222:
                text = resources.getText(R.string.not_pooled_t_test_statistic);
                break;

            case 223:
                text = resources.getText(R.string.not_pooled_p_value);
                break;

            case 230:
                text = resources.getText(R.string.z_test_statistic);
                break;

            case 231:
                text = resources.getText(R.string.p_value);
                break;

            // Only the 230 and 250 runs have a third slot holding p_hat; the 240 and 260 runs end
            // at the p value in slot 1.
            case 232:
                text = resources.getText(R.string.p_hat);
                break;

            case 240:
                text = resources.getText(R.string.z_test_statistic);
                break;

            case 241:
                text = resources.getText(R.string.p_value);
                break;

            case 250:
                text = resources.getText(R.string.z_test_statistic);
                break;

            case 251:
                text = resources.getText(R.string.p_value);
                break;

            case 252:
                text = resources.getText(R.string.p_hat);
                break;

            case 260:
                text = resources.getText(R.string.z_test_statistic);
                break;

            case 261:
                text = resources.getText(R.string.p_value);
                break;

            // Regression coefficient runs use bare letter literals, "a" to "e", followed by one
            // r_square resource; the letter count grows with the run, two in 270, 290 and 300,
            // three in 310, four in 320 and five in 330, so r_square lands at slot 2, 2, 2, 3, 4
            // or 5.
            case 270:
                text = "a";
                break;

            case 271:
                text = "b";
                break;

            case 272:
                text = resources.getText(R.string.r_square);
                break;

            // The 280 run holds seven results, 280 to 286, the longest here: slope, intercept, r
            // squared, the literal "r", a t statistic, its p value and a deviation.
            case 280:
                text = resources.getText(R.string.slope);
                break;

            case 281:
                text = resources.getText(R.string.y_intercept_b_value);
                break;

            case 282:
                text = resources.getText(R.string.r_square);
                break;

            case 283:
                text = "r";
                break;

            case 284:
                text = resources.getText(R.string.t_test_statistic);
                break;

            case 285:
                text = resources.getText(R.string.p_value);
                break;

            case 286:
                text = resources.getText(R.string.deviation_s);
                break;

            case 290:
                text = "a";
                break;

            case 291:
                text = "b";
                break;

            case 292:
                text = resources.getText(R.string.r_square);
                break;

            case 300:
                text = "a";
                break;

            case 301:
                text = "b";
                break;

            case 302:
                text = resources.getText(R.string.r_square);
                break;

            case 310:
                text = "a";
                break;

            case 311:
                text = "b";
                break;

            case 312:
                text = "c";
                break;

            case 313:
                text = resources.getText(R.string.r_square);
                break;

            case 320:
                text = "a";
                break;

            case 321:
                text = "b";
                break;

            case 322:
                text = "c";
                break;

            case 323:
                text = "d";
                break;

            case 324:
                text = resources.getText(R.string.r_square);
                break;

            case 330:
                text = "a";
                break;

            case 331:
                text = "b";
                break;

            case 332:
                text = "c";
                break;

            case 333:
                text = "d";
                break;

            case 334:
                text = "e";
                break;

            case 335:
                text = resources.getText(R.string.r_square);
                break;

            // Several runs open with the same label: 340, 350, 440, 520, 540 and 560 all read
            // area_under_the_curve at slot 0.
            case 340:
                text = resources.getText(R.string.area_under_the_curve);
                break;

            case 350:
                text = resources.getText(R.string.area_under_the_curve);
                break;

            // Codes 340 through 380 are one-result runs, each holding slot 0 only, so 341 or 361
            // falls to the default and throws.
            case 360:
                text = resources.getText(R.string.t_value);
                break;

            case 370:
                text = resources.getText(R.string.r_square);
                break;

            case 380:
                text = resources.getText(R.string.probability_of_x_successes);
                break;

            // The 440, 540 and 560 runs add two results after the area, but 440 lists variance
            // before mean while 540 and 560 list mean before variance, so slot 1 is not the same
            // quantity across them.
            case 440:
                text = resources.getText(R.string.area_under_the_curve);
                break;

            case 441:
                text = resources.getText(R.string.beta_cdf_var);
                break;

            case 442:
                text = resources.getText(R.string.beta_cdf_mean);
                break;

            case 520:
                text = resources.getText(R.string.area_under_the_curve);
                break;

            case 540:
                text = resources.getText(R.string.area_under_the_curve);
                break;

            case 541:
                text = resources.getText(R.string.gama_cdf_mean);
                break;

            case 542:
                text = resources.getText(R.string.gama_cdf_var);
                break;

            case 560:
                text = resources.getText(R.string.area_under_the_curve);
                break;

            case 561:
                text = resources.getText(R.string.weibull_cdf_mean);
                break;

            case 562:
                text = resources.getText(R.string.weibull_cdf_var);
                break;

            // Codes outside every run, or in a gap inside one, such as 133, 233 or 600, throw; the
            // message names the code, e.g. "Resource not found 133".
            default:
                throw new RuntimeException("Resource not found " + index);
        }

        return text;
    }

    /**
     * Gets a specific input label
     * @param index input index
     * @return input label
     * @throws RuntimeException If no resource is found at the given index
     */
    public static CharSequence getInputLabel(int index){
        // Uses the same layout as getOutputLabel, a run of codes per calculator with the last
        // digit as the field's position, and throws on any code it does not list.
        final Resources resources = MathPac.getInstance().getResources();
        
        CharSequence text;

        // Inputs 0–3 are the coordinates of two points in the order x1, y1, x2, y2, so fields read
        // in slot order give point one and then point two.
        switch (index) {
            case 0:
                text = resources.getText(R.string.label_slope_eq_x_point_one);
                break;

            case 1:
                text = resources.getText(R.string.label_slope_eq_y_point_one);
                break;

            case 2:
                text = resources.getText(R.string.label_slope_eq_x_point_two);
                break;

            case 3:
                text = resources.getText(R.string.label_slope_eq_y_point_two);
                break;

            // Codes 10–12 are fixed literals "a", "b" and "c" rather than resources; only 13 in
            // this run is read from the resources.
            case 10:
                text = "a";
                break;

            case 11:
                text = "b";
                break;

            case 12:
                text = "c";
                break;

            case 13:
                text = resources.getText(R.string.factor_trinomial_from);
                break;

            case 20:
                text = resources.getText(R.string.lower_bound);
                break;

            case 21:
                text = resources.getText(R.string.upper_bound);
                break;

            case 22:
                text = resources.getText(R.string.mean_lambda);
                break;

            case 30:
                text = resources.getText(R.string.percentile);
                break;

            case 31:
                text = resources.getText(R.string.deviation_sigma);
                break;

            case 32:
                text = resources.getText(R.string.mean_mu);
                break;

            // The 40 run lists the bounds first and then mean before deviation, whereas the 30 run
            // lists deviation before mean; slot order differs from run to run, so each run's own
            // order has to be followed.
            case 40:
                text = resources.getText(R.string.lower_bound);
                break;

            case 41:
                text = resources.getText(R.string.upper_bound);
                break;

            case 42:
                text = resources.getText(R.string.mean_mu);
                break;

            case 43:
                text = resources.getText(R.string.deviation_sigma);
                break;

            case 50:
                text = resources.getText(R.string.probability_first_success);
                break;

            case 51:
                text = resources.getText(R.string.first_success);
                break;

            // 60–62 and 70–72 share their first two fields and differ only at slot 2, a maximum
            // count versus an exact count; 90–93 and 100–103 follow the same pattern at slot 3.
            case 60:
                text = resources.getText(R.string.sample_size);
                break;

            case 61:
                text = resources.getText(R.string.probability_first_success);
                break;

            case 62:
                text = resources.getText(R.string.max_number_success);
                break;

            case 70:
                text = resources.getText(R.string.sample_size);
                break;

            case 71:
                text = resources.getText(R.string.probability_first_success);
                break;

            case 72:
                text = resources.getText(R.string.exact_number_success);
                break;

            case 80:
                text = resources.getText(R.string.probability_first_success);
                break;

            case 81:
                text = resources.getText(R.string.first_success);
                break;

            case 90:
                text = resources.getText(R.string.total_number_of_elements_n);
                break;

            case 91:
                text = resources.getText(R.string.number_of_type1_items_m);
                break;

            case 92:
                text = resources.getText(R.string.number_items_drawn_n);
                break;

            case 93:
                text = resources.getText(R.string.max_desired_type_1_x);
                break;

            case 100:
                text = resources.getText(R.string.total_number_of_elements_n);
                break;

            case 101:
                text = resources.getText(R.string.number_of_type1_items_m);
                break;

            case 102:
                text = resources.getText(R.string.number_items_drawn_n);
                break;

            case 103:
                text = resources.getText(R.string.exact_desired_type_1_x);
                break;

            // 110–111 and 120–121 share the expected-mean label at slot 0 and differ only at slot
            // 1, the maximum versus the exact number of occurrences.
            case 110:
                text = resources.getText(R.string.expected_mean_for_interval_lambda);
                break;

            case 111:
                text = resources.getText(R.string.max_number_of_occurrences_x);
                break;

            case 120:
                text = resources.getText(R.string.expected_mean_for_interval_lambda);
                break;

            case 121:
                text = resources.getText(R.string.exact_number_of_occurrences_x);
                break;

            case 130:
                text = resources.getText(R.string.mean_xbar);
                break;

            case 131:
                text = resources.getText(R.string.standard_deviation_s);
                break;

            case 132:
                text = resources.getText(R.string.sample_size);
                break;

            case 133:
                text = resources.getText(R.string.confidence_level);
                break;

            case 140:
                text = resources.getText(R.string.first_sample_mean_x_bar);
                break;

            case 141:
                text = resources.getText(R.string.first_standard_deviation_s);
                break;

            case 142:
                text = resources.getText(R.string.first_sample_size);
                break;

            // In the 140 run the confidence level sits at slot 3, between the first and second
            // samples' fields, as it also does in 170 and 180; in 130, 150 and 160 it is the last
            // slot.
            case 143:
                text = resources.getText(R.string.confidence_level);
                break;

            case 144:
                text = resources.getText(R.string.second_sample_mean_x_bar);
                break;

            case 145:
                text = resources.getText(R.string.second_standard_deviation_s);
                break;

            case 146:
                text = resources.getText(R.string.second_sample_size);
                break;

            case 150:
                text = resources.getText(R.string.mean_mu);
                break;

            case 151:
                text = resources.getText(R.string.standard_deviation);
                break;

            case 152:
                text = resources.getText(R.string.sample_size);
                break;

            case 153:
                text = resources.getText(R.string.confidence_level);
                break;

            case 160:
                text = resources.getText(R.string.number_of_successes);
                break;

            case 161:
                text = resources.getText(R.string.sample_size);
                break;

            case 162:
                text = resources.getText(R.string.confidence_level);
                break;

            case 170:
                text = resources.getText(R.string.first_sample_mean_mu);
                break;

            case 171:
                text = resources.getText(R.string.first_standard_deviation);
                break;

            case 172:
                text = resources.getText(R.string.first_sample_size);
                break;

            case 173:
                text = resources.getText(R.string.confidence_level);
                break;

            case 174:
                text = resources.getText(R.string.second_sample_mean_mu);
                break;

            case 175:
                text = resources.getText(R.string.second_standard_deviation);
                break;

            case 176:
                text = resources.getText(R.string.second_sample_size);
                break;

            case 180:
                text = resources.getText(R.string.first_sample_successes_x);
                break;

            case 181:
                text = resources.getText(R.string.first_sample_size);
                break;

            case 182:
                text = resources.getText(R.string.confidence_level);
                break;

            case 183:
                text = resources.getText(R.string.second_sample_successes_x);
                break;

            case 184:
                text = resources.getText(R.string.second_sample_size);
                break;

            case 190:
                text = resources.getText(R.string.population_variance);
                break;

            case 191:
                text = resources.getText(R.string.sample_variance);
                break;

            case 192:
                text = resources.getText(R.string.sample_size);
                break;

            case 200:
                text = resources.getText(R.string.first_sample_size);
                break;

            case 201:
                text = resources.getText(R.string.first_standard_deviation_s);
                break;

            case 202:
                text = resources.getText(R.string.second_sample_size);
                break;

            case 203:
                text = resources.getText(R.string.second_standard_deviation_s);
                break;

            case 210:
                text = resources.getText(R.string.null_hypothesis_mean_value);
                break;

            case 211:
                text = resources.getText(R.string.sample_mean_x_bar);
                break;

            case 212:
                text = resources.getText(R.string.standard_deviation_s);
                break;

            case 213:
                text = resources.getText(R.string.sample_size);
                break;

            // The hypothesis field closes each test run: slot 4 for 210, 240 and 250, slot 3 for
            // 230, and slot 6 for 220 and 260.
            case 214:
                text = resources.getText(R.string.hypothesis);
                break;

            case 220:
                text = resources.getText(R.string.first_sample_mean_x_bar);
                break;

            case 221:
                text = resources.getText(R.string.first_standard_deviation_s);
                break;

            case 222:
                text = resources.getText(R.string.first_sample_size);
                break;

            case 223:
                text = resources.getText(R.string.second_sample_mean_x_bar);
                break;

            case 224:
                text = resources.getText(R.string.second_standard_deviation_s);
                break;

            case 225:
                text = resources.getText(R.string.second_sample_size);
                break;

            case 226:
                text = resources.getText(R.string.hypothesis);
                break;

            case 230:
                text = resources.getText(R.string.null_hypothesis_proportion_p);
                break;

            case 231:
                text = resources.getText(R.string.number_of_successes);
                break;

            case 232:
                text = resources.getText(R.string.sample_size);
                break;

            case 233:
                text = resources.getText(R.string.hypothesis);
                break;

            case 240:
                text = resources.getText(R.string.null_hypothesis_mean_value);
                break;

            case 241:
                text = resources.getText(R.string.sample_mean_x_bar);
                break;

            case 242:
                text = resources.getText(R.string.standard_deviation);
                break;

            case 243:
                text = resources.getText(R.string.sample_size);
                break;

            case 244:
                text = resources.getText(R.string.hypothesis);
                break;

            case 250:
                text = resources.getText(R.string.first_sample_successes_x);
                break;

            case 251:
                text = resources.getText(R.string.first_sample_size);
                break;

            case 252:
                text = resources.getText(R.string.second_sample_successes_x);
                break;

            case 253:
                text = resources.getText(R.string.second_sample_size);
                break;

            case 254:
                text = resources.getText(R.string.hypothesis);
                break;

            case 260:
                text = resources.getText(R.string.first_sample_mean_mu);
                break;

            case 261:
                text = resources.getText(R.string.first_standard_deviation_s);
                break;

            case 262:
                text = resources.getText(R.string.first_sample_size);
                break;

            case 263:
                text = resources.getText(R.string.second_sample_mean_mu);
                break;

            case 264:
                text = resources.getText(R.string.second_standard_deviation_s);
                break;

            case 265:
                text = resources.getText(R.string.second_sample_size);
                break;

            case 266:
                text = resources.getText(R.string.hypothesis);
                break;

            case 270:
                text = resources.getText(R.string.lower_bound);
                break;

            case 271:
                text = resources.getText(R.string.upper_bound);
                break;

            case 272:
                text = resources.getText(R.string.sample_size);
                break;

            case 280:
                text = resources.getText(R.string.lower_bound);
                break;

            case 281:
                text = resources.getText(R.string.upper_bound);
                break;

            case 282:
                text = resources.getText(R.string.sample_size);
                break;

            case 290:
                text = resources.getText(R.string.percentile);
                break;

            case 291:
                text = resources.getText(R.string.sample_size);
                break;

            // Codes 300–304 label matrix inputs rather than numbers: two operands, a coefficient
            // matrix, a values matrix, and a single matrix.
            case 300:
                text = resources.getText(R.string.first_matrix);
                break;

            case 301:
                text = resources.getText(R.string.second_matrix);
                break;

            case 302:
                text = resources.getText(R.string.coefficient_matrix);
                break;

            case 303:
                text = resources.getText(R.string.values_matrix);
                break;

            case 304:
                text = resources.getText(R.string.matrix);
                break;

            case 310:
                text = resources.getText(R.string.probability_first_success);
                break;

            case 311:
                text = resources.getText(R.string.first_success_less_equal_x);
                break;

            // 440–443 share the layout of 540–543 and 560–563, with lower and upper bounds first
            // and then two parameters; 520–523 keeps the bounds but puts two sample sizes in the
            // parameter slots.
            case 440:
                text = resources.getText(R.string.lower_bound);
                break;

            case 441:
                text = resources.getText(R.string.upper_bound);
                break;

            case 442:
                text = resources.getText(R.string.beta_a);
                break;

            case 443:
                text = resources.getText(R.string.beta_b);
                break;

            // ANOVA's one input is the set of saved lists picked, not a typed number.
            case 500:
                text = resources.getText(R.string.select_input_lists);
                break;

            case 520:
                text = resources.getText(R.string.lower_bound);
                break;

            case 521:
                text = resources.getText(R.string.upper_bound);
                break;

            case 522:
                text = resources.getText(R.string.first_sample_size);
                break;

            case 523:
                text = resources.getText(R.string.second_sample_size);
                break;

            case 540:
                text = resources.getText(R.string.lower_bound);
                break;

            case 541:
                text = resources.getText(R.string.upper_bound);
                break;

            case 542:
                text = resources.getText(R.string.gama_a);
                break;

            case 543:
                text = resources.getText(R.string.gama_b);
                break;

            case 560:
                text = resources.getText(R.string.lower_bound);
                break;

            case 561:
                text = resources.getText(R.string.upper_bound);
                break;

            case 562:
                text = resources.getText(R.string.weibull_a);
                break;

            case 563:
                text = resources.getText(R.string.weibull_b);
                break;

            // Any unlisted code throws, including gaps inside a run such as 33 or 147, and the
            // message names the code.
            default:
                throw new RuntimeException("Resource not found " + index);
        }

        return text;
    }
}

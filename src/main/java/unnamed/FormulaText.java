/*
 * Builds display strings for probability density formulas and fitted polynomials. Fixed formulas
 * are returned as stored templates. Others have placeholder tokens replaced by numbers through
 * NumberFormatter.replaceAll. The gamma, beta, chi-square and F variants compute normalising
 * constants with GammaFunction and Power, then concatenate them as plain double text.
 * formatPolynomial builds its string term by term through formatTerm.
 */
package unnamed;


public class FormulaText {

    private static final int MAX_DEGREE = 8;


    /**
     * Each token must appear verbatim in its template; in the sample normal template xbar is
     * replaced before sz.
     */
    private static String OMEGA_TOKEN = "%omega%";
    private static String MU_TOKEN = "%mu%";
    private static String SZ_TOKEN = "sz";
    private static String XBAR_TOKEN = "xbar";
    private static String K_TOKEN = "k";

    private static String NORMAL_PDF_TEMPLATE = "y=(1/("+OMEGA_TOKEN+"*sqrt(2*pi)))" +
    "*e^(-(1/2)*(((x-"+MU_TOKEN+")/("+OMEGA_TOKEN+"))^2))";

    private static String STANDARD_NORMAL_TEMPLATE = "(1/sqrt(2*pi))*e^((-1/2)*(x^2))";

    private static String EXPONENTIAL_TEMPLATE = "y=(1/"+OMEGA_TOKEN+")e^(-x/"+OMEGA_TOKEN+")";

    private static String CHI_SQUARE_TEMPLATE = "(1/(2^(k/2)*((k/2-1)!)))x^(k/2-1)e^(-x/2)";

    private static String SAMPLE_NORMAL_TEMPLATE = "(1/(sqrt(2*pi)*"+SZ_TOKEN+"))" +
    "*e^((-1/2)*(((x-"+XBAR_TOKEN+")/"+SZ_TOKEN+")^2))";

    private static String STANDARD_NORMAL_SIMPLE_TEMPLATE = "1/sqrt(2*pi)*e^(-0.5*x^2)";

    private static String F_DISTRIBUTION_TEMPLATE = "(((v1+v2)/2)!)/(((v1/2)!)*((v2/2)!))" +
    "*((v1/v2)^(v1/2))*(x^((v1/2)-1))*((1+(v1*x)/v2)^((v1+v2)/(-2)))";

    private FormulaText() {}

    public static String standardNormalFormula() {
        return STANDARD_NORMAL_TEMPLATE;
    }

    public static String exponentialFormula(double omega) {
        return NumberFormatter.replaceAll(EXPONENTIAL_TEMPLATE, OMEGA_TOKEN, Double.toString(omega));
    }

    public static String normalFormula(double omega, double mu) {
        String ans;
        ans = NumberFormatter.replaceAll(NORMAL_PDF_TEMPLATE, OMEGA_TOKEN, Double.toString(omega));
        ans = NumberFormatter.replaceAll(ans, MU_TOKEN, Double.toString(mu));
        return ans;
    }

    // the first term is written without a sign, later terms with one
    public static String formatTerm (double coefficient, int power,
            boolean positiveCoeff, boolean first) {
        // Both branches round to MAX_DEGREE+6 = 14 digits; only later terms go through
        // formatSigned.
        String numStr;
        String ans ="";
        if(first){
            numStr= NiceNumbers.toPlainString(NumericFunctions.roundTo(coefficient,MAX_DEGREE+6));
        }
        else{
            numStr= NiceNumbers.formatSigned(coefficient,MAX_DEGREE+6);
        }
        // Power 1 omits the exponent and power 0 or below omits x, so coefficient 3 at power 2
        // gives its number text followed by x^2.
        if(power==1){
            ans +=numStr+"x";
        }
        else if (power<=0){
            ans +=numStr;
        }
        else{
            ans +=numStr+"x"+"^"+Integer.toString(power);
        }
        return ans;
    }

    public static String formatPolynomial(double[] coefficients, int degree) {
        String ans = "";
        String partial;

        // Index i holds the coefficient of x^i, so the array needs degree+1 entries; a term counts
        // as first only while nothing has been appended yet.
        for (int ii = degree; ii >=0; ii--){
            partial = formatTerm ( coefficients[ii], ii, true, ans.length()==0);
            ans+=partial;
            if(partial.length() > 0) ans+=" ";
        }
        return ans;
    }


    public static String chiSquareTemplate() {
        // Fixes k at 8, replacing the k placeholders in the template.
        return NumberFormatter.replaceAll(CHI_SQUARE_TEMPLATE, K_TOKEN, Integer.toString(8));
    }


    public static String chiSquareFormula(double df) {
        // The constant is 1/(2^(df/2)·Γ(df/2)), so df 4 gives 1/(4·Γ(2)) = 0.25; the exponent
        // stays as text such as (2.0 -1).
        double coef = 1/Power.pow(2, df/2.0);
        double gam = 1/GammaFunction.gamma(df/2.0);
        double coef2 = coef*gam;
        return coef2+"*x^("+(df/2)+" -1)*e^(-x/2)";
    }


    public static String betaFormula(double alpha, double beta) {
        // Beta normalising constant Γ(α+β)/(Γ(α)Γ(β)); for example, α and β both 1 give 1.
        double beta2 = GammaFunction.gamma(alpha+beta)/(GammaFunction.gamma(alpha)*GammaFunction.gamma(beta));

        return beta2+"*x^("+alpha+" -1)*(1-x)^("+beta+"-1)";
    }
    public static String chiSquareDf6Formula() {
        // Same as chiSquareFormula with df fixed at 6: constant 1/(8·Γ(3)) = 1/16.
        double coef = 1/Power.pow(2, 6/2.0);
        double gam = 1/GammaFunction.gamma(6/2.0);
        double coef2 = coef*gam;
        return coef2+"*x^("+(6/2.0)+" -1)*e^(-x/2)";
    }

    public static String gammaFormula(double alpha, double beta) {
        // Constant β^α/Γ(α); for example, α 2 and β 3 give 9/Γ(2) = 9.
        double coef = Power.pow(beta, alpha);
        double gam = 1/GammaFunction.gamma(alpha);
        double coef2 = coef*gam;
        return coef2+"*x^("+alpha+" -1)*e^(-x*"+beta+")";
    }

    public static String standardNormalSimpleFormula() {
        return STANDARD_NORMAL_SIMPLE_TEMPLATE;
    }

    public static String weibullFormula(double alpha, double beta) {
        String coef = String.valueOf(beta/alpha);
        return coef +"*(x/"+alpha+")^("+beta+"-1)*e^-(x/"+alpha+")^"+beta;
    }

    public static String fDistributionTemplate() {
        return F_DISTRIBUTION_TEMPLATE;
    }

    public static String sampleNormalFormula(double xbar, double sz) {
        String ans;
        ans = NumberFormatter.replaceAll(SAMPLE_NORMAL_TEMPLATE, XBAR_TOKEN, Double.toString(xbar));
        ans = NumberFormatter.replaceAll(ans, SZ_TOKEN, Double.toString(sz));

        return ans;
    }

    public static String fDistributionFormula(double df1, double df2) {
        // 3 is nudged slightly before the degrees of freedom are reduced
        if (df1 == 3) df1 = 3.0001;
        if (df2 == 3) df2 = 3.0001;

        // Both degrees are lowered by one before use, so inputs 5 and 7 become 4 and 6, giving
        // ratio 4/6, x exponent 2-1 = 1 and outer power -5.
        df1 -= 1;
        df2 -= 1;
        double v1v2 = df1/df2;
        double muplier = GammaFunction.gamma((df2+df1)/2)/(GammaFunction.gamma(df1/2)*(GammaFunction.gamma(df2/2)));
        double power = (-(df2+df1)/2);
        double p1 = df1/2;
        double p2 = -1;
        String ans = muplier*Power.pow(v1v2,p1)+"*(x^("+(p1+p2)+" ))"+
        "*((1 +"+v1v2+"*x)^("+power+"))";
        return ans;
    }

    }

/*
 * Runs hypothesis tests as stateless static methods: one-way ANOVA, an F test on two standard
 * deviations, one- and two-sample t and z tests, a chi-square variance test, and one- and
 * two-proportion z tests. Each method turns its inputs into a statistic, converts that to a
 * probability through Distribution or FDistribution, and returns a small double array whose slot
 * order is fixed per method. Only anovaFromBits reads data itself, from the DataListStore
 * singleton; the others take summary numbers. Most take an int tail code choosing a two-sided or
 * one-sided p-value.
 */
package unnamed;

public class StatisticsTests {
	private StatisticsTests() {
		// no instance
	}

	/** One-way ANOVA over the data lists whose indices are the set bits of listMask. */
	public static double[] anovaFromBits(double listMask) {
		// Reversing the binary string makes character i stand for bit i, so a mask of 6 ("110")
		// becomes "011" and selects lists 1 and 2; any fractional part of the mask is dropped by
		// the int cast.
		String bits = new StringBuffer(Integer.toBinaryString((int) listMask)).reverse().toString();
		int groupCount = Integer.bitCount((int) listMask);
		int[] listIndices = new int[groupCount];
		int[] sizes = new int[groupCount];
		int group = 0;
		for (int i = 0; i < bits.length(); i++) {
			if (bits.charAt(i) == '1') {
				listIndices[group] = i;
				sizes[group] = DataListStore.getInstance().getListSize(i);
				group++;
			}
		}
		double[] sums = new double[groupCount];
		double[] means = new double[groupCount];
		double totalSum = 0.0D;
		int totalCount = 0;
		for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
			double[] values = DataListStore.getInstance().getList(listIndices[groupIndex]);
			sums[groupIndex] = 0.0D;
			for (int i = 0; i < sizes[groupIndex]; i++) {
				sums[groupIndex] += values[i];
			}
			// A selected list of size zero makes this 0/0, so its mean and everything built on it
			// is NaN.
			means[groupIndex] = sums[groupIndex] / sizes[groupIndex];
			totalSum += sums[groupIndex];
			totalCount += sizes[groupIndex];
		}
		// An empty mask leaves both counts at zero, so the grand mean and every result is NaN.
		double grandMean = totalSum / totalCount;
		double betweenSquares = 0.0D;
		for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
			// Each group's squared distance from the grand mean is weighted by its size: lists
			// {1,2,3} and {4,5,6} give means 2 and 5, grand mean 3.5, and 2.25 times 3, twice, is
			// 13.5.
			betweenSquares += (means[groupIndex] - grandMean) * (means[groupIndex] - grandMean) * sizes[groupIndex];
		}
		// With one group its mean equals the grand mean, so this is 0/0 and the F ratio is NaN.
		double betweenMeanSquare = betweenSquares / (groupCount - 1);
		double withinSquares = 0.0D;
		for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
			for (int i = 0; i < sizes[groupIndex]; i++) {
				double[] values = DataListStore.getInstance().getList(listIndices[groupIndex]);
				withinSquares += (values[i] - means[groupIndex]) * (values[i] - means[groupIndex]);
			}
		}
		// For the example, within squares 2 + 2 = 4 over 6 - 2 groups gives 1, so the F ratio is
		// 13.5 / 1 = 13.5.
		double withinMeanSquare = withinSquares / (totalCount - groupCount);
		double fRatio = betweenMeanSquare / withinMeanSquare;
		double pValue = 1.0D - FDistribution.area(groupCount, totalCount - groupCount + 1, 0.0D, fRatio);
		double[] result = new double[4];
		result[0] = NumericFunctions.roundTo(fRatio, 7.0D);
		result[1] = NumericFunctions.roundTo(pValue, 7.0D);
		result[2] = NumericFunctions.roundTo(betweenMeanSquare, 7.0D);
		result[3] = NumericFunctions.roundTo(withinMeanSquare, 7.0D);
		return result;
	}

	public static double[] fTestProbability(double size1, double size2, double sd1, double sd2) {
		double[] result = new double[2];
		// Standard deviations are squared, so sd1 = 2 and sd2 = 1 give 4; size1 and size2 go
		// straight to FDistribution.area as its first two arguments.
		double fStat = sd1 * sd1 / (sd2 * sd2);
		// Colt's F cdf: a trapezoid from 0 fails where the density is infinite there (df1 = 1).
		double lowerArea = FDistribution.area(size1, size2, 0.0D, fStat);
		result[0] = fStat;
		// The result is the F statistic and the two-sided p-value, twice the smaller tail.
		result[1] = 2.0D * Math.min(lowerArea, 1.0D - lowerArea);
		return result;
	}

	public static double[] oneSampleTTest(double hypothesizedMean, double sampleMean, double sd, double n, int tail) {
		// Hypothesized 10, sample mean 12, sd 4 and n 16 give t = 2 / (4 / 4) = 2.
		double t = (sampleMean - hypothesizedMean) / (sd / Math.sqrt(n));
		double pValue = 0.0D;
		double cdf = 0.0D;
		// Odd n reads the CDF at n - 1; even n averages the CDFs at n - 2 and n, which bracket n -
		// 1, so n = 16 averages df 14 and 16. A non-integer n has a nonzero remainder and takes
		// the first branch.
		if (n % 2.0D != 0.0D) {
			cdf = Distribution.tCdf(n - 1.0D, t);
		} else if (n % 2.0D == 0.0D) {
			cdf = (Distribution.tCdf(n - 2.0D, t) + Distribution.tCdf(n, t)) / 2.0D;
		}
		// Tail 1 is two-sided, 2 uses the CDF, and 3 uses its complement; t exactly 0 takes the
		// first branch (p 1 two-sided, 0.5 one-sided), and any other tail code leaves p at 0.
		if (t <= 0.0D) {
			if (tail == 1) {
				pValue = 2.0D * cdf;
			} else if (tail == 2) {
				pValue = cdf;
			} else if (tail == 3) {
				pValue = 1.0D - cdf;
			}
		} else if (t > 0.0D) {
			// Tails 2 and 3 use the same formula on both sides of zero; the sign of t only picks
			// which tail tail 1 doubles. A NaN t, as from sd 0 with equal means, matches neither
			// branch and leaves p at 0.
			if (tail == 1) {
				pValue = (1.0D - cdf) * 2.0D;
			} else if (tail == 2) {
				pValue = cdf;
			} else if (tail == 3) {
				pValue = 1.0D - cdf;
			}
		}
		double [] result=new double[2];
		result[0]=t;
		result[1]=pValue;
		return result;
	}

	public static double[] oneSampleZTest(double hypothesizedMean, double sigma, double sampleMean, int n, int tail) {
		// Hypothesized 100, sigma 15, sample mean 106 and n 25 give z = 6 / 3 = 2; neither z nor p
		// is rounded.
		double z = (sampleMean - hypothesizedMean) / (sigma / Math.sqrt(n));
		double pValue = 0.0D;
		double cdf = Distribution.normalCdf(z);
		// Same tail codes as the t test; z = 0 takes the first branch.
		if (z <= 0.0D) {
			if (tail == 1) {
				pValue = 2.0D * cdf;
			} else if (tail == 2) {
				pValue = cdf;
			} else if (tail == 3) {
				pValue = 1.0D - cdf;
			}
		} else if (z > 0.0D) {
			if (tail == 1) {
				pValue = (1.0D - cdf) * 2.0D;
			} else if (tail == 2) {
				pValue = cdf;
			} else if (tail == 3) {
				pValue = 1.0D - cdf;
			}
		}
		double[] result = new double[2];
		result[0] = z;
		result[1] = pValue;
		return result;
	}

	/** Two-sample t test; returns pooled t, Welch t, pooled p-value and Welch p-value. */
	public static double[] twoSampleTTest(double mean1, double sd1, int n1, double mean2, double sd2, int n2, int tail) {
		// diff is the absolute gap; the comparison of the means below restores the sign, so both t
		// values take the sign of mean1 - mean2.
		double diff = Math.max(mean1, mean2) - Math.min(mean1, mean2);
		double pooledDf = n1 + n2 - 2;
		double var1 = sd1 * sd1 / n1;
		double var2 = sd2 * sd2 / n2;
		double welchError = Math.sqrt(var1 + var2);
		// Degrees of freedom come from the two variances of the mean, rounded by roundTo with 0
		// and floored: sd 2 and n 10 on both sides give var 0.4 each and 0.64 / (2 times 0.16 / 9)
		// = 18.
		double welchDf = Math.floor(NumericFunctions.roundTo((var1 + var2) * (var1 + var2) / (var1 * var1 / (n1 - 1) + var2 * var2 / (n2 - 1)), 0.0D));
		double pooledP = 0;
		double welchP = 0;
		// Since 2/(2n) is 1/n, this is the pooled variance times (1/n1 + 1/n2); the same inputs
		// give sqrt(4 times 0.2), about 0.894.
		double pooledError = Math.sqrt(((n1 - 1) * sd1 * sd1 + (n2 - 1) * sd2 * sd2) / pooledDf * (2.0D / (2.0D * n1) + 2.0D / (2.0D * n2)));
		double pooledT;
		double welchT;
		if (mean1 < mean2) {
			pooledT = -1.0D * diff / pooledError;
			welchT = -1.0D * diff / welchError;
		} else if (mean1 > mean2) {
			pooledT = diff / pooledError;
			welchT = diff / welchError;
		} else {
			pooledT = 0;
			welchT = 0;
		}
		double absPooledT = Math.abs(pooledT);
		double absWelchT = Math.abs(welchT);
		// For even df the tail is read directly; equal means take the mean1 < mean2 branch.
		if (welchDf % 2.0D == 0.0D) {
			// welchTail is the upper area beyond |t|, so whichever mean is larger, tail 2 ends up
			// as the probability at or below the signed t and tail 3 as the probability at or
			// above it; any other code leaves 0.
			double welchTail = (1.0D - Distribution.tCdf(welchDf, absWelchT));
			if (mean1 > mean2) {
				if (tail == 1) {
					welchP = 2.0D * welchTail;
				} else if (tail == 2) {
					welchP = 1.0D - welchTail;
				} else if (tail == 3) {
					welchP = welchTail;
				}
			} else if (mean1 <= mean2) {
				if (tail == 1) {
					welchP = 2.0D * welchTail;
				} else if (tail == 2) {
					welchP = welchTail;
				} else if (tail == 3) {
					welchP = 1.0D - welchTail;
				}
			}
		}
		// Odd df averages the upper tails at df - 1 and df + 1, so df 17 uses 16 and 18; a NaN df
		// also lands here.
		if (welchDf % 2.0D != 0.0D) {
			double lowerTail = (1.0D - Distribution.tCdf(welchDf - 1.0D, absWelchT));
			double upperTail = (1.0D - Distribution.tCdf(welchDf + 1.0D, absWelchT));
			double welchTail = (lowerTail + upperTail) / 2.0D;
			if (mean1 > mean2) {
				if (tail == 1) {
					welchTail = 2.0D * welchTail;
				} else if (tail == 2) {
					welchTail = 1.0D - welchTail;
				} else if (tail == 3) {
					welchTail = welchTail;
				} else {
					// An unknown code copies welchP, still 0 because the even-df block did not
					// run.
					welchTail = welchP;
				}
			} else if (mean1 <= mean2) {
				if (tail == 1) {
					welchTail = 2.0D * welchTail;
				} else if (tail == 2) {
					welchTail = welchTail;
				} else if (tail == 3) {
					welchTail = 1.0D - welchTail;
				} else {
					welchTail = welchP;
				}
			} else {
				welchTail = welchP;
			}
			welchP = welchTail;
		}
		// The pooled p-value repeats the Welch logic on pooledDf, a whole number, so exactly one
		// of the two blocks runs; n1 = n2 = 10 gives 18 and this block.
		if (pooledDf % 2.0D == 0.0D) {
			double pooledTail = (1.0D - Distribution.tCdf(pooledDf, absPooledT));
			if (mean1 > mean2) {
				if (tail == 1) {
					pooledP = 2.0D * pooledTail;
				} else if (tail == 2) {
					pooledP = 1.0D - pooledTail;
				} else if (tail == 3) {
					pooledP = pooledTail;
				}
			} else if (mean1 <= mean2) {
				if (tail == 1) {
					pooledP = 2.0D * pooledTail;
				} else if (tail == 2) {
					pooledP = pooledTail;
				} else if (tail == 3) {
					pooledP = 1.0D - pooledTail;
				}
			}
		}
		if (pooledDf % 2.0D != 0.0D) {
			double lowerTail = (1.0D - Distribution.tCdf(pooledDf - 1.0D, absPooledT));
			double upperTail = (1.0D - Distribution.tCdf(pooledDf + 1.0D, absPooledT));
			double pooledTail = (lowerTail + upperTail) / 2.0D;
			if (mean1 > mean2) {
				if (tail == 1) {
					pooledTail = 2.0D * pooledTail;
				} else if (tail == 2) {
					pooledTail = 1.0D - pooledTail;
				} else if (tail == 3) {
					pooledTail = pooledTail;
				} else {
					pooledTail = pooledP;
				}
			} else if (mean1 <= mean2) {
				if (tail == 1) {
					pooledTail = 2.0D * pooledTail;
				} else if (tail == 2) {
					pooledTail = pooledTail;
				} else if (tail == 3) {
					pooledTail = 1.0D - pooledTail;
				} else {
					pooledTail = pooledP;
				}
			} else {
				pooledTail = pooledP;
			}
			pooledP = pooledTail;
		}
		double[] result = new double[4];
		result[0] = NumericFunctions.roundTo(pooledT, 7.0D);
		result[1] = NumericFunctions.roundTo(welchT, 7.0D);
		result[2] = NumericFunctions.roundTo(pooledP, 7.0D);
		result[3] = NumericFunctions.roundTo(welchP, 7.0D);
		return result;
	}

	public static double[] varianceTest(double hypothesizedVariance, double sampleVariance, int n, int tail) {
		// Sample variance 8, hypothesized 4 and n 11 give 10 times 8 / 4 = 20 with 10 degrees of
		// freedom.
		double chiSquare = (n - 1) * sampleVariance / hypothesizedVariance;
		// The chi-square statistic uses df n - 1; tail 2 takes the complement, 3 keeps the CDF,
		// and anything else doubles the smaller tail.
		double pValue = Distribution.chiSquareCdf(n - 1, chiSquare);
		if (tail == 2) {
			pValue = 1.0D - pValue;
		} else if (tail == 3) {
			pValue = pValue;
		} else {
			// Tail 1 and any unknown code land here, so unlike the z and t tests no code yields 0.
			pValue = 2.0D * Math.min(pValue, 1.0D - pValue);
		}
		double[] result = new double[2];
		result[0] = NumericFunctions.roundTo(chiSquare, 7.0D);
		result[1] = NumericFunctions.roundTo(pValue, 7.0D);
		return result;
	}

	public static double[] twoProportionZTest(double successes1, double n1, double successes2, double n2, int tail) {
		// 30 of 100 and 20 of 100 pool to 0.25, giving z = 0.1 / sqrt(0.25 times 0.75 times 0.02),
		// about 1.633.
		double pooled = (successes1 + successes2) / (n1 + n2);
		double pooledRounded = NumericFunctions.roundTo(pooled, 7.0D);
		double z = (successes1 / n1 - successes2 / n2) / Math.sqrt(pooled * (1.0D - pooled) * (1.0D / n1 + 1.0D / n2));
		double pValue = Distribution.normalCdf(z);
		// z = 0 takes the first branch and an unknown tail code gives p = 0; results are z, p, and
		// the pooled proportion.
		if (z <= 0.0D) {
			if (tail == 1) {
				pValue = 2.0D * pValue;
			} else if (tail == 2) {
				pValue = pValue;
			} else if (tail == 3) {
				pValue = 1.0D - pValue;
			} else {
				pValue = 0.0D;
			}
		} else if (z > 0.0D) {
			if (tail == 1) {
				pValue = (1.0D - pValue) * 2.0D;
			} else if (tail == 2) {
				pValue = pValue;
			} else if (tail == 3) {
				pValue = 1.0D - pValue;
			} else {
				pValue = 0.0D;
			}
		} else {
			// Reached only for a NaN z, as when no successes on either side make the pooled value
			// 0 and z 0/0.
			pValue = 0.0D;
		}
		pValue = NumericFunctions.roundTo(pValue, 7.0D);
		double[] result = new double[3];
		result[0] = NumericFunctions.roundTo(z, 7.0D);
		result[1] = pValue;
		result[2] = pooledRounded;
		return result;
	}

	public static double[] twoSampleZTest(double mean1, double sigma1, int n1, double mean2, double sigma2, int n2, int tail) {
		double diff = mean1 - mean2;
		// Branches below test diff rather than z; the positive square root keeps their signs
		// equal. Means 52 and 50 with sigma 4, n 16 and sigma 3, n 9 give z = 2 / sqrt(2), about
		// 1.414.
		double z = diff / Math.sqrt(sigma1 * sigma1 / n1 + sigma2 * sigma2 / n2);
		double pValue = Distribution.normalCdf(z);
		// The inner check repeats the outer condition, so its else branch never runs; diff = 0 takes
		// the first branch.
		if (diff <= 0.0D) {
			if (diff <= 0.0D) {
				if (tail == 1) {
					pValue = 2.0D * pValue;
				} else if (tail == 2) {
					pValue = pValue;
				} else if (tail == 3) {
					pValue = 1.0D - pValue;
				} else {
					pValue = 0.0D;
				}
			} else {
				pValue = 0.0D;
			}
		} else if (diff > 0.0D) {
			if (tail == 1) {
				pValue = (1.0D - pValue) * 2.0D;
			} else if (tail == 2) {
				pValue = pValue;
			} else if (tail == 3) {
				pValue = 1.0D - pValue;
			} else {
				pValue = 0.0D;
			}
		} else {
			pValue = 0.0D;
		}
		double[] result = new double[2];
		result[0] = z;
		result[1] = pValue;
		return result;
	}

	public static double[] oneProportionZTest(double hypothesizedProportion, double successes, int n, int tail) {
		double proportion = successes / n;
		// The standard error uses the hypothesized proportion: 60 of 100 against 0.5 gives 0.1 /
		// 0.05 = 2.
		double z = (proportion - hypothesizedProportion) / Math.sqrt((1.0D - hypothesizedProportion) * hypothesizedProportion / n);
		double pValue = Distribution.normalCdf(z);
		if (z <= 0.0D) {
			if (tail == 1) {
				pValue = 2.0D * pValue;
			} else if (tail == 2) {
				pValue = pValue;
			} else if (tail == 3) {
				pValue = 1.0D - pValue;
			} else {
				pValue = 0.0D;
			}
		} else if (z > 0.0D) {
			if (tail == 1) {
				pValue = (1.0D - pValue) * 2.0D;
			} else if (tail == 2) {
				pValue = pValue;
			} else if (tail == 3) {
				pValue = 1.0D - pValue;
			} else {
				pValue = 0.0D;
			}
		} else {
			// A NaN z, such as hypothesized 0 with no successes, ends here with p 0.
			pValue = 0.0D;
		}
		double[] result = new double[3];
		result[0] = z;
		result[1] = pValue;
		result[2] = proportion;
		return result;
	}
}

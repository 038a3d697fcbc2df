package unnamed;

public class ConfidenceIntervals{

	private ConfidenceIntervals(){}
	
	/**
	 * Returns {estimate, lower, upper, standard error}.
	 */
	public static double [] proportionInterval(double XA, double N, double Co){   
		double results[] = new double[4]; 	
		if (Co > 1.0D)
			Co = Co/100.0D;
		double pred = XA/N;
		results[0] = pred;
		double StdErr = Math.sqrt((pred * (1-pred))/N);
		results[3] = StdErr;
		// Two-sided quantile: Co 0.95 gives 0.975, so z is about 1.96.
		double level = Co/2 + .5D; // normal distribution confidence level is  alpha/2 or (1+alpha)/2	
		double quant = Distribution.inverseCdf(level);  
		double up = (StdErr * quant) + pred;            // upper limit
		results[2] = NumericFunctions.roundTo(up, 7D);
		double low = pred - (StdErr * quant); 
		results [1] = NumericFunctions.roundTo(low, 7D); 
		
		return results;
	}
	
	public static double [] twoSampleZInterval(double StdErr1, double StdErr2, double Pred1, int N1, double Pred2, int N2, double Co){                                   
		double results[] = new double[4];
		if (Co > 1.0D)
			Co = Co/100.0D;
		double pred = Pred1 - Pred2;
		pred = NumericFunctions.roundTo(pred, 7D);
		results[0] = pred;     
		double var1 = StdErr1*StdErr1;
		double var2 = StdErr2*StdErr2;     
		double level = Co/2 + .5D; // normal distribution confidence level is  alpha/2
		double quant = Distribution.inverseCdf(level);     
		double StdErrPred = Math.sqrt(var1/N1 + var2/N2);            
		results[3] = StdErrPred;  
		double low = pred - (StdErrPred * quant);  
		results [1] = NumericFunctions.roundTo(low, 7D);   
		double up = StdErrPred * quant + pred;               // upper limit
		results[2] = NumericFunctions.roundTo(up, 7D);    
		return results;
	}

	public static double [] oneSampleTInterval(double Pred, double StdErr, int N, double Co){                                       
		double results[] = new double[4];  // size of results maybe should be 5
		double sqrt_n = Math.sqrt(N);           
		int DF =  N-1;   
		if (Co > 1.0D)       // On the off chance someone decided to enter the confidence level = 95 instead 
			Co = Co/100.0D; // proportion count 0.95 then we'll adjust their input errors for them.    
		double level = Co/2 + .5D;   // normal distribution confidence level is  alpha/2
		// Turns the one-sided level back into the two-tailed alpha inverseT takes, e.g. 0.975
		// becomes 0.05.
		level = 2*(1-level);        // dist is NOT normal so we make adjustment..   
		double sqrt_sample = Math.sqrt(N-1);
		double quant = Distribution.inverseT(level, DF);    
		// The reported error divides by sqrt(N-1), but the limits divide by sqrt(N).
		results[3] = StdErr/sqrt_sample; 
		double low = Pred - (quant * StdErr / sqrt_n);       // lower limit
		low = NumericFunctions.roundTo(low, 7D);  
		results [1] = low;
		double up = quant * StdErr / sqrt_n + Pred;               // upper limit
		up = NumericFunctions.roundTo(up, 7D);  
		results [2] = up;
		results [0] = Pred;           
		return results;
	}
	
	public static double [] twoSampleTInterval(double Pred1, double StdErr1, int  N1, double Pred2, double StdErr2, int N2, double Co){                                       
		double results[] = new double[4];  // size of results maybe should be 5
		if (Co > 1.0D)       // On the off chance someone decided to enter the confidence level = 95 instead 
			Co = Co/100.0D; // proportion count 0.95 then we'll adjust their input errors for them.
		// inverseT gets alpha, e.g. 0.95 becomes 0.05.
		Co = 1.0D-Co;   // b/c inverseT distribution subtract alpha from 1 in its calculation...           
		int  DF =   N1+N2-2; // = total inputs minus 2           
		// Pooled variance times (1/N1 + 1/N2), since 2/(2N) is 1/N.
		double StdErrCorrection = Math.sqrt((((N1-1)*StdErr1*StdErr1) + ((N2-1)*StdErr2*StdErr2))/DF *                        
										((2.0D/(N1*2)) + (2.0D/(N2*2))));         
		double pred = Pred1-Pred2;    
		double quant = 0;  // T quantaty
		// Odd DF averages the quantiles at DF-1 and DF+1, e.g. 21 averages 20 and 22.
		if(DF%2 != 0) {      // tables dont do odd degree of freedom so make sure DF is ..
			 int OldDF = DF-1;   // even.   
			 double quant1 = Distribution.inverseT(Co, OldDF);    // get quant values for DF and Old DF then            
			 DF = DF + 1;                                  // take avg.  before adding 1.
			 double quant2 = Distribution.inverseT(Co, DF);    
			 quant = (quant1+quant2)/2;
		}else if (DF%2 == 0){
			quant = Distribution.inverseT(Co, DF);      
		}
		
		// The unpooled error is only reported; the limits use the pooled StdErrCorrection.
		double StdErrPred =  Math.sqrt( (StdErr1*StdErr1)/N1  + (StdErr2*StdErr2)/N2); 
		double low = pred - (quant * StdErrCorrection);       // lower limit
		low = NumericFunctions.roundTo(low, 7D);
		results [1] = low;            
		double up = (quant * StdErrCorrection) + pred;          // upper limit
		up = NumericFunctions.roundTo(up, 7D);        
		results [2] = up;           
		results[3] = StdErrPred; 
		results [0] = pred;
		return results;
	}
	

	            
	/**
	 * Rounding happens before the limits are built, so they are centred on the rounded difference.
	 */
	public static double [] twoProportionInterval(double XA, int NA, double XB, int NB, double Co){                                       
		double results[] = new double[4];    
		double PA = XA/NA;   
		double PB = XB/NB;  
		if (Co > 1D)     
			Co = Co/100D;   
		double pred = PA - PB;   
		pred = NumericFunctions.roundTo(pred, 7D);   
		results[0] = pred;      
		double level = Co/2 + .5D; // normal distribution confidence level is  alpha/2 
		double quant = Distribution.inverseCdf(level);      
		double varA = (PA * (1-PA))/NA;     
		double varB = (PB * (1-PB))/NB;           
		double StdErrPred = Math.sqrt(varA + varB);              
		results [3] = StdErrPred;    
		double low = pred - (StdErrPred * quant);    
		low = NumericFunctions.roundTo(low, 7D);      
		results [1] = low;   
		double up = StdErrPred * quant + pred;               // upper limit                                       
		up = NumericFunctions.roundTo(up, 7D);       
		results [2] = up;           
		return results;
	}
	
	public static double [] oneSampleZInterval(double StdDev, double Pred, int Samp, double Co){                                      
		double results[] = new double[6];         
		int N = Samp;                                    
		if (Co > 1D)      // On the off chance someone decided to enter the confidence level = 95 instead     
			Co = Co/100D; // proportion count 0.95 then we'll adjust their input errors for them.            
		double sqrt_n = Math.sqrt(N);

		double level = Co/2 + .5D; // normal distribution confidence level is  alpha/2       
		double quant = Distribution.inverseCdf(level);                               
		double StdErrPred = StdDev/sqrt_n;                                             
		results[3] = StdErrPred;    
		double low = Pred - (StdErrPred * quant);           // lower limit  
		low = NumericFunctions.roundTo(low, 7D);                           
		double up = StdErrPred * quant + Pred;               // upper limit  
		up = NumericFunctions.roundTo(up, 7D);                    
		// Limits are rounded, so these z-scores are close to plus or minus quant but not always
		// exact.
		results [4] = (low-Pred)/(StdDev/sqrt_n); // lower end of sample interval in z-scores      
		results [5] = (up-Pred)/(StdDev/sqrt_n);  // upper end of sample interval in z-scores 
		
		results [1] = low;                  
		results [2] = up; 
		results [0] = Pred;
		return results;
	}
}

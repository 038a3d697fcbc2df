/*
 * Refers either to the default data set or to a specific Curve. The default reports index -1 and
 * prints as "Data". Otherwise the index and label come from the curve, so curve number 2 prints
 * "y2".
 */
package unnamed;

public class SeriesRef {
    private boolean isDefault;
    private Curve series;
        
    public SeriesRef() {
        isDefault = true;
    }
    
    public SeriesRef(Curve source) {
        series = source;
        isDefault = false;
    }
    
    public static boolean isDefault(SeriesRef ref) {
        return ref.isDefault;
    }
    
    public static Curve getSeries(SeriesRef ref) {
        return ref.series;
    }
    
    public int getIndex() {
        return (isDefault ? -1 : series.getIndex());
    }
    
    @Override
    public String toString() {
        return (isDefault ? "Data" : "y" + Integer.toString(series.getNumber()));
    }
    
    }

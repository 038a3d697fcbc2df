package unnamed;

/**
 * Receives the full new set of equations after a change.
 */
public interface ChangeListener {

	public void onChanged(PlotFunction[] newEqs);
	
}//end interface ChangeListener

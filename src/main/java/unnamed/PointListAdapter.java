/*
 * Backs a list view of (x, y) points. addPoint stores each point as a map that holds the raw pair
 * and two rounded strings, and getView shows those strings in the left and right halves of a
 * SplitLabelRow. count is kept equal to the list size by the constructors, clear and addPoint, and
 * getCount returns it. selectView tracks one highlighted row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class PointListAdapter extends BaseAdapter implements ListAdapter {
    private ArrayList items;
    private int count;
    private static final String X_KEY = "x";
    private static final String Y_KEY = "y";
    private static final String COORDS_KEY = "coords";
    /**
     * -1 means no row is selected, so the first selectView call for any position 0 or above takes
     * the update branch.
     */
    private int selectedPosition = -1;
    private SplitLabelRow selectedView = null;
    
    public PointListAdapter() {
        super();
        this.items = new ArrayList();
    }//end PointListAdapter()

	public PointListAdapter(ArrayList items) {
		super();
		this.items = items;
		this.count = this.items.size();
	}//end PointListAdapter(ArrayList)
	
	public void clear() {
		this.items.clear();
		this.count = 0;
	}//end clear()
	
	public void addPoint(double x, double y) {
		HashMap newPoint = new HashMap();
		// getView reads only the x and y strings; the unrounded pair under coords is stored
		// alongside them.
		newPoint.put(COORDS_KEY, new double[] {x, y});
		newPoint.put(X_KEY, NumberFormatter.formatRounded(x));
		newPoint.put(Y_KEY, NumberFormatter.formatRounded(y));
		this.items.add(newPoint);
		this.count = this.items.size();
	}//end addPoint(double, double)
	
	/** Handles visual update for 'back end' selection within list */ 
	public void selectView(int position, View v) {
		// Selecting the current position again changes nothing.
		if (position != this.selectedPosition) {
			if (this.selectedView != null) {
				this.selectedView.setSelected(false);
			}//end if
			this.selectedPosition = position;
			// v must be a SplitLabelRow, or this cast throws.
			this.selectedView = (SplitLabelRow) v;
			this.selectedView.setSelected(true);
		}//end if
	}//end selectView(int, View)
	
	@Override
	public int getCount() {
		return this.count;
	}//end getCount()

	@Override
	public Object getItem(int index) {
		return this.items.get(index);
	}//end getItem(int)

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids can't tell rows apart.
		return 0;
	}//end getItemId(int)

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HashMap pointMap = (HashMap) this.items.get(position);
		SplitLabelRow rowView;
		// A recycled convertView is reused and only its two texts are replaced, so it must be a
		// SplitLabelRow.
		if (convertView == null) {
			rowView = new SplitLabelRow(parent.getContext());
		} else {
			rowView = (SplitLabelRow) convertView;
		}
		rowView.setLeftText(pointMap.get(X_KEY).toString());
		rowView.setRightText(pointMap.get(Y_KEY).toString());
		return rowView;
	}//end getView(int, View, ViewGroup)
}//end class PointListAdapter

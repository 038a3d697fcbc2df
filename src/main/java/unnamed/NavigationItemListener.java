/*
 * Keeps a single highlighted entry in a NavigationList. On selection, the chosen item's text view
 * gets the pressed drawable, the previously highlighted view goes back to the normal drawable, and
 * the list's stored selected view is replaced. Clearing the selection resets that view and forgets
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zalmetia.calculator.common.ui.NavigationList;

public class NavigationItemListener implements AdapterView.OnItemSelectedListener {
	final NavigationList list;
	
	public NavigationItemListener(NavigationList p_list){
		this.list = p_list;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		View textView = view.findViewById(NavigationList.getItemStyle(this.list).getTextViewId());
		textView.setBackgroundDrawable(list.getResources().getDrawable(NavigationList.getItemStyle(this.list).getPressedButtonDrawable()));
		// The equals check stops a reselected item from being reset right after it received the
		// pressed drawable.
		if (NavigationList.getSelectedView(this.list) != null && !NavigationList.getSelectedView(this.list).equals(textView)) {
			NavigationList.getSelectedView(this.list).setBackgroundDrawable(list.getResources().getDrawable(NavigationList.getItemStyle(this.list).getNormalButtonDrawable()));				
		}
		NavigationList.setSelectedView(this.list, textView);
		return;
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		if (NavigationList.getSelectedView(this.list) != null) {
			NavigationList.getSelectedView(this.list).setBackgroundDrawable(list.getResources().getDrawable(NavigationList.getItemStyle(this.list).getNormalButtonDrawable()));				
		}
		NavigationList.setSelectedView(this.list, null);
		return;
	}

}

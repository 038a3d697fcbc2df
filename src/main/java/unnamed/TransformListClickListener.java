package unnamed;

import android.view.View;

import com.zalmetia.calculator.common.ui.matrix.TransformList;

/**
 * Sends every click on its view to the static TransformList.handleClick, passing the list it was
 * given when it was built.
 */
public class TransformListClickListener implements View.OnClickListener {
	
	public TransformListClickListener(TransformList list) {
		this.list = list;
	}

	@Override
	public void onClick(View view) {
		TransformList.handleClick(this.list);
	}

	final TransformList list;
}

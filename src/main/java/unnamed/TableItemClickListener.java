/*
 * Item-click handler for a TableListView that records the clicked position and moves the list
 * selection there. It then passes the clicked view to the table's own click listener, if one is
 * set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zalmetia.calculator.common.ui.graphing.TableListView;

public class TableItemClickListener implements AdapterView.OnItemClickListener {
    final TableListView table;

    public TableItemClickListener(TableListView table) {
        this.table = table;
    }

    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        TableListView.setSelectedPosition(table, pos);
        TableListView.getListView(table).setSelection(pos);
        if (TableListView.getClickListener(table) != null) {
            TableListView.getClickListener(table).onClick(v);
        }
    }
}

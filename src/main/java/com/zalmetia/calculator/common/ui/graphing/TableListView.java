package com.zalmetia.calculator.common.ui.graphing;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.HashMap;

import unnamed.PointListAdapter;
import unnamed.SplitLabelRow;
import unnamed.TableItemClickListener;

/**
 * The graph's table: an x and y heading over a list of points. A click on a row selects it and
 * tells the click listener the owning screen sets.
 */
public class TableListView extends LinearLayout {

    private final ListView listView;
    private final PointListAdapter adapter = new PointListAdapter();
    private int selectedPosition = -1;
    private View.OnClickListener clickListener;

    public TableListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.BLACK);
        SplitLabelRow heading = new SplitLabelRow(context);
        heading.setLeftText("x");
        heading.setRightText("y");
        addView(heading);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TableItemClickListener(this));
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // Shows the points in place of the ones shown before
    public void setPoints(double[] xs, double[] ys) {
        // Rows are replaced, not added to. ys must be at least as long as xs.
        adapter.clear();
        for (int i = 0; i < xs.length; i++) {
            adapter.addPoint(xs[i], ys[i]);
        }
        // The old row positions no longer apply, so nothing stays selected.
        selectedPosition = -1;
        adapter.notifyDataSetChanged();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // The x and y of the row last clicked
    public double[] getSelectedPoint() {
        // Each row is a map holding its x and y under "coords". A row must have been selected
        // since setPoints, because -1 is no row.
        return (double[]) ((HashMap) adapter.getItem(selectedPosition)).get("coords");
    }

    /**
     * Static so the row click listener can set the row that getSelectedPoint reads.
     */
    public static void setSelectedPosition(TableListView table, int position) {
        table.selectedPosition = position;
    }

    public static ListView getListView(TableListView table) {
        return table.listView;
    }

    public static View.OnClickListener getClickListener(TableListView table) {
        return table.clickListener;
    }
}

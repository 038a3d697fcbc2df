package com.zalmetia.calculator.common.ui;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import unnamed.BaseStrings;
import unnamed.NavigationItemListener;

/**
 * A menu of titles, one row each from the app's list layout; the selected row is highlighted by
 * NavigationItemListener. Clicks go to the listener the owning screen sets.
 */
public class NavigationList extends ListView {

    /**
     * Supplies the row layout and text view ids for the adapter.
     */
    private final BaseStrings itemStyle;

    /**
     * Null until NavigationItemListener records a selection.
     */
    private View selectedView;

    public NavigationList(Context context, BaseStrings itemStyle, CharSequence[] titles) {
        super(context);
        this.itemStyle = itemStyle;
        setAdapter(new ArrayAdapter<CharSequence>(context, itemStyle.getListLayoutId(),
                itemStyle.getTextViewId(), titles));
        setOnItemSelectedListener(new NavigationItemListener(this));
    }

    /**
     * Static accessors let NavigationItemListener reach the private fields.
     */
    public static BaseStrings getItemStyle(NavigationList list) {
        return list.itemStyle;
    }

    public static View getSelectedView(NavigationList list) {
        return list.selectedView;
    }

    public static void setSelectedView(NavigationList list, View view) {
        list.selectedView = view;
    }

}

package com.zalmetia.calculator.common.ui;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BaseStrings;

/**
 * A screen's hidden help and formula panels, and the options-menu items that show and hide them.
 */
public final class HelpPanels {

    /**
     * AbstractRegression adds its own item with id 3, so these two ids must stay 1 and 2 or at
     * least differ from it.
     */
    private static final int HELP_MENU_ID = 1;
    private static final int FORMULA_MENU_ID = 2;

    private final BaseStrings theme;
    private final TextView helpView;
    private final TextView formulaView;

    // A null text gets no panel and no menu item
    public HelpPanels(LinearLayout rootLayout, BaseStrings theme, CharSequence help, CharSequence formula) {
        this.theme = theme;
        helpView = addPanel(rootLayout, theme, help);
        formulaView = addPanel(rootLayout, theme, formula);
    }

    // A hidden panel, or null for no text; the random number screen's help is one too
    public static TextView addPanel(LinearLayout rootLayout, BaseStrings theme, CharSequence text) {
        if (text == null) {
            return null;
        }
        TextView view = new TextView(rootLayout.getContext());
        view.setTypeface(theme.getRegularTypeface());
        view.setText(text);
        view.setBackgroundResource(theme.getRoundedRectDrawable());
        view.setVisibility(View.GONE);
        rootLayout.addView(view);
        return view;
    }

    private static void toggle(View panel) {
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void addItems(Menu menu) {
        if (helpView != null) {
            menu.add(0, HELP_MENU_ID, 0, theme.getMessage(theme.showHelpText))
                    .setIcon(android.R.drawable.ic_menu_help);
        }
        if (formulaView != null) {
            menu.add(0, FORMULA_MENU_ID, 0, theme.getMessage(theme.formulaText));
        }
    }

    // False when the item is not one of the panels'
    public boolean select(MenuItem item) {
        if (item.getItemId() == HELP_MENU_ID) {
            toggle(helpView);
        } else if (item.getItemId() == FORMULA_MENU_ID) {
            toggle(formulaView);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only the help title changes; the formula item keeps one title.
     */
    public void prepare(Menu menu) {
        // The help title follows the panel, showing "hide" while help is visible.
        if (helpView != null) {
            menu.findItem(HELP_MENU_ID).setTitle(theme.getMessage(helpView.getVisibility() == View.VISIBLE
                    ? theme.hideHelpText : theme.showHelpText));
        }
    }
}

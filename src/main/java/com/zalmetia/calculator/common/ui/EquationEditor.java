package com.zalmetia.calculator.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalmetia.calculator.common.ui.keyboard.CustomKeyboard;
import com.zalmetia.calculator.mathapp.R;

import unnamed.BaseStrings;
import unnamed.CalcStrings;
import unnamed.UiUtils;

/**
 * What the Y=, polar and parametric editors share: their rows above the expression keyboard, a
 * hidden help panel, saving on leaving, and the options menu (Graph, keyboard, help).
 */
public abstract class EquationEditor extends Activity {

    /**
     * Menu ids of this screen only; they do not share a menu with HelpPanels.
     */
    private static final int GRAPH_ID = 1;
    private static final int KEYBOARD_ID = 2;
    private static final int HELP_ID = 3;

    protected BaseStrings theme;
    private CustomKeyboard keyboard;
    private TextView helpView;

    /** Writes the rows to their store. */
    protected abstract void save();

    /** Opens the graph of the editors' functions. */
    protected abstract void showGraph();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The rows' labels are white, so the editors take the dark theme
        setTheme(android.R.style.Theme_DeviceDefault);
        super.onCreate(savedInstanceState);
        theme = CalcStrings.getInstance();
    }

    // The rows scroll above the keyboard, whose variable key types the editor's variable; help 0 has no panel
    protected void setContent(LinearLayout rows, int help, String variable) {
        if (help != 0) {
            helpView = new TextView(this);
            helpView.setText(help);
            helpView.setVisibility(View.GONE);
            // Index 0 puts the help above the first row.
            rows.addView(helpView, 0);
        }
        ScrollView scroller = new ScrollView(this);
        scroller.addView(rows);
        keyboard = new CustomKeyboard(this, variable);
        keyboard.setVisibility(View.GONE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the rows all the space the keyboard leaves, keeping the
        // keyboard at the bottom.
        root.addView(scroller, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(keyboard);
        setContentView(root);
    }

    @Override
    protected void onPause() {
        // Every time the editor is left, its rows are written, so other screens read the current
        // text.
        save();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, GRAPH_ID, 0, theme.getMessage(theme.graphText)).setIcon(theme.graphIcon);
        menu.add(0, KEYBOARD_ID, 0, R.string.show_keyboard);
        if (helpView != null) {
            menu.add(0, HELP_ID, 0, theme.getMessage(theme.showHelpText)).setIcon(android.R.drawable.ic_menu_help);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The title says which way the item will switch the keyboard.
        menu.findItem(KEYBOARD_ID).setTitle(keyboard.getVisibility() == View.VISIBLE ? R.string.hide_keyboard
                : R.string.show_keyboard);
        if (helpView != null) {
            menu.findItem(HELP_ID).setTitle(theme.getMessage(helpView.getVisibility() == View.VISIBLE
                    ? theme.hideHelpText : theme.showHelpText));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == GRAPH_ID) {
            // Saved first, so the graph reads what is on screen now.
            save();
            showGraph();
        } else if (item.getItemId() == KEYBOARD_ID) {
            // The expression keyboard takes the system keyboard's place
            UiUtils.hideKeyboard(this);
            toggle(keyboard);
        } else if (item.getItemId() == HELP_ID) {
            toggle(helpView);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}

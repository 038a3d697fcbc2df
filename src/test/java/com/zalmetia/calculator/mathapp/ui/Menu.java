package com.zalmetia.calculator.mathapp.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Picks the launcher's menu rows by their title, as a user reads them, never by position; and
 * walks the views a screen shows.
 */
final class Menu {

    private Menu() {
    }

    /**
     * The screen's first content view must be a ListView; anything else fails the cast.
     */
    static ListView list(Activity launcher) {
        return (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks the row of the list showing whose text is the title. */
    static void pick(Activity launcher, CharSequence title) {
        ListView list = list(launcher);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Compared as strings, so rows of any CharSequence or object kind match by their text.
            if (title.toString().equals(list.getAdapter().getItem(i).toString())) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        // A missing row fails here, before started is asked for a screen.
        throw new AssertionError("no menu row " + title);
    }

    static void pick(Activity launcher, int title) {
        pick(launcher, launcher.getText(title));
    }

    /** Starts the screen that the last pick asked for. */
    static <T extends Activity> T started(Activity launcher, Class<T> screen) {
        // Takes the last pick's request off the queue, so each request is started once.
        return Robolectric.buildActivity(screen, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /** Types the values into the screen's fields in screen order. */
    static void type(Activity screen, String... values) {
        // Unlike MatrixTest's type, focus never moves and the views are walked once. Extra values
        // are dropped, and fields past the values keep their text.
        int field = 0;
        for (View view : views(screen.getWindow().getDecorView(), new ArrayList<View>())) {
            if (view instanceof EditText && field < values.length) {
                ((EditText) view).setText(values[field++]);
            }
        }
    }

    /** Clicks the screen's buttons whose text is the string. */
    static void click(Activity screen, int text) {
        // Every matching button is clicked, and none matching does nothing.
        for (View view : views(screen.getWindow().getDecorView(), new ArrayList<View>())) {
            if (view instanceof Button && ((Button) view).getText().equals(screen.getText(text))) {
                view.performClick();
            }
        }
    }

    /** The view and every view below it, in order; a spinner's own item views are left out. */
    static List<View> views(View view, List<View> views) {
        views.add(view);
        // A spinner's children are its item views, and walking them would count its items as
        // fields or shown text.
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), views);
            }
        }
        return views;
    }
}

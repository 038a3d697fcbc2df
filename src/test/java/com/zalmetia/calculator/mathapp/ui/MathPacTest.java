/*
 * Starts the launcher, picks the math calculations row and checks that this brings up a
 * non-cancelable dialog titled from dont_allow_title. Pressing its positive button finishes the
 * launcher.
 */
package com.zalmetia.calculator.mathapp.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.zalmetia.calculator.mathapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MathPacTest {

    @Test
    public void startShowsMenuAndRefusesLicence() {
        ActivityController<MathPac> controller = Robolectric.buildActivity(MathPac.class).setup();
        MathPac launcher = controller.get();
        // Runs any work the launcher posted while starting, before the menu is used.
        shadowOf(Looper.getMainLooper()).idle();

        Menu.pick(launcher, R.string.math_calculations);

        // The dialog is the one shown by the pick; getLatestAlertDialog returns the newest shown
        // in this test.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(launcher.getText(R.string.dont_allow_title), shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's effect may be posted, so the looper is idled before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
    }

}

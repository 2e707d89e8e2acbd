package com.norsazo.views.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import com.norsazo.views.fragments.TooltipFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start (README): launches MainActivity, waits for the splash to end, ends the
 * first-run intro through the tooltip's dismiss link as a new user does, and prints what the first
 * screen shows, with its dialogs (the consent banner). Run with {@code mvn -B -o test -Dtest=StartCommand}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void start() throws Exception {
        MainActivity activity = StartHelper.launch(true);
        // the intro's animations run their course
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ((TooltipFragment) activity.getSupportFragmentManager().findFragmentByTag(TooltipFragment.class.getName())).binding.button1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("First screen: " + activity.currentFragment.getCurrentFragment().getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

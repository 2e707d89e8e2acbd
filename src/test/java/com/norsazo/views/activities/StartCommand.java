package com.norsazo.views.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.TooltipFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start (README): launches MainActivity, waits for the splash to end, ends the
 * first-run intro through the tooltip's dismiss link as a new user does, and prints what the first
 * screen shows, with its dialogs (the consent banner), then the home feed row by row as each shows
 * when scrolled to. Run with {@code mvn -B -o test -Dtest=StartCommand}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void start() throws Exception {
        // First run: the intro and its tooltip show, which the dismiss click below needs.
        MainActivity activity = StartHelper.launch(true);
        // the intro's animations run their course
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ((TooltipFragment) activity.getSupportFragmentManager().findFragmentByTag(TooltipFragment.class.getName())).binding.button1.performClick();
        // Commits the fragment change from the click, so the current fragment read next is the one
        // shown after the intro.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("First screen: " + activity.currentFragment.getCurrentFragment().getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // The shadow lists every dialog shown so far, dismissed ones too; only those still showing
        // are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) print(dialog.getWindow().getDecorView());
        }

        HomeFragment home = (HomeFragment) activity.currentFragment.getCurrentFragment();
        // The feed fills after the first screen is up; the cast above holds only if that screen is
        // HomeFragment.
        StartHelper.waitFor(() -> home.items != null && !home.items.isEmpty());
        RecyclerView feed = home.binding.widgetRecycler;
        System.out.println("Home feed:");
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            // Only rows near the visible window have views: scrolling and running the looper lays
            // out row i, else the holder lookup returns null.
            feed.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder row = feed.findViewHolderForAdapterPosition(i);
            List<String> texts = new ArrayList<>();
            collect(row.itemView, texts);
            System.out.println("  " + String.join(" | ", texts));
        }
    }

    private static void print(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    /**
     * Depth first, in child order. A view that is not VISIBLE drops its whole subtree; an empty
     * text falls back to the hint, and an empty hint adds nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

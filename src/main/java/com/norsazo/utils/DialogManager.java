package com.norsazo.utils;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * Used to keep track of dialogs and dialog fragments so the app can dismiss them all at once.
 */
public class DialogManager {
    public static DialogManager instance;
    public ArrayList<Dialog> dialogs = new ArrayList<>();
    public ArrayList<DialogFragment> fragments = new ArrayList<>();

    public static DialogManager getInstance() {
        // Lazy creation is not synchronized.
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void addDialog(Dialog dialog) {
        if (dialog != null) {
            dialogs.add(dialog);
        }
    }

    public void addFragment(DialogFragment fragment) {
        if (fragment != null) {
            fragments.add(fragment);
        }
    }


    public void clearAll() {
        if (fragments != null) {
            fragments.clear();
        }
        // Only forgets the references; nothing is dismissed.
        if (!dialogs.isEmpty()) {
            dialogs.clear();
        }
    }

    public void dismissAll() {
        dismissFragments();
        dismissDialogs();
    }

    public void dismissFragments() {
        if (fragments != null) {
            // iterate over a copy since dismissed fragments are removed from the list
            for (DialogFragment fragment : new ArrayList<>(fragments)) {
                // Hidden fragments are not dismissed and stay tracked.
                if (fragment != null && fragment.isVisible()) {
                    fragment.dismiss();
                    fragments.remove(fragment);
                }
            }
        }
    }

    public void dismissDialogs() {
        if (dialogs.isEmpty()) {
            return;
        }

        // iterate over a copy since dismissed dialogs are removed from the list
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            // Dialogs not showing are kept in the list.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                removeDialog(dialog);
            }
        }
    }

    public void removeDialog(Dialog dialog) {
        if (dialogs != null && dialog != null) {
            dialogs.remove(dialog);
        }
    }

    public void removeFragment(DialogFragment fragment) {
        if (fragment != null) {
            fragments.remove(fragment);
        }
    }
}

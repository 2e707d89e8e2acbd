package com.norsazo.ar.views.fragments;

/**
 * Told by the new-idea form when it is submitted or closed.
 */
public interface NewIdeaBottomSheetClickListners {
    void onSubmitButtonClicked();

    void onCloseDialog();
}

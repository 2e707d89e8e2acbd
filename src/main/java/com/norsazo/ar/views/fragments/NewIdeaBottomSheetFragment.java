/*
 * Shows a fully expanded bottom sheet dialog that hosts a NewIdeaFragment, passing itself to that
 * fragment as the NewIdeaBottomSheetClickListners callback. The submit callback only dismisses the
 * sheet, while the close callback first notifies the optional closeButtonClickedListner given to
 * the constructor and then dismisses. The sheet is also its own global layout listener, registered
 * when the view is created and removed in onDestroyView.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.hu.dulux.R;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NewIdeaBottomSheetFragment extends BottomSheetDialogFragment implements NewIdeaBottomSheetClickListners, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Zero peek height, as in MoreColourBottomSheetFragment, so the sheet is shown fully open with
     * no partial state.
     */
    private static final int MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT = 0;
    private NewIdeaBottomSheetFragment.closeButtonClickedListner closeButtonClickedListner;

    /**
     * Leaves the close listener null; the framework recreates fragments through this constructor,
     * so a recreated sheet has no close listener.
     */
    public NewIdeaBottomSheetFragment() {
    }


    public NewIdeaBottomSheetFragment(closeButtonClickedListner closeButtonClickedListner) {
        this.closeButtonClickedListner = closeButtonClickedListner;
    }

    private void displayData() {
        // The child is tagged with this sheet's class name, not NewIdeaFragment's, so a lookup by
        // tag must use NewIdeaBottomSheetFragment.
        NewIdeaFragment newIdeaFragment = new NewIdeaFragment(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.visualizer_child_fragment_new_idea_container, newIdeaFragment,
                        NewIdeaBottomSheetFragment.class.getName()).commit();
    }

    /*
     * Bottom sheet behaviour
     * */
    private void setUpBottomSheet(View view) {
        // Registering the fragment itself as listener gives onDestroyView one fixed object to
        // remove.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.bottom_sheet_fragment_new_idea, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpBottomSheet(view);
        displayData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener so the view tree stops calling onGlobalLayout once the view is
        // being torn down.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onSubmitButtonClicked() {
        closeDialog();
    }

    @Override
    public void onGlobalLayout() {
        // Runs on each layout pass; the cast relies on BottomSheetDialogFragment creating a
        // BottomSheetDialog.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT);
        }
    }

    public void closeDialog() {
        dismiss();
    }

    @Override
    public void onCloseDialog() {
        // The listener is null if the sheet was built with the no-argument constructor, so it
        // is only notified when present.
        if (closeButtonClickedListner != null) {
            closeButtonClickedListner.onCloseButtonClicked();
        }
        closeDialog();
    }

    /**
     * Implemented by whoever builds the sheet with the one-argument constructor; it is called only
     * from onCloseDialog, before dismissal.
     */
    public interface closeButtonClickedListner {

        void onCloseButtonClicked();

    }
}

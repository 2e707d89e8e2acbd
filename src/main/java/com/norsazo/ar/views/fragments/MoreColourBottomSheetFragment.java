/*
 * Shows a fully expanded bottom sheet dialog that hosts the colour picking flow. Its arguments are
 * copied into fields in onCreate and passed unchanged to a BottomSheetChildFragment, which is
 * committed into the sheet's container once the view exists and then swaps in the colour palette.
 * Activity results coming up from the child are relayed to this sheet's parent fragment, and a few
 * result codes also dismiss the sheet. The close button dismisses it too, and the screen is
 * reported to FirebaseTracker whenever the view is created.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.hu.dulux.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MoreColourBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String TAG = MoreColourBottomSheetFragment.class.getName();
    /**
     * A peek height of 0 leaves nothing of the sheet showing in the collapsed state, so it is
     * either fully open or out of sight.
     */
    private static final int MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT = 0;

    private ImageButton closeButton;
    private String collectionId;
    private String collectionTypeId;
    private String selectedColorUid;
    private int hueBarSelectedIndex;
    private int selectedCollectionId;
    private String selectedCollectionName;

    /**
     * Writes the same six keys as BottomSheetChildFragment.getInstance, using the literal
     * "collection_type_id" because that class keeps its constant private.
     */
    public static MoreColourBottomSheetFragment getInstance(String collectionId, String collectionTypeId, String selectedColorUid, int hueBarSelectedIndex, int selectedCollectionId, String selectedCollectionName) {
        MoreColourBottomSheetFragment moreColourBottomSheetFragment = new MoreColourBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BottomSheetChildFragment.COLLECTION_ID, collectionId);
        bundle.putString("collection_type_id", collectionTypeId);
        bundle.putString("selected_color_uid", selectedColorUid);
        bundle.putInt("selected_hue_bar_index", hueBarSelectedIndex);
        bundle.putInt("selected_collection_id", selectedCollectionId);
        bundle.putString("selected_collection_name", selectedCollectionName);
        moreColourBottomSheetFragment.setArguments(bundle);
        return moreColourBottomSheetFragment;
    }

    public void closeMoreColoursScreen() {
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no parent fragment the result is dropped, and the dismissal check below is skipped
        // as well.
        if (getParentFragment() == null) return;
        // Request code 2 with result 5000, 5001 or 5002 closes the sheet: (2, 5001) dismisses and
        // is still relayed, while (2, 4999) or (200, 5000) is only relayed.
        if (requestCode == 2 && (resultCode == 5000 || resultCode == 5001 || resultCode == 5002)) {
            closeMoreColoursScreen();
        }
        getParentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            collectionId = getArguments().getString(BottomSheetChildFragment.COLLECTION_ID);
            collectionTypeId = getArguments().getString("collection_type_id");
            selectedColorUid = getArguments().getString("selected_color_uid");
            hueBarSelectedIndex = getArguments().getInt("selected_hue_bar_index");
            selectedCollectionId = getArguments().getInt("selected_collection_id");
            selectedCollectionName = getArguments().getString("selected_collection_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_colors_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FirebaseTracker.getInstance().trackScreen("visualizer_color_container", MoreColourBottomSheetFragment.class);
        // Waiting for layout ensures the dialog's design_bottom_sheet frame exists before its
        // behaviour is looked up. The listener stays registered, so each later layout pass expands
        // the sheet again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                    // Expanding together with a zero peek height opens the sheet at full height
                    // rather than at a partial peek.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setPeekHeight(MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT);
                }
            }
        });
        closeButton = view.findViewById(R.id.close);
        closeButton.setOnClickListener(v -> closeMoreColoursScreen());
        // Committed without addToBackStack, so the child is the container's base entry; the
        // palette that the child adds later goes on the back stack above it.
        getChildFragmentManager().beginTransaction().replace(R.id.visualizer_child_fragment_container,
            BottomSheetChildFragment.getInstance(collectionId, collectionTypeId, selectedColorUid, hueBarSelectedIndex, selectedCollectionId, selectedCollectionName),
            BottomSheetChildFragment.class.getName())
            .commit();

    }

}

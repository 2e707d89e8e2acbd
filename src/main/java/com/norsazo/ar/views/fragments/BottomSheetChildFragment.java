/*
 * Reads collection and selection values from its arguments. As soon as its view exists, it builds
 * a ColourPaletteFragment with those values and swaps it into the parent fragment's container, so
 * this fragment relays the selection on rather than showing content of its own. When no collection
 * id was passed, the onboarding collection and type ids from ConfigurationPreferences are used
 * instead and the hue bar index is reset to 0. Activity results it receives are handed on to the
 * parent fragment.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;

public class BottomSheetChildFragment extends Fragment {

    /**
     * Public because MoreColourBottomSheetFragment writes and reads the collection id with this
     * same key; the type key below is private, so that class repeats its literal
     * "collection_type_id".
     */
    public static final String COLLECTION_ID = "collectionId";
    private static final String COLLECTION_TYPE_ID = "collection_type_id";
    private String collectionId;
    private String collectionTypeId;
    private String selectedColorUid;
    private int hueBarSelectedIndex;
    private int selectedCollectionId;
    private String selectedCollectionName;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is relayed unchanged, so the parent fragment sees results addressed to this
        // fragment as well as its own.
        getParentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the strings stay null and the ints 0, which sends fetchColors down its
        // onboarding-collection branch.
        if (getArguments() != null) {
            collectionId = getArguments().getString(COLLECTION_ID);
            collectionTypeId = getArguments().getString(COLLECTION_TYPE_ID);
            selectedColorUid = getArguments().getString("selected_color_uid");
            // getInt yields 0 when the key is absent, so a missing hue index or collection id
            // reads as 0.
            hueBarSelectedIndex = getArguments().getInt("selected_hue_bar_index");
            selectedCollectionId = getArguments().getInt("selected_collection_id");
            selectedCollectionName = getArguments().getString("selected_collection_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottomsheet_child, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Running from onViewCreated means a new palette transaction is committed each time this
        // fragment's view is created.
        fetchColors();
    }

    /**
     * Packs the stored selection into a new ColourPaletteFragment and shows it in place of this
     * fragment. The arguments stored on the palette use the same key names this class reads in
     * onCreate.
     */
    private void fetchColors() {
        Bundle bundle = null;
        int currentSelectedHueBarIndex = 0;
        ColourPaletteFragment colorHomeFragment = new ColourPaletteFragment();
        bundle = new Bundle();
        bundle.putString("FLOW_INITIATOR", "visualizer");
        if (collectionId == null) {
            // The field itself is assigned here, so a later call of this method takes the else
            // branch with the onboarding id.
            collectionId = new ConfigurationPreferences(getContext()).getOnboardingCollectionId();
            bundle.putString(COLLECTION_ID, collectionId);
            bundle.putString(COLLECTION_TYPE_ID, new ConfigurationPreferences(getContext()).getOnboardingCollectionTypeId());
        } else {
            bundle.putString(COLLECTION_ID, collectionId);
            bundle.putString(COLLECTION_TYPE_ID, collectionTypeId);
            // Only a caller-supplied collection keeps its hue index: getInstance("c", "t", uid, 3,
            // 7, name) sends 3, while a null collection id sends 0 whatever index was passed.
            currentSelectedHueBarIndex = hueBarSelectedIndex;
        }
        bundle.putInt("selected_hue_bar_index", currentSelectedHueBarIndex);
        bundle.putString("selected_color_uid", selectedColorUid);
        bundle.putInt("selected_collection_id", selectedCollectionId);
        bundle.putString("selected_collection_name", selectedCollectionName);
        colorHomeFragment.setArguments(bundle);
        // Request code 200 lets the palette address its results back to this fragment as target.
        colorHomeFragment.setTargetFragment(this, 200);
        // This uses the parent's child manager and the same container id into which
        // MoreColourBottomSheetFragment placed this fragment, so the palette replaces it there.
        // addToBackStack(null) lets a back press bring this fragment back.
        getParentFragment().getChildFragmentManager().beginTransaction().replace(R.id.visualizer_child_fragment_container, colorHomeFragment, ColourPaletteFragment.class.getName()).addToBackStack(null).commit();
    }

    /**
     * Stores every value under the keys onCreate reads; the hue index only survives when
     * collectionId is non-null, as fetchColors shows.
     */
    public static BottomSheetChildFragment getInstance(String collectionId, String collectionTypeId, String selectedColorUid, int hueBarSelectedIndex, int selectedCollectionId, String selectedCollectionName) {
        BottomSheetChildFragment bottomSheetChildFragment = new BottomSheetChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COLLECTION_ID, collectionId);
        bundle.putString(COLLECTION_TYPE_ID, collectionTypeId);
        bundle.putString("selected_color_uid", selectedColorUid);
        bundle.putInt("selected_hue_bar_index", hueBarSelectedIndex);
        bundle.putInt("selected_collection_id", selectedCollectionId);
        bundle.putString("selected_collection_name", selectedCollectionName);
        bottomSheetChildFragment.setArguments(bundle);

        return bottomSheetChildFragment;
    }
}

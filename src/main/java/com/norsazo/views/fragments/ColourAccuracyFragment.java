/*
 * Shows a two-line colour accuracy notice. The layout is inflated into a binding when the view is
 * created, and once the view exists both text fields are filled from localized strings that are
 * looked up by key.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.TextPairBindingBase;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.Localizer;

public class ColourAccuracyFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is null until the layout has been
     * inflated.
     */
    public TextPairBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_colour_accuracy, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The connect-with-us key fills the secondary field and the disclaimer key fills the
        // primary field, so the two texts go into the views in that order.
        binding.secondaryText.setText(Localizer.getLocalizedString(getContext(), "mainmenu_connectWithUs_colourAccuracy"));
        binding.primaryText.setText(Localizer.getLocalizedString(getContext(), "mainmenu_colouraccuracydisclaimermessage"));
    }
}

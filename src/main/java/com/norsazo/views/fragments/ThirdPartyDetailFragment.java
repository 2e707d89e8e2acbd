/*
 * Shows one entry of the licenses string array as scrollable HTML. The entry is chosen by the
 * "license_index" argument that ThirdPartyListFragment sets from the clicked row.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.AbstractTextBinding;
import com.norsazo.hu.dulux.R;

public class ThirdPartyDetailFragment extends Fragment {
    public int licenseIndex;
    public AbstractTextBinding binding;

    public static ThirdPartyDetailFragment newInstance(final Bundle arguments) {
        final ThirdPartyDetailFragment fragment = new ThirdPartyDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so the first license is shown by default.
            licenseIndex = getArguments().getInt("license_index");
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ScrollingMovementMethod lets the TextView scroll its own long text.
        binding.textView.setMovementMethod(new ScrollingMovementMethod());
        final String license = getContext().getResources()
                .getStringArray(R.array.licenses)[licenseIndex];
        // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
        binding.textView.setText(Html.fromHtml(license, Html.FROM_HTML_MODE_COMPACT));
    }
}

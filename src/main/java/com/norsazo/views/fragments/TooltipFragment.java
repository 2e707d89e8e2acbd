/*
 * Runs an onboarding walk-through as overlapping panels in one layout, where each click hides one
 * panel and shows another. The forward path runs divider3, divider6, divider4, divider2, divider1,
 * driven by button3, button5, button4 and button2, while the underlined labels label8, label6,
 * label3 and label1 each step back by one. Clicks on button1 and the icons end the walk-through
 * through the activity's onFirstTimeDone. onViewCreated picks the starting panel from the online
 * state and the first-time flag before wiring every click.
 */
package com.norsazo.views.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.CartSummaryBinding;
import com.norsazo.framework.base.BackPressFinishFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.views.activities.MainActivity;

public class TooltipFragment extends BackPressFinishFragment {

    public CartSummaryBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (CartSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tooltip, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AccountRepository accountRepository = AccountRepository.getInstance(requireContext());

        // Online users start on divider3 with the login text. Offline first-time users start on
        // divider6 with label8 hidden, so no step back to divider3 is offered. Other offline users
        // keep the visibility set in the layout.
        if (accountRepository.isOnline()) {
            binding.divider3.setVisibility(View.VISIBLE);

            // New params replace the ones from the layout XML, so only this top margin and
            // full-size match apply to divider3.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // push the tooltip content down by the device-specific top offset
            int topMargin = DeviceUtils.getTopOffset(requireContext());
            params.setMargins(0, topMargin, 0, 0);
            binding.divider3.setLayoutParams(params);

            binding.label5.setText(Localizer.getLocalizedString(requireContext(), "login_tooltip1"));

            // The button text follows the same first-time check that handleNextClick uses to
            // either advance or finish.
            if (((MainActivity) getActivity()).checkFirstTime()) {
                binding.button3.setText(Localizer.getLocalizedString(requireContext(), "onboarding_ToolTip_Tip4"));
            } else {
                binding.button3.setTextByTextId("ecommerce_paymentstage_doneediting");
            }
        } else if (((MainActivity) getActivity()).checkFirstTime()) {
            binding.divider3.setVisibility(View.GONE);
            binding.divider6.setVisibility(View.VISIBLE);
            binding.label8.setVisibility(View.INVISIBLE);
        }

        binding.button3.setOnClickListener(this::handleNextClick);
        binding.button5.setOnClickListener(this::advanceToPageThree);
        binding.button4.setOnClickListener(this::showPageFive);
        binding.button2.setOnClickListener(this::showPageSix);
        binding.button1.setOnClickListener(this::dismissFromFirstLink);
        binding.icon4.setOnClickListener(this::dismissFromSecondLink);
        binding.icon8.setOnClickListener(this::dismissFromThirdLink);
        binding.icon6.setOnClickListener(this::dismissFromFourthLink);
        binding.icon3.setOnClickListener(this::dismissFromFifthLink);
        binding.icon2.setOnClickListener(this::dismissFromSixthLink);

        // OR-ing the flag adds an underline while keeping any paint flags already set.
        binding.label8.setPaintFlags(binding.label8.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.label8.setOnClickListener(this::showPageOne);

        binding.label6.setPaintFlags(binding.label6.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.label6.setOnClickListener(this::showPageTwo);

        binding.label3.setPaintFlags(binding.label3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.label3.setOnClickListener(this::showPageThree);

        binding.label1.setPaintFlags(binding.label1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.label1.setOnClickListener(this::showPageFour);
    }

    private void showPageOne(View v) {
        binding.divider6.setVisibility(View.GONE);
        binding.divider3.setVisibility(View.VISIBLE);
    }

    /**
     * Steps back from divider4 to divider6, undoing advanceToPageThree.
     */
    private void showPageTwo(View v) {
        binding.divider4.setVisibility(View.GONE);
        binding.divider6.setVisibility(View.VISIBLE);
    }

    private void showPageThree(View v) {
        binding.divider2.setVisibility(View.GONE);
        binding.divider4.setVisibility(View.VISIBLE);
    }

    private void showPageFour(View v) {
        binding.divider1.setVisibility(View.GONE);
        binding.divider2.setVisibility(View.VISIBLE);
    }

    /**
     * Forward step from divider4 to divider2; showPageThree is its reverse.
     */
    private void showPageFive(View v) {
        binding.divider4.setVisibility(View.GONE);
        binding.divider2.setVisibility(View.VISIBLE);
    }

    private void showPageSix(View v) {
        binding.divider2.setVisibility(View.GONE);
        binding.divider1.setVisibility(View.VISIBLE);
    }

    private void handleNextClick(View v) {
        // On a first run this advances from divider3 to divider6; otherwise the single online
        // panel is the whole flow, so the click ends it.
        if (((MainActivity) getActivity()).checkFirstTime()) {
            binding.divider3.setVisibility(View.GONE);
            binding.divider6.setVisibility(View.VISIBLE);
        } else {
            ((MainActivity) getActivity()).onFirstTimeDone();
        }
    }

    private void advanceToPageThree(View v) {
        binding.divider6.setVisibility(View.GONE);
        binding.divider4.setVisibility(View.VISIBLE);
    }

    /**
     * All six dismiss handlers end the walk-through in the same way, whichever panel they sit on.
     */
    private void dismissFromFirstLink(View v) {
        ((MainActivity) getActivity()).onFirstTimeDone();
    }

    private void dismissFromSecondLink(View v) {
        ((MainActivity) getActivity()).onFirstTimeDone();
    }

    private void dismissFromThirdLink(View v) {
        ((MainActivity) getActivity()).onFirstTimeDone();
    }

    private void dismissFromFourthLink(View v) {
        ((MainActivity) getActivity()).onFirstTimeDone();
    }

    private void dismissFromFifthLink(View v) {
        ((MainActivity) getActivity()).onFirstTimeDone();
    }

    private void dismissFromSixthLink(View v) {
        ((MainActivity) getActivity()).onFirstTimeDone();
    }
}

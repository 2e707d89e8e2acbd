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

/**
 * A first-run and login tooltip overlay. Each step is a set of view visibility toggles, and every
 * dismiss link ends the flow through onFirstTimeDone.
 */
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

        // When online, the rule panel is shown, offset below the device's top area. Its button
        // text depends on whether this is the first run.
        if (accountRepository.isOnline()) {
            binding.rule.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // push the tooltip content down by the device-specific top offset
            int topMargin = DeviceUtils.getTopOffset(requireContext());
            // Only the top margin is set. The panel fills its parent otherwise.
            params.setMargins(0, topMargin, 0, 0);
            binding.rule.setLayoutParams(params);

            binding.noteText.setText(Localizer.getLocalizedString(requireContext(), "login_tooltip1"));

            if (((MainActivity) getActivity()).checkFirstTime()) {
                binding.actionButton.setText(Localizer.getLocalizedString(requireContext(), "onboarding_ToolTip_Tip4"));
            } else {
                binding.actionButton.setTextByTextId("ecommerce_paymentstage_doneediting");
            }
        } else if (((MainActivity) getActivity()).checkFirstTime()) {
            binding.rule.setVisibility(View.GONE);
            binding.topSpacer.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.INVISIBLE);
        }

        binding.actionButton.setOnClickListener(this::handleNextClick);
        binding.retryButton.setOnClickListener(this::advanceToPageThree);
        binding.confirmButton.setOnClickListener(this::showPageFive);
        binding.secondaryButton.setOnClickListener(this::showPageSix);
        binding.primaryButton.setOnClickListener(this::dismissFromFirstLink);
        binding.chevronImage.setOnClickListener(this::dismissFromSecondLink);
        binding.statusImage.setOnClickListener(this::dismissFromThirdLink);
        binding.arrowImage.setOnClickListener(this::dismissFromFourthLink);
        binding.iconImage.setOnClickListener(this::dismissFromFifthLink);
        binding.trailingImage.setOnClickListener(this::dismissFromSixthLink);

        // OR-ing the underline flag keeps the existing paint flags and adds the underline so these
        // texts look like links.
        binding.hintText.setPaintFlags(binding.hintText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.hintText.setOnClickListener(this::showPageOne);

        binding.amountText.setPaintFlags(binding.amountText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.amountText.setOnClickListener(this::showPageTwo);

        binding.valueText.setPaintFlags(binding.valueText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.valueText.setOnClickListener(this::showPageThree);

        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.titleText.setOnClickListener(this::showPageFour);
    }

    /**
     * The "pages" are steps made of visibility swaps. Each handler hides the current step's view
     * and shows the next one.
     */
    private void showPageOne(View v) {
        binding.topSpacer.setVisibility(View.GONE);
        binding.rule.setVisibility(View.VISIBLE);
    }

    private void showPageTwo(View v) {
        binding.pageThreeView.setVisibility(View.GONE);
        binding.topSpacer.setVisibility(View.VISIBLE);
    }

    private void showPageThree(View v) {
        binding.separator.setVisibility(View.GONE);
        binding.pageThreeView.setVisibility(View.VISIBLE);
    }

    private void showPageFour(View v) {
        binding.divider.setVisibility(View.GONE);
        binding.separator.setVisibility(View.VISIBLE);
    }

    private void showPageFive(View v) {
        binding.pageThreeView.setVisibility(View.GONE);
        binding.separator.setVisibility(View.VISIBLE);
    }

    private void showPageSix(View v) {
        binding.separator.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
    }

    /**
     * On the first run this moves from the rule step to the top spacer step. Otherwise it finishes
     * the tooltip flow.
     */
    private void handleNextClick(View v) {
        if (((MainActivity) getActivity()).checkFirstTime()) {
            binding.rule.setVisibility(View.GONE);
            binding.topSpacer.setVisibility(View.VISIBLE);
        } else {
            ((MainActivity) getActivity()).onFirstTimeDone();
        }
    }

    private void advanceToPageThree(View v) {
        binding.topSpacer.setVisibility(View.GONE);
        binding.pageThreeView.setVisibility(View.VISIBLE);
    }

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

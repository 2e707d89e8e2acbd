/*
 * Shows a two-page message carousel in a dialog, built on ViewPager2 with swiping turned off.
 * Pages change only through the next button, taps on the dots, and the reset that runs on resume.
 * onViewCreated wires the views, adapter and layoutIds, and the length of layoutIds sets how many
 * dots there are. updateDots rebuilds the dot row on every page change. A shared-preference
 * boolean under "ARWallTypeClose" drives close-button visibility and is set to true once the
 * second page is reached. Closing dismisses the dialog, unregisters it from DialogManager and
 * reports back to the parent fragment.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.norsazo.ar.views.adapter.SimpleCarouselMessageViewPagerAdapter;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.Localizer;

public class CarouselMessageDialogFragment extends DialogFragment {

    public static final String TAG = CarouselMessageDialogFragment.class.getName();
    /**
     * doneLabel and nextLabel are static, so all instances share them and each onViewCreated
     * overwrites them. The next button decides whether to close by comparing its text with
     * doneLabel.
     */
    public static String doneLabel;
    public static String nextLabel;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public int[] layoutIds;
    public Button nextButton;
    public ImageButton closeButton;
    public ViewPager2 viewPager;
    public SimpleCarouselMessageViewPagerAdapter adapter;
    public boolean closeButtonVisible = false;
    public SharedPreferenceManager preferences;
    public ImageView arrowImage;
    /**
     * Unlike restorePage, this writes true to the close preference before reading it back, so the
     * close button shows even on the first page.
     */
    private void showFirstPage(){
        if(viewPager != null){
            /** Re-attach the adapter when one is already set */
            if(viewPager.getAdapter() != null){
                viewPager.setAdapter(adapter);
            }

            viewPager.setCurrentItem(0, false);
            viewPager.getAdapter().notifyDataSetChanged();
            updateDots(0);
            nextButton.setText(nextLabel);
            arrowImage.setVisibility(View.VISIBLE);
            /** Set close button visibility to VISIBLE */
            preferences.setBoolean("ARWallTypeClose",true);
            closeButtonVisible = preferences.getBoolean("ARWallTypeClose",false);
            closeButton.setVisibility((closeButtonVisible ? View.VISIBLE : View.INVISIBLE));
        }
    }

    /**
     * Does the same as showFirstPage for page 1, but shows the close button directly without
     * touching the preference.
     */
    private void showSecondPage(){
        if(viewPager != null){
            /** Re-attach the adapter when one is already set */
            if(viewPager.getAdapter() != null){
                viewPager.setAdapter(adapter);
            }

            viewPager.setCurrentItem(1, false);
            viewPager.getAdapter().notifyDataSetChanged();
            updateDots(1);
            nextButton.setText(doneLabel);
            /** Set close button visibility VISIBLE */
            closeButton.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.INVISIBLE);
        }
    }

    private void onDotClicked(View view) {
        int tag;
        // The tag is the dot index set in updateDots. Index 1 opens the second page and any other
        // index opens the first.
        tag = (Integer) view.getTag();
        if(tag != 1) {
            viewPager.postDelayed(() -> {
                showFirstPage();
            },100);
        }
        else {
            viewPager.postDelayed(() -> {
                showSecondPage();
            },100);
        }
    }

    /**
     * Runs from onResume and always returns to page 0. It only reads the preference, so the close
     * button stays hidden until the second page has been reached at least once.
     */
    private void restorePage(){
        if((viewPager != null) && (viewPager.getAdapter() != null)){
            viewPager.setCurrentItem(0, false);
            viewPager.getAdapter().notifyDataSetChanged();
            updateDots(0);
            nextButton.setText(nextLabel);
            closeButtonVisible = preferences.getBoolean("ARWallTypeClose",false);
            closeButton.setVisibility((closeButtonVisible ? View.VISIBLE : View.INVISIBLE));
            arrowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flag is saved as display_close_button_flag. onViewCreated reads it into
     * closeButtonVisible just before the preference value is read into the same field.
     */
    public static CarouselMessageDialogFragment newInstance(boolean closeButtonFlag) {
        CarouselMessageDialogFragment fragment = new CarouselMessageDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("display_close_button_flag", closeButtonFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the layout and adds one bullet TextView plus one spacer per layout id. The color
     * arrays are indexed by page, not by dot. For example, with currentPage 1 and two pages, both
     * dots get colorsInactive[1] and then dot 1 is changed to colorsActive[1].
     */
    public final void updateDots(int currentPage) {
        if (getContext() == null) {
            return;
        }

        // The dot count comes from layoutIds, so updateDots must not run before onViewCreated has
        // set layoutIds.
        dots = new TextView[layoutIds.length];
        // Empty arrays stay in place when there is no activity, and the length checks below then
        // skip all coloring.
        int[] colorsActive = new int[0];
        int[] colorsInactive = new int[0];

       if(getActivity() != null){
           colorsActive = getActivity().getResources().getIntArray(R.array.array_dot_active);
           colorsInactive = getActivity().getResources().getIntArray(R.array.array_dot_inactive);
       }

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            /** Dot */
            dots[i] = new TextView(getContext(), null, 0, R.style.DotText);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);

            if(colorsInactive.length > currentPage){
                dots[i].setTextColor(colorsInactive[currentPage]);
            }
            dots[i].setTag(i);

            /** Space */
            Space spaceView = new Space(getContext());
            spaceView.setMinimumWidth(25);

            dotsLayout.addView(dots[i]);
            dotsLayout.addView(spaceView);

            /** OnClickListener for dots */
            dots[i].setOnClickListener(this::onDotClicked);
        }

        // The active color is applied only when dots exist, there are no more dots than adapter
        // pages, and the color array has an entry for currentPage.
        if (dots.length > 0 &&
                dots.length <= adapter.getItemCount() &&
                colorsActive.length > currentPage) {
            dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    /**
     * Does nothing when there is no parent fragment, so the dialog stays open if an activity hosts
     * it directly.
     */
    public void closeDialog() {
        if (getParentFragment() == null) {
            return;
        }

        dismiss();
        DialogManager.getInstance().removeFragment(this);
        // The parent receives request code 3 and result code 5000 with an empty Intent.
        getParentFragment().onActivityResult(3, 5000, new Intent());
    }

    /**
     * Stores the new adapter in the field that the next button reads for the page count. Returns
     * null when the fragment has no activity.
     */
    public final SimpleCarouselMessageViewPagerAdapter createAdapter() {
        if (getActivity() == null) {
            return null;
        }

        adapter = new SimpleCarouselMessageViewPagerAdapter(getActivity());
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.layout_carousel_messages, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) {
            return;
        }

        // The dialog is 97% of the screen width, and 60% of the screen height on tablets or 70%
        // otherwise. For example, a 1080x2340 phone gives 1047x1638.
        int dialogWidth = (int) ((getResources().getDisplayMetrics().widthPixels) * .97);
        double heightMultiplier = DeviceUtils.isTablet(getActivity()) ? .6 : .7;
        int dialogHeight = (int) ((getResources().getDisplayMetrics().heightPixels) * heightMultiplier);
        if ((getDialog() != null) && (getDialog().getWindow() != null)) {
            getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        }

        // Posting the reset lets it run after the current resume work finishes, so every resume
        // returns to page 0.
        viewPager.postDelayed(() -> {
            restorePage();
        },100);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The labels and preferences are loaded first because the close-visibility read and the
        // button setup below use them.
        doneLabel = Localizer.getLocalizedString(getContext(), "workspace_ok");
        nextLabel = Localizer.getLocalizedString(getContext(), "onboarding_next");
        preferences = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);

        closeButton = view.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(view1 -> closeDialog());
        if (getArguments() != null) {
            closeButtonVisible = getArguments().getBoolean("display_close_button_flag");
        }
        /** Close button visibility preference */
        closeButtonVisible = preferences.getBoolean("ARWallTypeClose",false);
        closeButton.setVisibility((closeButtonVisible ? View.VISIBLE : View.INVISIBLE));

        viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(createAdapter());
        // With swiping disabled, the dots, labels and arrow change only through the code paths in
        // this class.
        viewPager.setUserInputEnabled(false);
        dotsLayout = view.findViewById(R.id.layoutDots);
        nextButton = view.findViewById(R.id.next_close);
        arrowImage = view.findViewById(R.id.ar_arrow);
        nextButton.setText(nextLabel);
        nextButton.setOnClickListener(view12 -> {
            // current is the index of the page that comes next. With two pages on page 0, current
            // is 1 and is less than the size of 2, so the pager moves to page 1, shows the done
            // label and stores the preference.
            int current = viewPager.getCurrentItem() + 1;
            int size = adapter.getItemCount();

            if ((current < size) && (viewPager.getAdapter() != null)) {
                // move to next screen
                viewPager.setCurrentItem(current, false);
                viewPager.getAdapter().notifyDataSetChanged();
                updateDots(current);
                arrowImage.setVisibility(View.VISIBLE);
                if (current >= 1) {
                    /** Set close button visibility VISIBLE */
                    nextButton.setText(doneLabel);
                    arrowImage.setVisibility(View.INVISIBLE);
                    preferences.setBoolean("ARWallTypeClose",true);
                    closeButtonVisible = preferences.getBoolean("ARWallTypeClose",false);
                    closeButton.setVisibility((closeButtonVisible ? View.VISIBLE : View.INVISIBLE));
                }
            }
            else {
                // close wizard
                if(nextButton.getText().equals(doneLabel)) {
                    closeDialog();
                }
                nextButton.setText(doneLabel);
                closeButton.setVisibility(View.VISIBLE);
            }
        });
        /** AR wall screen*/
        final int layoutIdImages = R.layout.layout_ar_message_wall_visualization;
        /** AR simple message screen */
        final int layoutIdImagesWall = R.layout.layout_ar_simple_message;

        // Page order is wall visualization first, then the simple message. Only the array's length
        // is used here, as the dot count.
        layoutIds = new int[] { layoutIdImages, layoutIdImagesWall };

        // closeDialog removes this registration again.
        DialogManager.getInstance().addFragment(this);
        updateDots(0);
    }
}

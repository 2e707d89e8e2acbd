/*
 * Hosts the paint calculator: a two-tab pager with a Total Area page and a Height & Width page
 * over one shared numeric keypad. Key taps reach onKeyPressed, which tags them with the visible
 * page's section and pushes them into keySubject for the page holders. A page that computes an
 * area publishes it on textSubject, and the subscription here opens the result fragment with that
 * value. The keypad is built only after the content frame is measured, since its cell height comes
 * from that measurement.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.TabPagerBaseBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpMarker;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.Localizer;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class PaintCalculatorFragment extends BaseFragment implements SlideUpMarker, KeypadListener {

    /**
     * Read from the "product" argument in onCreateView and used for the page titles and analytics
     * in onViewCreated, so it must be set before the view is created.
     */
    public Products product;
    public TabPagerBaseBinding binding;
    /**
     * Index 0 holds the Total Area title and index 1 the Height & Width title, matching the pager
     * positions.
     */
    public String[] tabTitles = new String[2];
    public PublishSubject<KeypadEvent> keySubject;
    public PublishSubject<String> textSubject;
    /**
     * Holds only the textSubject subscription and is cleared in onDestroyView.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }

    private void scheduleKeypadSetup() {
        setupKeypad();
    }

    private void handleTotalArea(String totalArea) {
        if (totalArea != null && !totalArea.trim().isEmpty()) {
            showResultFragment(totalArea);
        }
    }

    /**
     * Yields twelve labels in grid order: 1 to 9, the localized separator, 0, and the localized
     * calculate label at index 11, whose tap KeypadAdapter turns into "calculate".
     */
    public final ArrayList<String> buildKeypadItems() {
        ArrayList<String> keypadItems = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            keypadItems.add("" + i);
        }

        keypadItems.add(Localizer.getLocalizedString(getContext(), "paintcalculator_measurementseparator"));
        keypadItems.add("0");
        keypadItems.add(Localizer.getLocalizedString(getContext(), "paintcalculator_calculate"));
        return keypadItems;
    }

    public final void setupKeypad() {
        // Runs from a post on contentFrame so getMeasuredHeight is non-zero; called before layout,
        // it would give zero-height keys.
        KeypadAdapter adapter = new KeypadAdapter(this, buildKeypadItems(), binding.contentFrame.getMeasuredHeight());
        binding.productGrid.setAdapter(adapter);
    }

    public final void loadTabTitles() {
        tabTitles[0] = Localizer.getLocalizedString(getContext(), "paintcalculator_total_area_title");
        tabTitles[1] = Localizer.getLocalizedString(getContext(), "paintcalculator_height_width_title");
    }

    public final void showResultFragment(String totalArea) {
        Fragment fragment = new PaintCalculatorFragment2();
        // Reuses this fragment's own argument bundle and adds the area under "Total Area", so the
        // result screen also receives the "product" entry; getArguments must not be null here.
        Bundle arguments = getArguments();
        arguments.putString("Total Area", totalArea);
        AnalyticsEvents.logCalculatingDataFromPaintCalculator(totalArea + "m\u00B2");
        fragment.setArguments(arguments);
        // Request code 100, with this fragment as target, lets the result screen send data back
        // through onActivityResult.
        fragment.setTargetFragment(this, 100);
        ((MainActivity) getActivity()).openTaggedFragment(fragment, PaintCalculatorFragment2.class.getName());
    }

    @Override
    public void onKeyPressed(String key) {
        // Pager position 1 is the Height & Width page and position 0 is Total Area, as laid out by
        // PaintCalculatorPagerAdapter; these section strings must match the filters in the view
        // holders.
        String activeSection = binding.viewPager.getCurrentItem() == 1
                ? "Height & Width" : "Total Area";
        KeypadEvent event = new KeypadEvent();
        event.setKey(key);
        event.setSection(activeSection);
        keySubject.onNext(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned extras are passed on to this fragment's own target with result code -1, the
        // value of Activity.RESULT_OK.
        Bundle extras = data.getExtras();
        if (extras != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), -1,
                    new Intent().putExtras(extras));
        }
    }

    public final String tag = PaintCalculatorFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        product = getArguments().getParcelable("product");
        binding = (TabPagerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_paint_calculator,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fresh subjects are created for each view, so the pager adapter and its holders share
        // them with onKeyPressed and the result subscription.
        keySubject = PublishSubject.create();
        textSubject = PublishSubject.create();
        binding.viewPager.setAdapter(
                new PaintCalculatorPagerAdapter(product.getName(), keySubject, textSubject));

        // tab layout related settings
        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.tab_selected_color));
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.grey_color),
                ContextCompat.getColor(getContext(), R.color.tab_selected_color));

        binding.headerImage.setOnClickListener(v -> ((MainActivity) getActivity()).onBackPressed());

        // attach text to tab layout & viewpager
        loadTabTitles();
        new TabLayoutMediator(binding.tabLayout,binding.viewPager, this::setTabTitle).attach();

        // Set up the keypad once the content frame has been measured
        binding.contentFrame.post(this::scheduleKeypadSetup);

        Disposable sub1 = textSubject.subscribe(textval -> handleTotalArea(textval));

        // Analytics for Open Paint Calculator
        AnalyticsEvents.logPaintCalculatorOpen(product.getProductId(),product.getName());

        disposables.add(sub1);
    }
}

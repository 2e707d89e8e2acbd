/*
 * Shows a cart's line items and a totals row in a dialog. onCreateView inflates the binding and
 * wires two close controls. onActivityCreated gets the view model, reads the cart number and token
 * from the arguments and calls loadCart. loadCart's observer either hides the loading bar on error
 * or hands the cart to bindCart, which fills the title, total and list and caps the list height
 * when it has more than five rows. The observer is kept in a field so onDestroyView can dispose
 * it.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderSummaryAdapter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.ButtonListBindingBase;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cartdetails.OrderSummarySubTotal;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryFragment extends DialogFragment {
    public ButtonListBindingBase binding;
    /**
     * Set by loadCart and replaced on each call, so onDestroyView disposes only the most recent
     * subscription.
     */
    public DisposableSingleObserver<ShoppingCart> cartObserver;
    public EcommerceViewModel viewModel;
    /**
     * Passed to OrderSummaryAdapter; stays null when the no-argument constructor is used.
     */
    public String cartLabel;
    public String cartToken;
    public String cartNumber;

    public OrderSummaryFragment() {
    }

    /**
     * The label is kept only in this field, not in the arguments, so a fragment the framework
     * recreates through the no-argument constructor has a null cartLabel.
     */
    public OrderSummaryFragment(String cartLabel) {
        this.cartLabel = cartLabel;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Needs binding and viewModel to be set; onActivityCreated calls it, and that runs after
     * onCreateView has built the binding.
     */
    public final void loadCart(String cartNumber, String cartToken) {
        binding.loadingBar.setVisibility(View.VISIBLE);
        // A fresh observer is made for every load, so a disposed earlier one is never reused.
        cartObserver = createCartObserver();
        viewModel.loadCartDetails(cartNumber, cartToken).subscribe(cartObserver);
    }

    public final DisposableSingleObserver<ShoppingCart> createCartObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart shoppingCart) {
                bindCart(shoppingCart);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading bar is hidden; the title, subtitle and list keep
                // whatever they last showed.
                binding.loadingBar.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Returned as a ShoppingCartItem so it can sit in the same adapter list as the line items.
     */
    public final ShoppingCartItem buildSummaryItem(ShoppingCart shoppingCart) {
        OrderSummarySubTotal summary = new OrderSummarySubTotal();
        summary.setDeliveryCost(shoppingCart.getDisplayShipTotal());
        summary.setSubTotal(shoppingCart.getDisplayItemTotal());

        // TextUtils.isEmpty treats both null and "" as no promo, so the discount fields stay unset
        // in either case.
        if (!TextUtils.isEmpty(shoppingCart.getPromoCodeValue())) {
            summary.setDiscountApplied(true);
            // A minus sign is prefixed to the display string, e.g. a discount total of "5,00"
            // becomes "-5,00".
            summary.setDiscountAmount("-" + shoppingCart.getDisplayPromotionDiscountTotal());
            summary.setDiscountCode(shoppingCart.getPromoCodeValue());
        }

        return summary;
    }

    public final void bindCart(ShoppingCart cart) {
        binding.loadingBar.setVisibility(View.GONE);
        // Counts only line items, not the summary row; e.g. three items give "3 " followed by the
        // localized label.
        binding.titleText.setText(cart.getLineItems().size() + " " + Localizer.getLocalizedString(getContext(), "ecommerce_item_title"));
        binding.subtitleText.setText(cart.getDisplayTotal());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        List<ShoppingCartItem> list = new ArrayList<>();
        list.addAll(cart.getLineItems());
        // The summary row always goes last, after every line item.
        list.add(buildSummaryItem(cart));

        OrderSummaryAdapter adapter = new OrderSummaryAdapter(list, cartLabel);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);

        // The size includes the summary row, so the cap applies from five line items upward (six
        // rows).
        if (list.size() > 5) {
            // Limit the list to half of the screen height
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            // Converts the screen height from pixels to dp despite the name, e.g. 1920 px at
            // density 3.0 gives 640 dp.
            int widthDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            // Halves the dp value, truncates it and converts back to pixels with densityDpi/160,
            // e.g. 640 dp gives 320 dp, and at 480 dpi gives 320 × 3.0 = 960 px.
            int newWidth = (int) ((int) (widthDp * 0.5) * (getContext().getResources().getDisplayMetrics().densityDpi / 160f));
            // Only the height is fixed; the width stays WRAP_CONTENT.
            params.height = newWidth;
            binding.listView.setLayoutParams(params);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EcommerceViewModel.class);
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException.
        viewModel.setCartCountListener((MainActivity) getActivity());
        FirebaseTracker firebaseTracker = FirebaseTracker.getInstance();
        firebaseTracker.trackScreen("order_summary", OrderSummaryFragment.class);

        // Without arguments, cartNumber and cartToken keep their current values (null on first
        // creation), and loadCart still runs with them.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }
        loadCart(cartNumber, cartToken);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to happen before the window's content is set, which is why it is done
        // here as soon as the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_summary, container, false);
        // The action button and the icon both just dismiss the dialog.
        binding.actionButton.setOnClickListener(this::onCloseClicked);
        binding.iconImage.setOnClickListener(this::onDismissClicked);
        return binding.getRoot();
    }

    private void onDismissClicked(View view) {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Null when loadCart never ran, e.g. if the view was destroyed before onActivityCreated.
        if (cartObserver != null) {
            cartObserver.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceUtils.setupDialogWindow(getContext(), getDialog());
        binding.footerText.setText(Localizer.getLocalizedString(getActivity(), "ecommerce_totaltitle"));
    }
}

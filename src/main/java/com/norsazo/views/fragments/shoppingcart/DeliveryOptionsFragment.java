/*
 * Shows the delivery step of checkout. It loads the cart named by the cart_number and cart_token
 * arguments and lists the first shipment's shipping rates as radio rows. On submit it sends the
 * checked rate to the server, then opens PaymentFragment with the same two arguments. The cart
 * load and the rate update each run through the view model as a Single. Each has a stored observer
 * that onDestroyView disposes, plus subscribe and finally hooks that show and hide the full-screen
 * progress frame. bindCart stores the shipments and shipmentId that updateShippingRate and
 * buildShipmentRequest later read, so those fields hold cart data only after the load succeeds.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.CheckoutBaseBinding;
import com.norsazo.databinding.RadioOptionBindingBase;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BackHandler;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.model.shoppingcart.cartdetails.ShippingRate;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.shipments.ShipMentAttributeRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.norsazo.model.shoppingcart.shipments.ShipmentsAttribute;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOptionsFragment extends BaseFragment implements BackHandler {
    public final String tag = "DeliveryOptionsFragment";
    public EcommerceViewModel viewModel;
    public CheckoutBaseBinding binding;
    public String cartNumber;
    public String cartToken;
    public DisposableSingleObserver<ShoppingCart> cartObserver;
    public DisposableSingleObserver<ShoppingCart> updateObserver;
    public List<Shipment> shipments = new ArrayList<>();
    /**
     * Kept from onCreateView so that addShippingRates can inflate rate rows later, when the cart
     * arrives asynchronously.
     */
    public LayoutInflater layoutInflater;
    /**
     * Id of the first shipment, set by bindCart. It stays 0 until the cart loads, and it is sent
     * as the shipment id in the update request.
     */
    public int shipmentId;
    public AddToCartDialog addToCartDialog;

    public DeliveryOptionsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_options, container, false);
        FirebaseTracker.getInstance().trackScreen("delivery_option", DeliveryOptionsFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment rather than shared with the activity. The cast
        // means the host activity must be MainActivity.
        viewModel = new ViewModelProvider(this).get(EcommerceViewModel.class);
        viewModel.setCartCountListener(((MainActivity) getActivity()));
        addToCartDialog = new AddToCartDialog();
        // Without arguments both values stay null and are still passed to loadCart.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }

        loadCart(cartNumber, cartToken);

        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        binding.llAddress.setOnClickListener(this::onSummaryClicked);

        setupStepProgress();
    }

    /**
     * Shows OrderSummaryFragment as a dialog tagged order_summary in the child fragment manager.
     * An earlier dialog with that tag is removed in the same transaction, and the transaction is
     * added to the back stack.
     */
    public final void showOrderSummary() {
        OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", cartNumber);
        bundle.putString("cart_token", cartToken);
        orderSummaryFragment.setArguments(bundle);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag("order_summary");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        orderSummaryFragment.show(ft, "order_summary");
    }

    public final void setupStepProgress() {
        List<StepProgressItem> stepProgressItems = new ArrayList<>();
        // Stage values here are 1, 0, -1, -1; PaymentFragment uses 1, 1, 0, -1, so the 0 moves one
        // stage along on the next screen.
        stepProgressItems.add(new StepProgressItem(Localizer.getLocalizedString(getContext(),"ecommerce_addressstagetitle"), 1));
        stepProgressItems.add(new StepProgressItem(Localizer.getLocalizedString(getContext(),"ecommerce_deliverystagetitle"), 0));
        stepProgressItems.add(new StepProgressItem(Localizer.getLocalizedString(getContext(),"ecommerce_paymentstagetitle"), -1));
        stepProgressItems.add(new StepProgressItem(Localizer.getLocalizedString(getContext(), "ecommerce_confirmationstagetitle"), -1));

        binding.stepView.setStepItems(stepProgressItems)
                .setTextSize(10)
                .setCompletedLineColor(R.color.textmenu)
                .setUnCompletedLineColor(R.color.textmenu)
                .setCompletedTextColor(R.color.white)
                .setDefaultTextColor(R.color.white)
                .setCompleteIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed))
                .setDefaultIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete))
                .setCurrentIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state));
    }

    /**
     * The observer is stored before subscribing so onDestroyView can dispose it. doFinally runs
     * after onSuccess or onError and also on disposal, so the progress frame is hidden and
     * llRetryPayment is made visible whether or not the load worked.
     */
    public final void loadCart(String cartNumber, String cartToken) {
        cartObserver = createCartObserver();
        viewModel.loadCartDetails(cartNumber, cartToken)
                .doOnSubscribe(this::onCartSubscribe)
                .doFinally(this::onCartComplete)
                .subscribe(cartObserver);
    }

    public final DisposableSingleObserver<ShoppingCart> createCartObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(@NonNull ShoppingCart model) {
                binding.tvTitle.setText(model.getDisplayTotal());
                bindCart(model);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The initial cart load passes true and the rate update passes false; what the
                // flag changes is decided in the inherited showFailedError.
                showFailedError(true);
            }
        };
    }

    private void onCartSubscribe(Disposable disposable) {
        showLoading();
    }

    private void onCartComplete() {
        hideLoading();
        binding.llRetryPayment.setVisibility(View.VISIBLE);
    }

    private void onUpdateSubscribe(Disposable disposable) {
        showLoading();
    }

    private void onUpdateComplete() {
        hideLoading();
    }

    public final DisposableSingleObserver<ShoppingCart> createUpdateObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(@NonNull ShoppingCart model) {
                // Navigation happens only after the server accepts the rate, so a failed update
                // leaves the user on this step.
                openPaymentFragment();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showFailedError(false);
            }
        };

    }


    /**
     * Only the first shipment is read, so the cart must contain at least one. A cart with 3 line
     * items shows "3 " followed by the localized item label.
     */
    public final void bindCart(ShoppingCart model) {
        this.shipments = model.getShipments();
        binding.totalPriceTv.setText(model.getLineItems().size() + " " + Localizer.getLocalizedString(getContext(),"ecommerce_item_title"));
        addShippingRates(model.getShipments().get(0));
        shipmentId = model.getShipments().get(0).getId();
    }


    /**
     * Appends one row per shipping rate to radioGrpTerms. Each row's radio button carries the rate
     * id as its tag, which onSubmitClicked later parses back to an int. A click anywhere on the
     * grandparent view of the row's primary text checks that button through checkRadioButton.
     */
    public final void addShippingRates(Shipment shipment) {

        for (int i = 0; i < shipment.getShippingRates().size(); i++) {
            RadioOptionBindingBase singleRadio = DataBindingUtil.inflate(layoutInflater, R.layout.layout_radiobutton_options, binding.radioGrpTerms, false);
            ShippingRate shippingRate = shipment.getShippingRates().get(i);

            singleRadio.radioButton.setTag(shippingRate.getId());
            singleRadio.primaryText.setText(shippingRate.getName());
            singleRadio.secondaryText.setText(shippingRate.getDisplayCost());
            ((View) singleRadio.primaryText.getParent().getParent()).setOnClickListener(DeliveryOptionsFragment::checkRadioButton);

            binding.radioGrpTerms.addView(singleRadio.getRoot());

            // The saved rate is checked; without one, the first rate is.
            if (shipment.getSelectedShippingRate() != null ? shipment.getSelectedShippingRate().getId() == shippingRate.getId() : i == 0) {
                // For rates with ids 5 and 7 and a saved rate of 7, only the second row is
                // checked; with no saved rate, the row for 5 is.
                singleRadio.radioButton.setChecked(true);
            } else {
                singleRadio.radioButton.setChecked(false);
            }
        }
    }

    /**
     * Static so the same method reference serves every row. It looks up the view with id
     * R.id.button inside the clicked row and checks it.
     */
    public static void checkRadioButton(View view) {
        ((RadioButton) view.findViewById(R.id.button)).setChecked(true);
    }


    /**
     * The checked button's tag holds the rate id set in addShippingRates, so a tag of 7 becomes
     * the int 7 sent to the server.
     */
    private void onSubmitClicked(View view) {
        RadioButton checkedButton= binding.radioGrpTerms.getCheckedItem();
        updateShippingRate(Integer.parseInt(checkedButton.getTag().toString()));
    }

    private void onSummaryClicked(View view) {
        showOrderSummary();
    }

    public final void showLoading() {
        binding.fullScreenProgressBar.progressFrame.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        binding.fullScreenProgressBar.progressFrame.setVisibility(View.GONE);
    }

    /**
     * The logged name comes from the first rate of the shipment whose id equals shipmentId, and
     * stays empty if no shipment matches. The event is logged before the request is sent, whatever
     * the request's outcome.
     */
    public final void updateShippingRate(int shippingRateId) {

        String shippingName = "";
        for(Shipment shipment : shipments){
            if(shipment.getId() == shipmentId){
              shippingName = shipment.getShippingRates().get(0).getName();
            }
        }
        AnalyticsEvents.logDeliveryCheckoutOption(shippingName);

        // As with the cart load, the observer is stored for disposal in onDestroyView; this
        // pipeline's finally hook only hides the progress frame.
        updateObserver = createUpdateObserver();
        viewModel.setShipment(cartNumber,
                cartToken,
                buildShipmentRequest(shippingRateId))
                .doOnSubscribe(this::onUpdateSubscribe)
                .doFinally(this::onUpdateComplete)
                .subscribe(updateObserver);

    }

    /**
     * Builds the nesting the request expects. For shipmentId 12 and rate 5, the result is a
     * request holding an attribute request whose list has one attribute with id 12 and selected
     * rate id 5.
     */
    public final ShipMentRequest buildShipmentRequest(int shippingRateId) {
        ShipMentRequest request = new ShipMentRequest();
        ShipMentAttributeRequest shipmentRequestAttribute = new ShipMentAttributeRequest();
        List<ShipmentsAttribute> shipmentsAttributes = new ArrayList<>();

        ShipmentsAttribute shipmentAttribute = new ShipmentsAttribute();
        shipmentAttribute.setId(shipmentId);
        shipmentAttribute.setSelectedShippingRateId(shippingRateId);
        AppLog.logInfo(tag, "SelectedShippingId" + shipmentId);
        AppLog.logInfo(tag, "SelectedShippingRateId" + shippingRateId);
        shipmentsAttributes.add(shipmentAttribute);
        shipmentRequestAttribute.setShipmentsAttributes(shipmentsAttributes);

        request.setShipMentAttributeRequest(shipmentRequestAttribute);
        return request;

    }

    /**
     * Disposing both observers stops their callbacks from touching the binding or navigating after
     * the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cartObserver != null && !cartObserver.isDisposed()) {
            cartObserver.dispose();
        }

        if (updateObserver != null && !updateObserver.isDisposed()) {
            updateObserver.dispose();
        }
    }

    /**
     * Passes on the same cart number and token so PaymentFragment can load the cart again, and has
     * MainActivity show it under the ecommerce_fragment tag.
     */
    public final void openPaymentFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", cartNumber);
        bundle.putString("cart_token", cartToken);
        Fragment fragment = new PaymentFragment();
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).openTaggedFragment(fragment, "ecommerce_fragment");
    }

}

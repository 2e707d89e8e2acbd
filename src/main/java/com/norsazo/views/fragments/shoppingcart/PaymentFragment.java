/*
 * Shows the payment step of checkout. It loads the cart from the cart_number and cart_token
 * arguments and fills in the totals, shipping and billing addresses, and the chosen delivery rate;
 * payment starts when the terms box is ticked and the primary button is pressed. When
 * AccountRepository reports online with a refresh token, payment first goes through a session
 * check whose success fetches the payment methods; otherwise the methods are fetched directly. The
 * fetched methods, minus Apple Pay, go to the view model, which launches the payment SDK. The
 * outcome returns through onActivityResult, which opens PaymentConfirmationFragment or shows the
 * retry layout. A cart already in the confirm state makes the primary button open the confirmation
 * directly.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.StepProgressBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BackHandler;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentFragment extends BaseFragment implements BackHandler {

    public StepProgressBinding binding;
    public EcommerceViewModel viewModel;
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> cartObserver;
    public io.reactivex.observers.DisposableSingleObserver<PaymentMethodsApiResponse> paymentMethodsObserver;
    /**
     * Holds only the authorize observer and is cleared in onStop; the cart and payment-method
     * observers are disposed in onDestroyView instead.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public io.reactivex.observers.DisposableSingleObserver<Object> authorizeObserver;
    public String cartNumber;
    public String cartToken;
    /**
     * Text shown when the session check fails. It is set in onViewCreated, which runs before
     * onActivityCreated, so it is ready before any payment can start.
     */
    public String errorMessage;
    public AddToCartDialog addToCartDialog;
    public FeatureFlags featureFlags;
    public PaymentFragment() {
// Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        featureFlags = new FeatureFlags(getContext());
        // The campaign event is sent only when an activity is attached and the feedback flag is
        // on.
        if (getActivity() != null && featureFlags.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).getLorrovia().sendPendingCampaignEvent();
        }
        viewModel = new ViewModelProvider(this).get(EcommerceViewModel.class);
        viewModel.setCartCountListener(((MainActivity) getActivity()));
        addToCartDialog = new AddToCartDialog();
        FirebaseTracker.getInstance().trackScreen("checkout_final_confirmation", PaymentFragment.class);
        // Unlike the delivery step, this screen loads the cart only when arguments exist, so
        // without them containerLayout is never made visible here.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
            loadCart(cartNumber, cartToken);
        }

        // The cart observer replaces this listener when the cart is in the confirm state.
        binding.primaryButton.setOnClickListener(this::onPayClicked);
        binding.textLabel22.setOnClickListener(this::openTermsUrl);

        // The primary button is enabled exactly while the terms box is checked; its starting state
        // comes from the layout.
        binding.checkBox.setOnCheckedChangeListener(this::onTermsCheckedChanged);
        binding.secondaryButton.setOnClickListener(this::onRetryClicked);
        binding.sectionLayout.setOnClickListener(this::onDeliveryOptionClicked);
        setupStepProgress();
    }

    private void openTermsUrl(View view) {
        // The terms URL is itself a localized string, so each locale can point to its own page.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Localizer.getLocalizedString(getContext(),"ecommerce_paymentstage_termsandconditionsurl")));
        startActivity(browserIntent);
    }

    private void onTermsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.primaryButton.setEnabled(isChecked);
    }

    private void onDeliveryOptionClicked(View view) {
        showDeliveryDialog();
    }

    /**
     * Uses the same pattern as the delivery step's order summary, but the dialog receives the
     * localized standard-delivery title through its constructor. An earlier order_summary dialog
     * is removed in the same transaction.
     */
    public final void showDeliveryDialog() {
        final OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment(Localizer.getLocalizedString(getContext(),"ecommerce_standarddeliverytitle"));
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorMessage = Localizer.getLocalizedString(getContext(),"golden_questionnaire_error_msg2");
    }

    /**
     * Compared with the delivery step, the delivery stage moves to 1 and the payment stage to 0.
     */
    public final void setupStepProgress() {
        List<StepProgressItem> stepProgressItems = new ArrayList<>();
        stepProgressItems.add(new StepProgressItem(Localizer.getLocalizedString(getContext(),"ecommerce_addressstagetitle"), 1));
        stepProgressItems.add(new StepProgressItem(Localizer.getLocalizedString(getContext(),"ecommerce_deliverystagetitle"),  1));
        stepProgressItems.add(new StepProgressItem(Localizer.getLocalizedString(getContext(),"ecommerce_paymentstagetitle"), 0));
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
     * The observer is stored for disposal in onDestroyView. The subscribe hook shows the progress
     * frame, and the finally hook hides it and reveals containerLayout.
     */
    public final void loadCart(String cartNumber, String cartToken) {
        cartObserver = createCartObserver();
        viewModel.loadCartDetails(cartNumber, cartToken)
                .doOnSubscribe(this::onCartSubscribe)
                .doFinally(this::onCartComplete)
                .subscribe(cartObserver);
    }

    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createCartObserver() {
        return new io.reactivex.observers.DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(@NonNull ShoppingCart model) {

                // The comparison ignores case, so a state of CONFIRM or Confirm also switches the
                // button. The button then opens the confirmation with the cart number and the
                // order confirmation message key, without going through payment.
                if (model.getState().equalsIgnoreCase("confirm")) {
                    binding.primaryButton.setOnClickListener(view -> onConfirmClick(model, view));
                    binding.primaryButton.setText(Localizer.getLocalizedString(getContext(),"ecommerce_confirm_orderbutton"));
                }

                bindCart(model);
            }

            private void onConfirmClick(ShoppingCart model, View view) {
                openConfirmation(model.getCartNumber(), "ecommerce_order_confirmation_msg");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showFailedError(true);
            }
        };
    }

    private void onCartSubscribe(Disposable disposable) {
        showLoading();
    }

    private void onCartComplete() {
        hideLoading();
        // the content appears only after the cart request completes successfully.
        binding.containerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches this cart's payment methods. On success the filtered response goes to
     * launchPaymentSdk; on failure showFailedError(false) runs.
     */
    public final void loadPaymentMethods() {
        paymentMethodsObserver = createPaymentMethodsObserver();
        viewModel.fetchPaymentMethods(cartNumber, cartToken)
                .doOnSubscribe(this::onPaymentSubscribe)
                .doFinally(this::onPaymentComplete)
                .subscribe(paymentMethodsObserver);
    }

    public final io.reactivex.observers.DisposableSingleObserver<PaymentMethodsApiResponse> createPaymentMethodsObserver() {
        return new io.reactivex.observers.DisposableSingleObserver<PaymentMethodsApiResponse>() {
            @Override
            public void onSuccess(@NonNull PaymentMethodsApiResponse response) {
                // removeIf edits the response's list in place, so the view model never receives
                // entries whose type is applepay. Objects.equals keeps a null type from throwing.
                response.getPaymentMethods().removeIf(PaymentFragment::isApplePay);
                launchPaymentSdk(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showFailedError(false);
            }
        };
    }

    private static boolean isApplePay(PaymentMethod paymentMethod) {
        return Objects.equals(paymentMethod.getType(), "applepay");
    }


    private void onPaymentSubscribe(Disposable disposable) {
        showLoading();
    }

    private void onPaymentComplete() {
        hideLoading();
    }

    private void onAuthorizeSubscribe(Disposable disposable) {
        showLoading();
    }

    private void onAuthorizeComplete() {
        hideLoading();
    }

    /**
     * A successful session check only triggers loadPaymentMethods, so its result is typed Object.
     * A failure shows errorMessage and fetches no methods.
     */
    public final io.reactivex.observers.DisposableSingleObserver<Object> createAuthorizeObserver() {
        return new io.reactivex.observers.DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(@NonNull Object response) {
                loadPaymentMethods();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                DialogUtils.showErrorMessage(requireContext(),
                        errorMessage,
                        false);
            }
        };
    }


    public final void showLoading() {
        binding.includedBinding.progressFrame.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        binding.includedBinding.progressFrame.setVisibility(View.GONE);
    }

    private void onPayClicked(View view) {
        startPayment();
    }

    /**
     * Switches from contentLayout back to middleLayout, the reverse of what an Error or Refused
     * result does, before trying again.
     */
    private void onRetryClicked(View view) {
        binding.contentLayout.setVisibility(View.GONE);
        binding.middleLayout.setVisibility(View.VISIBLE);
        AnalyticsEvents.logRetryPaymentOption();
        startPayment();
    }

    /**
     * There are three paths. Online with a refresh token and a network connection checks the
     * session first. Online with a token but no network shows the network error and stops. Any
     * other case fetches payment methods directly, with no network check.
     */
    public final void startPayment() {
        AccountRepository accountRepo = AccountRepository.getInstance(getContext());
        if (accountRepo.isOnline() && accountRepo.hasRefreshToken()) {
            if (DialogUtils.isNetworkConnected(requireContext())) {
                authorizePayment(accountRepo.getRefreshToken());
            } else {
                DialogUtils.showMessageDialog(requireContext(), Localizer.getLocalizedString(getContext(),"login_error_network_status"), null);
            }
        } else {
            loadPaymentMethods();
        }
    }

    /**
     * Targets MainActivity with NEW_TASK and CLEAR_TOP, so starting it clears any activities above
     * an existing MainActivity in its task. The view model receives this intent together with the
     * host activity and the filtered methods.
     */
    public final void launchPaymentSdk(PaymentMethodsApiResponse response) {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        viewModel.launchPayment(getActivity(), response, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String ecommercFinalMessageSuccess;
        String merchantReference;
        // A missing intent or a missing payment_result extra is ignored.
        if (data != null && data.getStringExtra("payment_result") != null) {
            String payload = data.getStringExtra("payment_result");
            // The result is either a JSON payment response or a bare result code
            if (payload.startsWith("{")) {
                // A JSON payload supplies both the result code used below and the merchant
                // reference; for a bare code, the cart number serves as the reference.
                Gson mGson = new Gson();
                PaymentResponse paymentResponse = mGson.fromJson(payload, PaymentResponse.class);
                payload = paymentResponse.getResultCode();
                merchantReference = paymentResponse.getMerchantReference();
            } else {
                merchantReference = cartNumber;
            }
            // Authorised and Pending/Received lead to the confirmation with different message
            // keys. Error and Refused reveal contentLayout for a retry, and any other code returns
            // with no change. For example, a bare Pending gives the pending message key with the
            // cart number as the reference.
            switch (payload) {
                case "Authorised":
                    ecommercFinalMessageSuccess = "ecommerce_order_confirmation_msg";
                    break;
                case "Error":
                case "Refused":
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.middleLayout.setVisibility(View.GONE);
                    return;
                case "Pending":
                case "Received":
                    ecommercFinalMessageSuccess = "ecommerce_payment_pending_msg";
                    break;
                default:
                    return;
            }

            openConfirmation(merchantReference, ecommercFinalMessageSuccess);
        }
    }

    /**
     * The second argument is a localization key such as ecommerce_order_confirmation_msg, passed
     * on unchanged. The cart number and token travel with the reference, so the next screen
     * receives all four values.
     */
    public final void openConfirmation(String cartEcommerceNumber, String ecommerceFinalMessage) {

        final Bundle bundle = new Bundle();
        bundle.putString("cart_number", cartNumber);
        bundle.putString("cart_token", cartToken);
        bundle.putString("merchant_reference", cartEcommerceNumber);
        bundle.putString("ecomm_final_message", ecommerceFinalMessage);
        Fragment fragment = new PaymentConfirmationFragment();
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).openTaggedFragment(fragment, "ecommerce_fragment");
    }

    /**
     * The shipping address is read without a null check, so the cart must have one. An empty or
     * null second address line hides its row, and billing fields are filled only when a billing
     * address exists.
     */
    public final void bindCart(ShoppingCart model) {

        binding.textLabel19.setText(model.getDisplayTotal());
        binding.textLabel17.setText(model.getLineItems().size() + " " + Localizer.getLocalizedString(getContext(),"ecommerce_item_title"));

        CartAddress shipAddress = model.getShipAddress();
        binding.textLabel2.setText(shipAddress.getAddress1());
        if (TextUtils.isEmpty(shipAddress.getAddress2())) {
            binding.textLabel3.setVisibility(View.GONE);
        } else {
            binding.textLabel3.setText(shipAddress.getAddress2());
        }
        binding.textLabel1.setText(shipAddress.getCity());
        binding.textLabel15.setText(shipAddress.getFull_name());
        binding.textLabel18.setText(shipAddress.getPhone());
        binding.textLabel4.setText(shipAddress.getZipcode());
        binding.textLabel14.setText(model.getEmail());

        CartAddress billingAddress = model.getBillingAddress();
        if (billingAddress != null) {
            binding.textLabel7.setText(billingAddress.getAddress1());
            if (TextUtils.isEmpty(billingAddress.getAddress2())) {
                binding.textLabel8.setVisibility(View.GONE);
            } else {
                binding.textLabel8.setText(billingAddress.getAddress2());
            }

            binding.textLabel5.setText(billingAddress.getCity());
            binding.textLabel9.setText(billingAddress.getFull_name());
            binding.textLabel10.setText(billingAddress.getPhone());
            binding.textLabel11.setText(billingAddress.getZipcode());
            binding.textLabel6.setText(model.getEmail());
        }

        // When both addresses are equal, bottomLayout is shown and headerLayout hidden; otherwise
        // the reverse.
        if (isBillingSameAsShipping(model)) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
        binding.scrollView.setVisibility(View.VISIBLE);

        // Only the first shipment's selected rate is shown, and it is dereferenced without a null
        // check.
        if(model.getShipments() != null && model.getShipments().size() > 0){
            binding.textLabel12.setText(model.getShipments().get(0).getSelectedShippingRate().getName());
            binding.textLabel13.setText(model.getShipments().get(0).getSelectedShippingRate().getDisplayCost());
        }

    }

    /**
     * Returns false when there is no shipping address. Otherwise the result depends on
     * CartAddress.equals, and a null billing address gives false under the equals contract.
     */
    public final boolean isBillingSameAsShipping(ShoppingCart model) {
        CartAddress shipAddress = model.getShipAddress();
        CartAddress billingAddress = model.getBillingAddress();
        return shipAddress != null && shipAddress.equals(billingAddress);
    }

    /**
     * The observer also goes into disposables, so onStop cancels a pending session check;
     * onDestroyView does not dispose it.
     */
    public final void authorizePayment(String refreshToken) {
        authorizeObserver = createAuthorizeObserver();
        viewModel.checkSession(cartNumber, refreshToken)
                .doOnSubscribe(this::onAuthorizeSubscribe)
                .doFinally(this::onAuthorizeComplete)
                .subscribe(authorizeObserver);
        disposables.add(authorizeObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cartObserver != null && !cartObserver.isDisposed()) {
            cartObserver.dispose();
        }

        if (paymentMethodsObserver != null && !paymentMethodsObserver.isDisposed()) {
            paymentMethodsObserver.dispose();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the contents but keeps the container usable, so a later authorizePayment
        // after a restart can add to it again.
        if (disposables != null) {
            disposables.clear();
        }
    }
}

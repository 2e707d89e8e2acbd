/*
 * Shows the order confirmation after payment. onActivityCreated reads the cart number, token,
 * merchant reference and message key, then refreshes the cart. A cart whose state is "complete" is
 * rendered at once. Any other cart starts a timer that reloads it through the complete observer
 * until it completes or the attempts run out, and then it is rendered with a pending message.
 * Rendering fills in the totals and the message and reports the purchase to several trackers,
 * including a Facebook event whose product keys are resolved per line item and zipped.
 * pollAttempts, paymentComplete and finalMessage are shared between the timer thread and the
 * observers.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.StepBaseBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BackHandler;
import com.norsazo.framework.base.BackPressable;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.dorderia.DorderiaCommerceTracker;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.fbevent.PurchaseFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PaymentConfirmationFragment extends BaseFragment implements BackHandler, BackPressable {
    /**
     * Used as the log tag in logPurchaseError.
     */
    public static String TAG = PaymentConfirmationFragment.class.getName();

    /**
     * A Timer exists from construction, so onDestroyView can cancel it even if polling never
     * started; startPolling replaces it.
     */
    public Timer pollTimer = new Timer();
    /**
     * Counts the ticks that reloaded the cart; once it reaches 3, later ticks take the timeout
     * branch.
     */
    public int pollAttempts = 0;
    /**
     * Set only by the complete observer and read by each timer tick.
     */
    public boolean paymentComplete = false;

    public StepBaseBinding binding;
    public EcommerceViewModel viewModel;
    /**
     * Holds the observer of the latest poll request; each startCartWatch overwrites it.
     */
    public DisposableSingleObserver<ShoppingCart> cartDisposable;
    /**
     * Observer of the first cart refresh; it is disposed in onDestroyView.
     */
    public DisposableSingleObserver<ShoppingCart> paymentDisposable;
    public String cartNumber;
    public String merchantReference;
    public String cartToken;
    /**
     * A localization key, not display text. renderOrder looks it up, and the polling timeout swaps
     * it for the pending-message key.
     */
    public String finalMessage;
    public AddToCartDialog addToCartDialog;
    public FeatureFlags featureFlags;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_confirmation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        featureFlags = new FeatureFlags(getContext());
        viewModel = new ViewModelProvider(this).get(EcommerceViewModel.class);
        // The cast requires the host activity to be MainActivity.
        viewModel.setCartCountListener((MainActivity) getActivity());
        addToCartDialog = new AddToCartDialog();
        // With no arguments no cart is loaded and the confirmation content is never shown.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
            merchantReference = getArguments().getString("merchant_reference");
            finalMessage = getArguments().getString("ecomm_final_message");
            // Must run after viewModel is assigned above, because loadCart calls it.
            loadCart(cartNumber, cartToken);
        }
        binding.linearLayoutBase.setOnClickListener(this::onSummaryClicked);
        setupProgressSteps();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DorderiaTracker.reportAction("Screen View", "View", "Order Confirmation Page");
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseTracker.getInstance().trackScreen("order_confirmation", PaymentConfirmationFragment.class);
    }

    @Override
    public boolean onBackPressed() {
        // Pops back to the entry named "ecommerce_fragment", including that entry, then runs the
        // feedback check.
        getFragmentManager().popBackStack("ecommerce_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        handleBackPress();
        return true;
    }

    @Override
    public boolean handleBackPress() {
        if(getActivity() != null && featureFlags.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).getLorrovia().showFeedbackForScreen("ecommPurchase");
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (paymentDisposable != null && !paymentDisposable.isDisposed()) {
            paymentDisposable.dispose();
        }
        // Stops any pending ticks, which would otherwise keep reloading the cart and touching the
        // released binding.
        pollTimer.cancel();
    }

    public final void loadCart(String cartNumber, String cartToken) {
        paymentDisposable = createStatusObserver();
        // The loader is shown when the request is subscribed; the status observer decides between
        // rendering and polling.
        viewModel.refreshCart(cartNumber, cartToken)
                .doOnSubscribe(this::onPaymentSubscribed)
                .subscribe(paymentDisposable);
    }

    public final void setupProgressSteps() {
        List<StepProgressItem> pastCartSteps = new ArrayList<>();
        pastCartSteps.add(new StepProgressItem(Localizer.getLocalizedString(getContext(), "ecommerce_addressstagetitle"), 1));
        pastCartSteps.add(new StepProgressItem(Localizer.getLocalizedString(getContext(), "ecommerce_deliverystagetitle"), 1));
        pastCartSteps.add(new StepProgressItem(Localizer.getLocalizedString(getContext(), "ecommerce_paymentstagetitle"), 1));
        pastCartSteps.add(new StepProgressItem(Localizer.getLocalizedString(getContext(), "ecommerce_confirmationstagetitle"), 1));

        binding.cartState.setStepItems(pastCartSteps)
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
     * Used by each polling tick. It acts only on a "complete" cart; an incomplete result or an
     * error leaves paymentComplete false, so the next tick asks again.
     */
    public final DisposableSingleObserver<ShoppingCart> createCompleteObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart cart) {
                if (cart.getState().equalsIgnoreCase("complete")) {
                    paymentComplete = true;
                    renderOrderOnUi(cart);
                }
            }

            @Override
            public void onError(Throwable e) {
                // do nothing
            }
        };
    }

    /**
     * Handles the first refresh. A complete cart is rendered at once; anything else hands the cart
     * to startPolling with the loader still visible.
     */
    public final DisposableSingleObserver<ShoppingCart> createStatusObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart cart) {
                if (cart.getState().equalsIgnoreCase("complete")) {
                    hideLoader();
                    renderOrderOnUi(cart);
                } else {
                    startPolling(cart);
                }
            }

            @Override
            public void onError(Throwable e) {
                String errorMessage = "ecommerce_generic_error_msg";
                // A 409 response is treated as a payment still being processed: the cart count is
                // set to 0 and the processing message key is used. Any other error gets the
                // generic key.
                if (e instanceof HttpException && ((HttpException) e).code() == 409) {
                    viewModel.notifyCartCount(0);
                    errorMessage = "ecommerce_paymentstage_processing_message";
                }
                showErrorDialog(errorMessage);
            }
        };
    }

    private void onPaymentSubscribed( Disposable disposable) {
        showLoader();
    }

    public final void renderOrderOnUi(ShoppingCart cart) {
        // Callers include the timer thread, so the view updates are moved to the main thread.
        getActivity().runOnUiThread(() -> renderOrder(cart));
    }

    private void renderOrder(ShoppingCart cart) {
        hideLoader();
        // The count is the number of line items, not the sum of their quantities.
        binding.tvShoppingCartTotal.setText(cart.getLineItems().size() + " " +
                Localizer.getLocalizedString(getContext(), "ecommerce_item_title"));
        // A key with no localized text gives an empty message.
        String message = Localizer.getLocalizedString(getContext(), finalMessage) != null ?
                Localizer.getLocalizedString(getContext(), finalMessage) : "";
        // This is a plain text replace, not formatting: with text "Order %d placed" and reference
        // "A123" it shows "Order A123 placed".
        binding.tagLine1.setText(message.replace("%d", merchantReference));
        binding.tvShoppingCardNo.setText(Localizer.getLocalizedString(getActivity(), "ecommerce_totaltitle") + " " +
                Localizer.getLocalizedString(getActivity(), "ecommerce_including_delivery_msg") + " " + cart.getDisplayTotal());

        // The checkout content becomes visible only once an order has been rendered.
        binding.svCheckout.setVisibility(View.VISIBLE);
        AnalyticsEvents.logPurchase(cart, merchantReference);
        AnalyticsEvents.logAddPaymentInfo(cart, Localizer.getLocalizedString(getContext(), "firebase_currency_text"));
        trackPurchaseEvent(cart);
        AdjustTracker.trackCartCheckoutEvent(cart, merchantReference);
        if (featureFlags.isDorderiaEnabled()) {
            DorderiaCommerceTracker.trackPurchase(cart);
        }
        if (getActivity() != null && featureFlags.isFeedbackEnabled()){
            ((MainActivity) getActivity()).getLorrovia().checkCampaignsForEvent("ecommPurchase");
        }
    }

    public final void showOrderSummary() {
        // Any earlier "order_summary" dialog is removed in the same transaction, so only one
        // summary is shown; show commits the transaction with the back-stack entry.
        OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment(Localizer.getLocalizedString(getContext(), "ecommerce_standarddeliverytitle"));
        Bundle orderBundle = new Bundle();
        orderBundle.putString("cart_number", cartNumber);
        orderBundle.putString("cart_token", cartToken);
        orderSummaryFragment.setArguments(orderBundle);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag("order_summary");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        orderSummaryFragment.show(ft, "order_summary");
    }

    public final void startCartWatch(ShoppingCart cart) {
        // Each call creates a new observer, and its subscription shows the loader again.
        cartDisposable = createCompleteObserver();
        viewModel.loadCartDetails(cart.getCartNumber(), cart.getToken())
                .doOnSubscribe(this::onOrderSubscribed)
                .subscribe(cartDisposable);
    }

    /**
     * Ticks run 1 s after start, then every 5 s. Ticks 1 to 3 (at 1, 6 and 11 s) reload the cart
     * while it is incomplete. From the fourth tick at 16 s, a cart that is still incomplete gets the pending
     * message and the timer stops.
     */
    public final void startPolling( ShoppingCart cart) {
        // startPolling runs once for each incomplete first refresh, and it replaces the
        // placeholder timer created with the field.
        pollTimer = new Timer();
        pollTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // When paymentComplete is already true, ticks in the timeout branch do nothing and
                // the timer keeps running until onDestroyView cancels it.
                if (pollAttempts < 3) {
                    pollAttempts++;
                    // Until the complete observer sets paymentComplete, each tick asks the server
                    // again.
                    if (!paymentComplete) {
                        startCartWatch(cart);
                    }
                } else {
                    if (!paymentComplete) {
                        pollTimer.cancel();
                        // The render that follows uses the cart from the first status response,
                        // now with the pending message key.
                        finalMessage = "ecommerce_payment_pending_msg";
                        renderOrderOnUi(cart);
                    }
                }
            }
        }, 1000, 5000);
    }

    private void onOrderSubscribed( Disposable disposable) {
        showLoader();
    }

    private void onSummaryClicked( View view) {
        showOrderSummary();
    }

    /**
     * The negative button is hidden, so only OK and the close icon remain; both hide the dialog
     * and then run onBackPressed.
     */
    public final void showErrorDialog(String key) {
        addToCartDialog.showAddToCart(getContext(), Localizer.getLocalizedString(getActivity(), key));
        addToCartDialog.positiveButton.setText(Localizer.getLocalizedString(getActivity(), "workspace_ok"));
        addToCartDialog.negativeButton.setVisibility(View.GONE);
        addToCartDialog.positiveButton.setOnClickListener(this::onOkClicked);
        addToCartDialog.closeImage.setOnClickListener(this::onCloseClicked);
    }

    private void onOkClicked( View view) {
        addToCartDialog.hideDialog();
        onBackPressed();
    }

    private void onCloseClicked( View view) {
        addToCartDialog.hideDialog();
        onBackPressed();
    }

    public final void showLoader() {
        binding.progresBar.progressFrame.setVisibility(View.VISIBLE);
    }

    public final void hideLoader() {
        binding.progresBar.progressFrame.setVisibility(View.GONE);
    }

    /**
     * Builds the Facebook purchase event from the cart's line items. Each line item adds one
     * content type, one name and one asynchronous product-key lookup, in the same order.
     */
    public final void trackPurchaseEvent(ShoppingCart cart) {
        ArrayList<String> contentTypes = new ArrayList<>();
        ArrayList<String> contents = new ArrayList<>();
        List<io.reactivex.Observable<FacebookAnalytics.ProductItem>> contentItems = new ArrayList<>();

        for (LineItem item : cart.getLineItems()) {
            contentTypes.add(item.getInteriorOrExterior());
            contentItems.add(buildPurchaseItem(
                    item.getProductVariant().getSanta_maria_product_id(),
                    item.getProductVariant().getColor(),
                    item.getQuantity()
            ));
            contents.add(item.getProductVariant().getName());
        }
        PurchaseFBEvent facebookPurchaseEvent = new PurchaseFBEvent();
        // ArrayList.toString gives a bracketed list: two items with types "a" and "b" give "[a,
        // b]".
        facebookPurchaseEvent.setContentType(contentTypes.toString());
        facebookPurchaseEvent.setContent(contents.toString());
        // The total is parsed from a string, so a value that is not a number throws
        // NumberFormatException in the render path.
        facebookPurchaseEvent.setTotalPrice(Double.parseDouble(cart.getTotal()));
        facebookPurchaseEvent.setCurrency(cart.getCurrency());

        // zip waits for one result from every lookup and passes them as an array in line-item
        // order. If the cart has no line items, zip emits nothing and no Facebook event is logged.
        io.reactivex.Observable.zip(contentItems, PaymentConfirmationFragment::toPurchaseItems)
                .doOnNext(purchaseItems -> trackFacebookPurchase(cart, facebookPurchaseEvent, purchaseItems))
                .doOnError(PaymentConfirmationFragment::logPurchaseError)
                .subscribe();
    }

    /**
     * The variation key is first resolved through the view model, and the resolved key is then
     * turned into a single product item.
     */
    public final io.reactivex.Observable<FacebookAnalytics.ProductItem> buildPurchaseItem(String sku, String variationKey, int quantity) {
        return viewModel.searchColours(sku, variationKey)
                .flatMap(resolvedVariationKey -> fetchCartStatus(sku, quantity, resolvedVariationKey));
    }

    private void trackFacebookPurchase(ShoppingCart cart, PurchaseFBEvent facebookPurchaseEvent, List<FacebookAnalytics.ProductItem> purchaseItems) {
        // The Facebook purchase is logged only when the display total is non-empty.
        if (cart.getDisplayTotal() != null && !cart.getDisplayTotal().isEmpty()) {

            FacebookAnalytics.getInstance(getContext()).logPurchaseWithContent(getContext(),
                    facebookPurchaseEvent.getContentType(),
                    purchaseItems,
                    facebookPurchaseEvent.getContent(),
                    facebookPurchaseEvent.getTotalPrice(),
                    facebookPurchaseEvent.getCurrency());
        }
    }

    public static void logPurchaseError(Throwable purchaseError) {
        AppLog.logError(TAG, "facebook_event_purchase_err_" + purchaseError.getMessage());
    }

    /**
     * Wraps one product item in an Observable. The item's key joins the sku and variation, with
     * the join flag true only when the variation is not null or empty.
     */
    public static io.reactivex.ObservableSource<FacebookAnalytics.ProductItem> fetchCartStatus(
            String sku, int quantity, String variation) {
        return io.reactivex.Observable.just(
                FacebookAnalytics.ProductItem.of(
                        FacebookAnalytics.joinKeys(sku, variation, !CommonUtils.isNullOrEmpty(variation)),
                        quantity
                )
        );
    }

    /**
     * zip hands the results over as Object[], so each element is cast back to ProductItem.
     */
    public static List<FacebookAnalytics.ProductItem> toPurchaseItems( Object[] resolved) {
        List<FacebookAnalytics.ProductItem> cartItems = new ArrayList<>();
        for (Object resolvedItem : resolved) {
            cartItems.add((FacebookAnalytics.ProductItem) resolvedItem);
        }
        return cartItems;
    }
}

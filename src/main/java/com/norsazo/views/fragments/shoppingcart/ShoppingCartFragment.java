/*
 * Shows the shopping cart: it reads the stored cart number and token, loads the cart through the
 * view model, and lists the line items in a RecyclerView followed by one discount and summary row.
 * Every request follows one pattern: a fresh DisposableSingleObserver is stored in a field,
 * subscribe and finally hooks toggle the footer progress frame, and the observer redraws the view
 * or shows an error. Adapter callbacks drive quantity edits, confirmed removal, coupon apply and
 * removal, and variant editing in the product details screen. Checkout may ask for sign-in first,
 * then either refreshes the cart or opens the address screen directly. The observer fields are
 * disposed in onDestroyView so pending results stop reaching the view once it is gone.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.StoreSearchBaseBinding;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BackHandler;
import com.norsazo.framework.base.BackPressable;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OptionValue;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * Serves as the adapter's row listener and as a back handler. The cartNumber and cartToken fields
 * are filled by loadCartFromPreferences and reused by every later request, so those requests
 * depend on it having run.
 */
public class ShoppingCartFragment extends BaseFragment implements ShoppingCartAdapter.ShoppingCartListener, BackHandler, BackPressable {
    private final String TAG = "ShoppingCartFragment";
    /**
     * One observer per kind of request; each new request replaces the field, so onDestroyView
     * disposes only the latest of each kind.
     */
    private DisposableSingleObserver<ShoppingCart> cartDisposable, fetchDisposable, quantityDisposable, checkoutDisposable;
    private DisposableSingleObserver<CouponCode> couponDisposable;
    private StoreSearchBaseBinding binding;
    private EcommerceViewModel viewModel;
    private LinearLayoutManager layoutManager;
    /**
     * Null until loadCartFromPreferences runs; cartToken may still be null when cartNumber is set.
     */
    private String cartNumber, cartToken;
    private ShoppingCartAdapter adapter;
    private SharedPreferenceManager preferenceManager;
    /**
     * Created once in onViewCreated and reused as the remove-item confirmation; its buttons get
     * new listeners each time it is shown.
     */
    private AddToCartDialog addToCartDialog;
    private FeatureFlags featureFlags;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. The cast means this fragment only works
        // inside a MainActivity, which then receives cart count updates.
        viewModel = new ViewModelProvider(this).get(EcommerceViewModel.class);
        viewModel.setCartCountListener((MainActivity) getActivity());
        // With no network the cart is never requested; the message dialog is the only feedback.
        if (DialogUtils.isNetworkConnected(requireContext())) {
            loadCartFromPreferences();
        } else {
            DialogUtils.showMessageDialog(requireContext(), Localizer.getLocalizedString(getContext(), "login_error_network_status"), null);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the flags exist before handleBackPress reads them.
        this.featureFlags = new FeatureFlags((getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding's view names are reused below: the store locate layouts act as cart content
        // and empty view, and the generic dialog buttons act as back and checkout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        FirebaseTracker.getInstance().trackScreen("shopping_cart", ShoppingCartFragment.class);
        // loadCartFromPreferences builds its own manager over the same preferences name rather
        // than reading this field.
        preferenceManager = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each field is checked for null because a kind of request may never have run, for example
        // when no coupon was applied.
        if (cartDisposable != null && !cartDisposable.isDisposed()) {
            cartDisposable.dispose();
        }
        if (couponDisposable != null && !couponDisposable.isDisposed()) {
            couponDisposable.dispose();
        }
        if (checkoutDisposable != null && !checkoutDisposable.isDisposed()) {
            checkoutDisposable.dispose();
        }
        if (quantityDisposable != null && !quantityDisposable.isDisposed()) {
            quantityDisposable.dispose();
        }
        if (fetchDisposable != null && !fetchDisposable.isDisposed()) {
            fetchDisposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ShoppingCartAdapter(this);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvSearchResults.setLayoutManager(layoutManager);
        // With item animation off, notifyItemChanged on the discount row redraws it in place
        // without a change animation.
        binding.rvSearchResults.setItemAnimator(null);
        binding.rvSearchResults.setAdapter(adapter);
        binding.rvSearchResults.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The left dialog button is routed through onBackPressed.
        binding.genericDialogLeftBtn.setOnClickListener(view1 -> onBackPressed());
        addToCartDialog = new AddToCartDialog();
    }

    /**
     * Returns true in every case, so the back press always counts as handled here.
     */
    @Override
    public boolean handleBackPress() {
        // Only when the feedback flag is on, a pending campaign named addToCart is set on the
        // activity's getLorrovia() object before leaving.
        if (getActivity() != null && featureFlags.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).getLorrovia().setPendingCampaign("addToCart");
        }
        return true;
    }

    @Override
    public void onAddVariantToCart(String productId, List<OptionValue> variants, String colorCode, String colorName) {
        // Builds the arguments for the product details screen from the row's option values,
        // passing its size and colour along.
        Bundle bundle = new Bundle();
        bundle.putString("product_key", productId);

        for (OptionValue option : variants) {
            // Options are matched by exact type name; any other type adds nothing to the bundle,
            // and a null type name would throw in the string switch.
            switch (option.getOptionTypeName()) {
                case "Paint Size":
                case "Online Paint Tester Size":
                    bundle.putString("selected_size", option.getName());
                    break;

                case "Paint Color":
                case "Online Paint Tester Color":
                    // The parsed colour int is stored whatever shape the colour name has.
                    bundle.putInt("color_rgb_hex_code", ColorUtils.parseHexColor(colorCode));
                    // Only a name with a dash yields color_key: the text after the last dash, so
                    // 'Ocean Blue-12345' gives '12345'. split drops a trailing empty piece, so
                    // 'Blue-' gives 'Blue'.
                    if (colorName.contains("-")) {
                        String[] colorNameArr = colorName.trim().split("-");
                        String color_key = colorNameArr[colorNameArr.length - 1];
                        bundle.putString("color_key", color_key);
                    }
                    break;
            }
        }


        // Opened under the same ecommerce_fragment tag the address screen uses at checkout.
        Fragment productDetailsFragment = ProductDetailsFragment.newInstance(bundle);

        ((MainActivity) getActivity()).openTaggedFragment(productDetailsFragment, "ecommerce_fragment");
    }

    @Override
    public void onApplyDiscountCode(String discountCode) {
        // A null or empty code is rejected locally with a toast and no request is sent.
        if (TextUtils.isEmpty(discountCode)) {
            String errorText = Localizer.getLocalizedString(getContext(), "ecommerce_discountcode_fielderror");
            CommonUtils.showShortToast(getContext(), errorText);
        } else {
            // The code is handed to the observer so a failure can put it back into the discount
            // row beside the error.
            couponDisposable = createCouponObserver(discountCode);
            viewModel.applyCoupon(cartNumber, cartToken, discountCode)
                    .doOnSubscribe(disposable -> showCouponLoading(disposable))
                    .doFinally(() -> hideCouponLoading())
                    .subscribe(couponDisposable);
        }
    }

    @Override
    public void onUpdateQuantity(String itemID, String quantity) {
        updateCartItem(itemID, quantity, false);
    }

    @Override
    public void onUpdateLineItem(LineItem lineItem, String qty) {
        // Nothing is sent until OK is pressed; the OK listener carries the quantity to apply, and
        // cancel only hides the dialog.
        addToCartDialog.showAddToCart(getContext(), Localizer.getLocalizedString(getContext(), "ecommerce_remove_order_msg"));
        addToCartDialog.positiveButton.setText(Localizer.getLocalizedString(getActivity(), "workspace_dialogs_ok"));
        addToCartDialog.negativeButton.setText(Localizer.getLocalizedString(getActivity(), "web_cancelbutton"));
        addToCartDialog.positiveButton.setOnClickListener(view -> {
            removeLineItem(lineItem, qty, view);
        });
        addToCartDialog.negativeButton.setOnClickListener(view -> dismissRemoveDialog(view));
    }

    @Override
    public void onRemoveDiscount() {
        // An empty code is passed, so a failed removal clears the code shown in the discount row.
        String discountCode = "";
        couponDisposable = createCouponObserver(discountCode);
        // Removal goes through fetchCouponStatus, with its own pair of loading calls.
        viewModel.fetchCouponStatus(cartNumber, cartToken)
                .doOnSubscribe(disposable -> showRefreshLoading(disposable))
                .doFinally(() -> hideRefreshLoading())
                .subscribe(couponDisposable);

    }

    /**
     * Used by fetchCart for carts in the confirm state. On success the returned cart is ignored
     * and everything is reloaded from preferences, so the state check runs again and a cart still
     * in confirm triggers another refresh.
     */
    private DisposableSingleObserver<ShoppingCart> createFetchCartObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart cart) {
                loadCartFromPreferences();
            }

            @Override
            public void onError(Throwable e) {
                // The main layout is revealed and the spinner hidden before the error so it does
                // not appear over a blank screen.
                binding.mainLayout.setVisibility(View.VISIBLE);
                binding.footerButton.progressFrame.setVisibility(View.GONE);
                showFailedError(true);
            }
        };
    }

    private void fetchCart() {
        fetchDisposable = createFetchCartObserver();
        viewModel.refreshCart(cartNumber, cartToken)
                .doOnSubscribe(disposable -> showFetchLoading(disposable))
                .doFinally(() -> hideFetchLoading())
                .subscribe(fetchDisposable);
    }

    private void loadCartFromPreferences() {
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        // With no stored cart number, null or empty, the empty state is shown and no request is
        // made.
        cartNumber = preferenceManager.getString("cart_number", null);
        cartToken = preferenceManager.getString("cart_token", null);
        if (!TextUtils.isEmpty(cartNumber)) {
            loadCart(cartNumber, cartToken);
        } else {
            showEmptyCartState();
        }
    }

    private void loadCart(String cartNumber, String cartToken) {
        // Coupon success also calls this, so a reload can start while another is running; only the
        // newest observer is kept for disposal.
        cartDisposable = createLoadCartObserver();
        viewModel.loadCartDetails(cartNumber, cartToken)
                .doOnSubscribe(disposable -> showLoadCartLoading(disposable))
                .doFinally(() -> hideLoadCartLoading())
                .subscribe(cartDisposable);
    }

    private DisposableSingleObserver<ShoppingCart> createLoadCartObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart model) {
                // Branches on the state string: 'complete' clears the stored cart and zeroes the
                // badge, 'confirm' refreshes and reloads, and any other state, such as 'cart', is
                // drawn. TextUtils.equals accepts a null state, which falls to the last branch.
                if (TextUtils.equals(model.getState(), "complete")) {
                    viewModel.clearCartPreferences();
                    viewModel.notifyCartCount(0);
                    showEmptyCartState();
                } else if (TextUtils.equals(model.getState(), "confirm")) {
                    fetchCart();
                } else {
                    updateCartView(model);
                    // Only this branch reveals the main layout itself; the others reach it through
                    // showEmptyCartState or the reload.
                    binding.mainLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.mainLayout.setVisibility(View.VISIBLE);
                binding.footerButton.progressFrame.setVisibility(View.GONE);
                showFailedError(true);
            }
        };
    }

    private DisposableSingleObserver<CouponCode> createCouponObserver(String discountCode) {
        return new DisposableSingleObserver<CouponCode>() {
            @Override
            public void onSuccess(CouponCode cart) {
                // Relies on the last adapter item being the DiscountItem that populateCartItems
                // appends; an empty list would make the index -1.
                List<ShoppingCartItem> items = adapter.getItems();
                DiscountItem discountItem = (DiscountItem) items.get(items.size() - 1);
                discountItem.setSuccessMessage(cart.getSuccess());
                adapter.notifyItemChanged(items.size() - 1);
                // The reload rebuilds the rows with a new DiscountItem from the updated cart,
                // replacing the one just changed.
                loadCart(cartNumber, cartToken);
            }

            @Override
            public void onError(Throwable e) {
                AppLog.logInfo(TAG, TAG + " " + e.getLocalizedMessage());
                List<ShoppingCartItem> items = adapter.getItems();
                DiscountItem discountItem = (DiscountItem) items.get(items.size() - 1);
                discountItem.setError(true);
                discountItem.setDiscountCode(discountCode);
                // The error body is read as CouponCode JSON whose error field holds the message. A
                // non-HTTP error fails the cast, and a missing body or a null parse result fails
                // the next steps; each is caught and logged, and the row's message stays as it
                // was.
                try {
                    String error = ((HttpException) e).response().errorBody().string();
                    Gson gson = new Gson();
                    CouponCode couponCode = gson.fromJson(error, CouponCode.class);
                    // A null or empty error field becomes an empty message, never null.
                    discountItem.setErrorMessage(!CommonUtils.isNullOrEmpty(couponCode.getError()) ? couponCode.getError() : "");
                } catch (Exception ex) {
                    AppLog.logError(TAG, ex.getMessage());
                }
                // The row is redrawn in every failure case, since the error flag and code were set
                // before parsing.
                adapter.notifyItemChanged(items.size() - 1);
            }
        };
    }

    /**
     * isItemRemoved only decides whether the removed-item toast appears; removal and plain
     * quantity edits share this observer.
     */
    private DisposableSingleObserver<ShoppingCart> createQuantityObserver(Boolean isItemRemoved) {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            protected void onStart() {
                super.onStart();
                binding.footerButton.progressFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ShoppingCart cart) {
                binding.footerButton.progressFrame.setVisibility(View.GONE);
                AppLog.logInfo(TAG, "shoppingCartQuantityUpdated");
                if (isItemRemoved) {
                    showItemRemovedToast();
                }
                updateCartView(cart);
            }

            @Override
            public void onError(Throwable e) {
                binding.footerButton.progressFrame.setVisibility(View.GONE);
                showFailedError(false);
            }
        };
    }

    /**
     * On success the address screen gets the refreshed cart's number and token.
     */
    private DisposableSingleObserver<ShoppingCart> createCheckoutObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart cart) {
                openCartDetail(cart);
            }

            @Override
            public void onError(Throwable e) {
                showFailedError(false);
            }
        };
    }

    /**
     * Builds the summary row from the cart's display totals. The discount fields are set only when
     * a promo code is present, and the amount gets a leading minus, so '5.00' shows as '-5.00'.
     */
    private ShoppingCartItem createDiscountItem(ShoppingCart cart, boolean success) {
        DiscountItem discountItem = new DiscountItem();
        discountItem.setError(success);
        discountItem.setEstimatedDeliveryCost(cart.getDisplayShipTotal());
        discountItem.setSubTotal(cart.getDisplayItemTotal());
        if (!TextUtils.isEmpty(cart.getPromoCodeValue())) {
            discountItem.setDiscountApplied(true);
            discountItem.setDiscountAmount("-" + cart.getDisplayPromotionDiscountTotal());
            discountItem.setDiscountCode(cart.getPromoCodeValue());
        }


        return discountItem;
    }

    private void updateCartItem(String itemID, String quantity, Boolean isItemRemoved) {
        quantityDisposable = createQuantityObserver(isItemRemoved);
        // The quantity string goes through unchanged; for removal it is the value handed to
        // onUpdateLineItem.
        viewModel.updateLineItem(cartNumber, cartToken, itemID, quantity)
                .subscribe(quantityDisposable);
    }

    private void updateCartView(ShoppingCart cart) {
        // The count is the number of line items, not the sum of quantities: two rows of 3 each
        // show '2' and the localized item title.
        binding.tvGenericDialogMessage.setText(cart.getLineItems().size() + " " + Localizer.getLocalizedString(getContext(), "ecommerce_item_title"));
        // Checkout is rebound on each redraw so the listener captures the newest cart; with no
        // line items it is not touched.
        if (cart.getLineItems().size() > 0) {
            populateCartItems(cart);
            binding.genericDialogRightBtn.setOnClickListener(view -> onCheckoutClicked(cart, view));
            showCartContent();
            hideEmptyView();
        } else {
            hideCartContent();
            showEmptyView();
        }
    }

    private void populateCartItems(ShoppingCart cart) {
        // Copying the list keeps the appended summary row out of the cart's own line item list.
        List<ShoppingCartItem> items = new ArrayList<>(cart.getLineItems());
        // The discount/summary row always sits after the line items
        ShoppingCartItem shipping = createDiscountItem(cart, false);
        items.add(shipping);
        setAdapterItems(items);
        // The title shows the cart's display total string as given.
        binding.tvGenericDialogTitle.setText(cart.getDisplayTotal());
    }

    private void setAdapterItems(List<ShoppingCartItem> itemsList) {
        adapter.setItems(itemsList);
        // A full refresh is used because the whole list, including a new discount row, is
        // replaced.
        adapter.notifyDataSetChanged();
    }

    private void showCartContent() {
        binding.storeLocateGoogleDialogLayout.setVisibility(View.VISIBLE);
    }

    private void hideCartContent() {
        binding.storeLocateGoogleDialogLayout.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        binding.storeLocateInfoDialogLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        binding.storeLocateInfoDialogLayout.setVisibility(View.GONE);
    }

    private void showItemRemovedToast() {
        // The toast is skipped when the fragment has no context or the localized text is null or
        // blank.
        Context context = getContext();
        if (context != null) {
            String toastText = Localizer.getLocalizedString(context, "ecommerce_product_removed");
            if (toastText != null) {
                if (!toastText.trim().isEmpty()) {
                    Toast.makeText(context, toastText, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void onCheckoutClicked(ShoppingCart cart, View view) {
        AccountRepository accountInstance = AccountRepository.getInstance(requireContext());
        // Sign-in is offered only when the account reports isOnline and has no refresh token;
        // afterwards continueAfterLogin resumes checkout with the same cart.
        if (accountInstance.isOnline() && !accountInstance.hasRefreshToken()) {
            // The prompt joins the sign-in label and the order-history message with a space.
            SpannableStringBuilder ssb = new SpannableStringBuilder(Localizer.getLocalizedString(getActivity(), "account_signinbutton"));
            ssb.append(" ");
            ssb.append(Localizer.getLocalizedString(getActivity(), "login_save_order_history"));
            // Both error texts are resolved here and captured by the callback for use after
            // sign-in.
            String networkStatusError = Localizer.getLocalizedString(getActivity(), "login_error_network_status");
            String cookieDescriptionError = Localizer.getLocalizedString(getActivity(), "login_function_cookie_desc");
            accountInstance.setupSignInButtons(requireContext(), ssb.toString(), null, null, "checkout", () -> continueAfterLogin(accountInstance, networkStatusError, cookieDescriptionError, cart));
        } else {
            // Otherwise checkout needs a connection; offline shows the go-online message and
            // stops.
            if (DialogUtils.isNetworkConnected(requireContext())) {
                handleCartCheckout(cart);
            } else {
                DialogUtils.showMessageDialog(requireContext(), getLocalizedString("login_error_go_online_signin"), null);
            }
        }
    }

    private void submitCheckout(ShoppingCart shoppingCart) {
        checkoutDisposable = createCheckoutObserver();
        // Uses the number and token carried by the cart passed in, not the fragment's fields.
        viewModel.fetchCart(shoppingCart.getCartNumber(), shoppingCart.getToken())
                .doOnSubscribe(disposable -> showCheckoutLoading(disposable))
                .doFinally(() -> hideCheckoutLoading())
                .subscribe(checkoutDisposable);
    }

    private void handleCartCheckout(ShoppingCart cart) {
        // Analytics are logged before the state check, so they fire whether or not a refresh
        // follows.
        AnalyticsEvents.logBeginCheckout(cart);
        trackCartAnalytics(cart);
        // Only a cart in state 'cart', in any letter case, is refreshed first; any other state
        // opens the address screen directly, and a null state would throw here.
        if (cart.getState().equalsIgnoreCase("cart")) {
            submitCheckout(cart);
        } else {
            openCartDetail(cart);
        }
    }

    private void openCartDetail(ShoppingCart cart) {
        Bundle bundle = new Bundle();
        // The address screen receives the cart number and token under the same keys used in
        // preferences.
        bundle.putString("cart_number", cart.getCartNumber());
        bundle.putString("cart_token", cart.getToken());
        Fragment fragment = new AddressFragment();
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).openTaggedFragment(fragment, "ecommerce_fragment");
    }


    /**
     * Every show and hide pair in this class toggles the same footer progress frame, so with
     * overlapping requests the first to finish hides the spinner for all.
     */
    private void showFetchLoading(Disposable disposable) {
        binding.footerButton.progressFrame.setVisibility(View.VISIBLE);

    }

    private void hideFetchLoading() {
        binding.footerButton.progressFrame.setVisibility(View.GONE);
    }

    /**
     * Besides zeroing the badge and showing the empty view, it reveals the main layout and hides
     * the spinner, since it can run before or after a failed or finished request.
     */
    private void showEmptyCartState() {
        viewModel.notifyCartCount(0);
        binding.tvGenericDialogMessage.setText("0 " + Localizer.getLocalizedString(getContext(), "ecommerce_item_title"));
        binding.footerButton.progressFrame.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.VISIBLE);
        hideCartContent();
        showEmptyView();
    }

    private void showLoadCartLoading(Disposable disposable) {
        binding.footerButton.progressFrame.setVisibility(View.VISIBLE);
    }

    private void hideLoadCartLoading() {
        binding.footerButton.progressFrame.setVisibility(View.GONE);
    }

    private void showCouponLoading(Disposable disposable) {
        binding.footerButton.progressFrame.setVisibility(View.VISIBLE);
    }

    private void hideCouponLoading() {
        binding.footerButton.progressFrame.setVisibility(View.GONE);
    }

    private void showRefreshLoading(Disposable disposable) {
        binding.footerButton.progressFrame.setVisibility(View.VISIBLE);
    }

    private void hideRefreshLoading() {
        binding.footerButton.progressFrame.setVisibility(View.GONE);
    }

    private void showCheckoutLoading(Disposable disposable) {
        binding.footerButton.progressFrame.setVisibility(View.VISIBLE);
    }

    private void hideCheckoutLoading() {
        binding.footerButton.progressFrame.setVisibility(View.GONE);
    }

    private String getLocalizedString(String key) {
        return Localizer.getLocalizedString(getContext(), key);
    }

    /**
     * The dialog closes before the update starts, and the remove event is logged right after
     * sending, without waiting for the result.
     */
    private void removeLineItem(LineItem lineItem, String qty, View view) {
        addToCartDialog.hideDialog();
        // The line item id is turned into a string for the string-based update call, with
        // isItemRemoved true so success shows the toast.
        updateCartItem(lineItem.getId().toString(), qty, true);
        AnalyticsEvents.logRemoveFromCart(lineItem, Localizer.getLocalizedString(getContext(), "firebase_currency_text"));
    }

    private void dismissRemoveDialog(View view) {
        addToCartDialog.hideDialog();
    }

    /**
     * Runs after the sign-in flow. With a refresh token now present, the account's own network
     * check decides whether to go on; without one only the device connection is checked, and
     * offline shows the go-online message.
     */
    private void continueAfterLogin(AccountRepository accountInstance, String networkStatusError, String cookieDescriptionError, ShoppingCart cart) {
        if (accountInstance.hasRefreshToken()) {
            if (!accountInstance.checkNetworkOrShowError(requireActivity(), networkStatusError, cookieDescriptionError)) {
                return;
            }
        } else if (!DialogUtils.isNetworkConnected(requireContext())) {
            DialogUtils.showMessageDialog(requireContext(), getLocalizedString("login_error_go_online_signin"), null);
            return;
        }
        handleCartCheckout(cart);
    }

    /**
     * Collects one product entry of id and quantity and one variant name per line item; the names
     * list is sent in its toString form, such as '[Name A, Name B]'.
     */
    private void trackCartAnalytics(ShoppingCart cart) {
        List<String> itemsId = new ArrayList<>();
        List<FacebookAnalytics.ProductItem> productIteList = new ArrayList();
        for (LineItem item : cart.getLineItems()) {
            productIteList.add(FacebookAnalytics.ProductItem.of(item.getProductVariant().getSanta_maria_product_id(), item.getQuantity()));
            itemsId.add(item.getProductVariant().getName());
        }
        // The checkout event is sent only when the display total is non-empty; the value sent is
        // getTotal() parsed as a double, so a non-numeric total throws NumberFormatException here.
        if (cart.getDisplayTotal() != null && !cart.getDisplayTotal().isEmpty()) {
            FacebookAnalytics.getInstance(getContext()).logInitiatedCheckout(
                    getContext(), productIteList, itemsId.toString(), Double.parseDouble(cart.getTotal()), cart.getCurrency());
        }
    }
}

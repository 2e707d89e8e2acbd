/*
 * Runs the address step of a checkout flow: it loads a cart, pre-fills shipping and billing
 * address forms from it, checks the forms and posts them back before moving on to the delivery
 * step. Cart number and token arrive as fragment arguments, are used for both the load and the
 * save, and are passed on to the next screen and the order summary. Both network calls are RxJava
 * Singles from the view model; each shows the progress overlay on subscribe and hides it in
 * doFinally. Their observers are kept in fields and disposed in onDestroyView. One shared dialog
 * object serves the discard prompt, validation errors and server errors.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.DeliveryAddressBaseBinding;
import com.norsazo.databinding.StepProgressBinding2;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BackHandler;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.HttpException;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class AddressFragment extends BaseFragment implements BackHandler {

    /**
     * Created in onActivityCreated, so any method that loads or saves must run after that
     * callback.
     */
    public EcommerceViewModel viewModel;
    /**
     * Root layout binding; the two address bindings below are its first and third included
     * sections, and the second holds the progress overlay.
     */
    public StepProgressBinding2 binding;
    public DeliveryAddressBaseBinding shippingBinding;
    /**
     * Same layout as the shipping form, but its email field is hidden and never read, because the
     * email is taken only from the shipping section.
     */
    public DeliveryAddressBaseBinding billingBinding;
    /**
     * Read from the "cart_number" and "cart_token" arguments; they stay null if no arguments were
     * set, and are still passed to the load in that case.
     */
    public String cartNumber;
    public String cartToken;
    /**
     * Held so onDestroyView can dispose them; otherwise a late response would reach observers that
     * write to a destroyed view's binding.
     */
    public DisposableSingleObserver<ShoppingCart> cartSubscription;
    public DisposableSingleObserver<ShoppingCart> saveSubscription;
    /**
     * Set to true by every field watcher on any text change; it is never reset in this class.
     */
    public boolean addressEdited = false;
    /**
     * Shared by showDiscardDialog and showError; each call sets the message, button texts, button
     * visibility and click listeners again, so neither depends on what the other left behind.
     */
    public AddToCartDialog addToCartDialog = new AddToCartDialog();
    /**
     * Hides the billing email field here, before any data is bound, and records the screen view
     * for analytics.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        shippingBinding =binding.firstIncludedSection;
        billingBinding = binding.thirdIncludedSection;
        billingBinding.deliveryContactEmail.setVisibility(View.GONE);
        FirebaseTracker.getInstance().trackScreen("checkout", AddressFragment.class);
        return binding.getRoot();
    }

    /**
     * The step indicator only needs the binding and a context, so it is built as soon as the view
     * exists, ahead of the cart load.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupStepProgress();
    }

    /**
     * Disposes only subscriptions that exist and are still live; both are null until their first
     * load or save starts.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cartSubscription != null && !cartSubscription.isDisposed()) {
            cartSubscription.dispose();
        }
        if (saveSubscription != null && !saveSubscription.isDisposed()) {
            saveSubscription.dispose();
        }
    }

    /**
     * The cast to MainActivity means this fragment must be hosted by that activity, or a
     * ClassCastException is thrown here. The view model is scoped to this fragment, so a recreated
     * fragment gets a new one. The cart is requested before the listeners are set; its response
     * arrives through the observer, which also attaches the text watchers once the fields are
     * filled.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(EcommerceViewModel.class);
        viewModel.setCartCountListener((MainActivity) getActivity());


        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }

        binding.agreeCheckBox.setText(localizeKey("ecommerce_same_delivery_bill_address_msg"));

        loadCart(cartNumber, cartToken);
        binding.agreeCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> onSameAddressToggled(compoundButton, checked));
        binding.sectionContainer.setOnClickListener(v -> onOrderSummaryClick(v));
        binding.nextButton.setOnClickListener(v -> onSubmitClick(v));
        applyFieldHints();
    }


    private void onSaveSubscribed(Disposable d) {
        showProgress();
    }

    private void onSaveComplete() {
        hideProgress();
    }

    private void onLoadSubscribed(Disposable d) {
        showProgress();
    }

    private void onLoadComplete() {
        hideProgress();
    }

    /**
     * Checked means billing equals shipping, so the whole billing section is hidden; validateForm
     * and submitAddress read the same checkbox to skip billing fields or copy shipping values.
     */
    private void onSameAddressToggled(CompoundButton btn, boolean isChecked) {
        billingBinding.getRoot().setVisibility(isChecked ? View.GONE : View.VISIBLE);

    }

    private void onOrderSummaryClick(View v) {
        showOrderSummary();
    }

    /**
     * Submits only when every required field passes; validateForm has already shown an error and
     * highlighted a field when it returns false.
     */
    private void onSubmitClick(View v) {
        if (validateForm()) {
            submitAddress();
        }
    }

    /**
     * Always opens the discard prompt and returns false; leaving the screen happens only if the
     * user confirms, through onDiscardConfirmed.
     */
    @Override
    public boolean onBackPressed() {
        return showDiscardDialog(false);
    }

    private void onDismissClick(View v) {
        addToCartDialog.hideDialog();
    }

    /**
     * With removeBackStack false, as the back press passes, this ends in
     * BaseFragment.onBackPressed through navigateBack.
     */
    private void onDiscardConfirmed(boolean removeBackStack, View v) {
        addToCartDialog.hideDialog();
        navigateBack(removeBackStack);
    }

    private void onDiscardCancelled(View v) {
        addToCartDialog.hideDialog();
    }

    /**
     * Holds the field it watches, so one class serves all fields: typing clears that field's error
     * highlight and marks the form as edited.
     */
    public class AddressFieldWatcher implements TextWatcher {

        public EditText editText;

        public AddressFieldWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * count is the number of characters just inserted; a pure deletion has count 0, so it
         * leaves an error highlight in place but still sets addressEdited.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count > 0) {
                setFieldHighlight(editText, false, true);
            }
            addressEdited = true;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public final void applyFieldHints() {

        FeatureFlags featureFlags = new FeatureFlags(getContext());
        boolean isAddrLine2Required = featureFlags.isCheckoutAddrLine2Required();

        String optionalHint = localizeKey("ecommerce_addressstage_enterstreetnamehint");
        // Example: with the flag on, the street-name hint becomes its localized text plus " *" on
        // both forms; with it off, the plain text is used.
        if (isAddrLine2Required) {
            optionalHint = optionalHint + " *";
        }

        shippingBinding.deliveryAddressLine_1.setHint(localizeKey("ecommerce_addressstage_enterhousenamehint")+" *");
        shippingBinding.deliveryAddressLine_2.setHint(optionalHint);
        shippingBinding.deliveryAddressCity.setHint(localizeKey("ecommerce_addressstage_entercitynamehint")+" *");
        shippingBinding.firstNameDeliveryAddr.setHint(localizeKey("account_enterfirstnamehint")+" *");
        shippingBinding.lastNameDeliveryAddr.setHint(localizeKey("ecommerce_addressstage_enterlastnamehint")+" *");
        shippingBinding.deliveryContactPhone.setHint(localizeKey("ecommerce_addressstage_entertelephonehint")+" *");
        shippingBinding.deliveryAddressPincode.setHint(localizeKey("ecommerce_addressstage_enterpostcodehint")+" *");
        shippingBinding.deliveryContactEmail.setHint(localizeKey("akzo_storelocator_emailbutton")+" *");

        billingBinding.deliveryAddressLine_1.setHint(localizeKey("ecommerce_addressstage_enterhousenamehint")+" *");
        billingBinding.deliveryAddressLine_2.setHint(optionalHint);
        billingBinding.deliveryAddressCity.setHint(localizeKey("ecommerce_addressstage_entercitynamehint")+" *");
        billingBinding.firstNameDeliveryAddr.setHint(localizeKey("account_enterfirstnamehint")+" *");
        billingBinding.lastNameDeliveryAddr.setHint(localizeKey("ecommerce_addressstage_enterlastnamehint")+" *");
        billingBinding.deliveryContactPhone.setHint(localizeKey("ecommerce_addressstage_entertelephonehint")+" *");
        billingBinding.deliveryAddressPincode.setHint(localizeKey("ecommerce_addressstage_enterpostcodehint")+" *");
        billingBinding.deliveryContactEmail.setHint(localizeKey("akzo_storelocator_emailbutton")+" *");

    }

    /**
     * removeBackStack is captured by the confirm listener and passed to navigateBack later. The
     * return value does not depend on the user's choice.
     */
    public boolean showDiscardDialog(boolean removeBackStack) {
        addToCartDialog.showAddToCart(getContext(), localizeKey("ecommerce_discard_address_msg"));
        addToCartDialog.positiveButton.setText(localizeKey("ecommerce_discard_address_option1"));
        addToCartDialog.negativeButton.setVisibility(View.VISIBLE);
        addToCartDialog.negativeButton.setText(localizeKey("ecommerce_discard_address_option2"));
        addToCartDialog.positiveButton.setOnClickListener(v -> onDiscardConfirmed(removeBackStack, v));
        addToCartDialog.negativeButton.setOnClickListener(v -> onDiscardCancelled(v));
        return false;
    }

    /**
     * Returns true after popping; otherwise it returns whatever BaseFragment.onBackPressed
     * returns.
     */
    public final boolean navigateBack(boolean removeBackStack) {
        if (removeBackStack) {
            // Pop the parent's child back stack down to its first entry
            while ((getParentFragment() != null ? getParentFragment().getChildFragmentManager() : null) != null
                    && getParentFragment().getChildFragmentManager().getBackStackEntryCount() > 1) {
                // popBackStackImmediate runs synchronously, so the count in the loop condition
                // drops by one on each pass. Example: with 4 entries it pops 3 times and stops at
                // 1.
                getParentFragment().getChildFragmentManager().popBackStackImmediate();
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Builds the four checkout steps with localized titles and styles the step view through its
     * chained setters.
     */
    public final void setupStepProgress() {
        List<StepProgressItem> steps = new ArrayList<StepProgressItem>();

        // The address step is the only item given 0; the delivery, payment and confirmation steps
        // all get -1.
        steps.add(new StepProgressItem(localizeKey("ecommerce_addressstagetitle"), 0));
        steps.add(new StepProgressItem(localizeKey("ecommerce_deliverystagetitle"), -1));
        steps.add(new StepProgressItem(localizeKey("ecommerce_paymentstagetitle"), -1));
        steps.add(new StepProgressItem(localizeKey("ecommerce_confirmationstagetitle"), -1));

        binding.stepView.setStepItems(steps)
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
     * Success fills the header, pre-fills the forms and then attaches watchers; any failure only
     * calls showFailedError(true).
     */
    public final DisposableSingleObserver<ShoppingCart> createCartObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart cart) {
                binding.subtitleText.setText(cart.getDisplayTotal());
                // Example: a cart with 3 line items shows "3 " followed by the localized item
                // title.
                binding.titleText.setText(cart.getLineItems().size()+" "+localizeKey("ecommerce_item_title"));

                // Pre-filling needs both addresses present; if either is missing, both forms stay
                // empty.
                if (cart.getBillingAddress() != null && cart.getShipAddress() != null) {
                    fillFromCart(cart);
                }

                // Watchers are attached after fillFromCart, so the setText calls used to pre-fill
                // neither clear highlights nor set addressEdited.
                attachTextWatchers();
            }

            @Override
            public void onError(Throwable e) {
                showFailedError(true);
            }
        };

    }

    /**
     * Success moves to the delivery step; failure tries to map the server's field errors onto the
     * form before showing one message.
     */
    public final DisposableSingleObserver<ShoppingCart> createSaveObserver() {
        return new DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart cart) {
                openDeliveryStage();
            }

            @Override
            public void onError(Throwable e) {
                String message = localizeKey("ecommerce_generic_error_msg");
                try {
                    // The cast throws for anything other than an HttpException, and the body read
                    // or JSON parse can also throw; the empty catch below then keeps the generic
                    // message, and any fields already highlighted stay highlighted.
                    Response<?> response = ((HttpException) e).response();
                    String errorData = response.errorBody().string();

                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(errorData, JsonObject.class);

                    // Keys are matched exactly as written. Every matching key highlights its
                    // field, but each later match overwrites the message, so the bottom ones win.
                    // Example: "email" plus "ship_address.zipcode" highlights both fields and
                    // shows the postcode message.
                    if (jsonObject != null && jsonObject.has("errors")) {

                        JsonObject errors = jsonObject.getAsJsonObject("errors");

                        if (errors.has("ship_address_address1")) {

                            setFieldHighlight(shippingBinding.deliveryAddressLine_1, true, false);
                            // Uses the first entry of that key's array; toString gives its JSON
                            // form, so a string entry keeps its quotes in the message.
                            message = errors.get("ship_address_address1").getAsJsonArray().get(0).toString();
                        }
                        if (errors.has("email")) {
                            setFieldHighlight(shippingBinding.deliveryContactEmail, true, false);
                            message = localizeKey("ecommerce_addressstage_emailaddress_fielderror");
                        }
                        if (errors.has("bill_address.zipcode")) {
                            setFieldHighlight(billingBinding.deliveryAddressPincode, true, false);
                            message = localizeKey("ecommerce_addressstage_postcode_fielderror");
                        }
                        if (errors.has("ship_address.zipcode")) {
                            setFieldHighlight(shippingBinding.deliveryAddressPincode, true, false);
                            message = localizeKey("ecommerce_addressstage_postcode_fielderror");
                        }
                        if (errors.has("ship_address.phone")) {
                            setFieldHighlight(shippingBinding.deliveryContactPhone, true, false);
                            message = localizeKey("ecommerce_addressstage_telephonenumber_fielderror");
                        }
                        if (errors.has("bill_address.phone")) {
                            setFieldHighlight(billingBinding.deliveryContactPhone, true, false);
                            message = localizeKey("ecommerce_addressstage_telephonenumber_fielderror");
                        }
                    }

                } catch (Exception exception) {

                }
                // Logged and shown whether or not the body could be parsed.
                AppLog.logInfo("AddressFragment","ErrorMessage"+e.getMessage());
                showError(message);
            }
        };
    }

    /**
     * error takes precedence over normal; with both false the background is left unchanged.
     */
    public final void setFieldHighlight(EditText editText, boolean error, boolean normal) {
        if (error) {
            editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_background_error));
        } else if (normal) {
            editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_background));
        }

    }

    /**
     * Called on each successful cart load, and every call adds new watchers. Each watcher is bound
     * to the field it observes, so a keystroke resets only that field.
     */
    public final void attachTextWatchers() {
        shippingBinding.deliveryAddressLine_1.addTextChangedListener(new AddressFieldWatcher(shippingBinding.deliveryAddressLine_1));
        shippingBinding.deliveryAddressLine_2.addTextChangedListener(new AddressFieldWatcher(shippingBinding.deliveryAddressLine_2));
        shippingBinding.deliveryAddressCity.addTextChangedListener(new AddressFieldWatcher(shippingBinding.deliveryAddressCity));
        shippingBinding.firstNameDeliveryAddr.addTextChangedListener(new AddressFieldWatcher(shippingBinding.firstNameDeliveryAddr));
        shippingBinding.lastNameDeliveryAddr.addTextChangedListener(new AddressFieldWatcher(shippingBinding.lastNameDeliveryAddr));
        shippingBinding.deliveryContactPhone.addTextChangedListener(new AddressFieldWatcher(shippingBinding.deliveryContactPhone));
        shippingBinding.deliveryAddressPincode.addTextChangedListener(new AddressFieldWatcher(shippingBinding.deliveryAddressPincode));
        shippingBinding.deliveryContactEmail.addTextChangedListener(new AddressFieldWatcher(shippingBinding.deliveryContactEmail));

        // The billing email field has no watcher because it is hidden and never read.
        billingBinding.deliveryAddressLine_1.addTextChangedListener(new AddressFieldWatcher(billingBinding.deliveryAddressLine_1));
        billingBinding.deliveryAddressLine_2.addTextChangedListener(new AddressFieldWatcher(billingBinding.deliveryAddressLine_2));
        billingBinding.deliveryAddressCity.addTextChangedListener(new AddressFieldWatcher(billingBinding.deliveryAddressCity));
        billingBinding.firstNameDeliveryAddr.addTextChangedListener(new AddressFieldWatcher(billingBinding.firstNameDeliveryAddr));
        billingBinding.lastNameDeliveryAddr.addTextChangedListener(new AddressFieldWatcher(billingBinding.lastNameDeliveryAddr));
        billingBinding.deliveryContactPhone.addTextChangedListener(new AddressFieldWatcher(billingBinding.deliveryContactPhone));
        billingBinding.deliveryAddressPincode.addTextChangedListener(new AddressFieldWatcher(billingBinding.deliveryAddressPincode));
    }

    /**
     * The observer is stored before subscribing so onDestroyView can dispose it even while the
     * request is still running.
     */
    public final void loadCart(String cartNumber, String cartToken) {
        cartSubscription = createCartObserver();

        viewModel.loadCartDetails(cartNumber, cartToken)
                .doOnSubscribe(d -> onLoadSubscribed(d))
                .doFinally(() -> onLoadComplete())
                .subscribe(cartSubscription);
    }

    /**
     * Any character counts, so a field holding only spaces passes. A failing field is highlighted
     * as an error here, as a side effect of the check.
     */
    public final boolean isFieldFilled(EditText editText) {
        if (editText.getText().toString().length() > 0) {
            return true;
        }
        setFieldHighlight(editText, true, false);
        return false;
    }

    public final boolean isSameAddressChecked() {
        return binding.agreeCheckBox.isChecked();
    }

    // Checks the billing fields (when they differ from shipping) and then the shipping fields;
    // the message of the last failing check is shown.
    public final boolean validateForm() {
        // errorMessage stays "" only when every check passes, and showError ignores an empty
        // message anyway.
        String errorMessage = "";
        boolean isValid = true;
        FeatureFlags featureFlags = new FeatureFlags(getContext());
        boolean isAddrLine2Required = featureFlags.isCheckoutAddrLine2Required();
        // Each chain is an if/else-if ladder, so at most one billing field and one shipping field
        // are highlighted per call. Example: with billing first name and shipping phone both
        // empty, both get highlighted and the telephone message is shown.
        if (!isSameAddressChecked()) {
            if (!isFieldFilled(billingBinding.firstNameDeliveryAddr)) {
                isValid = false;
                errorMessage = localizeKey("ecommerce_addressstage_firstname_fielderror");
            } else if (!isFieldFilled(billingBinding.lastNameDeliveryAddr)) {
                isValid = false;
                errorMessage = localizeKey("ecommerce_addressstage_lastname_fielderror");
            } else if (!isFieldFilled(billingBinding.deliveryAddressLine_1)) {
                errorMessage = localizeKey("ecommerce_addressstage_street_fielderror");
                isValid = false;
            } else if (isAddrLine2Required && !isFieldFilled(billingBinding.deliveryAddressLine_2)) {
                errorMessage = localizeKey("ecommerce_addressstage_house_fielderror");
                isValid = false;
            } else if (!isFieldFilled(billingBinding.deliveryAddressCity)) {
                errorMessage = localizeKey("ecommerce_addressstage_city_fielderror");
                isValid = false;
            } else if (!isFieldFilled(billingBinding.deliveryAddressPincode)) {
                errorMessage = localizeKey("ecommerce_addressstage_postcode_fielderror");
                isValid = false;
            } else if (!isFieldFilled(billingBinding.deliveryContactPhone)) {
                errorMessage = localizeKey("ecommerce_addressstage_telephonenumber_fielderror");
                isValid = false;
            }

        }
        // Shipping checks run whether or not the checkbox is ticked; only shipping requires an
        // email.
        if (!isFieldFilled(shippingBinding.firstNameDeliveryAddr)) {
            isValid = false;
            errorMessage = localizeKey("ecommerce_addressstage_firstname_fielderror");
        } else if (!isFieldFilled(shippingBinding.lastNameDeliveryAddr)) {
            isValid = false;
            errorMessage = localizeKey("ecommerce_addressstage_lastname_fielderror");
        } else if (!isFieldFilled(shippingBinding.deliveryAddressLine_1)) {
            errorMessage = localizeKey("ecommerce_addressstage_street_fielderror");
            isValid = false;
        } else if (isAddrLine2Required && !isFieldFilled(shippingBinding.deliveryAddressLine_2)) {
            errorMessage = localizeKey("ecommerce_addressstage_house_fielderror");
            isValid = false;
        } else if (!isFieldFilled(shippingBinding.deliveryAddressCity)) {
            errorMessage = localizeKey("ecommerce_addressstage_city_fielderror");
            isValid = false;
        } else if (!isFieldFilled(shippingBinding.deliveryAddressPincode)) {
            errorMessage = localizeKey("ecommerce_addressstage_postcode_fielderror");
            isValid = false;
        } else if (!isFieldFilled(shippingBinding.deliveryContactPhone)) {
            errorMessage = localizeKey("ecommerce_addressstage_telephonenumber_fielderror");
            isValid = false;
        } else if (!isFieldFilled(shippingBinding.deliveryContactEmail)) {
            errorMessage = localizeKey("ecommerce_addressstage_emailaddress_fielderror");
            isValid = false;
        }
        // Only one dialog is shown, even when both sections failed.
        if(!isValid){showError(errorMessage);}
        return isValid;
    }

    /**
     * Reads the form into request objects and passes them to saveAddress; the country code comes
     * from stored configuration, not from the form.
     */
    public final void submitAddress() {

        String solidusCountryCode = new ConfigurationPreferences(getContext()).getSolidusCountryCode();
        // Names, postcode, city, phone and email are trimmed; both street lines and every billing
        // value are sent as typed.
        String firstName = shippingBinding.firstNameDeliveryAddr.getText().toString().trim();
        String lastName = shippingBinding.lastNameDeliveryAddr.getText().toString().trim();
        String streetName = shippingBinding.deliveryAddressLine_1.getText().toString();
        String houseName = shippingBinding.deliveryAddressLine_2.getText().toString();
        String postalCode = shippingBinding.deliveryAddressPincode.getText().toString().trim();
        String cityName = shippingBinding.deliveryAddressCity.getText().toString().trim();
        String shippingPhone = shippingBinding.deliveryContactPhone.getText().toString().trim();
        String email = shippingBinding.deliveryContactEmail.getText().toString().trim();
        AddressAttribute shipAddress = new AddressAttribute(streetName, houseName, cityName, solidusCountryCode,
                firstName, lastName, shippingPhone, postalCode);
        AddressAttribute billAddress = null;

        // When the checkbox is ticked, the billing address is a second object built from the same
        // shipping values, and the hidden billing fields are ignored.
        if (isSameAddressChecked()) {
            billAddress = new AddressAttribute(streetName, houseName, cityName, solidusCountryCode,
                    firstName, lastName, shippingPhone, postalCode);
        } else {
            String streetName2 = billingBinding.deliveryAddressLine_1.getText().toString();
            String houseName2 = billingBinding.deliveryAddressLine_2.getText().toString();
            String cityName2 = billingBinding.deliveryAddressCity.getText().toString();
            String firstName2 = billingBinding.firstNameDeliveryAddr.getText().toString();
            String lastName2 = billingBinding.lastNameDeliveryAddr.getText().toString();
            String billPhone2 = billingBinding.deliveryContactPhone.getText().toString();
            String postalCode2 = billingBinding.deliveryAddressPincode.getText().toString();
            billAddress = new AddressAttribute(streetName2, houseName2, cityName2, solidusCountryCode,
                    firstName2, lastName2, billPhone2, postalCode2);
        }

        saveAddress(new Address(billAddress, shipAddress, email));
    }

    public final void saveAddress(Address address) {
        // The save observer is kept in its own field. onDestroyView disposes it along with
        // cartSubscription.
        saveSubscription = createSaveObserver();

        // Uses the cart number and token stored in onActivityCreated.
        viewModel.addAddress(cartNumber, cartToken, address)
                .doOnSubscribe(d -> onSaveSubscribed(d))
                .doFinally(() -> onSaveComplete())
                .subscribe(saveSubscription);
    }

    /**
     * The caller checks both addresses first, so both branches run; each null check still lets a
     * cart with only one address fill that form.
     */
    public final void fillFromCart(ShoppingCart cart) {

        CartAddress shipAddress = cart.getShipAddress();

        if (shipAddress != null) {
            shippingBinding.deliveryAddressLine_1.setText(shipAddress.getAddress1());
            shippingBinding.deliveryAddressLine_2.setText(shipAddress.getAddress2());
            shippingBinding.deliveryAddressCity.setText(shipAddress.getCity());
            shippingBinding.firstNameDeliveryAddr.setText(shipAddress.getFirstname());
            shippingBinding.lastNameDeliveryAddr.setText(shipAddress.getLastname());
            shippingBinding.deliveryContactPhone.setText(shipAddress.getPhone());
            shippingBinding.deliveryAddressPincode.setText(shipAddress.getZipcode());
            // The cart-level email fills only the shipping form, because the billing email field
            // is hidden.
            shippingBinding.deliveryContactEmail.setText(cart.getEmail());
        }

        CartAddress billAddress = cart.getBillingAddress();

        if (billAddress != null) {
            billingBinding.deliveryAddressLine_1.setText(billAddress.getAddress1());
            billingBinding.deliveryAddressLine_2.setText(billAddress.getAddress2());
            billingBinding.deliveryAddressCity.setText(billAddress.getCity());
            billingBinding.firstNameDeliveryAddr.setText(billAddress.getFirstname());
            billingBinding.lastNameDeliveryAddr.setText(billAddress.getLastname());
            billingBinding.deliveryContactPhone.setText(billAddress.getPhone());
            billingBinding.deliveryAddressPincode.setText(billAddress.getZipcode());
        }

    }

    /**
     * Logs the analytics event, then opens the delivery fragment with the same cart number and
     * token under the "ecommerce_fragment" tag.
     */
    public final void openDeliveryStage() {
        AnalyticsEvents.logAddShippingInfo();
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", cartNumber);
        bundle.putString("cart_token", cartToken);
        // Hides the overlay before navigating; the save's doFinally hides it again, which has no
        // further effect.
        hideProgress();

        DeliveryOptionsFragment deliveryOptionsFragment = new DeliveryOptionsFragment();
        deliveryOptionsFragment.setArguments(bundle);
        ((MainActivity) getActivity()).openTaggedFragment(deliveryOptionsFragment, "ecommerce_fragment");
    }

    /**
     * Shows the order summary as a dialog in this fragment's child manager.
     */
    public final void showOrderSummary() {
        OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment();

        Bundle bundle = new Bundle();
        bundle.putString("cart_number", cartNumber);
        bundle.putString("cart_token", cartToken);

        orderSummaryFragment.setArguments(bundle);

        androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // Removing an existing "order_summary" dialog in the same transaction keeps at most one
        // summary on screen.
        Fragment prev = getChildFragmentManager().findFragmentByTag("order_summary");
        if (prev != null) {
            ft.remove(prev);
        }

        // Adding the transaction to the back stack lets a back press pop it, which dismisses the
        // dialog.
        ft.addToBackStack(null);

        orderSummaryFragment.show(ft, "order_summary");
    }

    /**
     * Both calls use the overlay in the binding's second section, shared by the load and the save.
     */
    public final void showProgress() {
        binding.secondIncludedSection.progressFrame.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        binding.secondIncludedSection.progressFrame.setVisibility(View.GONE);
    }

    /**
     * Uses getContext(), so it must be called while the fragment is attached.
     */
    public final String localizeKey(String input) {
        return Localizer.getLocalizedString(getContext(), input);
    }

    /**
     * A null or empty message shows nothing; otherwise the shared dialog gets a single confirm
     * button that just closes it.
     */
    public final void showError(String message) {
        if(CommonUtils.isNullOrEmpty(message))return;
        addToCartDialog.showAddToCart(getContext(), message);
        addToCartDialog.positiveButton.setText(localizeKey("web_successsentconfirmbutton"));
        addToCartDialog.negativeButton.setVisibility(View.GONE);
        addToCartDialog.positiveButton.setOnClickListener(v -> onDismissClick(v));
    }

}

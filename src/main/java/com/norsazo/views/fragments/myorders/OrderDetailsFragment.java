/*
 * Shows one past order passed in as a serialized ShoppingCart: a header with its number and
 * creation date, a status line, the money totals and a list of its line items. newInstance stores
 * the cart under the "orders" argument key, onCreate reads it back, and onViewCreated gets the
 * activity-scoped OrderHistoryViewModel, creates the disposable container and binds everything.
 * Tapping a line item asks the view model for its product. A found product opens the product
 * details screen, and an empty result shows a not-found dialog.
 */
package com.norsazo.views.fragments.myorders;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderItemsAdapter;
import com.norsazo.databinding.ProductInfoBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.DateUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderDetailsFragment extends BaseFragment {
    public ProductInfoBinding binding;
    /**
     * Set only from the fragment arguments in onCreate, and every bind method dereferences it, so
     * the fragment has to be built through newInstance.
     */
    public ShoppingCart cart;
    public OrderHistoryViewModel viewModel;
    /**
     * Created fresh in onViewCreated and cleared in onStop, so a product lookup still running when
     * the screen stops is disposed and neither opens details nor shows the dialog.
     */
    public CompositeDisposable disposables;

    public OrderDetailsFragment() {
    }

    public static OrderDetailsFragment newInstance(ShoppingCart cart) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        // The key has to match the one onCreate reads. ShoppingCart travels through the bundle as
        // a Serializable.
        args.putSerializable("orders", cart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cart = (ShoppingCart) getArguments().getSerializable("orders");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this screen gets the same view model instance as the order
        // list in that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderHistoryViewModel.class);
        disposables = new CompositeDisposable();
        bindOrderDetails();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    public final void bindOrderDetails() {
        // The header joins the order label, cart number, "on" label and display date with single
        // spaces.
        String header = Localizer.getLocalizedString(requireContext(), "order_no_text") + " " + cart.getCartNumber() + " "
                + Localizer.getLocalizedString(getContext(), "order_on_text") + " " + DateUtils.toDisplayDate(cart.getCreatedAt());
        binding.coverageText.setText(header);

        // Order status
        if (cart.getState().equals("complete")) {
            // Only the exact state "complete" gets the confirmed text, color and trailing icon.
            // Any other state string falls through to the cancelled styling.
            binding.dryingTimeText.setText(Localizer.getLocalizedString(requireContext(), "order_status_confirmed"));
            binding.dryingTimeText.setTextColor(getResources().getColor(R.color.order_history_confirmed, null));
            binding.dryingTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_confirmed), null);
        } else {
            cart.getState().equals("cancelled");
            binding.dryingTimeText.setText(Localizer.getLocalizedString(requireContext(), "order_status_cancelled"));
            binding.dryingTimeText.setTextColor(getResources().getColor(R.color.order_history_cancelled, null));
            binding.dryingTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancelled), null);
        }

        // Bind totals...
        SpannableStringBuilder total = new SpannableStringBuilder(Localizer.getLocalizedString(requireContext(), "total_amount_text"));
        // The label is the total text plus the including-tax message, separated by one space.
        total.append(" ");
        total.append(Localizer.getLocalizedString(requireContext(), "ecommerce_including_tax_msg"));
        binding.descriptionText.setText(total);
        // The five amount views take the cart's preformatted display strings as they are: item
        // total, included tax, shipping, adjustments and grand total.
        binding.surfaceText.setText(cart.getDisplayItemTotal());
        binding.usageText.setText(cart.getDisplayIncludedTaxTotal());
        binding.priceText.setText(cart.getDisplayShipTotal());
        binding.colorText.setText(cart.getDisplayAdjustmentTotal());
        binding.nameText.setText(cart.getDisplayTotal());

        setupLineItems();
    }

    public final void setupLineItems() {
        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each call adds one more divider decoration to the same list. bindOrderDetails calls it
        // once per created view.
        binding.itemsRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // The adapter's item callback sends each tapped line item to fetchProductForItem.
        OrderItemsAdapter orderItemsAdapter = new OrderItemsAdapter(cart.getLineItems(), item -> {
            fetchProductForItem(item);
        });
        binding.itemsRecyclerView.setAdapter(orderItemsAdapter);
    }

    public final void fetchProductForItem(LineItem item) {
        AnalyticsEvents.logBuyItAgain(item.getProductVariant().getProductId().toString());
        // Having both doOnSuccess and doOnComplete makes this a Maybe. A product emission opens
        // details, while completing with no product shows the not-found dialog, and the two never
        // both fire for one lookup.
        Disposable disposable = viewModel.getProduct(item.getProductVariant().getProductId().toString())
                .doOnSuccess(products -> {
                    onProductFetched(item, products);
                })
                .doOnComplete(() -> {
                    onProductError(item);
                })
                .subscribe();
        // Kept so onStop can dispose the lookup.
        disposables.add(disposable);
    }

    private void onProductFetched(LineItem item, Products products) {
        openProductDetails(item);
    }

    private void onProductError(LineItem item) {
        showProductNotFoundDialog(item);
    }


    /**
     * The fetched Products object is not passed along. Only the variant's product id and color id
     * go to the details screen.
     */
    public final void openProductDetails(LineItem item) {
        Bundle bundle = new Bundle();

        bundle.putString("product_key", item.getProductVariant().getProductId().toString());
        bundle.putString("color_key", item.getProductVariant().getColorId());

        // The hosting activity must be MainActivity, or the cast fails.
        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(bundle);
        ((MainActivity) requireActivity()).openFragment(productDetailsFragment);
    }

    public final void showProductNotFoundDialog(LineItem item) {
        AnalyticsEvents.logProductNotAvailable(item.getProductVariant().getProductId().toString());

        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps leave it open. The close icon and the
        // OK text both dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_no_product_found_alert_dialog);
        // Set after setContentView so the window spans the full width and wraps its content
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView close = dialog.findViewById(R.id.iv_close);
        TextView okTxt = dialog.findViewById(R.id.tv_ok);

        close.setOnClickListener(v -> dialog.dismiss());

        okTxt.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}

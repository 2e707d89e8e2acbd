/*
 * Lists past orders as paged ShoppingCart data obtained from the activity-scoped
 * OrderHistoryViewModel. The binding, adapter and first load are created once in onCreateView and
 * reused when the view is recreated. onStop clears the subscription, and onStart reloads when the
 * set is empty. Load callbacks drive a container's visibility and the item-count title, an
 * unauthorized result may sign the user out, and tapping an order opens OrderDetailsFragment with
 * that cart.
 */
package com.norsazo.views.fragments.myorders;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderHistoryAdapter;
import com.norsazo.databinding.ListBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.orderhistory.OrderHistoryDataSource;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;

public class OrderHistoryFragment extends BaseFragment {
    public ListBaseBinding binding;
    public OrderHistoryViewModel viewModel;
    public OrderHistoryAdapter adapter;
    /**
     * Created with the fragment. Its size tells onStart whether a load subscription is still live.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public OrderHistoryFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding survives view destruction, so coming back from order details reuses the
        // existing root, adapter and paged data instead of loading again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false);
            viewModel = new ViewModelProvider(getActivity()).get(OrderHistoryViewModel.class);
            binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // Each tapped row's cart goes to openOrderDetails.
            adapter = new OrderHistoryAdapter(requireContext(), this::openOrderDetails);

            binding.listRecyclerView.setAdapter(adapter);
            loadOrderHistory();
        }
        return binding.getRoot();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Right after onCreateView the set already holds the first load, so nothing happens here.
        // After onStop has cleared it the size is 0 and the list loads again.
        if (binding != null && disposables.size() == 0) {
            loadOrderHistory();
        }
    }

    /**
     * Clears every subscription added so far, including the order list load. onStart starts the
     * load again when the screen comes back after a stop.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    public final void loadOrderHistory() {
        // The callback reports load progress and the order summary, while the returned stream
        // delivers PagingData to submitOrders. The subscription is added so onStop can end it.
        disposables.add(viewModel.getOrderHistory(getContext(), new OrderHistoryDataSource.OrderHistoryCallback() {
            @Override
            public void onLoadStarted() {
                // emptyContainer is visible only between load start and any of the completed,
                // failed or unauthorized callbacks.
                binding.emptyContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadCompleted() {
                binding.emptyContainer.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed() {
                binding.emptyContainer.setVisibility(View.GONE);
            }

            @Override
            public void onUnauthorized() {
                binding.emptyContainer.setVisibility(View.GONE);
                retryIfOnline();
            }

            @Override
            public void onOrderHistoryReceived(OrderHistory orderHistory) {
                // Stays 0 when pagination is missing, so the title then reads 0 followed by the
                // items label. With 12 total items it reads "12 " plus the label.
                int totalItems = 0;
                if (orderHistory.getPagination() != null && orderHistory.getPagination().getTotalItems() > 0) {
                    AnalyticsEvents.logOpenOrderHistoryListing();
                    totalItems = orderHistory.getPagination().getTotalItems();
                } else if (orderHistory.getPagination() != null && orderHistory.getPagination().getTotalItems() == 0) {
                    AnalyticsEvents.logOpenEmptyScreen();
                    binding.listContainer.setVisibility(View.VISIBLE);
                }

                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(String.valueOf(totalItems));
                stringBuilder.append(" ");
                stringBuilder.append(Localizer.getLocalizedString(OrderHistoryFragment.this.getActivity(), "login_items_text"));

                binding.tvTitle.setText(stringBuilder);
            }
        }).subscribe(this::submitOrders));
    }

    private void submitOrders(PagingData<ShoppingCart> pagedList) {
        // Passing the fragment lifecycle ties the adapter's paging work to it.
        adapter.submitData(getLifecycle(), pagedList);
    }

    public final void openOrderDetails(ShoppingCart shoppingCart) {
        AnalyticsEvents.logOpenOrderDetail(shoppingCart.getCartNumber());
        OrderDetailsFragment orderDetailsFragment = OrderDetailsFragment.newInstance(shoppingCart);
        ((MainActivity) getActivity()).openTaggedFragment(orderDetailsFragment, OrderDetailsFragment.class.getName());
    }

    public final void retryIfOnline() {
        // MainActivity.signOut runs only when the account holds a refresh token. Otherwise the
        // unauthorized result only hides the container.
        if (AccountRepository.getInstance(getContext()).hasRefreshToken()) {
            ((MainActivity) getActivity()).signOut();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The continue-shopping button logs its event and then acts like a back press.
        binding.captureToolbar.continueShoppingButton.setOnClickListener(v -> {
            AnalyticsEvents.logContinueShoppingOrderHistory();
            getActivity().onBackPressed();
        });
    }
}

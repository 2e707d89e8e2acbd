/*
 * Builds a paged stream of past orders and looks up single products in the local repository.
 * getOrderHistory creates the cart service client from the configured base URL. It then gives a
 * Pager a factory that makes a new OrderHistoryDataSource whenever paging needs one, with the
 * caller's callback wrapped in a forwarder. cartApi stays null until getOrderHistory runs, so the
 * data sources it creates depend on that call coming first.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.network.BaseUrlApiClient;
import com.norsazo.network.CartService;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.orderhistory.OrderHistoryDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class OrderHistoryViewModel extends AndroidViewModel {

  public ProductRepository productRepository;
  public CartService cartApi;

  public OrderHistoryViewModel(Application application) {
    super(application);
    productRepository=ProductRepository.getInstance(application);
  }

  /**
   * Reads cartApi when the Pager factory runs, which is after getOrderHistory has set it.
   */
  private PagingSource<Integer, ShoppingCart> createDataSource(Context context, OrderHistoryDataSource.OrderHistoryCallback callback) {
    return OrderHistoryDataSource.create(context, cartApi, new OrderHistoryCallbackForwarder(callback));
  }

  /**
   * Each call replaces cartApi with a client for the current base URL. The Flowable loads pages
   * only while it is subscribed.
   */
  public Flowable<PagingData<ShoppingCart>> getOrderHistory(Context context, OrderHistoryDataSource.OrderHistoryCallback callback) {

    String baseUrl = new AppConfig(context).getSolidusBaseUrl();
    cartApi = BaseUrlApiClient.getApi(baseUrl + "/");

     Flowable<PagingData<ShoppingCart>> orderHistory = androidx.paging.rxjava2.PagingRx.getFlowable(
            new Pager<>(createPagingConfig(), () -> createDataSource(context, callback)));

    return orderHistory;
  }

  /**
   * By PagingConfig's constructor order, 20 is the page size, 3 the prefetch distance,
   * placeholders are off, 2 the initial load size and 60 the most items kept. PagingConfig needs
   * the maximum to be at least 20 + 2 × 3 = 26, and 60 meets that.
   */
  public final PagingConfig createPagingConfig() {
    // The paging settings are given as the values 20, 3, false, 2 and 60 in the order PagingConfig takes
    // them.
    return new PagingConfig(20, 3, false, 2, 60);
  }
  public io.reactivex.Maybe<Products> getProduct(String productId) {
    return productRepository.getProduct(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
 /**
  * Passes each of the five data source events unchanged to delegate, which must be non-null by the
  * time the first event arrives.
  */
 public class OrderHistoryCallbackForwarder implements OrderHistoryDataSource.OrderHistoryCallback{
    public OrderHistoryDataSource.OrderHistoryCallback delegate ;

    public OrderHistoryCallbackForwarder(OrderHistoryDataSource.OrderHistoryCallback callback) {
    delegate=callback;

    }

    @Override
    public void onLoadStarted() {
      delegate.onLoadStarted();
    }

    @Override
    public void onLoadFailed() {
      delegate.onLoadFailed();

    }

      @Override
      public void onLoadCompleted() {

        delegate.onLoadCompleted();
      }

      @Override
      public void onUnauthorized() {
        delegate.onUnauthorized();

      }

      @Override
      public void onOrderHistoryReceived(OrderHistory orderHistory) {
         delegate.onOrderHistoryReceived(orderHistory);

      }
    }
}

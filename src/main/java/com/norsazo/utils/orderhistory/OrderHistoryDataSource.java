/*
 * Loads the paged order history for RxJava-based Paging, one server page per load, and reports
 * each stage to an OrderHistoryCallback. loadSingle requests the page from CartService on the io
 * scheduler, using the stored refresh token. On the main thread it then turns the response into a
 * page through toPage and buildPage, or turns an error into an error result through toErrorPage.
 * The callback gets onLoadStarted on subscription, then either onLoadCompleted followed by
 * onOrderHistoryReceived, or one of onUnauthorized and onLoadFailed. Pages only move forward: the
 * previous key is always null, and getRefreshKey derives the page to restart from out of the
 * anchor page's keys.
 */
package com.norsazo.utils.orderhistory;

import android.content.Context;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.rxjava2.RxPagingSource;

import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.network.CartService;
import com.norsazo.utils.AccountRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class OrderHistoryDataSource extends RxPagingSource<Integer, ShoppingCart> {

    public final CartService apiService;
    public OrderHistoryCallback callback;
    public String appName;
    public Context context;

    public interface OrderHistoryCallback {
        public void onLoadStarted();

        public void onLoadFailed();

        void onLoadCompleted();

        void onUnauthorized();

        void onOrderHistoryReceived(OrderHistory data);
    }

    public OrderHistoryDataSource(Context context, CartService apiService, OrderHistoryCallback callback) {

        this.context = context;
        this.apiService = apiService;
        this.callback = callback;
        appName = "flourishapp";

    }

    public static OrderHistoryDataSource create(Context context, CartService service, OrderHistoryCallback callback) {
        return new OrderHistoryDataSource(context, service, callback);
    }

    private void notifyLoadStarted(Disposable disposable) {
        callback.onLoadStarted();
    }

    /**
     * The callbacks fire before the page is built, so observers receive the OrderHistory even when
     * it holds no orders.
     */
    private PagingSource.LoadResult<Integer, ShoppingCart> toPage(int requestedPage, OrderHistory data) {
        callback.onLoadCompleted();
        callback.onOrderHistoryReceived(data);

        // An empty order list maps to an empty last page.
        if (data.getOrders().isEmpty()) {
            return new PagingSource.LoadResult.Page<>(
                    data.getOrders(),
                    null,
                    null,
                    Integer.MIN_VALUE,
                    Integer.MIN_VALUE
            );
        }
        return buildPage(data, requestedPage);
    }

    private PagingSource.LoadResult<Integer, ShoppingCart> toErrorPage(Throwable ex) {

        // A 401 goes to onUnauthorized; every other status and a non-HTTP error, such as no
        // connection, go to onLoadFailed.
        if (ex instanceof HttpException && ((HttpException) ex).code() == 401) {
            callback.onUnauthorized();
        } else {
            callback.onLoadFailed();
        }
        return new PagingSource.LoadResult.Error<>(ex);
    }

    @Override
    public Single<PagingSource.LoadResult<Integer, ShoppingCart>> loadSingle(
            PagingSource.LoadParams<Integer> params) {
        try {
            // Paging passes a null key on the first load, and on a refresh that has no refresh
            // key; both map to page 1.
            int requestedPage = params.getKey() != null ? params.getKey() : 1;
            String refreshToken = AccountRepository.getInstance(context).getRefreshToken();
            return apiService.getOrderHistory("ehudlx", appName, refreshToken, requestedPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> notifyLoadStarted(disposable))

                    .map(data -> toPage(requestedPage, data))
                    .onErrorReturn(ex -> toErrorPage(ex));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when building the request chain throws, for example while reading the
        // refresh token. In that case the exception is printed and null is returned instead of a
        // Single.
        return null;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ShoppingCart> state) {
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        PagingSource.LoadResult.Page<Integer, ShoppingCart> anchorPage = state.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        // The keys are page numbers. buildPage always sets prevKey to null, so the nextKey branch
        // decides the result. An anchor on a page whose nextKey is 3 restarts at page 2. An anchor
        // on the last page, where nextKey is null, returns null, and the reload then starts at
        // page 1.
        Integer result = anchorPage.getPrevKey();

        if (result != null) {
            return result + 1;
        } else {
            Integer result1 = anchorPage.getNextKey();
            if (result1 != null) {
                return result1 - 1;
            }
        }
        return null;
    }

    public final PagingSource.LoadResult<Integer, ShoppingCart> buildPage(OrderHistory data,
                                                                  Integer requestedPage) {

        // A next key exists until the requested page equals the total page count: page 2 of 3
        // gives 3, while page 3 of 3 gives null and ends loading. Integer.MIN_VALUE is Paging's
        // value for an undefined item count before and after the page.
        Integer nextKey = requestedPage.intValue() != data.getPagination().getTotalPages() ? requestedPage + 1 : null;
        return new PagingSource.LoadResult.Page<>(
                data.getOrders(),
                null, // no previous page
                nextKey,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE
        );
    }
}

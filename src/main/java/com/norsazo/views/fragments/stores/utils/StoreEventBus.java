package com.norsazo.views.fragments.stores.utils;

import android.os.Bundle;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.k;
import io.reactivex.q;
import io.reactivex.subjects.b_2;
import io.reactivex.subjects.c_2;

import java.util.List;

/**
 * Process-wide holder of subjects shared across the store screens.
 */
public class StoreEventBus {
		public static StoreEventBus instance;

		/**
		 * These are created with e0 and emit through onNext; the cart subjects below are created
		 * with x and emit through a.
		 */
		public b_2<Boolean> loading = b_2.e0();
		public b_2<Store> storeDetails = b_2.e0();
		public b_2<Throwable> storeError = b_2.e0();
		public b_2<List<Store>> storeList = b_2.e0();

		public c_2<ShoppingCart> cartUpdates = c_2.x();
		public b_2<Throwable> cartError = b_2.e0();
		public c_2<ShoppingCart> cartSync = c_2.x();

		public b_2<String> searchQuery = b_2.e0();
		public b_2<Throwable> searchError = b_2.e0();
		public b_2<List<String>> searchSuggestions = b_2.e0();

		public b_2<LatLongModel> searchLocation = b_2.e0();
		public b_2<Store> selectedStore = b_2.e0();
		public b_2<LatLongModel> userLocation = b_2.e0();
		public b_2<MyIdeaName> ideaName = b_2.e0();
		public b_2<Integer> count =b_2.e0();

		public b_2<Bundle> savedState = b_2.e0();

		/**
		 * Lazily created without locking, so it should first be called from one thread, normally
		 * the main thread.
		 */
		public static StoreEventBus getInstance() {
			if (instance == null) {
				instance = new StoreEventBus();
			}
			return instance;
		}

		public void emitIdeaName(MyIdeaName myIdeaName) {
			ideaName.onNext(myIdeaName);
		}

		public void emitCount(Integer count) {
			this.count.onNext(count);
		}
		public void emitSearchLocation(LatLongModel searchLocation) {
			this.searchLocation.onNext(searchLocation);
		}

		public void emitSelectedStore(final Store store) {
			this.selectedStore.onNext(store);
		}

		public void emitSearchSuggestions(final List<String> searchSuggestionsList) {
			this.searchSuggestions.onNext(searchSuggestionsList);
		}

		public void emitStoreList(final List<Store> storeList) {
			this.storeList.onNext(storeList);
		}

		public void emitLoading(final Boolean isLoading) {
			this.loading.onNext(isLoading);
		}

		public k<String> observeSearchQuery() {
			return this.searchQuery;
		}

		public k<Store> observeStoreDetails() {
			return this.storeDetails;
		}

		public k<LatLongModel> observeUserLocation() {
			return this.userLocation;
		}

		public k<LatLongModel> observeSearchLocation() {
			return this.searchLocation;
		}

		public k<Store> observeSelectedStore() {
			return this.selectedStore;
		}

		public k<List<String>> observeSearchSuggestions() {
			return this.searchSuggestions;
		}

		public k<List<Store>> observeStoreList() {
			return this.storeList;
		}

		public k<Boolean> observeLoading() {
			return this.loading;
		}

		public k<Throwable> observeStoreError() {
			return this.storeError;
		}

		public k<Bundle> observeSavedState() {
			return this.savedState;
		}

		public k<Throwable> observeCartError() {
			return this.cartError;
		}

		/**
		 * Cart streams have a different type from the others and are observed through q, not k.
		 */
		public q<ShoppingCart> observeCartUpdates() {
			return this.cartUpdates;
		}

		public k<Integer> observeCount() {
			return this.count;
		}

		public k<Throwable> observeSearchError() {
			return this.searchError;
		}

		public q<ShoppingCart> observeCartSync() {
			return this.cartSync;
		}

		public k<MyIdeaName> observeIdeaName() {
			return this.ideaName;
		}

		public void emitStoreError(final Throwable throwable) {
			this.storeError.onNext(throwable);
		}

		public void emitSavedState(final Bundle savedState) {
			this.savedState.onNext(savedState);
		}

		public void emitCartError(final Throwable throwable) {
			this.cartError.onNext(throwable);
		}

		public void emitCartUpdate(final ShoppingCart cart) {
			this.cartUpdates.a(cart);
		}

		public void emitSearchQuery(final String query) {
			this.searchQuery.onNext(query);
		}

		public void emitSearchError(final Throwable throwable) {
			this.searchError.onNext(throwable);
		}

		public void emitCartSync(final ShoppingCart cart) {
			this.cartSync.a(cart);
		}

		public void emitStoreDetails(final Store store) {
			this.storeDetails.onNext(store);
		}

		public void emitUserLocation(final LatLongModel userLocation) {
			this.userLocation.onNext(userLocation);
		}
	}

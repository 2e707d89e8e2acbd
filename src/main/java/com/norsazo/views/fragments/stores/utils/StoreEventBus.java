/*
 * Process-wide hub of RxJava subjects that carries store, cart, search, location, count and
 * saved-state events between screens. Each stream has an emit method that pushes into its subject
 * and an observe method that hands the subject out as an Observable or Single. The publish streams
 * deliver only to subscribers present at emission time and keep no last value, so a subscriber
 * must attach before the matching emit. The two cart streams are Single subjects, swapped for a
 * fresh one on every emit.
 */
package com.norsazo.views.fragments.stores.utils;

import android.os.Bundle;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

public class StoreEventBus {
		/**
		 * Set by the first getInstance call and held in a static field, so every caller shares the
		 * same subjects for the life of the process.
		 */
		public static StoreEventBus instance;

		public PublishSubject<Boolean> loading = PublishSubject.create();
		public PublishSubject<Store> storeDetails = PublishSubject.create();
		public PublishSubject<Throwable> storeError = PublishSubject.create();
		public PublishSubject<List<Store>> storeList = PublishSubject.create();

		/**
		 * A SingleSubject can succeed only once, which is why emitCartUpdate replaces it on every
		 * emit.
		 */
		public SingleSubject<ShoppingCart> cartUpdates = SingleSubject.create();
		public PublishSubject<Throwable> cartError = PublishSubject.create();
		public SingleSubject<ShoppingCart> cartSync = SingleSubject.create();

		public PublishSubject<String> searchQuery = PublishSubject.create();
		public PublishSubject<Throwable> searchError = PublishSubject.create();
		public PublishSubject<List<String>> searchSuggestions = PublishSubject.create();

		public PublishSubject<LatLongModel> searchLocation = PublishSubject.create();
		public PublishSubject<Store> selectedStore = PublishSubject.create();
		public PublishSubject<LatLongModel> userLocation = PublishSubject.create();
		public PublishSubject<MyIdeaName> ideaName = PublishSubject.create();
		public PublishSubject<Integer> count =PublishSubject.create();

		public PublishSubject<Bundle> savedState = PublishSubject.create();

		/**
		 * Lazy creation behind a plain null check; nothing in this class ever resets the instance.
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

		/**
		 * The publish fields are never reassigned in this class, so an Observable returned by any
		 * of these methods stays live and can be kept.
		 */
		public Observable<String> observeSearchQuery() {
			return this.searchQuery;
		}

		public Observable<Store> observeStoreDetails() {
			return this.storeDetails;
		}

		public Observable<LatLongModel> observeUserLocation() {
			return this.userLocation;
		}

		public Observable<LatLongModel> observeSearchLocation() {
			return this.searchLocation;
		}

		public Observable<Store> observeSelectedStore() {
			return this.selectedStore;
		}

		public Observable<List<String>> observeSearchSuggestions() {
			return this.searchSuggestions;
		}

		public Observable<List<Store>> observeStoreList() {
			return this.storeList;
		}

		public Observable<Boolean> observeLoading() {
			return this.loading;
		}

		public Observable<Throwable> observeStoreError() {
			return this.storeError;
		}

		public Observable<Bundle> observeSavedState() {
			return this.savedState;
		}

		public Observable<Throwable> observeCartError() {
			return this.cartError;
		}

		/**
		 * Cart streams have a different type from the others and are observed as a Single, not an Observable.
		 */
		public Single<ShoppingCart> observeCartUpdates() {
			// Returns the subject current at call time: subscribing before the next emitCartUpdate
			// receives that cart, while subscribing to it afterwards yields that same cached cart
			// again, so each later update needs a fresh call.
			return this.cartUpdates;
		}

		public Observable<Integer> observeCount() {
			return this.count;
		}

		public Observable<Throwable> observeSearchError() {
			return this.searchError;
		}

		public Single<ShoppingCart> observeCartSync() {
			return this.cartSync;
		}

		public Observable<MyIdeaName> observeIdeaName() {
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
			// The old subject is saved, the field replaced, and only then is the old one
			// completed, so an observer that calls observeCartUpdates inside its onSuccess gets
			// the new subject. For example, A and B subscribe, emitCartUpdate(c1) gives both c1,
			// and only those who observe again receive c2.
			SingleSubject<ShoppingCart> subject = this.cartUpdates;
			this.cartUpdates = SingleSubject.create();
			subject.onSuccess(cart);
		}

		public void emitSearchQuery(final String query) {
			this.searchQuery.onNext(query);
		}

		public void emitSearchError(final Throwable throwable) {
			this.searchError.onNext(throwable);
		}

		public void emitCartSync(final ShoppingCart cart) {
			SingleSubject<ShoppingCart> subject = this.cartSync;
			// The same swap as emitCartUpdate, applied to the sync stream.
			this.cartSync = SingleSubject.create();
			subject.onSuccess(cart);
		}

		public void emitStoreDetails(final Store store) {
			this.storeDetails.onNext(store);
		}

		public void emitUserLocation(final LatLongModel userLocation) {
			this.userLocation.onNext(userLocation);
		}
	}

/*
 * Delivers a list of Store objects to the implementer in one call.
 */
package com.norsazo.views.fragments.stores.interfaces;

import com.norsazo.entity.stores.Store;

import java.util.List;

public interface StoreListCallback {
	void onStoreListReceived(final List<Store> storeList);
}

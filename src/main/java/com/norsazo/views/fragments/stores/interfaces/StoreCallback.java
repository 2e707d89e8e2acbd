/*
 * Delivers a single Store to the implementer in one call.
 */
package com.norsazo.views.fragments.stores.interfaces;

import com.norsazo.entity.stores.Store;

public interface StoreCallback {
	void onStoreReceived(final Store store);
}

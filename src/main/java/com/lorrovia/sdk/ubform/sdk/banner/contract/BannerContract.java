/*
 * Declares four operations for an implementer: show a fragment through a FragmentManager and an
 * int, show a Page, close, and go to a page by id.
 */
package com.lorrovia.sdk.ubform.sdk.banner.contract;

import androidx.fragment.app.FragmentManager;

import com.lorrovia.sdk.ubform.sdk.page.model.Page;

public interface BannerContract {

    void showFragment(FragmentManager f, int t);

    void showPage(Page p);

    void close();

    void goToPage(int pageId);
}

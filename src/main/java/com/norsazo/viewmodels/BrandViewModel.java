/*
 * Holds a brand filter string and an enabled flag for a brand screen. It also exposes the stored
 * brand list as an Observable that reads the repository on the io scheduler and delivers results
 * on the main thread.
 */
package com.norsazo.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Brand;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.SpaceSyncManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BrandViewModel extends AndroidViewModel {
    public String brandFilter = "";
    public boolean enabled = false;

    public BrandViewModel(Application application) {
        super(application);
    }

    public Observable<List<Brand>> loadBrands() {
        return BrandRepository.getInstance(getApplication().getApplicationContext())
                .getAllBrands().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public String getBrandFilter() {
        return brandFilter;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * The local session is cleared only when logoutAndNotify returns a disposable. When it returns
     * null, nothing is cleared and null is passed back, so the caller must check for null before
     * disposing.
     */
    public Disposable startLogin(Context context, Activity activity, SpaceSyncManager.BooleanResultListener loginCallback) {

        Disposable disposable = SpaceSyncManager.getInstance(context).logoutAndNotify(activity, loginCallback);
        if (disposable != null) {
            AccountRepository.getInstance(context).clearSession();
        }
        return disposable;
    }

    /**
     * A back press leaves the pending feedback campaign for the screen being left to send.
     */
    public void notifyBackPressed() {
    }

    public void setBrandFilter(String brandFilter) {
        this.brandFilter = brandFilter;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

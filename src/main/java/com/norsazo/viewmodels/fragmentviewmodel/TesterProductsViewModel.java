/*
 * Fetches the product for a tester id by running the repository query on the IO scheduler and
 * blocking the calling thread until it finishes. The result is returned directly rather than as a
 * stream.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.repository.ProductsColoursFromMainPaletteRepository;

import io.reactivex.schedulers.Schedulers;

public class TesterProductsViewModel extends AndroidViewModel {

    public TesterProductsViewModel(Application application) {
        super(application);
    }

    public Products getProductForTester(String testerId){
        return ProductsColoursFromMainPaletteRepository.getInstance(getApplication()).getProductsForTesters(testerId)
                .subscribeOn(Schedulers.io()).blockingGet();
    }
}

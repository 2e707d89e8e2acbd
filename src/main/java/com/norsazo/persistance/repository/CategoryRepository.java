package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Category;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CategoryDao;

import java.util.List;

/**
 * Gives access to stored categories through the CategoryDao of the shared BrandsDatabase.
 */
public class CategoryRepository {

    private BrandsDatabase database;
    private CategoryDao categoryDao;
    private static CategoryRepository categoryRepository;

    public CategoryRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        categoryDao = database.getCategoryDao();
    }

    /**
     * The first call creates the instance; later calls return that same instance and ignore their
     * context argument.
     */
    public static CategoryRepository getInstance(Context context) {
        if (categoryRepository == null) {
            categoryRepository = new CategoryRepository(context);
        }
        return categoryRepository;
    }

    public LiveData<List<Category>> getCategoryList() {
        return categoryDao.getAllCategories();
    }

    public void insertBrandsCategoriesData(List<Category> data) {
        categoryDao.insert(data);
    }

    public void clearBrandsCategories() {
        categoryDao.deleteAll();
    }
}

package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;
import com.norsazo.entity.brands.Category;
import java.util.List;

public interface CategoryDao extends BaseDao<Category> {

    void deleteAll();

    /**
     * Observers of the returned LiveData can receive more than one list.
     */
    LiveData<List<Category>> getAllCategories();
}

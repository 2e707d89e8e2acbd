/*
 * Reads colour families from the local database as Maybe results, filtered either by collection id
 * or by a hue bar value. It replaces the stored list with clear and insert. One instance is shared
 * through getInstance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Family;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.FamilyDao;

import io.reactivex.Maybe;

import java.util.List;

public class FamilyRepository {

    private BrandsDatabase database;
    private FamilyDao familyDao;
    private static FamilyRepository familyRepository;

    public FamilyRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        familyDao = database.getFamilyDao();
    }

    /**
     * Builds the instance on the first call; later calls return it and ignore their context.
     */
    public static FamilyRepository getInstance(Context context) {
        if (familyRepository == null) {
            familyRepository = new FamilyRepository(context);
        }
        return familyRepository;
    }

    public Maybe<List<Family>> getAllFamiliesForACollection(int id) {
        return familyDao.getAllFamiliesForACollection(id);
    }


    public Maybe<List<Family>> getFamiliesForColourHueBar(String colourHueBar) {
        return familyDao.getFamiliesForColourHueBar(colourHueBar);

    }

    /**
     * Sets ids 1..n in list order on the passed families before inserting them; e.g. a list of
     * three gets ids 1, 2 and 3.
     */
    public void insertFamilyListData(List<Family> data) {
        for (int i = 0; i < data.size(); i++) {
            Family object = data.get(i);
            object.setFamilyId(i + 1);
        }
        familyDao.insert(data);
    }

    public void clearFamilyListData(){
        familyDao.deleteAll();
    }
}

/*
 * Declares Family storage: a full table wipe and two one-shot Maybe queries, by collection id or
 * by key.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Family;
import io.reactivex.Maybe;
import java.util.List;

public interface FamilyDao extends BaseDao<Family> {

    void deleteAll();

    Maybe<List<Family>> getAllFamiliesForACollection(int id);

    Maybe<List<Family>> getFamiliesForColourHueBar(String colourHueBar);
}

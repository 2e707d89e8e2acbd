/*
 * Extends BaseDao for Feature entities with one extra no-argument deleteAll operation.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Feature;

public interface FeatureDao extends BaseDao<Feature> {

    void deleteAll();
}

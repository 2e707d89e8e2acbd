/*
 * Declares the surface-usage DAO: the inherited BaseDao members, a distinct surface-type list
 * query and a full-table delete.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.SurfaceUsage;

import io.reactivex.Maybe;

import java.util.List;

public interface SurfaceUsageDao extends BaseDao<SurfaceUsage> {

    io.reactivex.Maybe<List<String>> getAllSurfaceUsage();

    void deleteAll();
}

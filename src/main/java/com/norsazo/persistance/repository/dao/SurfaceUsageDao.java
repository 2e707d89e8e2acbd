package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.SurfaceUsage;

import io.reactivex.h_2;

import java.util.List;

/**
 * DAO for surface_usage_table; reads return the distinct surface types only.
 */
public interface SurfaceUsageDao extends BaseDao<SurfaceUsage> {

    io.reactivex.h_2<List<String>> getAllSurfaceUsage();

    void deleteAll();
}

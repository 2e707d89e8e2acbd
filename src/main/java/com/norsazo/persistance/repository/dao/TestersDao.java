package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.testers.Testers;

import io.reactivex.k;

import java.util.List;

/**
 * DAO for testers_table; getAllTesters emits again whenever the table changes.
 */
public interface TestersDao extends BaseDao<Testers> {

    k<List<Testers>> getAllTesters();

    void deleteAll();
}

/*
 * Declares the Testers DAO: the inherited BaseDao members, an Observable list of all testers and a
 * full-table delete.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.testers.Testers;

import io.reactivex.Observable;

import java.util.List;

public interface TestersDao extends BaseDao<Testers> {

    Observable<List<Testers>> getAllTesters();

    void deleteAll();
}

package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Group;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * DAO for color groups, with lookups by family id or by family name.
 */
public interface GroupDao extends BaseDao<Group> {

  Single<List<Group>> getAllGroupsForAFamily(int id);

  Single<List<Group>> getAllGroupsForFirstFamily(String familyDisplayName);


  /**
   * Emits again whenever the underlying table changes, unlike the single-shot Single lookups.
   */
  Observable<List<Group>> getGroupDetailsOfAFamily(String familyName);


  void deleteAll();

}

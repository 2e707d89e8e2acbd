package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Group;

import io.reactivex.Observable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * DAO for color groups, with lookups by family id or by family name.
 */
public interface GroupDao extends BaseDao<Group> {

  Maybe<List<Group>> getAllGroupsForAFamily(int id);

  Maybe<List<Group>> getAllGroupsForFirstFamily(String familyDisplayName);


  /**
   * Emits again whenever the underlying table changes, unlike the single-shot Maybe lookups.
   */
  Observable<List<Group>> getGroupDetailsOfAFamily(String familyName);


  void deleteAll();

}

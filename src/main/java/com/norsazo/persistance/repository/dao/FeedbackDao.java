/*
 * Declares Feedback persistence: the base operations plus an observable list query and a
 * delete-all.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.Feedback;

import io.reactivex.Observable;

import java.util.List;

public interface FeedbackDao extends BaseDao<Feedback> {

  Observable<List<Feedback>> getFeedBackList();

  public void deleteAll();
}

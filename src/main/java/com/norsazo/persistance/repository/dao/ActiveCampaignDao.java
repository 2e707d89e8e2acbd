/*
 * DAO contract for stored active campaigns: the BaseDao operations, a clear-all, and a list
 * stream.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.Observable;

import java.util.List;

public interface ActiveCampaignDao extends BaseDao<ActiveCampaign> {

    void deleteAll();

    Observable<List<ActiveCampaign>> getActiveCampaignList();
}

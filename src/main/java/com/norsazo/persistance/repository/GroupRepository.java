/*
 * Reads colour groups from the local database in three ways: as a Maybe list for a numeric family
 * id, as details for a string group id, or as the groups for a string family id. It refills the
 * table with clear and then insert. getInstance keeps one shared instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Group;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.GroupDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class GroupRepository {

    private BrandsDatabase database;
    private GroupDao groupDao;
    private static GroupRepository groupRepository;

    public GroupRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        groupDao = database.getGroupDao();
    }

    /**
     * Builds the instance on the first call; later calls return it and ignore their context.
     */
    public static GroupRepository getInstance(Context context) {
        if (groupRepository == null) {
            groupRepository = new GroupRepository(context);
        }
        return groupRepository;
    }

    public Maybe<List<Group>> getAllGroupsForAFamily(int id) {
        return groupDao.getAllGroupsForAFamily(id);
    }

    /**
     * Unlike the other reads here, this one takes a string id and returns an Observable rather
     * than a Maybe.
     */
    public Observable<List<Group>> getGroupDetailsOfAFamily(String group_id) {
        return groupDao.getGroupDetailsOfAFamily(group_id);
    }

    public Maybe<List<Group>> getAllGroupsForFirstFamily(String family_id) {
        return groupDao.getAllGroupsForFirstFamily(family_id);
    }

    /**
     * Overwrites each group's id with its 1-based list position before the insert; e.g. the first
     * group gets id 1.
     */
    public void insertGroupListData(List<Group> data) {
        for (int i = 0; i < data.size(); i++) {
            Group object = data.get(i);
            object.setGroupId(i + 1);
        }
        groupDao.insert(data);
    }

    public void clearGroupListData(){
        groupDao.deleteAll();
    }
}

/*
 * Flattens the main palette JSON, a list of collections that each carry families and groups, into
 * three lists and stores them through their repositories. Each family gets its collection's
 * 1-based position. Each group is matched by family key within its own collection and gets that
 * family's 1-based position in the flattened family list. processUpdateDataTask chooses the source
 * file, and processDataTask does the work when subscribed.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.CollectionMaster;
import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.Group;
import com.norsazo.persistance.repository.CollectionRepository;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.GroupRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the main palette: the colour collections with their families and each family's groups.
 */
public class MainPaletteCollectionsDataMigrator extends DataMigrator {

    private static MainPaletteCollectionsDataMigrator mainPaletteCollectionsDataMigrator;
    private CollectionRepository collectionRepository;
    private FamilyRepository familyRepository;
    private GroupRepository groupRepository;

    private MainPaletteCollectionsDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "mainPaletteCollections";
        collectionRepository = CollectionRepository.getInstance(context);
        familyRepository = FamilyRepository.getInstance(context);
        groupRepository = GroupRepository.getInstance(context);
    }

    public static MainPaletteCollectionsDataMigrator getInstance(Context context) {
        if (mainPaletteCollectionsDataMigrator == null) {
            mainPaletteCollectionsDataMigrator = new MainPaletteCollectionsDataMigrator(context);
        }
        return mainPaletteCollectionsDataMigrator;
    }

    /**
     * Deletes groups, then families, then collections, so children go before the rows they point
     * at.
     */
    public void clearData() {
        groupRepository.clearGroupListData();
        familyRepository.clearFamilyListData();
        collectionRepository.clearMainPaletteCollectionsData();
    }

    /**
     * The repositories number collections, families and groups 1..n in list order, so each
     * family and group points at the position of its parent in the flattened lists.
     */
    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        return Observable.fromCallable(() -> {
            CollectionMaster collectionMaster = convertJsonData(CollectionMaster.class, getJsonString(fileNamePrefix, fileNames));
            List<CollectionMaster.CollectionEntry> collections = collectionMaster != null ? collectionMaster.getCollections() : null;
            // A null master or collection list returns TRUE without clearing, so the stored
            // palette is kept.
            if (collections == null) {
                return Boolean.TRUE;
            }
            if (shallClear) {
                clearData();
            }
            List<Family> families = new ArrayList<>();
            List<Group> groups = new ArrayList<>();
            for (int i = 0; i < collections.size(); i++) {
                // Marks where this collection's families start in the flattened list, so the group
                // matching below only looks at them.
                int firstFamily = families.size();
                if (collections.get(i).getFamilyList() != null) {
                    for (Family family : collections.get(i).getFamilyList()) {
                        // With collection A holding two families and B holding one, A's families
                        // get collection id 1 and B's family gets 2; B's family sits third in the
                        // flat list.
                        family.setColorCollectionId(i + 1);
                        families.add(family);
                    }
                }
                if (collections.get(i).getGroups() == null) {
                    continue;
                }
                // A group names its family by key, among the families of its own collection.
                for (CollectionMaster.GroupEntry group : collections.get(i).getGroups()) {
                    // In that example, a group of B whose family key equals B's family gets family
                    // id 3. A group whose key matches no family of its own collection is not
                    // stored.
                    for (int f = firstFamily; f < families.size(); f++) {
                        if (families.get(f).getKey().equals(group.getFamily())) {
                            group.setFamilyId(f + 1);
                            groups.add(group);
                        }
                    }
                }
            }
            // Copying into a List<Collection> lets the repository take the CollectionEntry items,
            // which are Collection subtypes.
            collectionRepository.insertMainPaletteCollectionsData(new ArrayList<Collection>(collections));
            // Parents are written before children, the reverse of clearData.
            familyRepository.insertFamilyListData(families);
            groupRepository.insertGroupListData(groups);
            return Boolean.TRUE;
        });
    }

    /**
     * Reloads from this language's file after clearing when the list contains it; otherwise loads
     * with no file names, unless forceDownload is set, in which case it only emits TRUE.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> files, boolean forceDownload) {
        final String fileName = fileNamePrefix + ".ehudlx-" + getLanguage() + ".json";
        if (files.contains(fileName)) {
            return processDataTask(true, fileName);
        } else {
            if (!forceDownload) {
                return processDataTask(false);
            }
        }
        return Observable.just(Boolean.TRUE);
    }
}

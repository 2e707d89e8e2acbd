package com.norsazo.utils;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.persistance.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This Utility has methods useful for checking if an update is required.
 * After a version update, some jsons need to be processed again.
 */
public class BuildVersionUtils {

    public static final String TAG = "com.norsazo.utils.f";

    /**
     * Moves the collection with the given id to the first position of the list.
     * 
     * @param collections : collections object.
     * @param collectionId : Id of the collection which needs to be moved to top of list.
     * @return collections with "<collectionId>" collection at start of list.
     */
    public static List<Collection> moveCollectionToFront(List<Collection> collections, String collectionId) {
        // A null collectionId throws here; an empty id returns the list untouched.
        if (CommonUtils.isNullOrEmpty(collections) || collectionId.isEmpty()) {
            return collections;
        }
        
        Collection collectionToBeMoved = null;
        
        for (Collection c : collections) {
            if (c.getCollectionId().equals(collectionId)) {
                collectionToBeMoved = c;
                break;
            }
                
        }
        if (collectionToBeMoved != null) {
            // Mutates the caller's list in place; only the first element with a matching id is
            // moved.
            collections.remove(collectionToBeMoved);
            collections.add(0, collectionToBeMoved);
        }
        return collections;
        
    }

    public static String getDefaultBuildVersionName() {
        return "40.5.1";
    }

    public static boolean isVersionUpdateRequired(Context context) {
        // Any stored previous version other than 40.8.6, including the 40.5.1 default on a fresh
        // install, triggers reprocessing.
        return !"40.8.6".equals(getPrevBuildVersionName(context));
    }

    public static boolean isUpdateAllowed() {
        return true;
    }
    public static List<String> getJsonsToProcess(Context context) {
        if (!isVersionUpdateRequired(context)) {
            return new ArrayList<>();
        }

        Set<String> jsonsToBeProcessed = new HashSet<>();

        String prevBuildVersion = getPrevBuildVersionName(context);

        // Throws IllegalArgumentException if the stored version is not dotted digits.
        Version prevVersion = new Version(prevBuildVersion);
        // Both thresholds add the same names; the set keeps each name once, so a jump from 40.8.3
        // still yields two entries.
        if (prevVersion.isOlderThan("40.8.4")) {
            jsonsToBeProcessed.addAll(Arrays.asList("configuration", "localisation"));
        }
        if (prevVersion.isOlderThan("40.8.6")) {
            jsonsToBeProcessed.addAll(Arrays.asList("configuration", "localisation"));
        }


        return new ArrayList<>(jsonsToBeProcessed);
    }

    public static String getPrevBuildVersionName(Context context) {
        SharedPreferenceManager manager = new SharedPreferenceManager(context, "norsazo_preferences",
                Context.MODE_PRIVATE);
        return manager.getString("prevBuildVersionName", getDefaultBuildVersionName());
    }

    public static void updateBuildVersionName(Context context) {
        SharedPreferenceManager manager = new SharedPreferenceManager(context, "norsazo_preferences",
                Context.MODE_PRIVATE);
        // The old current version becomes the previous one before the current is overwritten, so
        // this must run after getJsonsToProcess reads the previous version.
        String prevBuildVersion = manager.getString("buildVersionName",
                getDefaultBuildVersionName());
        manager.setString("prevBuildVersionName", prevBuildVersion);
        manager.setString("buildVersionName", "40.8.6");

        AppLog.logInfo(TAG, "jsonsToBeProcessed: prevBuildVersion "
                + prevBuildVersion);
        AppLog.logInfo(TAG, "jsonsToBeProcessed: currentBuildVersion 40.8.6");
    }

}

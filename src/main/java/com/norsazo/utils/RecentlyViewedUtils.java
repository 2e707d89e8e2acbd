package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.norsazo.model.RecentlyViewedItemColor;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.model.RecentlyViewedItemProdColor;
import com.norsazo.model.RecentlyViewedItemProduct;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Keeps up to six recently viewed items as a JSON list under the "ALLOWED" key.
 */
public class RecentlyViewedUtils {

    public static final String TAG = "com.norsazo.utils.w0";

    /**
     * This method will remove all the duplicates from the list
     * @param list the recently viewed items list
     */
    public static List<RecentlyViewedItemModel> removeDuplicates(List<RecentlyViewedItemModel> list) {

        // LinkedHashMap keyed by id keeps one item per id (get rid of the duplicates)
        Map<String, RecentlyViewedItemModel> withoutDuplicates = new LinkedHashMap<>();
        // An item with several parts set is stored under each id, and the last part put wins the
        // key.
        for(int i = 0; i < list.size(); i++) {

            // Handle if is color
            if(list.get(i).getItemColor() != null) {
                withoutDuplicates.put(list.get(i).getItemColor().getUid(), list.get(i));
            }
            // Handle if is product
            if(list.get(i).getItemProduct() != null) {
                withoutDuplicates.put(list.get(i).getItemProduct().getId(), list.get(i));
            }
            // Handle if is product color
            if(list.get(i).getItemProductColor() != null) {
                withoutDuplicates.put(list.get(i).getItemProductColor().getProductColorId(), list.get(i));
            }
        }
        // Insertion order follows the first occurrence of each id, but the value is the last item
        // seen with that id.
        return new ArrayList<>(withoutDuplicates.values());
    }

    /**
     * Clears the shared pref to have an empty recently viewed items
     * @param ac the activity context
     */
    public static void clearRecentlyViewed(Context ac) {
        SharedPreferences sp = ac.getSharedPreferences("recently_viewed_item_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Loads a drawable by name
     * @param ac pass this - activity context
     * @param getarams the name of the drawable
     * @return the drawable, or null if it could not be loaded
     */
    public static Drawable getDrawable(Context ac, String getarams) {
        return ImageUtils.loadDrawable(ac, getarams);
    }

    /**
     * Gets the recently viewed items and returns a list of items
     * @param ac the activity context
     * @return list of recently viewed models
     */
    public static List<RecentlyViewedItemModel> loadRecentlyViewed(Context ac) {
        SharedPreferences sp = ac.getSharedPreferences("recently_viewed_item_pref", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("ALLOWED", null);
        Type type = new TypeToken<ArrayList<RecentlyViewedItemModel>>() {}.getType();

        // A missing key gives a null json, and fromJson then returns null, so the list falls back
        // to empty.
        List<RecentlyViewedItemModel> list = gson.fromJson(json, type);
        if (list == null) {
            list = new ArrayList<>();
        }
        // Get rid of duplicates first
        return removeDuplicates(list);
    }

    /**
     * Utility method which removes the item on a specific position index and appends the new model
     * @param index the index of the item to remove
     * @param list the recently viewed list
     * @param queue the queue to process the data
     * @param model the new model
     */
    public static Queue<RecentlyViewedItemModel> replaceAt(int index,
                                                           List<RecentlyViewedItemModel> list,
                                                           Queue<RecentlyViewedItemModel> queue,
                                                           RecentlyViewedItemModel model) {
        // Throws IndexOutOfBoundsException for -1, so callers must pass only a found index.
        list.remove(index);
        queue.clear();
        // The passed queue is cleared and then replaced; callers must use the returned queue.
        queue = new LinkedList<>(list);
        queue.add(model);
        return queue;
    }

    /**
     * Helper which figure the index of the current model if exist and return index
     * @param list the original list
     * @param model the new model
     * @return specific index position, or -1 if not found
     */
    public static int indexOfItem(List<RecentlyViewedItemModel> list,
                                  RecentlyViewedItemModel model) {
        int size = list.size();
        RecentlyViewedItemColor color = model.getItemColor();
        RecentlyViewedItemProduct product = model.getItemProduct();
        RecentlyViewedItemProdColor productColor = model.getItemProductColor();

        // Returns the first match; ids are compared with contains, so an id that is a substring of
        // a stored id also matches.
        for (int a = 0; a < size; a++) {
            RecentlyViewedItemColor interColor = list.get(a).getItemColor();
            RecentlyViewedItemProduct interProduct = list.get(a).getItemProduct();
            RecentlyViewedItemProdColor interProductColor = list.get(a).getItemProductColor();

            if(interColor != null && color != null) {
                if (interColor.getUid().contains(color.getUid())) {
                    return a;
                }
            }
            if(interProduct != null && product != null) {
                if (interProduct.getId().contains(product.getId())) {
                    return a;
                }
            }
            if(interProductColor != null && productColor != null) {
                if (interProductColor.getProductColorId().contains(productColor.getProductColorId())) {
                    return a;
                }
            }

        }
        return -1;
    }

    /**
     * Sets or updates the recently viewed item to the shared preferences
     * @param ac the activity context
     * @param updateListViewedDate if it has to be updated or not
     * @param model the model to change or to save
     */
    public static void saveRecentlyViewed(Context ac, boolean updateListViewedDate, RecentlyViewedItemModel model) {
        SharedPreferences sp = ac.getSharedPreferences("recently_viewed_item_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        List<RecentlyViewedItemModel> listInitial = loadRecentlyViewed(ac);

        Queue<RecentlyViewedItemModel> queue = new LinkedList<>(listInitial);
        List<RecentlyViewedItemModel> list = new ArrayList<>(queue);

        // Items are matched by id, not by object equality
        int pos = indexOfItem(list, model);
        // This branch assumes the item exists; a pos of -1 makes remove throw.
        if (updateListViewedDate) {
            // The item already exists inside the queue: move it to the end
            list.remove(pos);
            queue.clear();
            queue = new LinkedList<>(list);
            queue.add(model);
            AppLog.logError(TAG, "Position " + pos);
        } else {
            // At capacity, a new item is appended and the oldest removed, keeping the size at six.
            if (queue.size() >= 6) {
                if (pos == -1) {
                    // The current item was not found inside the queue so its a new item
                    queue.add(model);
                    // Remove first item
                    queue.remove();
                } else {
                    // The item already exists inside the queue: move it to the end
                    queue = replaceAt(pos, list, queue, model);
                }
            } else {
                // Below capacity, replaceAt already appends the model, so for an existing item the
                // next line adds it a second time; loadRecentlyViewed later merges the two by id.
                if (pos != -1) {
                    queue = replaceAt(pos, list, queue, model);
                }
                queue.add(model);
            }
        }

        // The queue order, oldest first, is stored as the list order.
        list = new ArrayList<>(queue);
        String json = new Gson().toJson(list);
        editor.putString("ALLOWED", json);
        editor.apply();
    }
}

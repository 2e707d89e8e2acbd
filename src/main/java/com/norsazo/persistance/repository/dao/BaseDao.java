package com.norsazo.persistance.repository.dao;

import java.util.List;

/**
 * @param <T> type of entity
 */
public interface BaseDao<T> {
    /**
     * Table names shared by DAO queries. The strings must match the entity table names exactly, or
     * queries using them fail at runtime.
     */
    String BRAND_TABLE = "brand_table";
    String VIDEO_TABLE = "video_table";
    String PRODUCTS_TABLE = "products_table";
    String CATEGORY_TABLE = "category_table";
    String DOCUMENT_TABLE = "document_table";
    String WALL_TYPE_TABLE = "wall_type_table";
    String STORE_TABLE = "store_table";
    String STORE_FILTER_TABLE = "store_filter_table";
    String STORE_ATTRIBUTE_TABLE = "store_attribute_table";
    String ROOM_TYPE_TABLE = "room_type_table";
    String FEATURE_TABLE = "feature_table";
    String FEEDBACK_TABLE = "feedback_table";
    String ACTIVE_CAMPAIGN_TABLE = "active_campaign_table";
    String COLLECTION_TABLE = "collection_table";
    String ATTRIBUTE_TABLE = "attribute_table";
    String COLOR_TABLE = "color_table";
    String FAMILY_TABLE = "family_table";
    String TESTERS_TABLE = "testers_table";
    String LOCALISATION_TABLE = "localisation_table";
    String ARTICLE_TABLE = "article_table";
    String VIDEO_GUIDE_TABLE = "video_guide_table";
    String KEY_SELLING_POINT_TABLE = "key_selling_point_table";
    String SURFACE_USAGE_TABLE = "surface_usage_table";
    String STORE_SUB_FILTER_TABLE = "store_sub_filter_table";
    /**
     * This is a column name, not a table name, kept here for queries that filter on it.
     */
    String COLOR_COLLECTION_ID = "color_collection_id";

    /**
     * Insert an object in the database.
     *
     * @param obj the object to be inserted.
     * @return The insertion row id.
     */
    long insert(T obj);

    /**
     * Insert a list of objects in the database.
     *
     * @param obj the objects to be inserted.
     */
    void insert(List<T> obj);

    /**
     * Update an object from the database
     *
     * @param object the object to be updated
     * @return number of rows updated
     */
    int update(T object);

    /**
     * Update a list of objects from the database
     *
     * @param object the objects to be updated
     * @return number of rows updated
     */
    int update(List<T> object);

    /**
     * Delete an object from the database
     *
     * @param object the object to be deleted
     * @return number of rows deleted
     */
    int delete(T object);

    /**
     * Delete a list of objects from the database
     *
     * @param object the objects to be deleted
     */
    void delete(List<T> object);
}

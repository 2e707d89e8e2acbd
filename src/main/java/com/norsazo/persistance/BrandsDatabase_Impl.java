/*
 * Defines the SQLite store behind an Android app's brand, product, colour, idea, video and store
 * data, built on the Room library. createOpenHelper returns an open helper whose delegate does
 * several jobs: it creates every table with its foreign keys and indexes, turns on foreign key
 * enforcement at each open, and checks the schema on disk against the one expected here.
 * createInvalidationTracker names the same tables so observers can learn of writes to them.
 * clearAllTables deletes all rows in one transaction, then checkpoints and compacts the file. Each
 * DAO getter builds its implementation on first call under one shared lock and returns that same
 * instance afterwards.
 */
package com.norsazo.persistance;
import androidx.room.InvalidationTracker;

import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.ArticleDao;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;
import com.norsazo.persistance.repository.dao.BrandDao;
import com.norsazo.persistance.repository.dao.CategoryDao;
import com.norsazo.persistance.repository.dao.CollectionDao;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.DocumentDao;
import com.norsazo.persistance.repository.dao.FamilyDao;
import com.norsazo.persistance.repository.dao.FeatureDao;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.persistance.repository.dao.GroupDao;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao;
import com.norsazo.persistance.repository.dao.MyProductsDao;
import com.norsazo.persistance.repository.dao.ProductFilterDao;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;
import com.norsazo.persistance.repository.dao.RoomTypeDao;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;
import com.norsazo.persistance.repository.dao.TestersDao;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;
import com.norsazo.persistance.repository.dao.VideoDao;
import com.norsazo.persistance.repository.dao.WallTypeDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreDao;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;
import java.util.HashMap;
import java.util.Set;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashSet;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.BrandDao_Impl;
import com.norsazo.persistance.repository.dao.CategoryDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ColorDao_Impl;
import com.norsazo.persistance.repository.dao.ColorWallDao_Impl;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao_Impl;
import com.norsazo.persistance.repository.dao.DocumentDao_Impl;
import com.norsazo.persistance.repository.dao.FamilyDao_Impl;
import com.norsazo.persistance.repository.dao.FeatureDao_Impl;
import com.norsazo.persistance.repository.dao.FeedbackDao_Impl;
import com.norsazo.persistance.repository.dao.GroupDao_Impl;
import com.norsazo.persistance.repository.dao.KeySellingPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao_Impl;
import com.norsazo.persistance.repository.dao.stores.AttributeDao_Impl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.List;
import java.util.Map;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.MyProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ProductFilterDao_Impl;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao_Impl;
import com.norsazo.persistance.repository.dao.RelatedProductsDao_Impl;
import com.norsazo.persistance.repository.dao.RoomTypeDao_Impl;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao_Impl;
import com.norsazo.persistance.repository.dao.TestersDao_Impl;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.VideoDao_Impl;
import com.norsazo.persistance.repository.dao.WallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao_Impl;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao_Impl;

/**
 * Database implementation holding the cached DAO instances, the routine that empties every
 * table in the database, and the builder for the table invalidation tracker.
 */
public final class BrandsDatabase_Impl extends BrandsDatabase {
  /**
   * Holds the BrandDao made by getBrandDao. It is null until that first call and is never replaced
   * afterwards. volatile makes the unlocked read in the getter see either null or a fully
   * constructed object, never one still being built.
   */
  private volatile BrandDao _brandDao;

  /**
   * CategoryDao cache, created on first use by getCategoryDao and shared by every later caller.
   */
  private volatile CategoryDao _categoryDao;

  /**
   * ProductsDao cache; written only inside the synchronized block of getProductsDao.
   */
  private volatile ProductsDao _productsDao;

  /**
   * ProductsIdsDao cache, filled lazily by getProductsIdsDao and read without locking once set.
   */
  private volatile ProductsIdsDao _productsIdsDao;

  /**
   * ColorToProductsCategoryDao cache; stays null for the life of this object if its getter is
   * never called.
   */
  private volatile ColorToProductsCategoryDao _colorToProductsCategoryDao;

  /**
   * ArticleDao cache; getArticleDao keeps it to one instance per database object.
   */
  private volatile ArticleDao _articleDao;

  /**
   * ProductsForColorDao cache, set once by getProductsForColorDao.
   */
  private volatile ProductsForColorDao _productsForColorDao;

  /**
   * ArticleForColorsDao cache; volatile so a thread that did not take the lock still sees the
   * finished instance.
   */
  private volatile ArticleForColorsDao _articleForColorsDao;

  /**
   * ColoursUidForArDao cache, created by getColoursUidForArDao on demand.
   */
  private volatile ColoursUidForArDao _coloursUidForArDao;

  /**
   * ArticleIdsForColorsDao cache, assigned at most once.
   */
  private volatile ArticleIdsForColorsDao _articleIdsForColorsDao;

  /**
   * ArticleIdsForProductsDao cache, assigned under the database-wide lock.
   */
  private volatile ArticleIdsForProductsDao _articleIdsForProductsDao;

  /**
   * ProductSkuMapDao cache, built lazily by getProductSkuMapDao.
   */
  private volatile ProductSkuMapDao _productSkuMapDao;

  /**
   * AttributeDao cache; getAttributeDao fills it on first use.
   */
  private volatile AttributeDao _attributeDao;

  /**
   * FeatureDao cache, shared by all threads after its first creation.
   */
  private volatile FeatureDao _featureDao;

  /**
   * KeySellingPointDao cache, null until getKeySellingPointDao runs.
   */
  private volatile KeySellingPointDao _keySellingPointDao;

  /**
   * DocumentDao cache, created once and then returned as is.
   */
  private volatile DocumentDao _documentDao;

  /**
   * RelatedProductsDao cache, filled by getRelatedProductsDao.
   */
  private volatile RelatedProductsDao _relatedProductsDao;

  /**
   * SurfaceUsageDao cache, filled by getSurfaceUsageDao.
   */
  private volatile SurfaceUsageDao _surfaceUsageDao;

  /**
   * RoomTypeDao cache, filled by getRoomTypeDao.
   */
  private volatile RoomTypeDao _roomTypeDao;

  /**
   * CollectionDao cache; the getter's double check keeps it to a single instance.
   */
  private volatile CollectionDao _collectionDao;

  /**
   * FamilyDao cache, set inside getFamilyDao's locked section.
   */
  private volatile FamilyDao _familyDao;

  /**
   * GroupDao cache, set inside getGroupDao's locked section.
   */
  private volatile GroupDao _groupDao;

  /**
   * ColorDao cache, set inside getColorDao's locked section.
   */
  private volatile ColorDao _colorDao;

  /**
   * TrendsCollectionDao cache, created lazily.
   */
  private volatile TrendsCollectionDao _trendsCollectionDao;

  /**
   * TrendsSubCollectionDao cache, created lazily.
   */
  private volatile TrendsSubCollectionDao _trendsSubCollectionDao;

  /**
   * MyIdeaNameDao cache; null until getMyIdeaNameDao first runs.
   */
  private volatile MyIdeaNameDao _myIdeaNameDao;

  /**
   * MyIdeaVisualizationDao cache; null until getMyIdeaVisualizationDao first runs.
   */
  private volatile MyIdeaVisualizationDao _myIdeaVisualizationDao;

  /**
   * MyIdeaVisualizationColoursDao cache, written once under the lock.
   */
  private volatile MyIdeaVisualizationColoursDao _myIdeaVisualizationColoursDao;

  /**
   * MyIdeaProductDao cache, written once under the lock.
   */
  private volatile MyIdeaProductDao _myIdeaProductDao;

  /**
   * MyIdeaColorsDao cache, written once under the lock.
   */
  private volatile MyIdeaColorsDao _myIdeaColorsDao;

  /**
   * MyIdeaNoteDao cache, returned directly by the getter's fast path once set.
   */
  private volatile MyIdeaNoteDao _myIdeaNoteDao;

  /**
   * MyIdeaPhotoDao cache, returned directly by the getter's fast path once set.
   */
  private volatile MyIdeaPhotoDao _myIdeaPhotoDao;

  /**
   * MyIdeaWallTypeDao cache, filled by getMyIdeaWallTypeDao.
   */
  private volatile MyIdeaWallTypeDao _myIdeaWallTypeDao;

  /**
   * VideoDao cache, filled by getVideoDao.
   */
  private volatile VideoDao _videoDao;

  /**
   * VideoGuideDao cache, filled by getVideoGuideDao.
   */
  private volatile VideoGuideDao _videoGuideDao;

  /**
   * WallTypeDao cache, filled by getWallTypeDao.
   */
  private volatile WallTypeDao _wallTypeDao;

  /**
   * MyProductsDao cache, filled by getMyProductsDao.
   */
  private volatile MyProductsDao _myProductsDao;

  /**
   * CollectionsForProductsDao cache, filled by getCollectionsForProductsDao.
   */
  private volatile CollectionsForProductsDao _collectionsForProductsDao;

  /**
   * ProductsToColorCollectionDao cache, filled by its getter on first call.
   */
  private volatile ProductsToColorCollectionDao _productsToColorCollectionDao;

  /**
   * ProductsToColorFamilyDao cache, filled by its getter on first call.
   */
  private volatile ProductsToColorFamilyDao _productsToColorFamilyDao;

  /**
   * ColorWallDao cache, filled by getColorWallDao.
   */
  private volatile ColorWallDao _colorWallDao;

  /**
   * TestersDao cache, filled by getTestersDao.
   */
  private volatile TestersDao _testersDao;

  /**
   * ProductsColoursFromMainPaletteDao cache, filled by its getter on first call.
   */
  private volatile ProductsColoursFromMainPaletteDao _productsColoursFromMainPaletteDao;

  /**
   * ProductFilterDao cache, filled by getProductFilterDao.
   */
  private volatile ProductFilterDao _productFilterDao;

  /**
   * MyIdeaVisualizationImageDao cache; its getter is named getmyIdeaVisualizationImageDao.
   */
  private volatile MyIdeaVisualizationImageDao _myIdeaVisualizationImageDao;

  /**
   * MyIdeaVisualizationMaskingTapeEndPointDao cache, created lazily.
   */
  private volatile MyIdeaVisualizationMaskingTapeEndPointDao _myIdeaVisualizationMaskingTapeEndPointDao;

  /**
   * MyIdeaVisualizationOriginalImageDao cache, created lazily.
   */
  private volatile MyIdeaVisualizationOriginalImageDao _myIdeaVisualizationOriginalImageDao;

  /**
   * MyIdeaVisualizationSeedPointDao cache, created lazily.
   */
  private volatile MyIdeaVisualizationSeedPointDao _myIdeaVisualizationSeedPointDao;

  /**
   * MyIdeaVisualizationVersionDao cache, created lazily.
   */
  private volatile MyIdeaVisualizationVersionDao _myIdeaVisualizationVersionDao;

  /**
   * MyIdeaVisualizationWallTypeDao cache, created lazily.
   */
  private volatile MyIdeaVisualizationWallTypeDao _myIdeaVisualizationWallTypeDao;

  /**
   * FeedbackDao cache, filled by getFeedbackDao.
   */
  private volatile FeedbackDao _feedbackDao;

  /**
   * StoreDao cache, filled by getStoreDao.
   */
  private volatile StoreDao _storeDao;

  /**
   * StoreFilterDao cache, filled by getStoreFilterDao.
   */
  private volatile StoreFilterDao _storeFilterDao;

  /**
   * StoreAttributeDao cache, filled by getStoreAttributeDao.
   */
  private volatile StoreAttributeDao _storeAttributeDao;

  /**
   * StoreSubFiltersDao cache, filled by getStoreSubFiltersDao.
   */
  private volatile StoreSubFiltersDao _storeSubFiltersDao;

  /**
   * ActiveCampaignDao cache, filled by getActiveCampaignDao.
   */
  private volatile ActiveCampaignDao _activeCampaignDao;

  /**
   * Builds the tracker that lets observers be told when any listed table changes. It is given this
   * database, two empty maps and the table names, and tracks writes to those names only.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables are mapped because none of the tables created below is a full-text table.
    // An entry here would let a write to a hidden content table also notify observers of the
    // visible table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    // The schema declares no views, so no view needs its underlying tables listed for
    // invalidation.
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Lists every table that createAllTables makes, in the same order. An observer can only
    // subscribe to names found here, so a table added to the schema must also be added to this
    // list, spelling included: attribtes_table keeps its spelling.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brand_table","category_table","products_table","attribtes_table","document_table","feature_table","related_products_table","key_selling_point_table","packshots_table","surface_usage_table","my_products_table","room_type_table","article_table","product_sku_map_table","article_for_colors_table","article_ids_colors_table","article_ids_products_table","collection_table","family_table","group_table","color_table","trend_collection_table","trends_sub_collection_table","my_idea_name_table","my_idea_visualization_table","my_idea_visualization_colour_table","my_idea_product_table","my_idea_colors_table","my_idea_note_table","my_idea_photo_table","my_idea_wall_type_table","color_to_products_table","color_to_products_category_table","products_for_colors_products_ids_table","video_table","video_guide_table","wall_type_table","collections_for_products_table","products_to_color_collection_table","products_to_color_family_table","color_wall_table","localisation_table","testers_table","products_colors_for_testers_table","product_filter_table","my_idea_visualization_image_table","colour_uid_for_ar","store_table","attribute_table","store_attribute_table","my_idea_visualization_masking_tape_points_table","my_idea_visualization_original_image_table","my_idea_visualization_seed_point_table","my_idea_visualization_wall_type_table","my_idea_visualization_version_table","store_filter_table","active_campaign_table","feedback_table","store_sub_filter_table");
  }

  /**
   * Deletes every row from every table in one transaction, then compacts the file. It must run off
   * the main thread, and it keeps the schema, indexes and AUTOINCREMENT counters.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries, because
    // deleting every table and vacuuming can block for a long time.
    super.assertNotMainThread();
    // The writable connection is fetched before the transaction so the finally block can still
    // checkpoint and vacuum through it after endTransaction. Getting it may itself open the file
    // and run creation or migration.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins through RoomDatabase rather than on _db directly. This syncs the invalidation
      // tracker first, and when endTransaction closes the outermost transaction, observers of the
      // emptied tables get refreshed.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting brands first cascades through category_table into products_table and from there
      // into every table keyed by products_id. The later deletes on those tables then only remove
      // rows whose nullable key was null or that had no parent.
      _db.execSQL("DELETE FROM `brand_table`");
      // Categories with a null brand_id never cascade from brand_table, so this explicit delete is
      // what clears them.
      _db.execSQL("DELETE FROM `category_table`");
      // Products with a null category_id outlive the category cascade. Deleting them here cascades
      // into document, feature, related products, key selling point, surface usage, my products
      // and room type rows.
      _db.execSQL("DELETE FROM `products_table`");
      // attribtes_table has no keys to other tables and an AUTOINCREMENT id. DELETE leaves its
      // counter in sqlite_sequence, so after ids 1 to 12 were used, the first insert after
      // clearing still gets 13.
      _db.execSQL("DELETE FROM `attribtes_table`");
      // document_table's category_id is a plain column without a foreign key, so only products_id
      // cascades rows away. Any rows left over are removed here.
      _db.execSQL("DELETE FROM `document_table`");
      // Feature rows with a null products_id escaped the product cascade and are removed by this
      // statement.
      _db.execSQL("DELETE FROM `feature_table`");
      // Removes related product rows whose products_id was null; the others already went with
      // their product.
      _db.execSQL("DELETE FROM `related_products_table`");
      // Clears key selling points left after the product cascade, those with a null products_id.
      _db.execSQL("DELETE FROM `key_selling_point_table`");
      // Standalone AUTOINCREMENT table like attribtes_table; its ids keep counting upward after
      // the clear.
      _db.execSQL("DELETE FROM `packshots_table`");
      // products_id is NOT NULL here, so with foreign keys on, every row already went with its
      // product. This delete keeps the result independent of that cascade.
      _db.execSQL("DELETE FROM `surface_usage_table`");
      // Emptying this table also frees every product_id and color_uid pair held by its unique
      // index, so the same pairs can be inserted again afterwards.
      _db.execSQL("DELETE FROM `my_products_table`");
      // room_type_table, like surface_usage_table, has a NOT NULL products_id, so this delete
      // mostly finds nothing left.
      _db.execSQL("DELETE FROM `room_type_table`");
      // article_table has no foreign key in or out, so only this statement clears it.
      _db.execSQL("DELETE FROM `article_table`");
      // Parent of article_for_colors_table and article_ids_products_table. Rows there that point
      // to a deleted map entry go at once, before their own delete statements run.
      _db.execSQL("DELETE FROM `product_sku_map_table`");
      // Deleting these rows cascades once more into article_ids_colors_table through
      // article_for_colors_id.
      _db.execSQL("DELETE FROM `article_for_colors_table`");
      // Last level of the product SKU chain; catches rows whose article_for_colors_id was null.
      _db.execSQL("DELETE FROM `article_ids_colors_table`");
      // Removes article id rows that had a null product_sku_map_id and so were missed by the
      // cascade.
      _db.execSQL("DELETE FROM `article_ids_products_table`");
      // Cascades into family_table and from there into group_table.
      _db.execSQL("DELETE FROM `collection_table`");
      // Removes families with a null color_collection_id, which the collection cascade skipped.
      _db.execSQL("DELETE FROM `family_table`");
      // Removes groups whose family_id was null; all others went with their family.
      _db.execSQL("DELETE FROM `group_table`");
      // color_table has no foreign keys. Its rows, including every isFavourite flag, are deleted
      // outright, since this is a plain row delete.
      _db.execSQL("DELETE FROM `color_table`");
      // Cascades into trends_sub_collection_table, whose trends_collection_id is NOT NULL, so that
      // child table is normally already empty when its turn comes.
      _db.execSQL("DELETE FROM `trend_collection_table`");
      // Kept explicit so the method does not depend on the cascade from trend_collection_table.
      _db.execSQL("DELETE FROM `trends_sub_collection_table`");
      // Parent of the idea visualization, product, colors, note, photo and wall type tables. The
      // cascade goes two levels deep, through my_idea_visualization_table into its colour, image,
      // masking tape, original image, seed point, wall type and version rows.
      _db.execSQL("DELETE FROM `my_idea_name_table`");
      // Removes visualizations with a null my_idea_name_id; their own child rows cascade with
      // them.
      _db.execSQL("DELETE FROM `my_idea_visualization_table`");
      // Visualization colour rows not already removed by the cascade, because their key was null,
      // go here.
      _db.execSQL("DELETE FROM `my_idea_visualization_colour_table`");
      // Clears idea product rows whose my_idea_name_id was null; doing so also frees their
      // five-column unique combinations.
      _db.execSQL("DELETE FROM `my_idea_product_table`");
      // Clears remaining idea colour rows, freeing the my_idea_name_id and uid pairs of its unique
      // index.
      _db.execSQL("DELETE FROM `my_idea_colors_table`");
      // Removes idea notes that had no parent idea.
      _db.execSQL("DELETE FROM `my_idea_note_table`");
      // Removes idea photo rows; any image files they point to are untouched, since only table
      // rows are deleted.
      _db.execSQL("DELETE FROM `my_idea_photo_table`");
      // Removes idea wall type rows that had no parent idea.
      _db.execSQL("DELETE FROM `my_idea_wall_type_table`");
      // Cascades into color_to_products_category_table and from there into
      // products_for_colors_products_ids_table through category_id.
      _db.execSQL("DELETE FROM `color_to_products_table`");
      // Removes colour-to-product categories whose products_for_color_id was null.
      _db.execSQL("DELETE FROM `color_to_products_category_table`");
      // Removes product id rows whose category_id was null; its category_id refers to
      // color_to_products_category_table, not category_table.
      _db.execSQL("DELETE FROM `products_for_colors_products_ids_table`");
      // video_table is unlinked to any other table, so this is its only clearing step.
      _db.execSQL("DELETE FROM `video_table`");
      // video_guide_table is keyed by rowId and has no foreign keys.
      _db.execSQL("DELETE FROM `video_guide_table`");
      // wall_type_table uses AUTOINCREMENT, so ids continue past the highest ever used after this
      // clear.
      _db.execSQL("DELETE FROM `wall_type_table`");
      // Its TEXT products_id is not a foreign key, so clearing products_table did not touch these
      // rows. This delete cascades into products_to_color_collection_table,
      // products_to_color_family_table and colour_uid_for_ar.
      _db.execSQL("DELETE FROM `collections_for_products_table`");
      // Removes colour collection rows for products whose collections_for_products_id was null.
      _db.execSQL("DELETE FROM `products_to_color_collection_table`");
      // Removes colour families whose collection_id was null; deleting a family cascades to its
      // colour_uid_for_ar rows.
      _db.execSQL("DELETE FROM `products_to_color_family_table`");
      // color_wall_table has no keys to other tables.
      _db.execSQL("DELETE FROM `color_wall_table`");
      // Empties every localisation key and value pair. After this, lookups by localizer_key find
      // nothing until the table is filled again.
      _db.execSQL("DELETE FROM `localisation_table`");
      // testers_table is unlinked by foreign keys.
      _db.execSQL("DELETE FROM `testers_table`");
      // products_colors_for_testers_table is unlinked by foreign keys.
      _db.execSQL("DELETE FROM `products_colors_for_testers_table`");
      // product_filter_table is unlinked by foreign keys.
      _db.execSQL("DELETE FROM `product_filter_table`");
      // Removes visualization image rows whose my_idea_visualization_id was null.
      _db.execSQL("DELETE FROM `my_idea_visualization_image_table`");
      // Removes any colour uid rows that were not reached through the products-to-colour-family
      // cascade.
      _db.execSQL("DELETE FROM `colour_uid_for_ar`");
      // Cascades into attribute_table through store_id. store_attribute_table is not tied to
      // stores by any key and is cleared by its own statement.
      _db.execSQL("DELETE FROM `store_table`");
      // Removes store attribute links whose store_id was null.
      _db.execSQL("DELETE FROM `attribute_table`");
      // store_attribute_table has no foreign keys, so only this statement empties it.
      _db.execSQL("DELETE FROM `store_attribute_table`");
      // Removes masking tape points whose visualization key was null.
      _db.execSQL("DELETE FROM `my_idea_visualization_masking_tape_points_table`");
      // Removes original image rows whose visualization key was null.
      _db.execSQL("DELETE FROM `my_idea_visualization_original_image_table`");
      // Removes seed point rows whose visualization key was null.
      _db.execSQL("DELETE FROM `my_idea_visualization_seed_point_table`");
      // Removes visualization wall type rows whose visualization key was null.
      _db.execSQL("DELETE FROM `my_idea_visualization_wall_type_table`");
      // Removes visualization version rows whose visualization key was null.
      _db.execSQL("DELETE FROM `my_idea_visualization_version_table`");
      // store_filter_table is unlinked by foreign keys, even to store_sub_filter_table.
      _db.execSQL("DELETE FROM `store_filter_table`");
      // active_campaign_table is unlinked by foreign keys.
      _db.execSQL("DELETE FROM `active_campaign_table`");
      // feedback_table is unlinked by foreign keys.
      _db.execSQL("DELETE FROM `feedback_table`");
      // parent_filter_id is NOT NULL but declares no foreign key, so this table is never emptied
      // by any cascade and needs this statement.
      _db.execSQL("DELETE FROM `store_sub_filter_table`");
      // Reached only when every delete succeeded. An exception before this line makes
      // endTransaction roll back all of them, leaving each table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Always runs, committing or rolling back. When this call ends the outermost transaction,
      // the invalidation tracker is refreshed so observers see the change.
      super.endTransaction();
      // When the file uses write-ahead logging, this forces a full checkpoint so freed pages reach
      // the main file before VACUUM. The cursor is closed at once because only the side effect
      // matters. It also runs after a rolled-back transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so this step is skipped while a caller still
      // holds an outer transaction on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes. The AUTOINCREMENT
        // counters in sqlite_sequence survive it.
        _db.execSQL("VACUUM");
      }
    }
  }


  /**
   * Creates the low-level open helper. Room's RoomOpenHelper sits between the file and the
   * delegate below, deciding on each open whether to create, migrate or only validate. The result
   * is handed back to RoomDatabase, which opens it on first use.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 8. A file with a lower stored version
    // triggers migration through the builder's migrations, or a destructive rebuild if that was
    // enabled.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs when the file is new, and after dropAllTables during a destructive rebuild. Every
      // statement uses IF NOT EXISTS, and each child table is created after its parent, followed
      // by the indexes on its foreign key.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Root of the brand hierarchy. id is a plain INTEGER key without AUTOINCREMENT, so SQLite
        // may reuse the id of a deleted top row; rank is NOT NULL and must be set on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_table` (`id` INTEGER NOT NULL, `heroImage` TEXT, `name` TEXT, `rank` INTEGER NOT NULL, `tagline` TEXT, PRIMARY KEY(`id`))");
        // brand_id is nullable, and a category with a null brand_id is accepted without any brand.
        // Deleting a brand deletes its categories. ON UPDATE NO ACTION means that while categories
        // still point to a brand, changing that brand's id fails at the end of the statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER NOT NULL, `brand_id` INTEGER, `name` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`brand_id`) REFERENCES `brand_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child key so the cascade from brand_table finds its categories without
        // scanning the whole table. The index name must match the one expected in
        // onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_table_brand_id` ON `category_table` (`brand_id`)");
        // Apart from id and category_id, most columns are nullable TEXT. The NOT NULL ones,
        // category_rank, hasPatterns, numberOfCoats, rank, sheenScale and spreadingRate, need a
        // value on every insert. Deleting a category deletes its products, and that reaches every
        // table keyed by products_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `category_name` TEXT, `category_rank` INTEGER NOT NULL, `applicationDescription` TEXT, `attributes` TEXT, `brand` TEXT, `categories` TEXT, `composition` TEXT, `coverage` TEXT, `displayCollections` TEXT, `displayProductType` TEXT, `dryingTimeRecoat` TEXT, `dryingTimeTouchDry` TEXT, `ecommEnabled` INTEGER, `fromFriendlyPrice` TEXT, `hasPatterns` INTEGER NOT NULL, `interiorOrExterior` TEXT, `localSlogan` TEXT, `longDescription` TEXT, `maintenanceDescription` TEXT, `name` TEXT, `numberOfCoats` INTEGER NOT NULL, `packshotFilepath` TEXT, `packshots` TEXT, `productId` TEXT, `productType` TEXT, `rank` INTEGER NOT NULL, `roomTypes` TEXT, `sheen` TEXT, `sheenScale` INTEGER NOT NULL, `shortDescription` TEXT, `spreadingRate` REAL NOT NULL, `subcategories` TEXT, `subcategory` TEXT, `surfaceUsageList` TEXT, `thinning` TEXT, `tintedOrReadyMix` TEXT, `usage` TEXT, `usageDescription` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Serves both lookups of a category's products and the cascade from category_table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_table_category_id` ON `products_table` (`category_id`)");
        // A non-unique index on name. Two products may share a name, and equality lookups or
        // ordering by name can use it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_table_name` ON `products_table` (`name`)");
        // The name is spelled attribtes_table in the tracker list, in clearAllTables, in
        // dropAllTables and in validation alike, so all of them must change together.
        // AUTOINCREMENT stops SQLite from ever reusing an id, even after its row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attribtes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationMethod` TEXT, `cleaning` TEXT, `coats` TEXT, `coverage` TEXT, `disposal` TEXT, `dryingTime` TEXT, `storage` TEXT, `surfaceDescription` TEXT)");
        // `order` is quoted because ORDER is an SQL keyword, and it is NOT NULL, so every document
        // needs a position. category_id has no foreign key and is never checked against
        // category_table; only products_id cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `category_id` INTEGER, `title` TEXT, `type` TEXT, `url` TEXT, `filepath` TEXT, `order` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the document foreign key, used by the cascade from products_table and by
        // lookups of a product's documents.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_table_products_id` ON `document_table` (`products_id`)");
        // Feature rows belong to a product through a nullable products_id. A row with null there
        // is accepted and belongs to no product.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feature_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `defaultTitle` TEXT, `title` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the feature foreign key; its name is checked during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feature_table_products_id` ON `feature_table` (`products_id`)");
        // Related product rows hang off a product by products_id. globalId is plain TEXT and
        // refers to nothing by key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `related_products_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `globalId` TEXT, `relationTypeDescription` TEXT, `relationTypeName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the related products foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_related_products_table_products_id` ON `related_products_table` (`products_id`)");
        // orderNum is NOT NULL while products_id may be null, so a key selling point always
        // carries an order even without a product.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_selling_point_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `description` TEXT, `orderNum` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the key selling point foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_key_selling_point_table_products_id` ON `key_selling_point_table` (`products_id`)");
        // Columns l, m and s are unconstrained TEXT, and the table links to nothing by key. The
        // products_table column named packshots is a separate TEXT value, not a reference to this
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `packshots_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l` TEXT, `m` TEXT, `s` TEXT)");
        // products_id is NOT NULL here, unlike in document_table or feature_table. While foreign
        // keys are on, every row must name an existing product.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `surface_usage_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `surface_type` TEXT, `surface_value` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the surface usage foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_surface_usage_table_products_id` ON `surface_usage_table` (`products_id`)");
        // An AUTOINCREMENT id with a NOT NULL products_id. product_id (TEXT) and products_id
        // (INTEGER) are separate columns, and only products_id is a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_products_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `products_id` INTEGER NOT NULL, `product_id` TEXT, `color_uid` TEXT, FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Rejects a second row with the same product_id and color_uid. SQLite treats NULLs as
        // distinct in unique indexes, so two rows with product_id "X" and a null color_uid are
        // both accepted.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_products_table_product_id_color_uid` ON `my_products_table` (`product_id`, `color_uid`)");
        // Index on the foreign key, kept apart from the unique index because that one does not
        // cover products_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_products_table_products_id` ON `my_products_table` (`products_id`)");
        // Each room type row needs an existing product, since products_id is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room_type_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `room_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the room type foreign key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_room_type_table_products_id` ON `room_type_table` (`products_id`)");
        // No foreign key ties article_table to product_sku_map_table or products_table. productId
        // and skuId are plain TEXT, packSize is nullable REAL, and ecommerceAvailable is a
        // nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_table` (`id` INTEGER NOT NULL, `articleNumber` TEXT, `ecommerceAvailable` INTEGER, `exclTaxPrice` TEXT, `friendlyPackSize` TEXT, `friendlyPrice` TEXT, `packSize` REAL, `price` TEXT, `productId` TEXT, `skuId` TEXT, `tintedOrReadyMix` TEXT, `unit` TEXT, `ean_code` TEXT, PRIMARY KEY(`id`))");
        // Parent of two child tables. Its own product_id is TEXT with no index, so looking rows up
        // by it scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_sku_map_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))");
        // Each row points to a product SKU map entry. Deleting that entry deletes these rows and,
        // through them, their article id rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_for_colors_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on product_sku_map_id, needed by the cascade and by lookups per map entry.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_for_colors_table_product_sku_map_id` ON `article_for_colors_table` (`product_sku_map_id`)");
        // Child of article_for_colors_table. article_id is TEXT and refers to article_table by no
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_ids_colors_table` (`id` INTEGER NOT NULL, `article_for_colors_id` INTEGER, `article_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`article_for_colors_id`) REFERENCES `article_for_colors_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on article_for_colors_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_ids_colors_table_article_for_colors_id` ON `article_ids_colors_table` (`article_for_colors_id`)");
        // Second child of product_sku_map_table. article_id_products is TEXT and is not checked
        // against anything.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_ids_products_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `article_id_products` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on this table's product_sku_map_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_ids_products_table_product_sku_map_id` ON `article_ids_products_table` (`product_sku_map_id`)");
        // Root of the colour collection hierarchy. rank here is a nullable INTEGER, unlike
        // brand_table's NOT NULL rank.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_table` (`id` INTEGER NOT NULL, `brand` TEXT, `collectionId` TEXT, `imageDetailFilepath` TEXT, `layout` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))");
        // `key` is quoted because KEY is an SQLite keyword. Deleting a collection deletes its
        // families and, one step further, their groups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_table` (`id` INTEGER NOT NULL, `color_collection_id` INTEGER, `chip` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`color_collection_id`) REFERENCES `collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on color_collection_id for the cascade and for per-collection lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_family_table_color_collection_id` ON `family_table` (`color_collection_id`)");
        // Groups belong to a family by a nullable family_id. colourChips is one TEXT value and
        // isRecommended a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_table` (`id` INTEGER NOT NULL, `family_id` INTEGER, `colourChips` TEXT, `isRecommended` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`family_id`) REFERENCES `family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on family_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_table_family_id` ON `group_table` (`family_id`)");
        // The primary key is primary_key_color_id, not id, which is an ordinary nullable INTEGER
        // that two colours may share. r, g and b are nullable INTEGERs beside the TEXT rgb, and
        // isFavourite is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_table` (`primary_key_color_id` INTEGER NOT NULL, `cieA` REAL, `cieB` REAL, `cieL` REAL, `collectionId` TEXT, `collectionName` TEXT, `family` TEXT, `colorId` TEXT, `displayColumn` INTEGER, `displayPage` INTEGER, `displayRow` INTEGER, `id` INTEGER, `luminosity` INTEGER, `primaryLabel` TEXT, `rgb` TEXT, `r` INTEGER, `g` INTEGER, `b` INTEGER, `schemesDesignerCombinations` TEXT, `schemesNeutralCombinations` TEXT, `schemesTonalCombinations` TEXT, `secondaryLabel` TEXT, `sensation` TEXT, `swappable` TEXT, `testerAvailable` INTEGER, `uid` TEXT, `useInColourPicker` INTEGER, `productAvailable` INTEGER, `rowNumber` INTEGER, `columnNumber` INTEGER, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`primary_key_color_id`))");
        // A colour uid may appear once per collectionId, so the same uid in two collections makes
        // two rows. When collectionId is null, repeats of a uid are not rejected, since NULLs
        // never collide in a unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)");
        // Non-unique index so lookups and ordering by secondaryLabel avoid a table scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_color_table_secondaryLabel` ON `color_table` (`secondaryLabel`)");
        // Non-unique index on primaryLabel, for the same reason.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_color_table_primaryLabel` ON `color_table` (`primaryLabel`)");
        // color_collection_id here is TEXT and not a foreign key, unlike the INTEGER column of the
        // same name in family_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trend_collection_table` (`id` INTEGER NOT NULL, `color_collection_id` TEXT, `display_description` TEXT, `display_name` TEXT, `image_detail_filepath` TEXT, `rank` INTEGER, `color_of_the_year` TEXT, PRIMARY KEY(`id`))");
        // trends_collection_id is NOT NULL, so each sub collection must belong to an existing
        // trend collection and goes when it is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trends_sub_collection_table` (`id` INTEGER NOT NULL, `trends_collection_id` INTEGER NOT NULL, `colours` TEXT, `name` TEXT, `sub_collection_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`trends_collection_id`) REFERENCES `trend_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on trends_collection_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trends_sub_collection_table_trends_collection_id` ON `trends_sub_collection_table` (`trends_collection_id`)");
        // Root of the idea tables. id uses AUTOINCREMENT, time_stamp is NOT NULL, and the two
        // space dates are kept as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_name_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idea_name` TEXT, `idea_desc` TEXT, `type` TEXT, `space_id` TEXT, `modifiedSpaceDate` TEXT, `createdSpaceDate` TEXT, `time_stamp` INTEGER NOT NULL)");
        // No two ideas may share an idea_name, and a repeat insert fails unless the statement
        // names a conflict strategy. Rows with a null name are not limited by this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_name_table_idea_name` ON `my_idea_name_table` (`idea_name`)");
        // Each visualization belongs to an idea by a nullable my_idea_name_id. Deleting the idea
        // deletes its visualizations, and those deletions cascade into the visualization child
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on my_idea_name_id for the cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_table_my_idea_name_id` ON `my_idea_visualization_table` (`my_idea_name_id`)");
        // Colours chosen in a visualization. colour_uid and collection_id are TEXT and do not
        // reference color_table by key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_colour_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `colour_uid` TEXT, `collection_id` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the visualization key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_colour_table_my_idea_visualization_id` ON `my_idea_visualization_colour_table` (`my_idea_visualization_id`)");
        // product_category_id is a NOT NULL INTEGER, while colour_uid and colour_collection_id are
        // nullable TEXT. Asset and space ids and both asset dates are also TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_product_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `name` TEXT, `ref_pid` TEXT, `type` TEXT, `space_id` TEXT, `asset_id` TEXT, `product_id` TEXT, `product_category_id` INTEGER NOT NULL, `colour_uid` TEXT, `colour_collection_id` TEXT, `association_id` TEXT, `association_ref` TEXT, `association_type` TEXT, `time_stamp` INTEGER NOT NULL, `modifiedAssetDate` TEXT, `createdAssetDate` TEXT, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Single-column index on the foreign key. The unique index below also starts with
        // my_idea_name_id, so both can serve lookups by idea.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id` ON `my_idea_product_table` (`my_idea_name_id`)");
        // An idea may hold a given product, category, colour and collection combination only once.
        // For example, idea 5 with product P, category 2, colour U and collection C can be
        // inserted once, while changing any one of the five gives an allowed new row. A null in a
        // nullable column disables the duplicate check for that row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, `colour_collection_id`)");
        // Colours saved to an idea. uid and collection_id are TEXT, and time_stamp is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_colors_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `name` TEXT, `ref` TEXT, `type` TEXT, `space_id` TEXT, `asset_id` TEXT, `uid` TEXT, `collection_id` TEXT, `modifiedAssetDate` TEXT, `createdAssetDate` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A colour uid may be saved once per idea, and the same uid in another idea is allowed.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id_uid` ON `my_idea_colors_table` (`my_idea_name_id`, `uid`)");
        // Kept beside the unique index even though that one already starts with my_idea_name_id.
        // Validation expects both, so dropping either fails the schema check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id` ON `my_idea_colors_table` (`my_idea_name_id`)");
        // Notes belonging to an idea, with a NOT NULL time_stamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_note_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `note_name` TEXT, `note_desc` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the note table's idea key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_note_table_my_idea_name_id` ON `my_idea_note_table` (`my_idea_name_id`)");
        // Photo paths belonging to an idea. Only the path text is stored, not the image.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_photo_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `photo_path` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the photo table's idea key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_photo_table_my_idea_name_id` ON `my_idea_photo_table` (`my_idea_name_id`)");
        // Wall type text per idea, with a NOT NULL time_stamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the idea wall type table's idea key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)");
        // Root of the colour-to-products chain. uid is TEXT with no index, so searching by uid
        // scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_to_products_table` (`id` INTEGER NOT NULL, `uid` TEXT, PRIMARY KEY(`id`))");
        // products_for_color_id points back to color_to_products_table and cascades on delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_to_products_category_table` (`id` INTEGER NOT NULL, `products_for_color_id` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`products_for_color_id`) REFERENCES `color_to_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on products_for_color_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_color_to_products_category_table_products_for_color_id` ON `color_to_products_category_table` (`products_for_color_id`)");
        // category_id here references color_to_products_category_table, not category_table, and
        // product_ids is one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_for_colors_products_ids_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `product_ids` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `color_to_products_category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on this table's category_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_for_colors_products_ids_table_category_id` ON `products_for_colors_products_ids_table` (`category_id`)");
        // No keys link videos to other tables. rank and source are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER NOT NULL, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailIpadTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`id`))");
        // Keyed by rowId. The id column is TEXT with no uniqueness, so two guides may share it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`rowId`))");
        // AUTOINCREMENT id. wallType has no unique index, so the same wall type may be stored
        // twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER)");
        // products_id is TEXT and refers to no table by foreign key, so rows here are not removed
        // when products are.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collections_for_products_table` (`id` INTEGER NOT NULL, `products_id` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on the TEXT products_id for lookups by that value.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_collections_for_products_table_products_id` ON `collections_for_products_table` (`products_id`)");
        // Child of collections_for_products_table through collections_for_products_id.
        // collection_id and collection_type_id are TEXT values with no key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_to_color_collection_table` (`id` INTEGER NOT NULL, `collections_for_products_id` INTEGER, `collection_id` TEXT, `collection_type_id` TEXT, `collection_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`collections_for_products_id`) REFERENCES `collections_for_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on collections_for_products_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_to_color_collection_table_collections_for_products_id` ON `products_to_color_collection_table` (`collections_for_products_id`)");
        // collection_id references products_to_color_collection_table and cascades from it.
        // colours is one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_to_color_family_table` (`id` INTEGER NOT NULL, `collection_id` INTEGER, `chip` TEXT, `colours` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`collection_id`) REFERENCES `products_to_color_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on this table's collection_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_to_color_family_table_collection_id` ON `products_to_color_family_table` (`collection_id`)");
        // pageNumber is TEXT while columnNumber and rowNumber are INTEGER, and colorId is tied to
        // color_table by no key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_wall_table` (`id` INTEGER NOT NULL, `colorId` TEXT, `pageNumber` TEXT, `columnNumber` INTEGER, `rowNumber` INTEGER, `colorCollectionId` TEXT, `colorCollectionColorId` TEXT, PRIMARY KEY(`id`))");
        // localizer_key is a TEXT primary key and NOT NULL, so each key holds at most one value
        // and an insert with a null key fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `localisation_table` (`localizer_key` TEXT NOT NULL, `localizer_value` TEXT, PRIMARY KEY(`localizer_key`))");
        // One product_id per row, with no uniqueness on it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testers_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))");
        // Nothing makes a colour_uid and product_id pair unique, so the same pair can be stored
        // twice under different ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_colors_for_testers_table` (`id` INTEGER NOT NULL, `colour_uid` TEXT, `product_id` TEXT, PRIMARY KEY(`id`))");
        // active is a NOT NULL INTEGER. filter_order is TEXT, so sorting by it compares strings,
        // and "10" sorts before "9".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_filter_table` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `filter_name` TEXT, `filter_order` TEXT, PRIMARY KEY(`id`))");
        // Rendered images of a visualization, stored as paths with a NOT NULL time_stamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `image_path` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the visualization key of image rows.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_my_idea_visualization_id` ON `my_idea_visualization_image_table` (`my_idea_visualization_id`)");
        // Non-unique index on image_path, so lookups by path avoid a scan while duplicate paths
        // stay allowed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_image_path` ON `my_idea_visualization_image_table` (`image_path`)");
        // Last level of the collections-for-products chain. Rows reference
        // products_to_color_family_table and are deleted with their family.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `colour_uid_for_ar` (`id` INTEGER NOT NULL, `products_to_color_family_id` INTEGER, `colour_uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_to_color_family_id`) REFERENCES `products_to_color_family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on products_to_color_family_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_colour_uid_for_ar_products_to_color_family_id` ON `colour_uid_for_ar` (`products_to_color_family_id`)");
        // latitude and longitude are NOT NULL REAL with no index, so a query over locations reads
        // the whole table. cos_lat, sin_lat, cos_lng and sin_lng are nullable REAL columns that no
        // constraint ties to latitude or longitude.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT, `brands` TEXT, `city` TEXT, `company_name` TEXT, `country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, `store_id` TEXT, `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, PRIMARY KEY(`id`))");
        // store_id references store_table's INTEGER id, not its TEXT store_id column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on attribute_table's store_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attribute_table_store_id` ON `attribute_table` (`store_id`)");
        // store_attribute_id is TEXT, and no key links it to attribute_table's store_attribute.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))");
        // The four coordinates are NOT NULL REAL, so every segment stores both end points.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the masking tape table's visualization key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)");
        // Original image path for a visualization.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the original image table's visualization key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_my_idea_visualization_id` ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)");
        // Non-unique index on original_image_path for lookups by path.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_original_image_path` ON `my_idea_visualization_original_image_table` (`original_image_path`)");
        // x and y are NOT NULL REAL, and r, g and b are NOT NULL INTEGER, so a seed point always
        // has a position and a colour triple; colour_uid may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the seed point table's visualization key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)");
        // Wall type text per visualization.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the visualization wall type table's visualization key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)");
        // version is TEXT, so comparing versions in SQL goes by string order, not numeric order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `version` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the version table's visualization key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_version_table_my_idea_visualization_id` ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)");
        // `order` is quoted because ORDER is an SQL keyword. It is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))");
        // Stand-alone table of event and form names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))");
        // Stand-alone table of screen names and form ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
        // parent_filter_id is NOT NULL but not a foreign key. A sub filter may name a store filter
        // id that does not exist, and it is not removed when its parent is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table that the open helper reads on later opens to recognise this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity string under a fixed row id, and INSERT OR REPLACE keeps the table
        // at one row. The string must equal the first hash passed to RoomOpenHelper below, or the
        // next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e69b9204bc6fe8c2888ba23f86dce345')");
      }

      // Wipes the schema during a destructive rebuild. It drops every table in the order they are
      // created, then notifies callbacks, and all stored data is lost. room_master_table is not
      // dropped; createAllTables runs afterwards and replaces its row.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // With foreign keys on, dropping a parent first performs an implicit delete that cascades
        // into children still present. IF EXISTS keeps each step harmless when a table is missing.
        _db.execSQL("DROP TABLE IF EXISTS `brand_table`");
        _db.execSQL("DROP TABLE IF EXISTS `category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attribtes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `document_table`");
        _db.execSQL("DROP TABLE IF EXISTS `feature_table`");
        _db.execSQL("DROP TABLE IF EXISTS `related_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `key_selling_point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `packshots_table`");
        _db.execSQL("DROP TABLE IF EXISTS `surface_usage_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `room_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `article_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_sku_map_table`");
        _db.execSQL("DROP TABLE IF EXISTS `article_for_colors_table`");
        _db.execSQL("DROP TABLE IF EXISTS `article_ids_colors_table`");
        _db.execSQL("DROP TABLE IF EXISTS `article_ids_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `collection_table`");
        _db.execSQL("DROP TABLE IF EXISTS `family_table`");
        _db.execSQL("DROP TABLE IF EXISTS `group_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trend_collection_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trends_sub_collection_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_name_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_colour_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_product_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_colors_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_note_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_photo_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_wall_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_to_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_to_products_category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_for_colors_products_ids_table`");
        _db.execSQL("DROP TABLE IF EXISTS `video_table`");
        _db.execSQL("DROP TABLE IF EXISTS `video_guide_table`");
        _db.execSQL("DROP TABLE IF EXISTS `wall_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `collections_for_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_to_color_collection_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_to_color_family_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_wall_table`");
        _db.execSQL("DROP TABLE IF EXISTS `localisation_table`");
        _db.execSQL("DROP TABLE IF EXISTS `testers_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_colors_for_testers_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_filter_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_image_table`");
        _db.execSQL("DROP TABLE IF EXISTS `colour_uid_for_ar`");
        _db.execSQL("DROP TABLE IF EXISTS `store_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attribute_table`");
        _db.execSQL("DROP TABLE IF EXISTS `store_attribute_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_masking_tape_points_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_original_image_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_seed_point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_wall_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_version_table`");
        _db.execSQL("DROP TABLE IF EXISTS `store_filter_table`");
        _db.execSQL("DROP TABLE IF EXISTS `active_campaign_table`");
        _db.execSQL("DROP TABLE IF EXISTS `feedback_table`");
        _db.execSQL("DROP TABLE IF EXISTS `store_sub_filter_table`");
        // mCallbacks is null when the builder registered no callbacks, so it is checked before
        // looping.
        if (mCallbacks != null) {
          // Loops by index with the size read once, calling callbacks in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback sees the database after the tables are gone and before createAllTables
            // rebuilds them.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the builder's callbacks, in
      // registration order.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Skipped when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation, and prepares the
      // connection before other code uses it.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Keeps the open connection in the base class field so RoomDatabase methods act on it.
        mDatabase = _db;
        // SQLite turns foreign key enforcement off on each new connection. Without this line no ON
        // DELETE CASCADE rule would fire, and rows pointing to missing parents could be inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection before the user callbacks run, so it
        // is ready when they act.
        internalInitInvalidationTracker(_db);
        // Callbacks see a connection that already has foreign keys on.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. DBUtil.dropFtsSyncTriggers removes triggers named with Room's FTS
      // sync prefix so migrations do not trip over them; this schema defines no FTS tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS sync triggers to recreate after migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Compares the expected schema of every table with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        // Expected columns of brand_table, keyed by name. The arguments are the column name, the
        // declared type, the NOT NULL flag and the position in the primary key, which is 1 for the
        // single key column and 0 otherwise.
        final HashMap<String, TableInfo.Column> _columnsBrandTable = new HashMap<String, TableInfo.Column>(5);
        _columnsBrandTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBrandTable.put("heroImage", new TableInfo.Column("heroImage", "TEXT", false, 0, null, 1));
        _columnsBrandTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBrandTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsBrandTable.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, 1));
        // Empty sets mean brand_table must have no foreign keys and no indexes, so an extra index
        // found on disk also fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandTable = new TableInfo("brand_table", _columnsBrandTable, _foreignKeysBrandTable, _indicesBrandTable);
        // Reads the table's actual columns, foreign keys and indexes from the file for comparison.
        final TableInfo _existingBrandTable = TableInfo.read(_db, "brand_table");
        // Columns are compared by type affinity, so a declared INTEGER matches INTEGER. A renamed
        // or added column, a changed NOT NULL, or a different key or index makes the two unequal.
        if (!_infoBrandTable.equals(_existingBrandTable)) {
          // Returns at the first mismatch, so later tables go unchecked. The message names the
          // table and its entity class and prints both descriptions, and the open helper then
          // refuses to open the database.
          return new RoomOpenHelper.ValidationResult(false, "brand_table(com.norsazo.entity.brands.Brand).\n"
                  + " Expected:\n" + _infoBrandTable + "\n"
                  + " Found:\n" + _existingBrandTable);
        }
        // category_table must show one foreign key and one index whose names and actions match its
        // CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategoryTable.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", false, 0, null, 1));
        _columnsCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCategoryTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, the delete action, the update action, the
        // child columns and the parent columns. "CASCADE" here must match ON DELETE CASCADE in the
        // DDL.
        _foreignKeysCategoryTable.add(new TableInfo.ForeignKey("brand_table", "CASCADE", "NO ACTION", Arrays.asList("brand_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the name, the unique flag, the columns and their sort orders;
        // false marks it non-unique.
        _indicesCategoryTable.add(new TableInfo.Index("index_category_table_brand_id", false, Arrays.asList("brand_id"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.norsazo.entity.brands.Category).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // products_table's expected columns. Each NOT NULL flag must agree with its CREATE
        // statement: spreadingRate is REAL NOT NULL, so its flag is true.
        final HashMap<String, TableInfo.Column> _columnsProductsTable = new HashMap<String, TableInfo.Column>(40);
        _columnsProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsProductsTable.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("category_rank", new TableInfo.Column("category_rank", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("applicationDescription", new TableInfo.Column("applicationDescription", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("composition", new TableInfo.Column("composition", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("coverage", new TableInfo.Column("coverage", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("displayCollections", new TableInfo.Column("displayCollections", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("displayProductType", new TableInfo.Column("displayProductType", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("dryingTimeRecoat", new TableInfo.Column("dryingTimeRecoat", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("dryingTimeTouchDry", new TableInfo.Column("dryingTimeTouchDry", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("ecommEnabled", new TableInfo.Column("ecommEnabled", "INTEGER", false, 0, null, 1));
        _columnsProductsTable.put("fromFriendlyPrice", new TableInfo.Column("fromFriendlyPrice", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("hasPatterns", new TableInfo.Column("hasPatterns", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("interiorOrExterior", new TableInfo.Column("interiorOrExterior", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("localSlogan", new TableInfo.Column("localSlogan", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("maintenanceDescription", new TableInfo.Column("maintenanceDescription", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("numberOfCoats", new TableInfo.Column("numberOfCoats", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("packshotFilepath", new TableInfo.Column("packshotFilepath", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("packshots", new TableInfo.Column("packshots", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("roomTypes", new TableInfo.Column("roomTypes", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("sheen", new TableInfo.Column("sheen", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("sheenScale", new TableInfo.Column("sheenScale", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
        // REAL with the NOT NULL flag true; declaring it nullable in the DDL would fail
        // validation.
        _columnsProductsTable.put("spreadingRate", new TableInfo.Column("spreadingRate", "REAL", true, 0, null, 1));
        _columnsProductsTable.put("subcategories", new TableInfo.Column("subcategories", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("surfaceUsageList", new TableInfo.Column("surfaceUsageList", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("thinning", new TableInfo.Column("thinning", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("tintedOrReadyMix", new TableInfo.Column("tintedOrReadyMix", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("usage", new TableInfo.Column("usage", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("usageDescription", new TableInfo.Column("usageDescription", "TEXT", false, 0, null, 1));
        // Only category_id is a foreign key, so the set holds one entry.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsTable.add(new TableInfo.ForeignKey("category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        // Both indexes of products_table must be present, the one on category_id and the one on
        // name.
        final HashSet<TableInfo.Index> _indicesProductsTable = new HashSet<TableInfo.Index>(2);
        _indicesProductsTable.add(new TableInfo.Index("index_products_table_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesProductsTable.add(new TableInfo.Index("index_products_table_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoProductsTable = new TableInfo("products_table", _columnsProductsTable, _foreignKeysProductsTable, _indicesProductsTable);
        final TableInfo _existingProductsTable = TableInfo.read(_db, "products_table");
        if (!_infoProductsTable.equals(_existingProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_table(com.norsazo.entity.brands.Products).\n"
                  + " Expected:\n" + _infoProductsTable + "\n"
                  + " Found:\n" + _existingProductsTable);
        }
        // attribtes_table is checked under its spelled name, with an AUTOINCREMENT key that still
        // reads as an INTEGER primary key at position 1.
        final HashMap<String, TableInfo.Column> _columnsAttribtesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAttribtesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAttribtesTable.put("applicationMethod", new TableInfo.Column("applicationMethod", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("cleaning", new TableInfo.Column("cleaning", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("coats", new TableInfo.Column("coats", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("coverage", new TableInfo.Column("coverage", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("disposal", new TableInfo.Column("disposal", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("dryingTime", new TableInfo.Column("dryingTime", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("storage", new TableInfo.Column("storage", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("surfaceDescription", new TableInfo.Column("surfaceDescription", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttribtesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttribtesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttribtesTable = new TableInfo("attribtes_table", _columnsAttribtesTable, _foreignKeysAttribtesTable, _indicesAttribtesTable);
        final TableInfo _existingAttribtesTable = TableInfo.read(_db, "attribtes_table");
        if (!_infoAttribtesTable.equals(_existingAttribtesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "attribtes_table(com.norsazo.entity.brands.Attributes).\n"
                  + " Expected:\n" + _infoAttribtesTable + "\n"
                  + " Found:\n" + _existingAttribtesTable);
        }
        // document_table expects nine columns. The `order` column is NOT NULL, so its flag is
        // true, and category_id is nullable.
        final HashMap<String, TableInfo.Column> _columnsDocumentTable = new HashMap<String, TableInfo.Column>(9);
        _columnsDocumentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDocumentTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsDocumentTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsDocumentTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsDocumentTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // Only products_id is expected as a foreign key, so a foreign key added on category_id
        // would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDocumentTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDocumentTable = new HashSet<TableInfo.Index>(1);
        _indicesDocumentTable.add(new TableInfo.Index("index_document_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoDocumentTable = new TableInfo("document_table", _columnsDocumentTable, _foreignKeysDocumentTable, _indicesDocumentTable);
        final TableInfo _existingDocumentTable = TableInfo.read(_db, "document_table");
        if (!_infoDocumentTable.equals(_existingDocumentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "document_table(com.norsazo.entity.brands.Document).\n"
                  + " Expected:\n" + _infoDocumentTable + "\n"
                  + " Found:\n" + _existingDocumentTable);
        }
        // feature_table: a nullable products_id with one cascading foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsFeatureTable = new HashMap<String, TableInfo.Column>(4);
        _columnsFeatureTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeatureTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsFeatureTable.put("defaultTitle", new TableInfo.Column("defaultTitle", "TEXT", false, 0, null, 1));
        _columnsFeatureTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFeatureTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFeatureTable = new HashSet<TableInfo.Index>(1);
        _indicesFeatureTable.add(new TableInfo.Index("index_feature_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoFeatureTable = new TableInfo("feature_table", _columnsFeatureTable, _foreignKeysFeatureTable, _indicesFeatureTable);
        final TableInfo _existingFeatureTable = TableInfo.read(_db, "feature_table");
        if (!_infoFeatureTable.equals(_existingFeatureTable)) {
          return new RoomOpenHelper.ValidationResult(false, "feature_table(com.norsazo.entity.brands.Feature).\n"
                  + " Expected:\n" + _infoFeatureTable + "\n"
                  + " Found:\n" + _existingFeatureTable);
        }
        // related_products_table: three TEXT columns beside the nullable products_id key.
        final HashMap<String, TableInfo.Column> _columnsRelatedProductsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRelatedProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRelatedProductsTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsRelatedProductsTable.put("globalId", new TableInfo.Column("globalId", "TEXT", false, 0, null, 1));
        _columnsRelatedProductsTable.put("relationTypeDescription", new TableInfo.Column("relationTypeDescription", "TEXT", false, 0, null, 1));
        _columnsRelatedProductsTable.put("relationTypeName", new TableInfo.Column("relationTypeName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelatedProductsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRelatedProductsTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRelatedProductsTable = new HashSet<TableInfo.Index>(1);
        _indicesRelatedProductsTable.add(new TableInfo.Index("index_related_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoRelatedProductsTable = new TableInfo("related_products_table", _columnsRelatedProductsTable, _foreignKeysRelatedProductsTable, _indicesRelatedProductsTable);
        final TableInfo _existingRelatedProductsTable = TableInfo.read(_db, "related_products_table");
        if (!_infoRelatedProductsTable.equals(_existingRelatedProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "related_products_table(com.norsazo.entity.brands.RelatedProducts).\n"
                  + " Expected:\n" + _infoRelatedProductsTable + "\n"
                  + " Found:\n" + _existingRelatedProductsTable);
        }
        // key_selling_point_table: orderNum is NOT NULL, and products_id is nullable.
        final HashMap<String, TableInfo.Column> _columnsKeySellingPointTable = new HashMap<String, TableInfo.Column>(4);
        _columnsKeySellingPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKeySellingPointTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsKeySellingPointTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsKeySellingPointTable.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeySellingPointTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKeySellingPointTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKeySellingPointTable = new HashSet<TableInfo.Index>(1);
        _indicesKeySellingPointTable.add(new TableInfo.Index("index_key_selling_point_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoKeySellingPointTable = new TableInfo("key_selling_point_table", _columnsKeySellingPointTable, _foreignKeysKeySellingPointTable, _indicesKeySellingPointTable);
        final TableInfo _existingKeySellingPointTable = TableInfo.read(_db, "key_selling_point_table");
        if (!_infoKeySellingPointTable.equals(_existingKeySellingPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "key_selling_point_table(com.norsazo.entity.brands.KeySellingPoint).\n"
                  + " Expected:\n" + _infoKeySellingPointTable + "\n"
                  + " Found:\n" + _existingKeySellingPointTable);
        }
        // packshots_table: the single-letter TEXT columns l, m and s are nullable, with no keys or
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsPackshotsTable = new HashMap<String, TableInfo.Column>(4);
        _columnsPackshotsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPackshotsTable.put("l", new TableInfo.Column("l", "TEXT", false, 0, null, 1));
        _columnsPackshotsTable.put("m", new TableInfo.Column("m", "TEXT", false, 0, null, 1));
        _columnsPackshotsTable.put("s", new TableInfo.Column("s", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackshotsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackshotsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackshotsTable = new TableInfo("packshots_table", _columnsPackshotsTable, _foreignKeysPackshotsTable, _indicesPackshotsTable);
        final TableInfo _existingPackshotsTable = TableInfo.read(_db, "packshots_table");
        if (!_infoPackshotsTable.equals(_existingPackshotsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "packshots_table(com.norsazo.entity.brands.Packshots).\n"
                  + " Expected:\n" + _infoPackshotsTable + "\n"
                  + " Found:\n" + _existingPackshotsTable);
        }
        // surface_usage_table: here products_id carries a true NOT NULL flag, unlike in most
        // tables keyed by product.
        final HashMap<String, TableInfo.Column> _columnsSurfaceUsageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSurfaceUsageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSurfaceUsageTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, 1));
        _columnsSurfaceUsageTable.put("surface_type", new TableInfo.Column("surface_type", "TEXT", false, 0, null, 1));
        _columnsSurfaceUsageTable.put("surface_value", new TableInfo.Column("surface_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurfaceUsageTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurfaceUsageTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurfaceUsageTable = new HashSet<TableInfo.Index>(1);
        _indicesSurfaceUsageTable.add(new TableInfo.Index("index_surface_usage_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoSurfaceUsageTable = new TableInfo("surface_usage_table", _columnsSurfaceUsageTable, _foreignKeysSurfaceUsageTable, _indicesSurfaceUsageTable);
        final TableInfo _existingSurfaceUsageTable = TableInfo.read(_db, "surface_usage_table");
        if (!_infoSurfaceUsageTable.equals(_existingSurfaceUsageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "surface_usage_table(com.norsazo.entity.brands.SurfaceUsage).\n"
                  + " Expected:\n" + _infoSurfaceUsageTable + "\n"
                  + " Found:\n" + _existingSurfaceUsageTable);
        }
        // my_products_table: both a unique two-column index and a plain one on products_id are
        // expected.
        final HashMap<String, TableInfo.Column> _columnsMyProductsTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyProductsTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, 1));
        _columnsMyProductsTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        _columnsMyProductsTable.put("color_uid", new TableInfo.Column("color_uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyProductsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyProductsTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyProductsTable = new HashSet<TableInfo.Index>(2);
        // true marks this index unique. It is listed as product_id then color_uid, and the order
        // matters for equality.
        _indicesMyProductsTable.add(new TableInfo.Index("index_my_products_table_product_id_color_uid", true, Arrays.asList("product_id", "color_uid"), Arrays.asList("ASC", "ASC")));
        _indicesMyProductsTable.add(new TableInfo.Index("index_my_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyProductsTable = new TableInfo("my_products_table", _columnsMyProductsTable, _foreignKeysMyProductsTable, _indicesMyProductsTable);
        final TableInfo _existingMyProductsTable = TableInfo.read(_db, "my_products_table");
        if (!_infoMyProductsTable.equals(_existingMyProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_products_table(com.norsazo.entity.brands.MyProducts).\n"
                  + " Expected:\n" + _infoMyProductsTable + "\n"
                  + " Found:\n" + _existingMyProductsTable);
        }
        // room_type_table: products_id is NOT NULL and cascades from products_table.
        final HashMap<String, TableInfo.Column> _columnsRoomTypeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomTypeTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, 1));
        _columnsRoomTypeTable.put("room_type", new TableInfo.Column("room_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTypeTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRoomTypeTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoomTypeTable = new HashSet<TableInfo.Index>(1);
        _indicesRoomTypeTable.add(new TableInfo.Index("index_room_type_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoomTypeTable = new TableInfo("room_type_table", _columnsRoomTypeTable, _foreignKeysRoomTypeTable, _indicesRoomTypeTable);
        final TableInfo _existingRoomTypeTable = TableInfo.read(_db, "room_type_table");
        if (!_infoRoomTypeTable.equals(_existingRoomTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "room_type_table(com.norsazo.entity.brands.RoomType).\n"
                  + " Expected:\n" + _infoRoomTypeTable + "\n"
                  + " Found:\n" + _existingRoomTypeTable);
        }
        // article_table: thirteen columns with no keys or indexes. packSize is REAL and
        // ecommerceAvailable is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsArticleTable = new HashMap<String, TableInfo.Column>(13);
        _columnsArticleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleTable.put("articleNumber", new TableInfo.Column("articleNumber", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ecommerceAvailable", new TableInfo.Column("ecommerceAvailable", "INTEGER", false, 0, null, 1));
        _columnsArticleTable.put("exclTaxPrice", new TableInfo.Column("exclTaxPrice", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("friendlyPackSize", new TableInfo.Column("friendlyPackSize", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("friendlyPrice", new TableInfo.Column("friendlyPrice", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("packSize", new TableInfo.Column("packSize", "REAL", false, 0, null, 1));
        _columnsArticleTable.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("skuId", new TableInfo.Column("skuId", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("tintedOrReadyMix", new TableInfo.Column("tintedOrReadyMix", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ean_code", new TableInfo.Column("ean_code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleTable = new TableInfo("article_table", _columnsArticleTable, _foreignKeysArticleTable, _indicesArticleTable);
        final TableInfo _existingArticleTable = TableInfo.read(_db, "article_table");
        if (!_infoArticleTable.equals(_existingArticleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_table(com.norsazo.entity.sku.Article).\n"
                  + " Expected:\n" + _infoArticleTable + "\n"
                  + " Found:\n" + _existingArticleTable);
        }
        // product_sku_map_table: only id and a nullable TEXT product_id.
        final HashMap<String, TableInfo.Column> _columnsProductSkuMapTable = new HashMap<String, TableInfo.Column>(2);
        _columnsProductSkuMapTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductSkuMapTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSkuMapTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductSkuMapTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductSkuMapTable = new TableInfo("product_sku_map_table", _columnsProductSkuMapTable, _foreignKeysProductSkuMapTable, _indicesProductSkuMapTable);
        final TableInfo _existingProductSkuMapTable = TableInfo.read(_db, "product_sku_map_table");
        if (!_infoProductSkuMapTable.equals(_existingProductSkuMapTable)) {
          return new RoomOpenHelper.ValidationResult(false, "product_sku_map_table(com.norsazo.entity.sku.ProductSkuMap).\n"
                  + " Expected:\n" + _infoProductSkuMapTable + "\n"
                  + " Found:\n" + _existingProductSkuMapTable);
        }
        // article_for_colors_table: its key to product_sku_map_table must cascade.
        final HashMap<String, TableInfo.Column> _columnsArticleForColorsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleForColorsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleForColorsTable.put("product_sku_map_id", new TableInfo.Column("product_sku_map_id", "INTEGER", false, 0, null, 1));
        _columnsArticleForColorsTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleForColorsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArticleForColorsTable.add(new TableInfo.ForeignKey("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArticleForColorsTable = new HashSet<TableInfo.Index>(1);
        _indicesArticleForColorsTable.add(new TableInfo.Index("index_article_for_colors_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleForColorsTable = new TableInfo("article_for_colors_table", _columnsArticleForColorsTable, _foreignKeysArticleForColorsTable, _indicesArticleForColorsTable);
        final TableInfo _existingArticleForColorsTable = TableInfo.read(_db, "article_for_colors_table");
        if (!_infoArticleForColorsTable.equals(_existingArticleForColorsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_for_colors_table(com.norsazo.entity.sku.ArticleForColors).\n"
                  + " Expected:\n" + _infoArticleForColorsTable + "\n"
                  + " Found:\n" + _existingArticleForColorsTable);
        }
        // article_ids_colors_table: its key to article_for_colors_table must cascade.
        final HashMap<String, TableInfo.Column> _columnsArticleIdsColorsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleIdsColorsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleIdsColorsTable.put("article_for_colors_id", new TableInfo.Column("article_for_colors_id", "INTEGER", false, 0, null, 1));
        _columnsArticleIdsColorsTable.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleIdsColorsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArticleIdsColorsTable.add(new TableInfo.ForeignKey("article_for_colors_table", "CASCADE", "NO ACTION", Arrays.asList("article_for_colors_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArticleIdsColorsTable = new HashSet<TableInfo.Index>(1);
        _indicesArticleIdsColorsTable.add(new TableInfo.Index("index_article_ids_colors_table_article_for_colors_id", false, Arrays.asList("article_for_colors_id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleIdsColorsTable = new TableInfo("article_ids_colors_table", _columnsArticleIdsColorsTable, _foreignKeysArticleIdsColorsTable, _indicesArticleIdsColorsTable);
        final TableInfo _existingArticleIdsColorsTable = TableInfo.read(_db, "article_ids_colors_table");
        if (!_infoArticleIdsColorsTable.equals(_existingArticleIdsColorsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_ids_colors_table(com.norsazo.entity.sku.ArticleIdsForColors).\n"
                  + " Expected:\n" + _infoArticleIdsColorsTable + "\n"
                  + " Found:\n" + _existingArticleIdsColorsTable);
        }
        // article_ids_products_table: its second cascading key to product_sku_map_table.
        final HashMap<String, TableInfo.Column> _columnsArticleIdsProductsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleIdsProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleIdsProductsTable.put("product_sku_map_id", new TableInfo.Column("product_sku_map_id", "INTEGER", false, 0, null, 1));
        _columnsArticleIdsProductsTable.put("article_id_products", new TableInfo.Column("article_id_products", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleIdsProductsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArticleIdsProductsTable.add(new TableInfo.ForeignKey("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArticleIdsProductsTable = new HashSet<TableInfo.Index>(1);
        _indicesArticleIdsProductsTable.add(new TableInfo.Index("index_article_ids_products_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleIdsProductsTable = new TableInfo("article_ids_products_table", _columnsArticleIdsProductsTable, _foreignKeysArticleIdsProductsTable, _indicesArticleIdsProductsTable);
        final TableInfo _existingArticleIdsProductsTable = TableInfo.read(_db, "article_ids_products_table");
        if (!_infoArticleIdsProductsTable.equals(_existingArticleIdsProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_ids_products_table(com.norsazo.entity.sku.ArticleIdsForProducts).\n"
                  + " Expected:\n" + _infoArticleIdsProductsTable + "\n"
                  + " Found:\n" + _existingArticleIdsProductsTable);
        }
        // collection_table: seven columns with no keys. rank is nullable here.
        final HashMap<String, TableInfo.Column> _columnsCollectionTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollectionTable.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("imageDetailFilepath", new TableInfo.Column("imageDetailFilepath", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionTable = new TableInfo("collection_table", _columnsCollectionTable, _foreignKeysCollectionTable, _indicesCollectionTable);
        final TableInfo _existingCollectionTable = TableInfo.read(_db, "collection_table");
        if (!_infoCollectionTable.equals(_existingCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "collection_table(com.norsazo.entity.colors.Collection).\n"
                  + " Expected:\n" + _infoCollectionTable + "\n"
                  + " Found:\n" + _existingCollectionTable);
        }
        // family_table: the quoted `key` column appears here unquoted as a plain map key.
        final HashMap<String, TableInfo.Column> _columnsFamilyTable = new HashMap<String, TableInfo.Column>(6);
        _columnsFamilyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFamilyTable.put("color_collection_id", new TableInfo.Column("color_collection_id", "INTEGER", false, 0, null, 1));
        _columnsFamilyTable.put("chip", new TableInfo.Column("chip", "TEXT", false, 0, null, 1));
        _columnsFamilyTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsFamilyTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFamilyTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFamilyTable.add(new TableInfo.ForeignKey("collection_table", "CASCADE", "NO ACTION", Arrays.asList("color_collection_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFamilyTable = new HashSet<TableInfo.Index>(1);
        _indicesFamilyTable.add(new TableInfo.Index("index_family_table_color_collection_id", false, Arrays.asList("color_collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoFamilyTable = new TableInfo("family_table", _columnsFamilyTable, _foreignKeysFamilyTable, _indicesFamilyTable);
        final TableInfo _existingFamilyTable = TableInfo.read(_db, "family_table");
        if (!_infoFamilyTable.equals(_existingFamilyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "family_table(com.norsazo.entity.colors.Family).\n"
                  + " Expected:\n" + _infoFamilyTable + "\n"
                  + " Found:\n" + _existingFamilyTable);
        }
        // group_table: a nullable family_id with a cascading key and an index.
        final HashMap<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(6);
        _columnsGroupTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGroupTable.put("family_id", new TableInfo.Column("family_id", "INTEGER", false, 0, null, 1));
        _columnsGroupTable.put("colourChips", new TableInfo.Column("colourChips", "TEXT", false, 0, null, 1));
        _columnsGroupTable.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", false, 0, null, 1));
        _columnsGroupTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGroupTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGroupTable.add(new TableInfo.ForeignKey("family_table", "CASCADE", "NO ACTION", Arrays.asList("family_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGroupTable = new HashSet<TableInfo.Index>(1);
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_family_id", false, Arrays.asList("family_id"), Arrays.asList("ASC")));
        final TableInfo _infoGroupTable = new TableInfo("group_table", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
        final TableInfo _existingGroupTable = TableInfo.read(_db, "group_table");
        if (!_infoGroupTable.equals(_existingGroupTable)) {
          return new RoomOpenHelper.ValidationResult(false, "group_table(com.norsazo.entity.colors.Group).\n"
                  + " Expected:\n" + _infoGroupTable + "\n"
                  + " Found:\n" + _existingGroupTable);
        }
        // color_table: thirty-one columns. Only primary_key_color_id is at primary key position 1,
        // and id is an ordinary nullable column at 0.
        final HashMap<String, TableInfo.Column> _columnsColorTable = new HashMap<String, TableInfo.Column>(31);
        _columnsColorTable.put("primary_key_color_id", new TableInfo.Column("primary_key_color_id", "INTEGER", true, 1, null, 1));
        _columnsColorTable.put("cieA", new TableInfo.Column("cieA", "REAL", false, 0, null, 1));
        _columnsColorTable.put("cieB", new TableInfo.Column("cieB", "REAL", false, 0, null, 1));
        _columnsColorTable.put("cieL", new TableInfo.Column("cieL", "REAL", false, 0, null, 1));
        _columnsColorTable.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("collectionName", new TableInfo.Column("collectionName", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("colorId", new TableInfo.Column("colorId", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("displayColumn", new TableInfo.Column("displayColumn", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("displayPage", new TableInfo.Column("displayPage", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("displayRow", new TableInfo.Column("displayRow", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("luminosity", new TableInfo.Column("luminosity", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("primaryLabel", new TableInfo.Column("primaryLabel", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("rgb", new TableInfo.Column("rgb", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("r", new TableInfo.Column("r", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("g", new TableInfo.Column("g", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("b", new TableInfo.Column("b", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("schemesDesignerCombinations", new TableInfo.Column("schemesDesignerCombinations", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("schemesNeutralCombinations", new TableInfo.Column("schemesNeutralCombinations", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("schemesTonalCombinations", new TableInfo.Column("schemesTonalCombinations", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("secondaryLabel", new TableInfo.Column("secondaryLabel", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("sensation", new TableInfo.Column("sensation", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("swappable", new TableInfo.Column("swappable", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("testerAvailable", new TableInfo.Column("testerAvailable", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("useInColourPicker", new TableInfo.Column("useInColourPicker", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("productAvailable", new TableInfo.Column("productAvailable", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("columnNumber", new TableInfo.Column("columnNumber", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorTable = new HashSet<TableInfo.Index>(3);
        // Unique over uid then collectionId, matching the CREATE INDEX order.
        _indicesColorTable.add(new TableInfo.Index("index_color_table_uid_collectionId", true, Arrays.asList("uid", "collectionId"), Arrays.asList("ASC", "ASC")));
        _indicesColorTable.add(new TableInfo.Index("index_color_table_secondaryLabel", false, Arrays.asList("secondaryLabel"), Arrays.asList("ASC")));
        _indicesColorTable.add(new TableInfo.Index("index_color_table_primaryLabel", false, Arrays.asList("primaryLabel"), Arrays.asList("ASC")));
        final TableInfo _infoColorTable = new TableInfo("color_table", _columnsColorTable, _foreignKeysColorTable, _indicesColorTable);
        final TableInfo _existingColorTable = TableInfo.read(_db, "color_table");
        if (!_infoColorTable.equals(_existingColorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "color_table(com.norsazo.entity.colors.Color).\n"
                  + " Expected:\n" + _infoColorTable + "\n"
                  + " Found:\n" + _existingColorTable);
        }
        // trend_collection_table: its color_collection_id is TEXT and carries no key.
        final HashMap<String, TableInfo.Column> _columnsTrendCollectionTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTrendCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrendCollectionTable.put("color_collection_id", new TableInfo.Column("color_collection_id", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("display_description", new TableInfo.Column("display_description", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("image_detail_filepath", new TableInfo.Column("image_detail_filepath", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        _columnsTrendCollectionTable.put("color_of_the_year", new TableInfo.Column("color_of_the_year", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendCollectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrendCollectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendCollectionTable = new TableInfo("trend_collection_table", _columnsTrendCollectionTable, _foreignKeysTrendCollectionTable, _indicesTrendCollectionTable);
        final TableInfo _existingTrendCollectionTable = TableInfo.read(_db, "trend_collection_table");
        if (!_infoTrendCollectionTable.equals(_existingTrendCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trend_collection_table(com.norsazo.entity.colors.TrendsCollection).\n"
                  + " Expected:\n" + _infoTrendCollectionTable + "\n"
                  + " Found:\n" + _existingTrendCollectionTable);
        }
        // trends_sub_collection_table: trends_collection_id must be NOT NULL with a cascading key.
        final HashMap<String, TableInfo.Column> _columnsTrendsSubCollectionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTrendsSubCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrendsSubCollectionTable.put("trends_collection_id", new TableInfo.Column("trends_collection_id", "INTEGER", true, 0, null, 1));
        _columnsTrendsSubCollectionTable.put("colours", new TableInfo.Column("colours", "TEXT", false, 0, null, 1));
        _columnsTrendsSubCollectionTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTrendsSubCollectionTable.put("sub_collection_id", new TableInfo.Column("sub_collection_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendsSubCollectionTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTrendsSubCollectionTable.add(new TableInfo.ForeignKey("trend_collection_table", "CASCADE", "NO ACTION", Arrays.asList("trends_collection_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTrendsSubCollectionTable = new HashSet<TableInfo.Index>(1);
        _indicesTrendsSubCollectionTable.add(new TableInfo.Index("index_trends_sub_collection_table_trends_collection_id", false, Arrays.asList("trends_collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoTrendsSubCollectionTable = new TableInfo("trends_sub_collection_table", _columnsTrendsSubCollectionTable, _foreignKeysTrendsSubCollectionTable, _indicesTrendsSubCollectionTable);
        final TableInfo _existingTrendsSubCollectionTable = TableInfo.read(_db, "trends_sub_collection_table");
        if (!_infoTrendsSubCollectionTable.equals(_existingTrendsSubCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trends_sub_collection_table(com.norsazo.entity.colors.TrendsSubCollection).\n"
                  + " Expected:\n" + _infoTrendsSubCollectionTable + "\n"
                  + " Found:\n" + _existingTrendsSubCollectionTable);
        }
        // my_idea_name_table: the unique index on idea_name is the only index expected.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaNameTable = new HashMap<String, TableInfo.Column>(8);
        _columnsMyIdeaNameTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaNameTable.put("idea_name", new TableInfo.Column("idea_name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("idea_desc", new TableInfo.Column("idea_desc", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("modifiedSpaceDate", new TableInfo.Column("modifiedSpaceDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("createdSpaceDate", new TableInfo.Column("createdSpaceDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaNameTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyIdeaNameTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaNameTable.add(new TableInfo.Index("index_my_idea_name_table_idea_name", true, Arrays.asList("idea_name"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaNameTable = new TableInfo("my_idea_name_table", _columnsMyIdeaNameTable, _foreignKeysMyIdeaNameTable, _indicesMyIdeaNameTable);
        final TableInfo _existingMyIdeaNameTable = TableInfo.read(_db, "my_idea_name_table");
        if (!_infoMyIdeaNameTable.equals(_existingMyIdeaNameTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_name_table(com.norsazo.entity.myidea.MyIdeaName).\n"
                  + " Expected:\n" + _infoMyIdeaNameTable + "\n"
                  + " Found:\n" + _existingMyIdeaNameTable);
        }
        // my_idea_visualization_table: one cascading key to my_idea_name_table.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationTable.add(new TableInfo.Index("index_my_idea_visualization_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationTable = new TableInfo("my_idea_visualization_table", _columnsMyIdeaVisualizationTable, _foreignKeysMyIdeaVisualizationTable, _indicesMyIdeaVisualizationTable);
        final TableInfo _existingMyIdeaVisualizationTable = TableInfo.read(_db, "my_idea_visualization_table");
        if (!_infoMyIdeaVisualizationTable.equals(_existingMyIdeaVisualizationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_table(com.norsazo.entity.myidea.MyIdeaVisualization).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationTable + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationTable);
        }
        // my_idea_visualization_colour_table: time_stamp is NOT NULL, and the other columns are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationColourTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaVisualizationColourTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationColourTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationColourTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationColourTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationColourTable.add(new TableInfo.Index("index_my_idea_visualization_colour_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationColourTable = new TableInfo("my_idea_visualization_colour_table", _columnsMyIdeaVisualizationColourTable, _foreignKeysMyIdeaVisualizationColourTable, _indicesMyIdeaVisualizationColourTable);
        final TableInfo _existingMyIdeaVisualizationColourTable = TableInfo.read(_db, "my_idea_visualization_colour_table");
        if (!_infoMyIdeaVisualizationColourTable.equals(_existingMyIdeaVisualizationColourTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_colour_table(com.norsazo.entity.myidea.MyIdeaVisualizationColour).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationColourTable + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationColourTable);
        }
        // my_idea_product_table: seventeen columns. product_category_id and time_stamp are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaProductTable = new HashMap<String, TableInfo.Column>(17);
        _columnsMyIdeaProductTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaProductTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("ref_pid", new TableInfo.Column("ref_pid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("product_category_id", new TableInfo.Column("product_category_id", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaProductTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("colour_collection_id", new TableInfo.Column("colour_collection_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("association_id", new TableInfo.Column("association_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("association_ref", new TableInfo.Column("association_ref", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("association_type", new TableInfo.Column("association_type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaProductTable.put("modifiedAssetDate", new TableInfo.Column("modifiedAssetDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("createdAssetDate", new TableInfo.Column("createdAssetDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaProductTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaProductTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaProductTable = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaProductTable.add(new TableInfo.Index("index_my_idea_product_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        // The five-column unique index must list its columns in this exact order, or validation
        // fails even though it covers the same columns.
        _indicesMyIdeaProductTable.add(new TableInfo.Index("index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id", true, Arrays.asList("my_idea_name_id", "product_id", "product_category_id", "colour_uid", "colour_collection_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoMyIdeaProductTable = new TableInfo("my_idea_product_table", _columnsMyIdeaProductTable, _foreignKeysMyIdeaProductTable, _indicesMyIdeaProductTable);
        final TableInfo _existingMyIdeaProductTable = TableInfo.read(_db, "my_idea_product_table");
        if (!_infoMyIdeaProductTable.equals(_existingMyIdeaProductTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_product_table(com.norsazo.entity.myidea.MyIdeaProduct).\n"
                  + " Expected:\n" + _infoMyIdeaProductTable + "\n"
                  + " Found:\n" + _existingMyIdeaProductTable);
        }
        // my_idea_colors_table: a unique pair index and a plain index on my_idea_name_id are both
        // required.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaColorsTable = new HashMap<String, TableInfo.Column>(12);
        _columnsMyIdeaColorsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaColorsTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("ref", new TableInfo.Column("ref", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("modifiedAssetDate", new TableInfo.Column("modifiedAssetDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("createdAssetDate", new TableInfo.Column("createdAssetDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaColorsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaColorsTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaColorsTable = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaColorsTable.add(new TableInfo.Index("index_my_idea_colors_table_my_idea_name_id_uid", true, Arrays.asList("my_idea_name_id", "uid"), Arrays.asList("ASC", "ASC")));
        _indicesMyIdeaColorsTable.add(new TableInfo.Index("index_my_idea_colors_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaColorsTable = new TableInfo("my_idea_colors_table", _columnsMyIdeaColorsTable, _foreignKeysMyIdeaColorsTable, _indicesMyIdeaColorsTable);
        final TableInfo _existingMyIdeaColorsTable = TableInfo.read(_db, "my_idea_colors_table");
        if (!_infoMyIdeaColorsTable.equals(_existingMyIdeaColorsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_colors_table(com.norsazo.entity.myidea.MyIdeaColors).\n"
                  + " Expected:\n" + _infoMyIdeaColorsTable + "\n"
                  + " Found:\n" + _existingMyIdeaColorsTable);
        }
        // my_idea_note_table: note_name and note_desc are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaNoteTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaNoteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaNoteTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaNoteTable.put("note_name", new TableInfo.Column("note_name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNoteTable.put("note_desc", new TableInfo.Column("note_desc", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNoteTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaNoteTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaNoteTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaNoteTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaNoteTable.add(new TableInfo.Index("index_my_idea_note_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaNoteTable = new TableInfo("my_idea_note_table", _columnsMyIdeaNoteTable, _foreignKeysMyIdeaNoteTable, _indicesMyIdeaNoteTable);
        final TableInfo _existingMyIdeaNoteTable = TableInfo.read(_db, "my_idea_note_table");
        if (!_infoMyIdeaNoteTable.equals(_existingMyIdeaNoteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_note_table(com.norsazo.entity.myidea.MyIdeaNote).\n"
                  + " Expected:\n" + _infoMyIdeaNoteTable + "\n"
                  + " Found:\n" + _existingMyIdeaNoteTable);
        }
        // my_idea_photo_table: photo_path is a nullable TEXT column.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaPhotoTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaPhotoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaPhotoTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaPhotoTable.put("photo_path", new TableInfo.Column("photo_path", "TEXT", false, 0, null, 1));
        _columnsMyIdeaPhotoTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaPhotoTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaPhotoTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaPhotoTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaPhotoTable.add(new TableInfo.Index("index_my_idea_photo_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaPhotoTable = new TableInfo("my_idea_photo_table", _columnsMyIdeaPhotoTable, _foreignKeysMyIdeaPhotoTable, _indicesMyIdeaPhotoTable);
        final TableInfo _existingMyIdeaPhotoTable = TableInfo.read(_db, "my_idea_photo_table");
        if (!_infoMyIdeaPhotoTable.equals(_existingMyIdeaPhotoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_photo_table(com.norsazo.entity.myidea.MyIdeaPhoto).\n"
                  + " Expected:\n" + _infoMyIdeaPhotoTable + "\n"
                  + " Found:\n" + _existingMyIdeaPhotoTable);
        }
        // my_idea_wall_type_table: wall_type is TEXT and time_stamp is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaWallTypeTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaWallTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaWallTypeTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaWallTypeTable.put("wall_type", new TableInfo.Column("wall_type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaWallTypeTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaWallTypeTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaWallTypeTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaWallTypeTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaWallTypeTable.add(new TableInfo.Index("index_my_idea_wall_type_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaWallTypeTable = new TableInfo("my_idea_wall_type_table", _columnsMyIdeaWallTypeTable, _foreignKeysMyIdeaWallTypeTable, _indicesMyIdeaWallTypeTable);
        final TableInfo _existingMyIdeaWallTypeTable = TableInfo.read(_db, "my_idea_wall_type_table");
        if (!_infoMyIdeaWallTypeTable.equals(_existingMyIdeaWallTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_wall_type_table(com.norsazo.entity.myidea.MyIdeaWallType).\n"
                  + " Expected:\n" + _infoMyIdeaWallTypeTable + "\n"
                  + " Found:\n" + _existingMyIdeaWallTypeTable);
        }
        // color_to_products_table: id and uid only, with no keys.
        final HashMap<String, TableInfo.Column> _columnsColorToProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsColorToProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColorToProductsTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorToProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorToProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorToProductsTable = new TableInfo("color_to_products_table", _columnsColorToProductsTable, _foreignKeysColorToProductsTable, _indicesColorToProductsTable);
        final TableInfo _existingColorToProductsTable = TableInfo.read(_db, "color_to_products_table");
        if (!_infoColorToProductsTable.equals(_existingColorToProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "color_to_products_table(com.norsazo.entity.colorstoproducts.ColorToProducts).\n"
                  + " Expected:\n" + _infoColorToProductsTable + "\n"
                  + " Found:\n" + _existingColorToProductsTable);
        }
        // color_to_products_category_table: it cascades from color_to_products_table by
        // products_for_color_id.
        final HashMap<String, TableInfo.Column> _columnsColorToProductsCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsColorToProductsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColorToProductsCategoryTable.put("products_for_color_id", new TableInfo.Column("products_for_color_id", "INTEGER", false, 0, null, 1));
        _columnsColorToProductsCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsColorToProductsCategoryTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorToProductsCategoryTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysColorToProductsCategoryTable.add(new TableInfo.ForeignKey("color_to_products_table", "CASCADE", "NO ACTION", Arrays.asList("products_for_color_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesColorToProductsCategoryTable = new HashSet<TableInfo.Index>(1);
        _indicesColorToProductsCategoryTable.add(new TableInfo.Index("index_color_to_products_category_table_products_for_color_id", false, Arrays.asList("products_for_color_id"), Arrays.asList("ASC")));
        final TableInfo _infoColorToProductsCategoryTable = new TableInfo("color_to_products_category_table", _columnsColorToProductsCategoryTable, _foreignKeysColorToProductsCategoryTable, _indicesColorToProductsCategoryTable);
        final TableInfo _existingColorToProductsCategoryTable = TableInfo.read(_db, "color_to_products_category_table");
        if (!_infoColorToProductsCategoryTable.equals(_existingColorToProductsCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "color_to_products_category_table(com.norsazo.entity.colorstoproducts.ColorToProductsCategory).\n"
                  + " Expected:\n" + _infoColorToProductsCategoryTable + "\n"
                  + " Found:\n" + _existingColorToProductsCategoryTable);
        }
        // products_for_colors_products_ids_table: category_id's key points at
        // color_to_products_category_table.
        final HashMap<String, TableInfo.Column> _columnsProductsForColorsProductsIdsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsProductsForColorsProductsIdsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsForColorsProductsIdsTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsProductsForColorsProductsIdsTable.put("product_ids", new TableInfo.Column("product_ids", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsForColorsProductsIdsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsForColorsProductsIdsTable.add(new TableInfo.ForeignKey("color_to_products_category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductsForColorsProductsIdsTable = new HashSet<TableInfo.Index>(1);
        _indicesProductsForColorsProductsIdsTable.add(new TableInfo.Index("index_products_for_colors_products_ids_table_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductsForColorsProductsIdsTable = new TableInfo("products_for_colors_products_ids_table", _columnsProductsForColorsProductsIdsTable, _foreignKeysProductsForColorsProductsIdsTable, _indicesProductsForColorsProductsIdsTable);
        final TableInfo _existingProductsForColorsProductsIdsTable = TableInfo.read(_db, "products_for_colors_products_ids_table");
        if (!_infoProductsForColorsProductsIdsTable.equals(_existingProductsForColorsProductsIdsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_for_colors_products_ids_table(com.norsazo.entity.colorstoproducts.ProductsIds).\n"
                  + " Expected:\n" + _infoProductsForColorsProductsIdsTable + "\n"
                  + " Found:\n" + _existingProductsForColorsProductsIdsTable);
        }
        // video_table: eight columns with no keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsVideoTable = new HashMap<String, TableInfo.Column>(8);
        _columnsVideoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        _columnsVideoTable.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, 1));
        _columnsVideoTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("thumbnailIpadTablet", new TableInfo.Column("thumbnailIpadTablet", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoTable = new TableInfo("video_table", _columnsVideoTable, _foreignKeysVideoTable, _indicesVideoTable);
        final TableInfo _existingVideoTable = TableInfo.read(_db, "video_table");
        if (!_infoVideoTable.equals(_existingVideoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "video_table(com.norsazo.entity.videos.Video).\n"
                  + " Expected:\n" + _infoVideoTable + "\n"
                  + " Found:\n" + _existingVideoTable);
        }
        // video_guide_table: rowId is the key at position 1, and the TEXT id is at 0.
        final HashMap<String, TableInfo.Column> _columnsVideoGuideTable = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoGuideTable.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsVideoGuideTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        _columnsVideoGuideTable.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, 1));
        _columnsVideoGuideTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("thumbnailTablet", new TableInfo.Column("thumbnailTablet", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoGuideTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoGuideTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoGuideTable = new TableInfo("video_guide_table", _columnsVideoGuideTable, _foreignKeysVideoGuideTable, _indicesVideoGuideTable);
        final TableInfo _existingVideoGuideTable = TableInfo.read(_db, "video_guide_table");
        if (!_infoVideoGuideTable.equals(_existingVideoGuideTable)) {
          return new RoomOpenHelper.ValidationResult(false, "video_guide_table(com.norsazo.entity.videoguide.VideoGuide).\n"
                  + " Expected:\n" + _infoVideoGuideTable + "\n"
                  + " Found:\n" + _existingVideoGuideTable);
        }
        // wall_type_table: an AUTOINCREMENT id with six nullable columns.
        final HashMap<String, TableInfo.Column> _columnsWallTypeTable = new HashMap<String, TableInfo.Column>(7);
        _columnsWallTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWallTypeTable.put("wallType", new TableInfo.Column("wallType", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("descriptionText", new TableInfo.Column("descriptionText", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("wallThumbnail", new TableInfo.Column("wallThumbnail", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("wallThumbnail_ipad_tablet", new TableInfo.Column("wallThumbnail_ipad_tablet", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallTypeTable = new TableInfo("wall_type_table", _columnsWallTypeTable, _foreignKeysWallTypeTable, _indicesWallTypeTable);
        final TableInfo _existingWallTypeTable = TableInfo.read(_db, "wall_type_table");
        if (!_infoWallTypeTable.equals(_existingWallTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "wall_type_table(com.norsazo.entity.walltype.WallType).\n"
                  + " Expected:\n" + _infoWallTypeTable + "\n"
                  + " Found:\n" + _existingWallTypeTable);
        }
        // collections_for_products_table: an index on products_id is expected, but no foreign key.
        final HashMap<String, TableInfo.Column> _columnsCollectionsForProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCollectionsForProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollectionsForProductsTable.put("products_id", new TableInfo.Column("products_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionsForProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionsForProductsTable = new HashSet<TableInfo.Index>(1);
        _indicesCollectionsForProductsTable.add(new TableInfo.Index("index_collections_for_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoCollectionsForProductsTable = new TableInfo("collections_for_products_table", _columnsCollectionsForProductsTable, _foreignKeysCollectionsForProductsTable, _indicesCollectionsForProductsTable);
        final TableInfo _existingCollectionsForProductsTable = TableInfo.read(_db, "collections_for_products_table");
        if (!_infoCollectionsForProductsTable.equals(_existingCollectionsForProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "collections_for_products_table(com.norsazo.entity.productstocolor.CollectionsForProducts).\n"
                  + " Expected:\n" + _infoCollectionsForProductsTable + "\n"
                  + " Found:\n" + _existingCollectionsForProductsTable);
        }
        // products_to_color_collection_table: it cascades from collections_for_products_table.
        final HashMap<String, TableInfo.Column> _columnsProductsToColorCollectionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsProductsToColorCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsToColorCollectionTable.put("collections_for_products_id", new TableInfo.Column("collections_for_products_id", "INTEGER", false, 0, null, 1));
        _columnsProductsToColorCollectionTable.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, 1));
        _columnsProductsToColorCollectionTable.put("collection_type_id", new TableInfo.Column("collection_type_id", "TEXT", false, 0, null, 1));
        _columnsProductsToColorCollectionTable.put("collection_type", new TableInfo.Column("collection_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsToColorCollectionTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsToColorCollectionTable.add(new TableInfo.ForeignKey("collections_for_products_table", "CASCADE", "NO ACTION", Arrays.asList("collections_for_products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductsToColorCollectionTable = new HashSet<TableInfo.Index>(1);
        _indicesProductsToColorCollectionTable.add(new TableInfo.Index("index_products_to_color_collection_table_collections_for_products_id", false, Arrays.asList("collections_for_products_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductsToColorCollectionTable = new TableInfo("products_to_color_collection_table", _columnsProductsToColorCollectionTable, _foreignKeysProductsToColorCollectionTable, _indicesProductsToColorCollectionTable);
        final TableInfo _existingProductsToColorCollectionTable = TableInfo.read(_db, "products_to_color_collection_table");
        if (!_infoProductsToColorCollectionTable.equals(_existingProductsToColorCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_to_color_collection_table(com.norsazo.entity.productstocolor.ProductsToColorCollection).\n"
                  + " Expected:\n" + _infoProductsToColorCollectionTable + "\n"
                  + " Found:\n" + _existingProductsToColorCollectionTable);
        }
        // products_to_color_family_table: collection_id cascades from
        // products_to_color_collection_table.
        final HashMap<String, TableInfo.Column> _columnsProductsToColorFamilyTable = new HashMap<String, TableInfo.Column>(7);
        _columnsProductsToColorFamilyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsToColorFamilyTable.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("chip", new TableInfo.Column("chip", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("colours", new TableInfo.Column("colours", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsToColorFamilyTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsToColorFamilyTable.add(new TableInfo.ForeignKey("products_to_color_collection_table", "CASCADE", "NO ACTION", Arrays.asList("collection_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductsToColorFamilyTable = new HashSet<TableInfo.Index>(1);
        _indicesProductsToColorFamilyTable.add(new TableInfo.Index("index_products_to_color_family_table_collection_id", false, Arrays.asList("collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductsToColorFamilyTable = new TableInfo("products_to_color_family_table", _columnsProductsToColorFamilyTable, _foreignKeysProductsToColorFamilyTable, _indicesProductsToColorFamilyTable);
        final TableInfo _existingProductsToColorFamilyTable = TableInfo.read(_db, "products_to_color_family_table");
        if (!_infoProductsToColorFamilyTable.equals(_existingProductsToColorFamilyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_to_color_family_table(com.norsazo.entity.productstocolor.ProductsToColorFamily).\n"
                  + " Expected:\n" + _infoProductsToColorFamilyTable + "\n"
                  + " Found:\n" + _existingProductsToColorFamilyTable);
        }
        // color_wall_table: pageNumber is declared TEXT and validated as such.
        final HashMap<String, TableInfo.Column> _columnsColorWallTable = new HashMap<String, TableInfo.Column>(7);
        _columnsColorWallTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColorWallTable.put("colorId", new TableInfo.Column("colorId", "TEXT", false, 0, null, 1));
        _columnsColorWallTable.put("pageNumber", new TableInfo.Column("pageNumber", "TEXT", false, 0, null, 1));
        _columnsColorWallTable.put("columnNumber", new TableInfo.Column("columnNumber", "INTEGER", false, 0, null, 1));
        _columnsColorWallTable.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", false, 0, null, 1));
        _columnsColorWallTable.put("colorCollectionId", new TableInfo.Column("colorCollectionId", "TEXT", false, 0, null, 1));
        _columnsColorWallTable.put("colorCollectionColorId", new TableInfo.Column("colorCollectionColorId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorWallTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorWallTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorWallTable = new TableInfo("color_wall_table", _columnsColorWallTable, _foreignKeysColorWallTable, _indicesColorWallTable);
        final TableInfo _existingColorWallTable = TableInfo.read(_db, "color_wall_table");
        if (!_infoColorWallTable.equals(_existingColorWallTable)) {
          return new RoomOpenHelper.ValidationResult(false, "color_wall_table(com.norsazo.entity.colorwall.ColorWall).\n"
                  + " Expected:\n" + _infoColorWallTable + "\n"
                  + " Found:\n" + _existingColorWallTable);
        }
        // localisation_table: the key is the TEXT localizer_key with a true NOT NULL flag.
        final HashMap<String, TableInfo.Column> _columnsLocalisationTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalisationTable.put("localizer_key", new TableInfo.Column("localizer_key", "TEXT", true, 1, null, 1));
        _columnsLocalisationTable.put("localizer_value", new TableInfo.Column("localizer_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalisationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalisationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalisationTable = new TableInfo("localisation_table", _columnsLocalisationTable, _foreignKeysLocalisationTable, _indicesLocalisationTable);
        final TableInfo _existingLocalisationTable = TableInfo.read(_db, "localisation_table");
        if (!_infoLocalisationTable.equals(_existingLocalisationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "localisation_table(com.norsazo.entity.localizer.Localizer).\n"
                  + " Expected:\n" + _infoLocalisationTable + "\n"
                  + " Found:\n" + _existingLocalisationTable);
        }
        // testers_table: id and a nullable TEXT product_id.
        final HashMap<String, TableInfo.Column> _columnsTestersTable = new HashMap<String, TableInfo.Column>(2);
        _columnsTestersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTestersTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestersTable = new TableInfo("testers_table", _columnsTestersTable, _foreignKeysTestersTable, _indicesTestersTable);
        final TableInfo _existingTestersTable = TableInfo.read(_db, "testers_table");
        if (!_infoTestersTable.equals(_existingTestersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "testers_table(com.norsazo.entity.testers.Testers).\n"
                  + " Expected:\n" + _infoTestersTable + "\n"
                  + " Found:\n" + _existingTestersTable);
        }
        // products_colors_for_testers_table: two nullable TEXT columns with no constraints.
        final HashMap<String, TableInfo.Column> _columnsProductsColorsForTestersTable = new HashMap<String, TableInfo.Column>(3);
        _columnsProductsColorsForTestersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsColorsForTestersTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        _columnsProductsColorsForTestersTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsColorsForTestersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsColorsForTestersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsColorsForTestersTable = new TableInfo("products_colors_for_testers_table", _columnsProductsColorsForTestersTable, _foreignKeysProductsColorsForTestersTable, _indicesProductsColorsForTestersTable);
        final TableInfo _existingProductsColorsForTestersTable = TableInfo.read(_db, "products_colors_for_testers_table");
        if (!_infoProductsColorsForTestersTable.equals(_existingProductsColorsForTestersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_colors_for_testers_table(com.norsazo.entity.testers.ProductsColoursForTesters).\n"
                  + " Expected:\n" + _infoProductsColorsForTestersTable + "\n"
                  + " Found:\n" + _existingProductsColorsForTestersTable);
        }
        // product_filter_table: active is NOT NULL, and filter_order is TEXT.
        final HashMap<String, TableInfo.Column> _columnsProductFilterTable = new HashMap<String, TableInfo.Column>(4);
        _columnsProductFilterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductFilterTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsProductFilterTable.put("filter_name", new TableInfo.Column("filter_name", "TEXT", false, 0, null, 1));
        _columnsProductFilterTable.put("filter_order", new TableInfo.Column("filter_order", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductFilterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductFilterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductFilterTable = new TableInfo("product_filter_table", _columnsProductFilterTable, _foreignKeysProductFilterTable, _indicesProductFilterTable);
        final TableInfo _existingProductFilterTable = TableInfo.read(_db, "product_filter_table");
        if (!_infoProductFilterTable.equals(_existingProductFilterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "product_filter_table(com.norsazo.entity.brands.ProductFilter).\n"
                  + " Expected:\n" + _infoProductFilterTable + "\n"
                  + " Found:\n" + _existingProductFilterTable);
        }
        // my_idea_visualization_image_table: two indexes are expected, on the visualization key
        // and on image_path.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationImageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaVisualizationImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationImageTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationImageTable.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        _columnsMyIdeaVisualizationImageTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationImageTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationImageTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationImageTable = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaVisualizationImageTable.add(new TableInfo.Index("index_my_idea_visualization_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        _indicesMyIdeaVisualizationImageTable.add(new TableInfo.Index("index_my_idea_visualization_image_table_image_path", false, Arrays.asList("image_path"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationImageTable = new TableInfo("my_idea_visualization_image_table", _columnsMyIdeaVisualizationImageTable, _foreignKeysMyIdeaVisualizationImageTable, _indicesMyIdeaVisualizationImageTable);
        final TableInfo _existingMyIdeaVisualizationImageTable = TableInfo.read(_db, "my_idea_visualization_image_table");
        if (!_infoMyIdeaVisualizationImageTable.equals(_existingMyIdeaVisualizationImageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationImage).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationImageTable + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationImageTable);
        }
        // colour_uid_for_ar: a single cascading key to products_to_color_family_table.
        final HashMap<String, TableInfo.Column> _columnsColourUidForAr = new HashMap<String, TableInfo.Column>(3);
        _columnsColourUidForAr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColourUidForAr.put("products_to_color_family_id", new TableInfo.Column("products_to_color_family_id", "INTEGER", false, 0, null, 1));
        _columnsColourUidForAr.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColourUidForAr = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysColourUidForAr.add(new TableInfo.ForeignKey("products_to_color_family_table", "CASCADE", "NO ACTION", Arrays.asList("products_to_color_family_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesColourUidForAr = new HashSet<TableInfo.Index>(1);
        _indicesColourUidForAr.add(new TableInfo.Index("index_colour_uid_for_ar_products_to_color_family_id", false, Arrays.asList("products_to_color_family_id"), Arrays.asList("ASC")));
        final TableInfo _infoColourUidForAr = new TableInfo("colour_uid_for_ar", _columnsColourUidForAr, _foreignKeysColourUidForAr, _indicesColourUidForAr);
        final TableInfo _existingColourUidForAr = TableInfo.read(_db, "colour_uid_for_ar");
        if (!_infoColourUidForAr.equals(_existingColourUidForAr)) {
          return new RoomOpenHelper.ValidationResult(false, "colour_uid_for_ar(com.norsazo.entity.productstocolor.ColoursUidForAr).\n"
                  + " Expected:\n" + _infoColourUidForAr + "\n"
                  + " Found:\n" + _existingColourUidForAr);
        }
        // store_table: twenty-two columns. Only latitude and longitude are NOT NULL besides the
        // key.
        final HashMap<String, TableInfo.Column> _columnsStoreTable = new HashMap<String, TableInfo.Column>(22);
        _columnsStoreTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("address_addition", new TableInfo.Column("address_addition", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("brands", new TableInfo.Column("brands", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("hours", new TableInfo.Column("hours", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsStoreTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsStoreTable.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("store_id", new TableInfo.Column("store_id", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("website_url", new TableInfo.Column("website_url", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("cos_lat", new TableInfo.Column("cos_lat", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("sin_lat", new TableInfo.Column("sin_lat", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("cos_lng", new TableInfo.Column("cos_lng", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("sin_lng", new TableInfo.Column("sin_lng", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreTable = new TableInfo("store_table", _columnsStoreTable, _foreignKeysStoreTable, _indicesStoreTable);
        final TableInfo _existingStoreTable = TableInfo.read(_db, "store_table");
        if (!_infoStoreTable.equals(_existingStoreTable)) {
          return new RoomOpenHelper.ValidationResult(false, "store_table(com.norsazo.entity.stores.Store).\n"
                  + " Expected:\n" + _infoStoreTable + "\n"
                  + " Found:\n" + _existingStoreTable);
        }
        // attribute_table: store_id cascades from store_table.
        final HashMap<String, TableInfo.Column> _columnsAttributeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsAttributeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAttributeTable.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, 1));
        _columnsAttributeTable.put("store_attribute", new TableInfo.Column("store_attribute", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributeTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAttributeTable.add(new TableInfo.ForeignKey("store_table", "CASCADE", "NO ACTION", Arrays.asList("store_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttributeTable = new HashSet<TableInfo.Index>(1);
        _indicesAttributeTable.add(new TableInfo.Index("index_attribute_table_store_id", false, Arrays.asList("store_id"), Arrays.asList("ASC")));
        final TableInfo _infoAttributeTable = new TableInfo("attribute_table", _columnsAttributeTable, _foreignKeysAttributeTable, _indicesAttributeTable);
        final TableInfo _existingAttributeTable = TableInfo.read(_db, "attribute_table");
        if (!_infoAttributeTable.equals(_existingAttributeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "attribute_table(com.norsazo.entity.stores.Attribute).\n"
                  + " Expected:\n" + _infoAttributeTable + "\n"
                  + " Found:\n" + _existingAttributeTable);
        }
        // store_attribute_table: four columns with no keys.
        final HashMap<String, TableInfo.Column> _columnsStoreAttributeTable = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreAttributeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreAttributeTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStoreAttributeTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStoreAttributeTable.put("store_attribute_id", new TableInfo.Column("store_attribute_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreAttributeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreAttributeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreAttributeTable = new TableInfo("store_attribute_table", _columnsStoreAttributeTable, _foreignKeysStoreAttributeTable, _indicesStoreAttributeTable);
        final TableInfo _existingStoreAttributeTable = TableInfo.read(_db, "store_attribute_table");
        if (!_infoStoreAttributeTable.equals(_existingStoreAttributeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "store_attribute_table(com.norsazo.entity.stores.StoreAttribute).\n"
                  + " Expected:\n" + _infoStoreAttributeTable + "\n"
                  + " Found:\n" + _existingStoreAttributeTable);
        }
        // my_idea_visualization_masking_tape_points_table: all four coordinates must be NOT NULL
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationMaskingTapeTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMyIdeaVisualizationMaskingTapeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeTable.put("startX", new TableInfo.Column("startX", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeTable.put("startY", new TableInfo.Column("startY", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeTable.put("endX", new TableInfo.Column("endX", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeTable.put("endY", new TableInfo.Column("endY", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationMaskingTapeTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationMaskingTapeTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationMaskingTapeTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationMaskingTapeTable.add(new TableInfo.Index("index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationMaskingTapeTable = new TableInfo("my_idea_visualization_masking_tape_points_table", _columnsMyIdeaVisualizationMaskingTapeTable, _foreignKeysMyIdeaVisualizationMaskingTapeTable, _indicesMyIdeaVisualizationMaskingTapeTable);
        final TableInfo _existingMyIdeaVisualizationMaskingTapeTable = TableInfo.read(_db, "my_idea_visualization_masking_tape_points_table");
        if (!_infoMyIdeaVisualizationMaskingTapeTable.equals(_existingMyIdeaVisualizationMaskingTapeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_masking_tape_points_table(com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationMaskingTapeTable + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationMaskingTapeTable);
        }
        // my_idea_visualization_original_image_table: two indexes, as in the image table.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationOriginalImageTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationOriginalImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationOriginalImageTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationOriginalImageTable.put("original_image_path", new TableInfo.Column("original_image_path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationOriginalImageTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationOriginalImageTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationOriginalImageTable = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaVisualizationOriginalImageTable.add(new TableInfo.Index("index_my_idea_visualization_original_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        _indicesMyIdeaVisualizationOriginalImageTable.add(new TableInfo.Index("index_my_idea_visualization_original_image_table_original_image_path", false, Arrays.asList("original_image_path"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationOriginalImageTable = new TableInfo("my_idea_visualization_original_image_table", _columnsMyIdeaVisualizationOriginalImageTable, _foreignKeysMyIdeaVisualizationOriginalImageTable, _indicesMyIdeaVisualizationOriginalImageTable);
        final TableInfo _existingMyIdeaVisualizationOriginalImageTable = TableInfo.read(_db, "my_idea_visualization_original_image_table");
        if (!_infoMyIdeaVisualizationOriginalImageTable.equals(_existingMyIdeaVisualizationOriginalImageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_original_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationOriginalImageTable + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationOriginalImageTable);
        }
        // my_idea_visualization_seed_point_table: position and colour columns are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationSeedPointTable = new HashMap<String, TableInfo.Column>(8);
        _columnsMyIdeaVisualizationSeedPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("x", new TableInfo.Column("x", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("y", new TableInfo.Column("y", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("r", new TableInfo.Column("r", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("g", new TableInfo.Column("g", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("b", new TableInfo.Column("b", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationSeedPointTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationSeedPointTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationSeedPointTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationSeedPointTable.add(new TableInfo.Index("index_my_idea_visualization_seed_point_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationSeedPointTable = new TableInfo("my_idea_visualization_seed_point_table", _columnsMyIdeaVisualizationSeedPointTable, _foreignKeysMyIdeaVisualizationSeedPointTable, _indicesMyIdeaVisualizationSeedPointTable);
        final TableInfo _existingMyIdeaVisualizationSeedPointTable = TableInfo.read(_db, "my_idea_visualization_seed_point_table");
        if (!_infoMyIdeaVisualizationSeedPointTable.equals(_existingMyIdeaVisualizationSeedPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_seed_point_table(com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationSeedPointTable + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationSeedPointTable);
        }
        // my_idea_visualization_wall_type_table: a nullable wall_type and a cascading key.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationWallTypeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationWallTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationWallTypeTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationWallTypeTable.put("wall_type", new TableInfo.Column("wall_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationWallTypeTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationWallTypeTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationWallTypeTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationWallTypeTable.add(new TableInfo.Index("index_my_idea_visualization_wall_type_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationWallTypeTable = new TableInfo("my_idea_visualization_wall_type_table", _columnsMyIdeaVisualizationWallTypeTable, _foreignKeysMyIdeaVisualizationWallTypeTable, _indicesMyIdeaVisualizationWallTypeTable);
        final TableInfo _existingMyIdeaVisualizationWallTypeTable = TableInfo.read(_db, "my_idea_visualization_wall_type_table");
        if (!_infoMyIdeaVisualizationWallTypeTable.equals(_existingMyIdeaVisualizationWallTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_wall_type_table(com.norsazo.entity.myidea.MyIdeaVisualizationWallType).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationWallTypeTable + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationWallTypeTable);
        }
        // my_idea_visualization_version_table: version is TEXT.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationVersionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationVersionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationVersionTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationVersionTable.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationVersionTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationVersionTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationVersionTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationVersionTable.add(new TableInfo.Index("index_my_idea_visualization_version_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationVersionTable = new TableInfo("my_idea_visualization_version_table", _columnsMyIdeaVisualizationVersionTable, _foreignKeysMyIdeaVisualizationVersionTable, _indicesMyIdeaVisualizationVersionTable);
        final TableInfo _existingMyIdeaVisualizationVersionTable = TableInfo.read(_db, "my_idea_visualization_version_table");
        if (!_infoMyIdeaVisualizationVersionTable.equals(_existingMyIdeaVisualizationVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_version_table(com.norsazo.entity.myidea.MyIdeaVisualizationVersion).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationVersionTable + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationVersionTable);
        }
        // store_filter_table: `order` must be NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsStoreFilterTable = new HashMap<String, TableInfo.Column>(3);
        _columnsStoreFilterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreFilterTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsStoreFilterTable.put("filterLabel", new TableInfo.Column("filterLabel", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreFilterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreFilterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreFilterTable = new TableInfo("store_filter_table", _columnsStoreFilterTable, _foreignKeysStoreFilterTable, _indicesStoreFilterTable);
        final TableInfo _existingStoreFilterTable = TableInfo.read(_db, "store_filter_table");
        if (!_infoStoreFilterTable.equals(_existingStoreFilterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "store_filter_table(com.norsazo.entity.stores.StoreFilters).\n"
                  + " Expected:\n" + _infoStoreFilterTable + "\n"
                  + " Found:\n" + _existingStoreFilterTable);
        }
        // active_campaign_table: three columns with no keys.
        final HashMap<String, TableInfo.Column> _columnsActiveCampaignTable = new HashMap<String, TableInfo.Column>(3);
        _columnsActiveCampaignTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActiveCampaignTable.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        _columnsActiveCampaignTable.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveCampaignTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveCampaignTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveCampaignTable = new TableInfo("active_campaign_table", _columnsActiveCampaignTable, _foreignKeysActiveCampaignTable, _indicesActiveCampaignTable);
        final TableInfo _existingActiveCampaignTable = TableInfo.read(_db, "active_campaign_table");
        if (!_infoActiveCampaignTable.equals(_existingActiveCampaignTable)) {
          return new RoomOpenHelper.ValidationResult(false, "active_campaign_table(com.norsazo.entity.feedback.ActiveCampaign).\n"
                  + " Expected:\n" + _infoActiveCampaignTable + "\n"
                  + " Found:\n" + _existingActiveCampaignTable);
        }
        // feedback_table: three columns with no keys.
        final HashMap<String, TableInfo.Column> _columnsFeedbackTable = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedbackTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeedbackTable.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, 1));
        _columnsFeedbackTable.put("passiveFormId", new TableInfo.Column("passiveFormId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackTable = new TableInfo("feedback_table", _columnsFeedbackTable, _foreignKeysFeedbackTable, _indicesFeedbackTable);
        final TableInfo _existingFeedbackTable = TableInfo.read(_db, "feedback_table");
        if (!_infoFeedbackTable.equals(_existingFeedbackTable)) {
          return new RoomOpenHelper.ValidationResult(false, "feedback_table(com.norsazo.entity.feedback.Feedback).\n"
                  + " Expected:\n" + _infoFeedbackTable + "\n"
                  + " Found:\n" + _existingFeedbackTable);
        }
        // store_sub_filter_table: parent_filter_id is NOT NULL, and no foreign key is expected.
        final HashMap<String, TableInfo.Column> _columnsStoreSubFilterTable = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreSubFilterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreSubFilterTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStoreSubFilterTable.put("parent_filter_id", new TableInfo.Column("parent_filter_id", "INTEGER", true, 0, null, 1));
        _columnsStoreSubFilterTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreSubFilterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreSubFilterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreSubFilterTable = new TableInfo("store_sub_filter_table", _columnsStoreSubFilterTable, _foreignKeysStoreSubFilterTable, _indicesStoreSubFilterTable);
        final TableInfo _existingStoreSubFilterTable = TableInfo.read(_db, "store_sub_filter_table");
        if (!_infoStoreSubFilterTable.equals(_existingStoreSubFilterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "store_sub_filter_table(com.norsazo.entity.stores.StoreSubFilter).\n"
                  + " Expected:\n" + _infoStoreSubFilterTable + "\n"
                  + " Found:\n" + _existingStoreSubFilterTable);
        }
        // Reached only when every table matched. A true result with no message lets opening go on
        // to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e69b9204bc6fe8c2888ba23f86dce345", "31af101cfb77325637dc9b37137ce5f7");
    // Builds the configuration for the low-level helper. It takes the file name from the Room
    // configuration, where a null name means an in-memory database, and uses the RoomOpenHelper as
    // callback so create, upgrade and open events all reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the database builder makes the actual helper. The file is opened only
    // when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

































  /**
   * Returns the single FamilyDao for this database, creating it on first call. The unlocked check
   * serves every call after the first, and the locked re-check stops two threads from each
   * building one.
   */
  @Override
  public FamilyDao getFamilyDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_familyDao != null) {
      return _familyDao;
    } else {
      // Locks on this database object, the same monitor every DAO getter here uses, so first-time
      // creation of different DAOs is serialised too.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited.
        if(_familyDao == null) {
          // The implementation gets this database so its work goes through this object's
          // connection and invalidation tracker.
          _familyDao = new FamilyDao_Impl(this);
        }
        return _familyDao;
      }
    }
  }

  /**
   * Lazily creates and returns the shared GroupDao; every call after the first returns the same
   * instance without locking.
   */
  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Lazily creates and returns the shared ColorDao. It is never null once returned, and later
   * calls skip the lock.
   */
  @Override
  public ColorDao getColorDao() {
    if (_colorDao != null) {
      return _colorDao;
    } else {
      synchronized(this) {
        if(_colorDao == null) {
          _colorDao = new ColorDao_Impl(this);
        }
        return _colorDao;
      }
    }
  }

  /**
   * Returns the one ColorWallDao, built on first demand under the database-wide lock.
   */
  @Override
  public ColorWallDao getColorWallDao() {
    if (_colorWallDao != null) {
      return _colorWallDao;
    } else {
      synchronized(this) {
        if(_colorWallDao == null) {
          _colorWallDao = new ColorWallDao_Impl(this);
        }
        return _colorWallDao;
      }
    }
  }

  /**
   * Returns the one MyIdeaNoteDao, created at most once per database object.
   */
  @Override
  public MyIdeaNoteDao getMyIdeaNoteDao() {
    if (_myIdeaNoteDao != null) {
      return _myIdeaNoteDao;
    } else {
      synchronized(this) {
        if(_myIdeaNoteDao == null) {
          _myIdeaNoteDao = new MyIdeaNoteDao_Impl(this);
        }
        return _myIdeaNoteDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaVisualizationWallTypeDao, creating it the first time with the
   * double-checked pattern.
   */
  @Override
  public MyIdeaVisualizationWallTypeDao getMyIdeaVisualizationWallTypeDao() {
    if (_myIdeaVisualizationWallTypeDao != null) {
      return _myIdeaVisualizationWallTypeDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationWallTypeDao == null) {
          _myIdeaVisualizationWallTypeDao = new MyIdeaVisualizationWallTypeDao_Impl(this);
        }
        return _myIdeaVisualizationWallTypeDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaVisualizationColoursDao. Concurrent first calls both get the same
   * instance because of the re-check under the lock.
   */
  @Override
  public MyIdeaVisualizationColoursDao getMyIdeaVisualizationColoursDao() {
    if (_myIdeaVisualizationColoursDao != null) {
      return _myIdeaVisualizationColoursDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationColoursDao == null) {
          _myIdeaVisualizationColoursDao = new MyIdeaVisualizationColoursDao_Impl(this);
        }
        return _myIdeaVisualizationColoursDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaVisualizationMaskingTapeEndPointDao, created on first use.
   */
  @Override
  public MyIdeaVisualizationMaskingTapeEndPointDao getMyIdeaVisualizationMaskingTapeEndPointDao() {
    if (_myIdeaVisualizationMaskingTapeEndPointDao != null) {
      return _myIdeaVisualizationMaskingTapeEndPointDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationMaskingTapeEndPointDao == null) {
          _myIdeaVisualizationMaskingTapeEndPointDao = new MyIdeaVisualizationMaskingTapeEndPointDao_Impl(this);
        }
        return _myIdeaVisualizationMaskingTapeEndPointDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaNameDao, created on first use and reused afterwards.
   */
  @Override
  public MyIdeaNameDao getMyIdeaNameDao() {
    if (_myIdeaNameDao != null) {
      return _myIdeaNameDao;
    } else {
      synchronized(this) {
        if(_myIdeaNameDao == null) {
          _myIdeaNameDao = new MyIdeaNameDao_Impl(this);
        }
        return _myIdeaNameDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaVisualizationSeedPointDao, created on first use.
   */
  @Override
  public MyIdeaVisualizationSeedPointDao getMyIdeaVisualizationSeedPointDao() {
    if (_myIdeaVisualizationSeedPointDao != null) {
      return _myIdeaVisualizationSeedPointDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationSeedPointDao == null) {
          _myIdeaVisualizationSeedPointDao = new MyIdeaVisualizationSeedPointDao_Impl(this);
        }
        return _myIdeaVisualizationSeedPointDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaVisualizationDao. Only the first call takes the lock.
   */
  @Override
  public MyIdeaVisualizationDao getMyIdeaVisualizationDao() {
    if (_myIdeaVisualizationDao != null) {
      return _myIdeaVisualizationDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationDao == null) {
          _myIdeaVisualizationDao = new MyIdeaVisualizationDao_Impl(this);
        }
        return _myIdeaVisualizationDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaColorsDao, created on first use.
   */
  @Override
  public MyIdeaColorsDao getMyIdeaColorsDao() {
    if (_myIdeaColorsDao != null) {
      return _myIdeaColorsDao;
    } else {
      synchronized(this) {
        if(_myIdeaColorsDao == null) {
          _myIdeaColorsDao = new MyIdeaColorsDao_Impl(this);
        }
        return _myIdeaColorsDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaVisualizationOriginalImageDao, created on first use.
   */
  @Override
  public MyIdeaVisualizationOriginalImageDao getMyIdeaVisualizationOriginalImageDao() {
    if (_myIdeaVisualizationOriginalImageDao != null) {
      return _myIdeaVisualizationOriginalImageDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationOriginalImageDao == null) {
          _myIdeaVisualizationOriginalImageDao = new MyIdeaVisualizationOriginalImageDao_Impl(this);
        }
        return _myIdeaVisualizationOriginalImageDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaProductDao, created on first use.
   */
  @Override
  public MyIdeaProductDao getMyIdeaProductDao() {
    if (_myIdeaProductDao != null) {
      return _myIdeaProductDao;
    } else {
      synchronized(this) {
        if(_myIdeaProductDao == null) {
          _myIdeaProductDao = new MyIdeaProductDao_Impl(this);
        }
        return _myIdeaProductDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaPhotoDao, created on first use.
   */
  @Override
  public MyIdeaPhotoDao getMyIdeaPhotoDao() {
    if (_myIdeaPhotoDao != null) {
      return _myIdeaPhotoDao;
    } else {
      synchronized(this) {
        if(_myIdeaPhotoDao == null) {
          _myIdeaPhotoDao = new MyIdeaPhotoDao_Impl(this);
        }
        return _myIdeaPhotoDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaVisualizationVersionDao, created on first use.
   */
  @Override
  public MyIdeaVisualizationVersionDao getMyIdeaVisualizationVersionDao() {
    if (_myIdeaVisualizationVersionDao != null) {
      return _myIdeaVisualizationVersionDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationVersionDao == null) {
          _myIdeaVisualizationVersionDao = new MyIdeaVisualizationVersionDao_Impl(this);
        }
        return _myIdeaVisualizationVersionDao;
      }
    }
  }

  /**
   * Returns the cached ActiveCampaignDao. The first call constructs it while holding this object's
   * lock.
   */
  @Override
  public ActiveCampaignDao getActiveCampaignDao() {
    if (_activeCampaignDao != null) {
      return _activeCampaignDao;
    } else {
      synchronized(this) {
        if(_activeCampaignDao == null) {
          _activeCampaignDao = new ActiveCampaignDao_Impl(this);
        }
        return _activeCampaignDao;
      }
    }
  }

  /**
   * Returns the cached ArticleForColorsDao, constructed once.
   */
  @Override
  public ArticleForColorsDao getArticleForColorsDao() {
    if (_articleForColorsDao != null) {
      return _articleForColorsDao;
    } else {
      synchronized(this) {
        if(_articleForColorsDao == null) {
          _articleForColorsDao = new ArticleForColorsDao_Impl(this);
        }
        return _articleForColorsDao;
      }
    }
  }

  /**
   * Returns the cached ArticleIdsForColorsDao, constructed once.
   */
  @Override
  public ArticleIdsForColorsDao getArticleIdsForColorsDao() {
    if (_articleIdsForColorsDao != null) {
      return _articleIdsForColorsDao;
    } else {
      synchronized(this) {
        if(_articleIdsForColorsDao == null) {
          _articleIdsForColorsDao = new ArticleIdsForColorsDao_Impl(this);
        }
        return _articleIdsForColorsDao;
      }
    }
  }

  /**
   * Returns the cached BrandDao, constructed once and then read through the volatile field.
   */
  @Override
  public BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Returns the cached ArticleDao, constructed once.
   */
  @Override
  public ArticleDao getArticleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  /**
   * Returns the cached DocumentDao, constructed once.
   */
  @Override
  public DocumentDao getDocumentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  /**
   * Returns the cached KeySellingPointDao, constructed once.
   */
  @Override
  public KeySellingPointDao getKeySellingPointDao() {
    if (_keySellingPointDao != null) {
      return _keySellingPointDao;
    } else {
      synchronized(this) {
        if(_keySellingPointDao == null) {
          _keySellingPointDao = new KeySellingPointDao_Impl(this);
        }
        return _keySellingPointDao;
      }
    }
  }

  /**
   * Returns the cached FeatureDao, constructed once.
   */
  @Override
  public FeatureDao getFeatureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDao_Impl(this);
        }
        return _featureDao;
      }
    }
  }

  /**
   * Returns the cached ArticleIdsForProductsDao, constructed once.
   */
  @Override
  public ArticleIdsForProductsDao getArticleIdsForProductsDao() {
    if (_articleIdsForProductsDao != null) {
      return _articleIdsForProductsDao;
    } else {
      synchronized(this) {
        if(_articleIdsForProductsDao == null) {
          _articleIdsForProductsDao = new ArticleIdsForProductsDao_Impl(this);
        }
        return _articleIdsForProductsDao;
      }
    }
  }

  /**
   * Returns the cached FeedbackDao, constructed once.
   */
  @Override
  public FeedbackDao getFeedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDao_Impl(this);
        }
        return _feedbackDao;
      }
    }
  }

  /**
   * Returns the cached CollectionsForProductsDao, constructed once.
   */
  @Override
  public CollectionsForProductsDao getCollectionsForProductsDao() {
    if (_collectionsForProductsDao != null) {
      return _collectionsForProductsDao;
    } else {
      synchronized(this) {
        if(_collectionsForProductsDao == null) {
          _collectionsForProductsDao = new CollectionsForProductsDao_Impl(this);
        }
        return _collectionsForProductsDao;
      }
    }
  }

  /**
   * Returns the cached CategoryDao, constructed once.
   */
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Returns the cached ColoursUidForArDao, constructed once.
   */
  @Override
  public ColoursUidForArDao getColoursUidForArDao() {
    if (_coloursUidForArDao != null) {
      return _coloursUidForArDao;
    } else {
      synchronized(this) {
        if(_coloursUidForArDao == null) {
          _coloursUidForArDao = new ColoursUidForArDao_Impl(this);
        }
        return _coloursUidForArDao;
      }
    }
  }

  /**
   * Returns the cached AttributeDao, constructed once.
   */
  @Override
  public AttributeDao getAttributeDao() {
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          _attributeDao = new AttributeDao_Impl(this);
        }
        return _attributeDao;
      }
    }
  }

  /**
   * Returns the cached CollectionDao, constructed once.
   */
  @Override
  public CollectionDao getCollectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  /**
   * Returns the cached ColorToProductsCategoryDao, constructed once.
   */
  @Override
  public ColorToProductsCategoryDao getColorToProductsCategoryDao() {
    if (_colorToProductsCategoryDao != null) {
      return _colorToProductsCategoryDao;
    } else {
      synchronized(this) {
        if(_colorToProductsCategoryDao == null) {
          _colorToProductsCategoryDao = new ColorToProductsCategoryDao_Impl(this);
        }
        return _colorToProductsCategoryDao;
      }
    }
  }

  /**
   * No automatic migrations are declared, so an older file can only reach version 8 through
   * migrations or a fallback set on the builder.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives an empty fixed-size list, and adding to it throws.
    return Arrays.asList();
  }












  /**
   * Returns the cached ProductsDao, created on first call under the shared lock.
   */
  @Override
  public ProductsDao getProductsDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  /**
   * Returns the cached RelatedProductsDao, created on first call under the shared lock.
   */
  @Override
  public RelatedProductsDao getRelatedProductsDao() {
    if (_relatedProductsDao != null) {
      return _relatedProductsDao;
    } else {
      synchronized(this) {
        if(_relatedProductsDao == null) {
          _relatedProductsDao = new RelatedProductsDao_Impl(this);
        }
        return _relatedProductsDao;
      }
    }
  }

  /**
   * Returns the cached MyProductsDao, created on first call under the shared lock.
   */
  @Override
  public MyProductsDao getMyProductsDao() {
    if (_myProductsDao != null) {
      return _myProductsDao;
    } else {
      synchronized(this) {
        if(_myProductsDao == null) {
          _myProductsDao = new MyProductsDao_Impl(this);
        }
        return _myProductsDao;
      }
    }
  }

  /**
   * Returns the cached ProductSkuMapDao, created on first call under the shared lock.
   */
  @Override
  public ProductSkuMapDao getProductSkuMapDao() {
    if (_productSkuMapDao != null) {
      return _productSkuMapDao;
    } else {
      synchronized(this) {
        if(_productSkuMapDao == null) {
          _productSkuMapDao = new ProductSkuMapDao_Impl(this);
        }
        return _productSkuMapDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaWallTypeDao, created on first call under the shared lock.
   */
  @Override
  public MyIdeaWallTypeDao getMyIdeaWallTypeDao() {
    if (_myIdeaWallTypeDao != null) {
      return _myIdeaWallTypeDao;
    } else {
      synchronized(this) {
        if(_myIdeaWallTypeDao == null) {
          _myIdeaWallTypeDao = new MyIdeaWallTypeDao_Impl(this);
        }
        return _myIdeaWallTypeDao;
      }
    }
  }

  /**
   * Returns the cached ProductsForColorDao, created on first call under the shared lock.
   */
  @Override
  public ProductsForColorDao getProductsForColorDao() {
    if (_productsForColorDao != null) {
      return _productsForColorDao;
    } else {
      synchronized(this) {
        if(_productsForColorDao == null) {
          _productsForColorDao = new ProductsForColorDao_Impl(this);
        }
        return _productsForColorDao;
      }
    }
  }

  /**
   * Returns the cached ProductsIdsDao, created on first call under the shared lock.
   */
  @Override
  public ProductsIdsDao getProductsIdsDao() {
    if (_productsIdsDao != null) {
      return _productsIdsDao;
    } else {
      synchronized(this) {
        if(_productsIdsDao == null) {
          _productsIdsDao = new ProductsIdsDao_Impl(this);
        }
        return _productsIdsDao;
      }
    }
  }

  /**
   * Returns the cached ProductsToColorCollectionDao, created on first call under the shared lock.
   */
  @Override
  public ProductsToColorCollectionDao getProductsToColorCollectionDao() {
    if (_productsToColorCollectionDao != null) {
      return _productsToColorCollectionDao;
    } else {
      synchronized(this) {
        if(_productsToColorCollectionDao == null) {
          _productsToColorCollectionDao = new ProductsToColorCollectionDao_Impl(this);
        }
        return _productsToColorCollectionDao;
      }
    }
  }

  /**
   * Returns the cached ProductsToColorFamilyDao, created on first call under the shared lock.
   */
  @Override
  public ProductsToColorFamilyDao getProductsToColorFamilyDao() {
    if (_productsToColorFamilyDao != null) {
      return _productsToColorFamilyDao;
    } else {
      synchronized(this) {
        if(_productsToColorFamilyDao == null) {
          _productsToColorFamilyDao = new ProductsToColorFamilyDao_Impl(this);
        }
        return _productsToColorFamilyDao;
      }
    }
  }

  /**
   * Returns the cached ProductsColoursFromMainPaletteDao, created on first call under the shared
   * lock.
   */
  @Override
  public ProductsColoursFromMainPaletteDao getProductsColoursFromMainPaletteDao() {
    if (_productsColoursFromMainPaletteDao != null) {
      return _productsColoursFromMainPaletteDao;
    } else {
      synchronized(this) {
        if(_productsColoursFromMainPaletteDao == null) {
          _productsColoursFromMainPaletteDao = new ProductsColoursFromMainPaletteDao_Impl(this);
        }
        return _productsColoursFromMainPaletteDao;
      }
    }
  }

  /**
   * Returns the cached ProductFilterDao, created on first call under the shared lock.
   */
  @Override
  public ProductFilterDao getProductFilterDao() {
    if (_productFilterDao != null) {
      return _productFilterDao;
    } else {
      synchronized(this) {
        if(_productFilterDao == null) {
          _productFilterDao = new ProductFilterDao_Impl(this);
        }
        return _productFilterDao;
      }
    }
  }

  /**
   * Returns an empty, modifiable set because no auto-migration spec classes are required, so the
   * builder need not supply any.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares, which lets Room
   * check when the database is built that every required converter was supplied. A DAO missing
   * from this map would escape that check.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map on each call, filled with one entry per DAO interface.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the implementation's static getRequiredConverters, so the list stays
    // with the DAO code.
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureDao.class, FeatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelatedProductsDao.class, RelatedProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeySellingPointDao.class, KeySellingPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyProductsDao.class, MyProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurfaceUsageDao.class, SurfaceUsageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomTypeDao.class, RoomTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductSkuMapDao.class, ProductSkuMapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleForColorsDao.class, ArticleForColorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleIdsForColorsDao.class, ArticleIdsForColorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleIdsForProductsDao.class, ArticleIdsForProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamilyDao.class, FamilyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorDao.class, ColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendsCollectionDao.class, TrendsCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendsSubCollectionDao.class, TrendsSubCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaNameDao.class, MyIdeaNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationDao.class, MyIdeaVisualizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationColoursDao.class, MyIdeaVisualizationColoursDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationVersionDao.class, MyIdeaVisualizationVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationOriginalImageDao.class, MyIdeaVisualizationOriginalImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationSeedPointDao.class, MyIdeaVisualizationSeedPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationMaskingTapeEndPointDao.class, MyIdeaVisualizationMaskingTapeEndPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaProductDao.class, MyIdeaProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaColorsDao.class, MyIdeaColorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaNoteDao.class, MyIdeaNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaPhotoDao.class, MyIdeaPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaWallTypeDao.class, MyIdeaWallTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationImageDao.class, MyIdeaVisualizationImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsForColorDao.class, ProductsForColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorToProductsCategoryDao.class, ColorToProductsCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsIdsDao.class, ProductsIdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionsForProductsDao.class, CollectionsForProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsToColorCollectionDao.class, ProductsToColorCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsToColorFamilyDao.class, ProductsToColorFamilyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedbackDao.class, FeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveCampaignDao.class, ActiveCampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoGuideDao.class, VideoGuideDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestersDao.class, TestersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorWallDao.class, ColorWallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsColoursFromMainPaletteDao.class, ProductsColoursFromMainPaletteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductFilterDao.class, ProductFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColoursUidForArDao.class, ColoursUidForArDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreAttributeDao.class, StoreAttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttributeDao.class, AttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreFilterDao.class, StoreFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreSubFiltersDao.class, StoreSubFiltersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WallTypeDao.class, WallTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationWallTypeDao.class, MyIdeaVisualizationWallTypeDao_Impl.getRequiredConverters());
    // The caller gets the map itself, not a copy.
    return _typeConvertersMap;
  }














  /**
   * Returns the cached SurfaceUsageDao, creating it on the first call only.
   */
  @Override
  public SurfaceUsageDao getSurfaceUsageDao() {
    if (_surfaceUsageDao != null) {
      return _surfaceUsageDao;
    } else {
      synchronized(this) {
        if(_surfaceUsageDao == null) {
          _surfaceUsageDao = new SurfaceUsageDao_Impl(this);
        }
        return _surfaceUsageDao;
      }
    }
  }

  /**
   * Returns the cached WallTypeDao, creating it on the first call only.
   */
  @Override
  public WallTypeDao getWallTypeDao() {
    if (_wallTypeDao != null) {
      return _wallTypeDao;
    } else {
      synchronized(this) {
        if(_wallTypeDao == null) {
          _wallTypeDao = new WallTypeDao_Impl(this);
        }
        return _wallTypeDao;
      }
    }
  }

  /**
   * Returns the cached RoomTypeDao, creating it on the first call only.
   */
  @Override
  public RoomTypeDao getRoomTypeDao() {
    if (_roomTypeDao != null) {
      return _roomTypeDao;
    } else {
      synchronized(this) {
        if(_roomTypeDao == null) {
          _roomTypeDao = new RoomTypeDao_Impl(this);
        }
        return _roomTypeDao;
      }
    }
  }

  /**
   * Returns the cached TrendsSubCollectionDao, creating it on the first call only.
   */
  @Override
  public TrendsSubCollectionDao getTrendsSubCollectionDao() {
    if (_trendsSubCollectionDao != null) {
      return _trendsSubCollectionDao;
    } else {
      synchronized(this) {
        if(_trendsSubCollectionDao == null) {
          _trendsSubCollectionDao = new TrendsSubCollectionDao_Impl(this);
        }
        return _trendsSubCollectionDao;
      }
    }
  }

  /**
   * Returns the cached TrendsCollectionDao, creating it on the first call only.
   */
  @Override
  public TrendsCollectionDao getTrendsCollectionDao() {
    if (_trendsCollectionDao != null) {
      return _trendsCollectionDao;
    } else {
      synchronized(this) {
        if(_trendsCollectionDao == null) {
          _trendsCollectionDao = new TrendsCollectionDao_Impl(this);
        }
        return _trendsCollectionDao;
      }
    }
  }

  /**
   * Returns the cached VideoGuideDao, creating it on the first call only.
   */
  @Override
  public VideoGuideDao getVideoGuideDao() {
    if (_videoGuideDao != null) {
      return _videoGuideDao;
    } else {
      synchronized(this) {
        if(_videoGuideDao == null) {
          _videoGuideDao = new VideoGuideDao_Impl(this);
        }
        return _videoGuideDao;
      }
    }
  }

  /**
   * Returns the cached StoreDao, creating it on the first call only.
   */
  @Override
  public StoreDao getStoreDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  /**
   * Returns the cached StoreFilterDao, creating it on the first call only.
   */
  @Override
  public StoreFilterDao getStoreFilterDao() {
    if (_storeFilterDao != null) {
      return _storeFilterDao;
    } else {
      synchronized(this) {
        if(_storeFilterDao == null) {
          _storeFilterDao = new StoreFilterDao_Impl(this);
        }
        return _storeFilterDao;
      }
    }
  }

  /**
   * Returns the cached StoreSubFiltersDao, creating it on the first call only.
   */
  @Override
  public StoreSubFiltersDao getStoreSubFiltersDao() {
    if (_storeSubFiltersDao != null) {
      return _storeSubFiltersDao;
    } else {
      synchronized(this) {
        if(_storeSubFiltersDao == null) {
          _storeSubFiltersDao = new StoreSubFiltersDao_Impl(this);
        }
        return _storeSubFiltersDao;
      }
    }
  }

  /**
   * Returns the cached MyIdeaVisualizationImageDao. The lowercase m in
   * getmyIdeaVisualizationImageDao is part of the overridden name, so renaming it here alone would
   * stop it overriding BrandsDatabase.
   */
  @Override
  public MyIdeaVisualizationImageDao getmyIdeaVisualizationImageDao() {
    if (_myIdeaVisualizationImageDao != null) {
      return _myIdeaVisualizationImageDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationImageDao == null) {
          _myIdeaVisualizationImageDao = new MyIdeaVisualizationImageDao_Impl(this);
        }
        return _myIdeaVisualizationImageDao;
      }
    }
  }

  /**
   * Returns the cached StoreAttributeDao, creating it on the first call only.
   */
  @Override
  public StoreAttributeDao getStoreAttributeDao() {
    if (_storeAttributeDao != null) {
      return _storeAttributeDao;
    } else {
      synchronized(this) {
        if(_storeAttributeDao == null) {
          _storeAttributeDao = new StoreAttributeDao_Impl(this);
        }
        return _storeAttributeDao;
      }
    }
  }

  /**
   * Returns the cached TestersDao, creating it on the first call only.
   */
  @Override
  public TestersDao getTestersDao() {
    if (_testersDao != null) {
      return _testersDao;
    } else {
      synchronized(this) {
        if(_testersDao == null) {
          _testersDao = new TestersDao_Impl(this);
        }
        return _testersDao;
      }
    }
  }

  /**
   * Returns the cached VideoDao, creating it on the first call only.
   */
  @Override
  public VideoDao getVideoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}

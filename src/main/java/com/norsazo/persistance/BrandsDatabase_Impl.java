package com.norsazo.persistance;
import androidx.room.x;
import androidx.sqlite.db.g_2;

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

/**
 * Database implementation holding the cached DAO instances, the routine that empties every
 * table in the database, and the builder for the table invalidation tracker.
 */
public final class BrandsDatabase_Impl extends BrandsDatabase {
  /**
   * Each DAO field is volatile so that once a thread stores an instance, every other thread
   * reading the field sees that reference. The fields start null and are filled on first use.
   */
  private volatile BrandDao _brandDao;

  private volatile CategoryDao _categoryDao;

  private volatile ProductsDao _productsDao;

  private volatile ProductsIdsDao _productsIdsDao;

  private volatile ColorToProductsCategoryDao _colorToProductsCategoryDao;

  private volatile ArticleDao _articleDao;

  private volatile ProductsForColorDao _productsForColorDao;

  private volatile ArticleForColorsDao _articleForColorsDao;

  private volatile ColoursUidForArDao _coloursUidForArDao;

  private volatile ArticleIdsForColorsDao _articleIdsForColorsDao;

  private volatile ArticleIdsForProductsDao _articleIdsForProductsDao;

  private volatile ProductSkuMapDao _productSkuMapDao;

  private volatile AttributeDao _attributeDao;

  private volatile FeatureDao _featureDao;

  private volatile KeySellingPointDao _keySellingPointDao;

  private volatile DocumentDao _documentDao;

  private volatile RelatedProductsDao _relatedProductsDao;

  private volatile SurfaceUsageDao _surfaceUsageDao;

  private volatile RoomTypeDao _roomTypeDao;

  private volatile CollectionDao _collectionDao;

  private volatile FamilyDao _familyDao;

  private volatile GroupDao _groupDao;

  private volatile ColorDao _colorDao;

  private volatile TrendsCollectionDao _trendsCollectionDao;

  private volatile TrendsSubCollectionDao _trendsSubCollectionDao;

  /**
   * The my-idea DAOs follow the same rule: each field holds at most one instance once it has been
   * set.
   */
  private volatile MyIdeaNameDao _myIdeaNameDao;

  private volatile MyIdeaVisualizationDao _myIdeaVisualizationDao;

  private volatile MyIdeaVisualizationColoursDao _myIdeaVisualizationColoursDao;

  private volatile MyIdeaProductDao _myIdeaProductDao;

  private volatile MyIdeaColorsDao _myIdeaColorsDao;

  private volatile MyIdeaNoteDao _myIdeaNoteDao;

  private volatile MyIdeaPhotoDao _myIdeaPhotoDao;

  private volatile MyIdeaWallTypeDao _myIdeaWallTypeDao;

  private volatile VideoDao _videoDao;

  private volatile VideoGuideDao _videoGuideDao;

  private volatile WallTypeDao _wallTypeDao;

  private volatile MyProductsDao _myProductsDao;

  private volatile CollectionsForProductsDao _collectionsForProductsDao;

  private volatile ProductsToColorCollectionDao _productsToColorCollectionDao;

  private volatile ProductsToColorFamilyDao _productsToColorFamilyDao;

  private volatile ColorWallDao _colorWallDao;

  private volatile TestersDao _testersDao;

  private volatile ProductsColoursFromMainPaletteDao _productsColoursFromMainPaletteDao;

  private volatile ProductFilterDao _productFilterDao;

  private volatile MyIdeaVisualizationImageDao _myIdeaVisualizationImageDao;

  private volatile MyIdeaVisualizationMaskingTapeEndPointDao _myIdeaVisualizationMaskingTapeEndPointDao;

  private volatile MyIdeaVisualizationOriginalImageDao _myIdeaVisualizationOriginalImageDao;

  private volatile MyIdeaVisualizationSeedPointDao _myIdeaVisualizationSeedPointDao;

  private volatile MyIdeaVisualizationVersionDao _myIdeaVisualizationVersionDao;

  private volatile MyIdeaVisualizationWallTypeDao _myIdeaVisualizationWallTypeDao;

  private volatile FeedbackDao _feedbackDao;

  /**
   * The store-related DAOs are held in the same lazily filled volatile fields as the rest.
   */
  private volatile StoreDao _storeDao;

  private volatile StoreFilterDao _storeFilterDao;

  private volatile StoreAttributeDao _storeAttributeDao;

  private volatile StoreSubFiltersDao _storeSubFiltersDao;

  private volatile ActiveCampaignDao _activeCampaignDao;

  @Override
  public x createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // The table names are passed exactly as stored, including spellings such as attribtes_table
    // and colour_uid_for_ar. Renaming one here without renaming the table would stop change
    // notifications for it.
    return new x(this, _shadowTablesMap, _viewTables, "brand_table","category_table","products_table","attribtes_table","document_table","feature_table","related_products_table","key_selling_point_table","packshots_table","surface_usage_table","my_products_table","room_type_table","article_table","product_sku_map_table","article_for_colors_table","article_ids_colors_table","article_ids_products_table","collection_table","family_table","group_table","color_table","trend_collection_table","trends_sub_collection_table","my_idea_name_table","my_idea_visualization_table","my_idea_visualization_colour_table","my_idea_product_table","my_idea_colors_table","my_idea_note_table","my_idea_photo_table","my_idea_wall_type_table","color_to_products_table","color_to_products_category_table","products_for_colors_products_ids_table","video_table","video_guide_table","wall_type_table","collections_for_products_table","products_to_color_collection_table","products_to_color_family_table","color_wall_table","localisation_table","testers_table","products_colors_for_testers_table","product_filter_table","my_idea_visualization_image_table","colour_uid_for_ar","store_table","attribute_table","store_attribute_table","my_idea_visualization_masking_tape_points_table","my_idea_visualization_original_image_table","my_idea_visualization_seed_point_table","my_idea_visualization_wall_type_table","my_idea_visualization_version_table","store_filter_table","active_campaign_table","feedback_table","store_sub_filter_table");
  }

  /**
   * Empties every table while keeping the schema. The same table list appears in the invalidation
   * tracker, so the two lists must be kept in step.
   */
  @Override
  public void clearAllTables() {
    // This blocks the main thread because the method deletes from every table in one transaction
    // and may then checkpoint and vacuum, which can take long on a large database.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().S();
    try {
      // All deletes share one transaction, so either every table is emptied or, if any statement
      // throws, none are.
      super.beginTransaction();
      _db.o("PRAGMA defer_foreign_keys = TRUE");
      // There is one DELETE per table, and the list must name the same tables as the invalidation
      // tracker. A table added to the schema but left out here would keep its rows after this
      // method runs.
      _db.o("DELETE FROM `brand_table`");
      _db.o("DELETE FROM `category_table`");
      _db.o("DELETE FROM `products_table`");
      _db.o("DELETE FROM `attribtes_table`");
      _db.o("DELETE FROM `document_table`");
      _db.o("DELETE FROM `feature_table`");
      _db.o("DELETE FROM `related_products_table`");
      _db.o("DELETE FROM `key_selling_point_table`");
      _db.o("DELETE FROM `packshots_table`");
      _db.o("DELETE FROM `surface_usage_table`");
      _db.o("DELETE FROM `my_products_table`");
      _db.o("DELETE FROM `room_type_table`");
      _db.o("DELETE FROM `article_table`");
      _db.o("DELETE FROM `product_sku_map_table`");
      _db.o("DELETE FROM `article_for_colors_table`");
      _db.o("DELETE FROM `article_ids_colors_table`");
      _db.o("DELETE FROM `article_ids_products_table`");
      _db.o("DELETE FROM `collection_table`");
      _db.o("DELETE FROM `family_table`");
      _db.o("DELETE FROM `group_table`");
      _db.o("DELETE FROM `color_table`");
      _db.o("DELETE FROM `trend_collection_table`");
      _db.o("DELETE FROM `trends_sub_collection_table`");
      _db.o("DELETE FROM `my_idea_name_table`");
      _db.o("DELETE FROM `my_idea_visualization_table`");
      _db.o("DELETE FROM `my_idea_visualization_colour_table`");
      _db.o("DELETE FROM `my_idea_product_table`");
      _db.o("DELETE FROM `my_idea_colors_table`");
      _db.o("DELETE FROM `my_idea_note_table`");
      _db.o("DELETE FROM `my_idea_photo_table`");
      _db.o("DELETE FROM `my_idea_wall_type_table`");
      _db.o("DELETE FROM `color_to_products_table`");
      _db.o("DELETE FROM `color_to_products_category_table`");
      _db.o("DELETE FROM `products_for_colors_products_ids_table`");
      _db.o("DELETE FROM `video_table`");
      _db.o("DELETE FROM `video_guide_table`");
      _db.o("DELETE FROM `wall_type_table`");
      _db.o("DELETE FROM `collections_for_products_table`");
      _db.o("DELETE FROM `products_to_color_collection_table`");
      _db.o("DELETE FROM `products_to_color_family_table`");
      _db.o("DELETE FROM `color_wall_table`");
      _db.o("DELETE FROM `localisation_table`");
      _db.o("DELETE FROM `testers_table`");
      _db.o("DELETE FROM `products_colors_for_testers_table`");
      _db.o("DELETE FROM `product_filter_table`");
      _db.o("DELETE FROM `my_idea_visualization_image_table`");
      _db.o("DELETE FROM `colour_uid_for_ar`");
      _db.o("DELETE FROM `store_table`");
      _db.o("DELETE FROM `attribute_table`");
      _db.o("DELETE FROM `store_attribute_table`");
      _db.o("DELETE FROM `my_idea_visualization_masking_tape_points_table`");
      _db.o("DELETE FROM `my_idea_visualization_original_image_table`");
      _db.o("DELETE FROM `my_idea_visualization_seed_point_table`");
      _db.o("DELETE FROM `my_idea_visualization_wall_type_table`");
      _db.o("DELETE FROM `my_idea_visualization_version_table`");
      _db.o("DELETE FROM `store_filter_table`");
      _db.o("DELETE FROM `active_campaign_table`");
      _db.o("DELETE FROM `feedback_table`");
      _db.o("DELETE FROM `store_sub_filter_table`");
      // This is reached only if every delete succeeded. Otherwise the transaction ends without
      // this mark and its changes are rolled back.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally so that it is never left open, even when a delete
      // throws.
      super.endTransaction();
      // This runs in the finally block, so it happens whether the deletes committed or rolled
      // back. After the transaction ends, the WAL checkpoint statement asks SQLite to copy the
      // write-ahead log back into the main database file. The returned object is closed at once
      // because only its side effect is wanted.
      _db.T("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction in SQLite, so it is issued only when this
      // check on the connection returns false. Without the guard, calling this method while an
      // outer transaction is still open would make VACUUM fail.
      if (!_db.l0()) {
        _db.o("VACUUM");
      }
    }
  }
}

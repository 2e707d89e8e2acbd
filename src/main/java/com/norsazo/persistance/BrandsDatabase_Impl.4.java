package com.norsazo.persistance;

import androidx.room.migration.AutoMigrationSpec;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleDao;
import com.norsazo.persistance.repository.dao.ArticleDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.BrandDao;
import com.norsazo.persistance.repository.dao.BrandDao_Impl;
import com.norsazo.persistance.repository.dao.CategoryDao;
import com.norsazo.persistance.repository.dao.CategoryDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionDao;
import com.norsazo.persistance.repository.dao.CollectionDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorDao_Impl;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ColorWallDao_Impl;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao_Impl;
import com.norsazo.persistance.repository.dao.DocumentDao;
import com.norsazo.persistance.repository.dao.DocumentDao_Impl;
import com.norsazo.persistance.repository.dao.FamilyDao;
import com.norsazo.persistance.repository.dao.FamilyDao_Impl;
import com.norsazo.persistance.repository.dao.FeatureDao;
import com.norsazo.persistance.repository.dao.FeatureDao_Impl;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.persistance.repository.dao.FeedbackDao_Impl;
import com.norsazo.persistance.repository.dao.GroupDao;
import com.norsazo.persistance.repository.dao.GroupDao_Impl;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;
import com.norsazo.persistance.repository.dao.KeySellingPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.MyProductsDao;
import com.norsazo.persistance.repository.dao.MyProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ProductFilterDao;
import com.norsazo.persistance.repository.dao.ProductFilterDao_Impl;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.persistance.repository.dao.ProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao_Impl;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;
import com.norsazo.persistance.repository.dao.RelatedProductsDao_Impl;
import com.norsazo.persistance.repository.dao.RoomTypeDao;
import com.norsazo.persistance.repository.dao.RoomTypeDao_Impl;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao_Impl;
import com.norsazo.persistance.repository.dao.TestersDao;
import com.norsazo.persistance.repository.dao.TestersDao_Impl;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.VideoDao;
import com.norsazo.persistance.repository.dao.VideoDao_Impl;
import com.norsazo.persistance.repository.dao.WallTypeDao;
import com.norsazo.persistance.repository.dao.WallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao_Impl;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;
import com.norsazo.persistance.repository.dao.stores.AttributeDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreDao;
import com.norsazo.persistance.repository.dao.stores.StoreDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao_Impl;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation that builds each DAO lazily and at most once per database instance,
 * and tells Room which type converters each DAO needs. Every DAO getter hands in this instance, so
 * a DAO is bound to the database that created it and must not be reused after that database is
 * closed.
 */
public final class BrandsDatabase_Impl extends BrandsDatabase {
  /**
   * Each cached DAO field is volatile so that the unsynchronized null check in its getter sees a
   * fully constructed DAO written by another thread. Without volatile, double-checked locking
   * could publish a reference before the constructor's writes are visible.
   */
  private volatile ProductsDao _productsDao;

  private volatile RelatedProductsDao _relatedProductsDao;

  private volatile MyProductsDao _myProductsDao;

  private volatile ProductSkuMapDao _productSkuMapDao;

  private volatile MyIdeaWallTypeDao _myIdeaWallTypeDao;

  private volatile ProductsForColorDao _productsForColorDao;

  private volatile ProductsIdsDao _productsIdsDao;

  private volatile ProductsToColorCollectionDao _productsToColorCollectionDao;

  private volatile ProductsToColorFamilyDao _productsToColorFamilyDao;

  private volatile ProductsColoursFromMainPaletteDao _productsColoursFromMainPaletteDao;

  private volatile ProductFilterDao _productFilterDao;

  /**
   * Double-checked locking: the fast path skips the lock once the DAO exists, and the second null
   * check inside the lock stops two threads that both saw null from each building their own
   * instance. The same pattern repeats in every getter below, so a change to one should be made to
   * all.
   */
  @Override
  public ProductsDao getProductsDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      // Locks on the database instance itself, so all DAO getters share one monitor; first-time
      // creation of different DAOs is serialized, which is cheap because it happens once per DAO.
      synchronized(this) {
        // A thread that waited for the lock may find the DAO already built by the thread ahead of
        // it; this check makes it return that instance instead of replacing it.
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        // Returns from inside the lock so the value read is the one this thread either wrote or
        // saw under the lock, never a later null.
        return _productsDao;
      }
    }
  }

  /**
   * Same once-only lazy creation as the products DAO getter.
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
   * Same once-only lazy creation as the products DAO getter.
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
   * Same once-only lazy creation as the products DAO getter.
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
   * Same once-only lazy creation as the products DAO getter.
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
   * Same once-only lazy creation as the products DAO getter.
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
   * Same once-only lazy creation as the products DAO getter.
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
   * Same once-only lazy creation as the products DAO getter.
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
   * Same once-only lazy creation as the products DAO getter.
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
   * Same once-only lazy creation as the products DAO getter.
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
   * Same once-only lazy creation as the products DAO getter.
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
   * No auto-migration specs are registered, so the returned set is always empty; a fresh set is
   * built on each call.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps every DAO interface to the converter classes its implementation declares, so Room can
   * check that each required converter was supplied when the database was built. The map covers
   * far more DAOs than have cached getters here, because the converter check applies to every DAO
   * the database declares, not only to those exposed through the getters shown. A DAO added to the
   * database without an entry here would have its converters go unchecked. Keys are distinct
   * interface classes, so no put overwrites another; a fresh map is returned on every call.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    return _typeConvertersMap;
  }
}

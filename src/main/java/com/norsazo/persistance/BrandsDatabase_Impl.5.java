package com.norsazo.persistance;

import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao_Impl;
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

// Lazily created, thread-safe accessors that hand out the data access objects of the
// database, along with the cached instance fields that back them.
public final class BrandsDatabase_Impl extends BrandsDatabase {
  /**
   * Each field is volatile so a thread that sees it non-null on the unlocked read also sees a
   * fully built DAO; without volatile the double-checked reads below could observe a partly
   * constructed object.
   */
  private volatile SurfaceUsageDao _surfaceUsageDao;

  private volatile WallTypeDao _wallTypeDao;

  private volatile RoomTypeDao _roomTypeDao;

  private volatile TrendsSubCollectionDao _trendsSubCollectionDao;

  private volatile TrendsCollectionDao _trendsCollectionDao;

  private volatile VideoGuideDao _videoGuideDao;

  private volatile StoreDao _storeDao;

  private volatile StoreFilterDao _storeFilterDao;

  private volatile StoreSubFiltersDao _storeSubFiltersDao;

  private volatile MyIdeaVisualizationImageDao _myIdeaVisualizationImageDao;

  private volatile StoreAttributeDao _storeAttributeDao;

  private volatile TestersDao _testersDao;

  private volatile VideoDao _videoDao;

  /**
   * Every getter below follows the same pattern of an unlocked read, then a locked read and a
   * single creation. A new DAO getter needs its own volatile field and must keep both null checks
   * in this order.
   */
  @Override
  public SurfaceUsageDao getSurfaceUsageDao() {
    // The unlocked read returns at once once the DAO exists, so only the first calls ever take the
    // lock; later calls cost a single volatile read.
    if (_surfaceUsageDao != null) {
      return _surfaceUsageDao;
    } else {
      // The lock is the database object itself, so all thirteen getters share one monitor, and
      // anything else that synchronizes on this database waits on the same lock while a DAO is
      // being created.
      synchronized(this) {
        // The second null check runs under the lock because another thread may have created the
        // DAO between the unlocked check and entering the block; skipping it would build a second
        // instance and overwrite the first.
        if(_surfaceUsageDao == null) {
          // The DAO receives this database, so each getter hands out one instance per database
          // object that stays for that object's lifetime; callers may keep and reuse the returned
          // reference.
          _surfaceUsageDao = new SurfaceUsageDao_Impl(this);
        }
        // The value is returned inside the lock, so the caller gets the instance that is stored in
        // the field, whether this thread created it or another did.
        return _surfaceUsageDao;
      }
    }
  }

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

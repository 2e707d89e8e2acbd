/*
 * Builds and holds the app's single Room database: a lazily created process-wide instance, the
 * abstract DAO accessors that Room's generated subclass implements, and hand-written schema
 * migrations. getInstance creates the database once from the application context and registers
 * MIGRATION_1_2 followed by CONSUMER_MIGRATION_2_3 through CONSUMER_MIGRATION_7_8, so an older
 * file is upgraded one version at a time when Room opens it. Each migration is a Migration object
 * whose migrate method runs raw SQL through SupportSQLiteDatabase.execSQL. The EXPERT_MIGRATION
 * constants cover the same version steps with nearly the same SQL, and the 2-to-3 expert step also
 * backfills collection ids on existing rows.
 */
package com.norsazo.persistance;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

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

/**
 * Room generates the concrete subclass at build time and implements each abstract getter below;
 * callers reach the DAOs through the instance that getInstance returns.
 */
public abstract class BrandsDatabase extends RoomDatabase {

    /**
     * Shared singleton. It is read and written inside the synchronized getInstance, so two threads
     * can't each build their own database.
     */
    private static BrandsDatabase instance;
    /**
     * File name Room opens or creates in the app's database directory; changing it makes the app
     * open a new, empty database instead of the existing file.
     */
    private static final String DATABASE_NAME = "brands_database";

    /**
     * Synchronized on the class, so concurrent first calls run one after another and only the
     * first builds the database. Later calls return the cached instance and ignore their context
     * argument. build() does not open the file; Room opens it and runs any pending migrations on
     * first use of the connection.
     */
    public static synchronized BrandsDatabase getInstance(Context context) {
        // With no instance yet and a null context nothing is built and the method returns null;
        // once an instance exists, a null context still gets it back.
        if (instance == null && context != null) {
            // The application context keeps the long-lived singleton from holding an Activity or
            // other short-lived context. Only the migrations listed here are used: a version 1
            // file runs MIGRATION_1_2, then each CONSUMER step in turn up to 8. No destructive
            // fallback is configured, so a file whose version has no registered path makes Room
            // throw on open rather than wipe its data.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    BrandsDatabase.class, DATABASE_NAME)
                    .addMigrations(MIGRATION_1_2, CONSUMER_MIGRATION_2_3, CONSUMER_MIGRATION_3_4,
                            CONSUMER_MIGRATION_4_5, CONSUMER_MIGRATION_5_6, CONSUMER_MIGRATION_6_7,CONSUMER_MIGRATION_7_8)
                    .build();
        }
        // Can be null only on the first-call path above where context was null.
        return instance;
    }

    /**
     * Each abstract getter below is implemented by Room's generated code and returns that DAO
     * bound to this database; none adds logic of its own.
     */
    public abstract VideoDao getVideoDao();

    public abstract ActiveCampaignDao getActiveCampaignDao();

    public abstract ArticleDao getArticleDao();

    public abstract ArticleForColorsDao getArticleForColorsDao();

    public abstract ArticleIdsForColorsDao getArticleIdsForColorsDao();

    public abstract ArticleIdsForProductsDao getArticleIdsForProductsDao();

    public abstract BrandDao getBrandDao();

    public abstract CategoryDao getCategoryDao();

    public abstract CollectionDao getCollectionDao();

    public abstract ColorDao getColorDao();

    public abstract CollectionsForProductsDao getCollectionsForProductsDao();

    public abstract DocumentDao getDocumentDao();

    public abstract FamilyDao getFamilyDao();

    public abstract FeatureDao getFeatureDao();

    public abstract FeedbackDao getFeedbackDao();

    public abstract GroupDao getGroupDao();

    public abstract KeySellingPointDao getKeySellingPointDao();

    public abstract MyIdeaColorsDao getMyIdeaColorsDao();

    public abstract ProductsColoursFromMainPaletteDao getProductsColoursFromMainPaletteDao();

    public abstract RelatedProductsDao getRelatedProductsDao();

    public abstract RoomTypeDao getRoomTypeDao();

    public abstract SurfaceUsageDao getSurfaceUsageDao();

    public abstract TestersDao getTestersDao();

    public abstract TrendsCollectionDao getTrendsCollectionDao();

    public abstract TrendsSubCollectionDao getTrendsSubCollectionDao();

    public abstract MyIdeaNameDao getMyIdeaNameDao();

    public abstract MyIdeaNoteDao getMyIdeaNoteDao();

    public abstract StoreDao getStoreDao();

    public abstract StoreAttributeDao getStoreAttributeDao();

    public abstract StoreFilterDao getStoreFilterDao();

    public abstract StoreSubFiltersDao getStoreSubFiltersDao();

    public abstract AttributeDao getAttributeDao();

    public abstract MyIdeaPhotoDao getMyIdeaPhotoDao();

    public abstract MyIdeaProductDao getMyIdeaProductDao();

    public abstract MyIdeaVisualizationDao getMyIdeaVisualizationDao();

    public abstract MyIdeaVisualizationColoursDao getMyIdeaVisualizationColoursDao();

    public abstract MyIdeaVisualizationSeedPointDao getMyIdeaVisualizationSeedPointDao();

    public abstract MyIdeaVisualizationImageDao getmyIdeaVisualizationImageDao();

    public abstract MyIdeaVisualizationMaskingTapeEndPointDao getMyIdeaVisualizationMaskingTapeEndPointDao();

    public abstract MyIdeaVisualizationVersionDao getMyIdeaVisualizationVersionDao();

    public abstract MyIdeaVisualizationOriginalImageDao getMyIdeaVisualizationOriginalImageDao();

    public abstract ColoursUidForArDao getColoursUidForArDao();

    public abstract MyProductsDao getMyProductsDao();

    public abstract ProductsDao getProductsDao();

    public abstract ProductsIdsDao getProductsIdsDao();

    public abstract ProductsForColorDao getProductsForColorDao();

    public abstract ProductFilterDao getProductFilterDao();

    public abstract ProductSkuMapDao getProductSkuMapDao();

    public abstract VideoGuideDao getVideoGuideDao();

    public abstract ProductsToColorFamilyDao getProductsToColorFamilyDao();

    public abstract ColorToProductsCategoryDao getColorToProductsCategoryDao();

    public abstract ColorWallDao getColorWallDao();

    public abstract WallTypeDao getWallTypeDao();

    public abstract MyIdeaWallTypeDao getMyIdeaWallTypeDao();

    public abstract MyIdeaVisualizationWallTypeDao getMyIdeaVisualizationWallTypeDao();

    public abstract ProductsToColorCollectionDao getProductsToColorCollectionDao();

    /**
     * Upgrades version 1 files by creating the store, store attribute and store filter tables plus
     * four detail tables keyed to a visualization. Every table statement uses IF NOT EXISTS but
     * none of the index statements do, so rerunning this on a file that already holds those
     * indexes throws.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            // Latitude and longitude are NOT NULL while the four cos/sin columns are nullable
            // REALs; names, types and nullability must match the store entity, or Room's
            // post-migration schema check fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, " +
                    "`address` TEXT, `address_addition` TEXT, `brands` TEXT, `city` TEXT, `company_name` TEXT," +
                    " `country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL," +
                    " `longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, `store_id` TEXT," +
                    " `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL," +
                    " PRIMARY KEY(`id`))");

            // Each attribute row points at a store. With SQLite foreign-key enforcement on,
            // deleting a store deletes its attribute rows, and changing a referenced store id
            // violates the constraint instead of propagating.
            database.execSQL("CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL," +
                    " `store_id` INTEGER, `store_attribute` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`)" +
                    " REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Indexes the foreign-key column so cascade deletes and per-store lookups don't scan
            // the whole table.
            database.execSQL("CREATE  INDEX `index_attribute_table_store_id` ON " +
                    "`attribute_table` (`store_id`)");

            // Keyed by its own id with no foreign key, so these rows are independent of
            // store_table and survive store deletions.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_attribute_table` " +
                    "(`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT," +
                    " PRIMARY KEY(`id`))");

            // Each row holds one start/end coordinate pair for a visualization. AUTOINCREMENT
            // stops SQLite from reusing a deleted row's id, and rows cascade-delete with their
            // visualization when foreign keys are enforced.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table`" +
                    " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT" +
                    " NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL," +
                    " FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`)" +
                    " ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Index on the foreign key, matching the pattern of the other per-visualization
            // tables.
            database.execSQL("CREATE  INDEX `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` " +
                    "ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)");

            // Stores a nullable path string per visualization; both the visualization id and the
            // path get their own index below.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER," +
                    " `original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES " +
                    "`my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE  INDEX `index_my_idea_visualization_original_image_table_my_idea_visualization_id` " +
                    "ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)");

            // Plain, non-unique index on the path itself, so lookups by path avoid a full scan and
            // duplicate paths are still allowed.
            database.execSQL("CREATE  INDEX `index_my_idea_visualization_original_image_table_original_image_path` " +
                    "ON `my_idea_visualization_original_image_table` (`original_image_path`)");

            // One point per row: x and y as REAL, r, g and b as INTEGER, and an optional colour
            // uid. The numeric columns are NOT NULL, so every insert must supply them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table`" +
                    " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, " +
                    "`x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, " +
                    "`b` INTEGER NOT NULL, `colour_uid` TEXT, FOREIGN KEY(`my_idea_visualization_id`) " +
                    "REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE  INDEX `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` " +
                    "ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)");

            // version is free TEXT; several rows may share one visualization id, since nothing
            // makes that column unique.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_version_table` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, " +
                    "`version` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES " +
                    "`my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE  INDEX `index_my_idea_visualization_version_table_my_idea_visualization_id`" +
                    " ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)");

            // `order` is an SQL keyword, so this column name only parses inside the backticks.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))");
            // parent_filter_id is a NOT NULL integer with no foreign key, so SQLite does not check
            // that the parent filter row exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Covers the same 2-to-3 step as CONSUMER_MIGRATION_2_3, adding the columns in a different
     * order and then backfilling the new collection-id columns of existing rows.
     */
    public static final Migration EXPERT_MIGRATION_2_3 = new Migration(2, 3) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            // ADD COLUMN with a nullable type and no default leaves existing rows NULL in the new
            // column; SQLite would reject a NOT NULL column without a default here.
            database.execSQL("ALTER TABLE my_idea_visualization_colour_table ADD COLUMN collection_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN colour_collection_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN collection_id TEXT");
            database.execSQL("ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type_id TEXT");
            database.execSQL("ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type TEXT");
            // DROP INDEX has no IF EXISTS, so the migration throws if this index is absent; the
            // replacement below keys colour rows on uid together with collectionId.
            database.execSQL("DROP INDEX `index_color_table_uid`");
            database.execSQL("DROP INDEX 'index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid'");
            // Creating a UNIQUE index fails if existing rows already repeat a (uid, collectionId)
            // pair, and that failure aborts the whole migration.
            database.execSQL("CREATE UNIQUE INDEX `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)");
            database.execSQL("CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` " +
                    "ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, 'colour_collection_id')");
            // Existing rows are assigned to the default colour collection
            database.execSQL("UPDATE my_idea_product_table SET colour_collection_id = '7929'");
            // No WHERE clause: every existing row gets the same collection id, overwriting the
            // NULL left by ADD COLUMN; rows inserted afterwards hold whatever the app writes.
            database.execSQL("UPDATE my_idea_visualization_colour_table SET collection_id = '7929'");
            database.execSQL("UPDATE my_idea_colors_table SET collection_id = '7929'");
        }
    };

    /**
     * Schema-only form of the 2-to-3 step. It adds the same columns and rebuilds the same indexes
     * but writes no data, so existing rows keep NULL in the new collection-id columns.
     */
    public static final Migration CONSUMER_MIGRATION_2_3 = new Migration(2, 3) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN collection_id TEXT");
            database.execSQL("ALTER TABLE my_idea_visualization_colour_table ADD COLUMN collection_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN colour_collection_id TEXT");
            // Two statements are needed because SQLite's ADD COLUMN adds one column per ALTER.
            database.execSQL("ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type_id TEXT");
            database.execSQL("ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type TEXT");
            // Like the expert step, these DROPs carry no IF EXISTS, so a file missing either index
            // fails this migration and Room reports the error instead of opening.
            database.execSQL("DROP INDEX `index_color_table_uid`");
            database.execSQL("DROP INDEX 'index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid'");
            database.execSQL("CREATE UNIQUE INDEX `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)");
            database.execSQL("CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` " +
                    "ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, 'colour_collection_id')");
        }
    };

    /**
     * Creates two independent tables keyed by integer id; IF NOT EXISTS makes each statement a
     * no-op when the table is already present.
     */
    public static final Migration CONSUMER_MIGRATION_3_4 = new Migration(3, 4) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
            // No foreign keys tie these rows to any other table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))");

        }
    };

    /**
     * Same SQL as CONSUMER_MIGRATION_3_4; a schema change to one step needs the same edit in the
     * other for both to yield the same tables.
     */
    public static final Migration EXPERT_MIGRATION_3_4 = new Migration(3, 4) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))");

        }
    };

    /**
     * Adds a tablet thumbnail column to the existing video table and creates the separate video
     * guide table.
     */
    public static final Migration CONSUMER_MIGRATION_4_5 = new Migration(4, 5) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE video_table ADD COLUMN thumbnailIpadTablet TEXT");
            // Keyed by the integer rowId, while id is a separate nullable TEXT column, so several
            // rows may share one text id; rank and source are nullable integers.
            database.execSQL("CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER,`thumbnail` TEXT,`thumbnailTablet` TEXT, `title` TEXT,`videoURL` TEXT, PRIMARY KEY(`rowId`))");
        }
    };

    /**
     * Same statements as CONSUMER_MIGRATION_4_5.
     */
    public static final Migration EXPERT_MIGRATION_4_5 = new Migration(4, 5) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE video_table ADD COLUMN thumbnailIpadTablet TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER,`thumbnail` TEXT,`thumbnailTablet` TEXT, `title` TEXT,`videoURL` TEXT, PRIMARY KEY(`rowId`))");
        }
    };

    /**
     * Adds the wall type table plus two link tables that attach a wall type string to a
     * visualization and to an idea name respectively.
     */
    public static final Migration CONSUMER_MIGRATION_5_6 = new Migration(5, 6) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            // No foreign keys here; the link tables below store the wall type as TEXT rather than
            // referencing this table's id, so deleting a row here leaves them untouched.
            database.execSQL("CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))");

            // Rows are removed with their visualization through ON DELETE CASCADE when foreign
            // keys are enforced.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE" +
                    " )");

            // Room compares index names during validation, so this name must match the schema's.
            database.execSQL("CREATE  INDEX `index_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)");

            // time_stamp is NOT NULL without a default, which SQLite accepts because the table is
            // new; every insert must supply it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Unlike the visualization index above, this one uses IF NOT EXISTS, so the statement
            // is harmless if the index is already there.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)");
        }
    };

    /**
     * Same statements as CONSUMER_MIGRATION_5_6.
     */
    public static final Migration EXPERT_MIGRATION_5_6 = new Migration(5, 6) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE" +
                    " )");

            database.execSQL("CREATE  INDEX `index_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)");
        }
    };

    /**
     * Adds a nullable description to documents; existing document rows read NULL until rewritten.
     */
    public static final Migration CONSUMER_MIGRATION_6_7 = new Migration(6, 7) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE document_table ADD COLUMN description TEXT");
        }
    };

    /**
     * Same statement as CONSUMER_MIGRATION_6_7.
     */
    public static final Migration EXPERT_MIGRATION_6_7 = new Migration(6, 7) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE document_table ADD COLUMN description TEXT");
        }
    };

    /**
     * Same statements as CONSUMER_MIGRATION_7_8: nullable text columns added to the idea name,
     * colour and product tables.
     */
    public static final Migration EXPERT_MIGRATION_7_8 = new Migration(7, 8) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            // All four columns, the date ones included, are TEXT, so any dates sit in SQL as
            // strings and sort and compare as strings.
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN modifiedSpaceDate TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN createdSpaceDate TEXT");
            // Text is written in mixed case; SQLite type names are case-insensitive, so the column
            // still gets TEXT affinity, which is what Room compares in its schema check.
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN name Text");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN ref Text");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN asset_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN modifiedAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN createdAssetDate TEXT");
            // Product rows gain ten nullable columns; with no defaults, existing products read
            // NULL in each until the app writes them.
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN name Text");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN ref_pid Text");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN asset_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_ref TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_type TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN modifiedAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN createdAssetDate TEXT");

        }
    };

    /**
     * Last step in the registered chain, taking 7 to 8; it has to stay in the addMigrations list
     * for version 7 files to open.
     */
    public static final Migration CONSUMER_MIGRATION_7_8 = new Migration(7, 8) {

        @Override

        public void migrate(SupportSQLiteDatabase database) {

            // The ALTERs run one by one; if any fails, for example because the column already
            // exists, migrate throws and the upgrade transaction rolls back, leaving the file at
            // version 7.
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN modifiedSpaceDate TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN createdSpaceDate TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN name Text");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN ref Text");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN asset_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN modifiedAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN createdAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN name Text");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN ref_pid Text");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN asset_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_ref TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_type TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN modifiedAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN createdAssetDate TEXT");

        }
    };


}

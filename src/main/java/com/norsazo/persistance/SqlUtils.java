/*
 * Holds SQL text for building and migrating the app's SQLite schema; the class keeps no state and
 * runs nothing itself, so callers execute each string against an open database. The CREATE TABLE
 * strings use IF NOT EXISTS and can be re-run. The ALTER TABLE, DROP INDEX and CREATE UNIQUE INDEX
 * strings, and all but one plain CREATE INDEX string, fail on a second run, so they belong in
 * one-time migration steps. Order matters within a step: a column must be added before an UPDATE
 * fills it or an index names it, and each index must follow its table.
 */
package com.norsazo.persistance;

public class SqlUtils {

    /**
     * `id` is declared INTEGER with a PRIMARY KEY constraint, so SQLite uses it as the rowid and
     * lookups by id need no separate index.
     */
    public static final String createWallTypeTable =
            "CREATE TABLE IF NOT EXISTS " + "`wall_type_table` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`wallType` TEXT, " +
                    "`title` TEXT, " +
                    "`descriptionText` TEXT, " +
                    "`wallThumbnail` TEXT, " +
                    "`wallThumbnail_ipad_tablet` TEXT, " +
                    "`rank` INTEGER, " +
                    "PRIMARY KEY(`id`))";

    /**
     * Latitude and longitude are NOT NULL, so every store insert must supply both, while the four
     * cos/sin columns are nullable and stay NULL unless the writer fills them.
     */
    public static final String createStoreTable =
            "CREATE TABLE IF NOT EXISTS " + "`store_table` (" +
                    "`id` INTEGER NOT NULL, " + "`address` TEXT, " + "`address_addition` TEXT, " +
                    "`brands` TEXT, " + "`city` TEXT, " + "`company_name` TEXT, " +
                    "`country_code` TEXT, " + "`district` TEXT, " + "`email_address` TEXT, " +
                    "`hours` TEXT, " + "`latitude` REAL NOT NULL, " + "`longitude` REAL NOT NULL, " +
                    "`mobile` TEXT, " + "`phone` TEXT, " + "`region` TEXT, " + "`store_id` TEXT, " +
                    "`website_url` TEXT, " + "`zipcode` TEXT, " + "`cos_lat` REAL, " +
                    "`sin_lat` REAL, " + "`cos_lng` REAL, " + "`sin_lng` REAL, " +
                    "PRIMARY KEY(`id`))";

    /**
     * Rows are keyed by `rowId`, not by the text `id`, so the same `id` may appear on several rows
     * or be NULL.
     */
    public static final String createVideoGuideTable =
            "CREATE TABLE IF NOT EXISTS " + "`video_guide_table` (" +
                    "`rowId` INTEGER NOT NULL, " + "`id` TEXT, " + "`code` TEXT, " +
                    "`rank` INTEGER, " + "`source` INTEGER," + "`thumbnail` TEXT," +
                    "`thumbnailTablet` TEXT, " + "`title` TEXT," + "`videoURL` TEXT, " +
                    "PRIMARY KEY(`rowId`))";

    /**
     * Targets `video_table`, not the guide table above. ADD COLUMN fails if the column already
     * exists, so this runs once per database, and existing rows read NULL in the new column.
     */
    public static final String alterVideoTable =
            "ALTER TABLE video_table ADD COLUMN thumbnailIpadTablet TEXT";

    /**
     * `order` is backtick-quoted because ORDER is an SQL keyword; without the quotes the statement
     * fails to parse.
     */
    public static final String createStoreFilterTable =
            "CREATE TABLE IF NOT EXISTS " + "`store_filter_table` (" +
                    "`id` INTEGER NOT NULL, " + "`order` INTEGER NOT NULL, " +
                    "`filterLabel` TEXT, " + "PRIMARY KEY(`id`))";

    /**
     * Creates the sub-filter table. `parent_filter_id` has no FOREIGN KEY clause, so SQLite
     * neither checks it against `store_filter_table` nor removes sub-filters when a filter is
     * deleted.
     */
    public static final String createStoreFilterIndexTable =
            "CREATE TABLE IF NOT EXISTS " + "`store_sub_filter_table` (" +
                    "`id` INTEGER NOT NULL, " + "`name` TEXT, " +
                    "`parent_filter_id` INTEGER NOT NULL, " + "`code` TEXT, " +
                    "PRIMARY KEY(`id`))";

    /**
     * Attributes carry their own text `store_attribute_id` beside the integer key, and this table
     * declares no link to stores.
     */
    public static final String createStoreAttributeTable =
            "CREATE TABLE IF NOT EXISTS " + "`store_attribute_table` (" +
                    "`id` INTEGER NOT NULL, " + "`description` TEXT, " +
                    "`name` TEXT, " + "`store_attribute_id` TEXT, " +
                    "PRIMARY KEY(`id`))";

    /**
     * Each row belongs to a store: with SQLite foreign keys enabled, deleting a store deletes its
     * attribute rows through ON DELETE CASCADE, and inserting a `store_id` with no matching store
     * fails. SQLite accepts this statement before `store_table` exists and checks the reference
     * only when rows are written.
     */
    public static final String createAttributeTable =
            "CREATE TABLE IF NOT EXISTS " + "`attribute_table` (" +
                    "`id` INTEGER NOT NULL, " + "`store_id` INTEGER, " +
                    "`store_attribute` TEXT, " + "PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE " + ")";

    /**
     * Indexes `store_id` so that cascades and per-store lookups find child rows without scanning
     * the table. It lacks IF NOT EXISTS and errors if run twice, so it runs once, after the table
     * is created.
     */
    public static final String createAttributeIndexTable =
            "CREATE  INDEX " + "`index_attribute_table_store_id` " + "ON `attribute_table` " +
                    "(`store_id`)";

    /**
     * `time_stamp` is NOT NULL with no default, so every insert must supply it; AUTOINCREMENT
     * stops SQLite from reusing the ids of deleted rows.
     */
    public static final String createIdeaWallType =
            "CREATE TABLE IF NOT EXISTS " + "`my_idea_wall_type_table` " + "(" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`my_idea_name_id` INTEGER, " +
                    "`wall_type` TEXT, " + "`time_stamp` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )";

    /**
     * The only plain index here with IF NOT EXISTS, so it alone can be re-run without error.
     */
    public static final String createIdeaWallTypeIndexTable =
            "CREATE INDEX IF NOT EXISTS " + "`index_my_idea_wall_type_table_my_idea_name_id` " +
                    "ON `my_idea_wall_type_table` " + "(`my_idea_name_id`)";

    /**
     * Rows are removed with their visualization row through the cascade when foreign keys are
     * enabled.
     */
    public static final String createMyIdeaVizWallTypeTable =
            "CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`my_idea_visualization_id` INTEGER, " + "`wall_type` TEXT, " +
                    "FOREIGN KEY(`my_idea_visualization_id`) " +
                    "REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION " +
                    "ON DELETE CASCADE " + ")";

    /**
     * Speeds lookups and cascades by visualization id; it fails if an index of this name already
     * exists.
     */
    public static final String createMyIdeaVizWallTypeIndexTable =
            "CREATE  INDEX " + "`index_my_my_idea_visualization_wall_type_table_my_idea_visualization_id` " +
                    "ON `my_idea_visualization_wall_type_table` " + "(`my_idea_visualization_id`)";

    /**
     * Each point stores `x`, `y` and an `r`/`g`/`b` triple, all NOT NULL, plus an optional
     * `colour_uid`; an insert that leaves out any of the five numbers is rejected.
     */
    public static final String createMyIdeaVizSeedPointTable =
            "CREATE TABLE IF NOT EXISTS " + "`my_idea_visualization_seed_point_table` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`my_idea_visualization_id` INTEGER, " + "`x` REAL NOT NULL, " +
                    "`y` REAL NOT NULL, " + "`r` INTEGER NOT NULL, " + "`g` INTEGER NOT NULL, " +
                    "`b` INTEGER NOT NULL, " + "`colour_uid` TEXT, " +
                    "FOREIGN KEY(`my_idea_visualization_id`) REFERENCES " +
                    "`my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE " +
                    ")";

    /**
     * Follows the same pattern as the other child indexes: one index on the parent id, created
     * once.
     */
    public static final String createMyIdeaVizSeedPointIndexTable =
            "CREATE  INDEX " + "`index_my_idea_visualization_seed_point_table_my_idea_visualization_id` " +
                    "ON `my_idea_visualization_seed_point_table` " + "(`my_idea_visualization_id`)";

    /**
     * A visualization may own several image rows, since `my_idea_visualization_id` is neither
     * unique nor NOT NULL.
     */
    public static final String createMyIdeaVizOriginalImageTable =
            "CREATE TABLE IF NOT EXISTS " +
                    "`my_idea_visualization_original_image_table` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`my_idea_visualization_id` INTEGER, " + "`original_image_path` TEXT, " +
                    "FOREIGN KEY(`my_idea_visualization_id`) REFERENCES " +
                    "`my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

    /**
     * The two original-image indexes do not depend on each other and
     * can be created in either order.
     */
    public static final String createMyIdeaVizOriginalImagePathIndex =
            "CREATE  INDEX " +
                    "`index_my_idea_visualization_original_image_table_original_image_path` " +
                    "ON `my_idea_visualization_original_image_table` " + "(`original_image_path`)";

    /**
     * Serves lookups by the owning visualization; the path index above is not unique, so several
     * rows may share one path.
     */
    public static final String createMyIdeaVizOriginalImageVisualizationIdIndex =
            "CREATE  INDEX " +
                    "`index_my_idea_visualization_original_image_table_my_idea_visualization_id` " +
                    "ON `my_idea_visualization_original_image_table` " +
                    "(`my_idea_visualization_id`)";

    /**
     * Each row is one segment from (`startX`, `startY`) to (`endX`, `endY`); for example, a
     * segment from 10,20 to 110,20 is stored as those four reals, none of which may be NULL.
     */
    public static final String createMyIdeaVizMaskingTapePointsTable =
            "CREATE TABLE IF NOT EXISTS " +
                    "`my_idea_visualization_masking_tape_points_table` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`my_idea_visualization_id` INTEGER, " + "`startX` REAL NOT NULL, " +
                    "`startY` REAL NOT NULL, " + "`endX` REAL NOT NULL, " +
                    "`endY` REAL NOT NULL, " +
                    "FOREIGN KEY(`my_idea_visualization_id`) REFERENCES " +
                    "`my_idea_visualization_table`(`id`) ON UPDATE NO " + "ACTION ON DELETE CASCADE )";

    /**
     * Created once per database, like the other child indexes on the visualization id.
     */
    public static final String createMyIdeaVizMaskingTapePointsIndexTable =
            "CREATE  INDEX " +
                    "`index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` " +
                    "ON `my_idea_visualization_masking_tape_points_table` " +
                    "(`my_idea_visualization_id`)";

    /**
     * `version` is TEXT, so values compare as strings: ORDER BY puts '10' before '9'.
     */
    public static final String createMyIdeaVizVersionTable =
            "CREATE TABLE IF NOT EXISTS " + "`my_idea_visualization_version_table` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`my_idea_visualization_id` INTEGER, " + "`version` TEXT, " +
                    "FOREIGN KEY(`my_idea_visualization_id`) REFERENCES " +
                    "`my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

    /**
     * Fails if run a second time, since it has no IF NOT EXISTS.
     */
    public static final String createMyIdeaVizVersionIndexTable =
            "CREATE  INDEX " +
                    "`index_my_idea_visualization_version_table_my_idea_visualization_id` " +
                    "ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)";

    /**
     * The campaign and feedback tables share one shape: an integer key and two text columns, with
     * no foreign keys.
     */
    public static final String createStoreActiveCampaignTable =
            "CREATE TABLE IF NOT EXISTS " +
                    "`active_campaign_table` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`eventName` TEXT, " +
                    "`formName` TEXT, " +
                    "PRIMARY KEY(`id`))";

    /**
     * IF NOT EXISTS keeps an existing feedback table and its rows untouched.
     */
    public static final String createStoreFeedbackTable =
            "CREATE TABLE IF NOT EXISTS " +
                    "`feedback_table` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`screenName` TEXT, " +
                    "`passiveFormId` TEXT, " +
                    "PRIMARY KEY(`id`))";

    /**
     * Has no WHERE clause, so every row of `my_idea_colors_table` gets the same `collection_id`.
     * It must run after alterIdeaColorsTable adds that column, or SQLite reports no such column.
     */
    public static final String updateIdeaColors =
            "UPDATE my_idea_colors_table " + "SET collection_id = '7929'";

    /**
     * Existing rows read NULL in the new column until an UPDATE such as updateIdeaColors fills it.
     */
    public static final String alterIdeaColorsTable = "ALTER TABLE my_idea_colors_table " +
            "ADD COLUMN collection_id TEXT";

    /**
     * updateIdeaVizColors writes this column, so this statement must run before it.
     */
    public static final String alterIdeaVizColorsTable = "ALTER TABLE my_idea_visualization_colour_table " +
            "ADD COLUMN collection_id TEXT";

    /**
     * Adds `colour_collection_id`, which updateIdeaVizProduct fills and changeProductVizIndex
     * covers, so it must come before both.
     */
    public static final String alterProductsVizTable = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN colour_collection_id TEXT";

    /**
     * Creating a UNIQUE index fails if existing rows already share the same key tuple. SQLite
     * treats NULLs as distinct, so rows with NULL in any indexed column never conflict with one
     * another.
     */
    public static final String changeProductVizIndex =
            "CREATE UNIQUE INDEX " +
                    "`index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` " +
                    "ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, " +
                    "`product_category_id`, `colour_uid`, 'colour_collection_id')";


    /**
     * The name is split over two literals, and together they must match the existing index name
     * exactly; DROP INDEX without IF EXISTS fails when no such index exists.
     */
    public static final String dropOldProductVizIndex =
            "DROP INDEX 'index_my_idea_product_table" +
            "_my_idea_name_id_product_id_product_category_id_colour_uid'";


    /**
     * Adds a nullable TEXT column to `products_to_color_collection_table`; it fails if the column
     * already exists.
     */
    public static final String addCollectionTypeIdToProductToColorCollectionTable = "ALTER TABLE products_to_color_collection_table " +
            "ADD COLUMN collection_type_id TEXT";

    /**
     * Adds a different column from the statement above, so the two may run in either order.
     */
    public static final String addCollectionTypeToProductToColorCollectionTable = "ALTER TABLE products_to_color_collection_table " +
            "ADD COLUMN collection_type TEXT";

    /**
     * Like updateIdeaColors, this sets every product row, writing a text literal to match the TEXT
     * column.
     */
    public static final String updateIdeaVizProduct ="UPDATE my_idea_product_table " +
            "SET colour_collection_id = '7929'";

    /**
     * Also has no WHERE clause, so every visualization colour row receives the same value.
     */
    public static final String updateIdeaVizColors ="UPDATE my_idea_visualization_colour_table " +
            "SET collection_id = '7929'";

    /**
     * Unique on (`uid`, `collectionId`) together, so a given `uid` can appear once per collection;
     * creation fails if duplicate pairs already exist.
     */
    public static final String changeColorTableIndex = "CREATE UNIQUE INDEX `index_color_table_uid_collectionId` " +
            "ON `color_table` (`uid`, `collectionId`)";

    /**
     * Without IF EXISTS this fails when the index is absent, so it runs only against a database
     * that still has it.
     */
    public static final String dropColorTableIndex = "DROP INDEX `index_color_table_uid`";

    /**
     * Documents that already exist read NULL for the new description.
     */
    public static final String addDescriptionToDocumentTable = "ALTER TABLE document_table " +
            "ADD COLUMN description TEXT";

    /**
     * SQLite type names ignore case, so `Text` gives the same TEXT affinity as `TEXT` in the
     * statements below.
     */
    public static final String addNameToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table " +
            "ADD COLUMN name Text";
    public static final String addTypeToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table " +
            "ADD COLUMN type TEXT";
    public static final String addRefToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table " +
            "ADD COLUMN ref Text";
    public static final String addAssetIdToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table " +
            "ADD COLUMN asset_id TEXT";
    public static final String addSpaceIdToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table " +
            "ADD COLUMN space_id TEXT";
    /**
     * The asset dates are stored as TEXT and compared as strings, so ordering by them follows time
     * only if every writer uses one fixed-width format.
     */
    public static final String addCreatedAssetDateToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table " +
            "ADD COLUMN createdAssetDate TEXT";
    public static final String addModifiedAssetDateToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table " +
            "ADD COLUMN modifiedAssetDate TEXT";

    //Changes in MyIdeaProduct Table
    public static final String addNameToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN name Text";
    public static final String addTypeToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN type TEXT";
    /**
     * `Text` here yields TEXT affinity, like the other columns.
     */
    public static final String addRefPidToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN ref_pid Text";
    public static final String addAssetIdToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN asset_id TEXT";
    public static final String addSpaceIdToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN space_id TEXT";
    /**
     * The three association columns are added by separate ALTERs, and each fails on its own if its
     * column exists, so a partly applied run cannot simply be repeated.
     */
    public static final String addAssociationIdToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN association_id TEXT";
    public static final String addAssociationRefToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN association_ref TEXT";
    public static final String addAssociationTypeToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN association_type TEXT";
    public static final String addCreatedAssetDateToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN createdAssetDate TEXT";
    public static final String addModifiedAssetDateToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table " +
            "ADD COLUMN modifiedAssetDate TEXT";


    //Changes in MyIdeaName Table
    public static final String addTypeToMyIdeaNameForSpace =  "ALTER TABLE my_idea_name_table " +
            "ADD COLUMN type TEXT";
    /**
     * Each column again gets its own statement, and rows that predate it read NULL.
     */
    public static final String addSpaceIdToMyIdeaNameForSpace =  "ALTER TABLE my_idea_name_table " +
            "ADD COLUMN space_id TEXT";
    public static final String addCreatedSpaceDateToMyIdeaNameForSpace =  "ALTER TABLE my_idea_name_table " +
            "ADD COLUMN createdSpaceDate TEXT";
    public static final String addModifiedSpaceDateToMyIdeaNameForSpace =  "ALTER TABLE my_idea_name_table " +
            "ADD COLUMN modifiedSpaceDate TEXT";
}

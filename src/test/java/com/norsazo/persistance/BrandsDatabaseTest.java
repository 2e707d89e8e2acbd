/*
 * Exercises the Room database and its repositories: each test writes rows through the DAOs or
 * repositories and reads them back through the repositories' queries. setUp clears the static
 * instance fields by reflection before opening the database, and tearDown closes the database and
 * clears them again, so each test works with newly built singletons. Every database call runs
 * inside onWorker on a separate thread, and a failure there is rethrown to JUnit. Two tests check
 * the version 8 schema: one opens it directly, the other migrates a file that was hand-edited back
 * to version 5.
 */
package com.norsazo.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.sku.ArticleIdsForProducts;
import com.norsazo.entity.sku.ProductSkuMap;
import com.norsazo.entity.stores.Store;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.DocumentRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyProductRepository;
import com.norsazo.persistance.repository.WallTypeRepository;
import com.norsazo.persistance.repository.stores.StoreRepository;
import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.brands.Category;
import com.norsazo.entity.brands.Products;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrandsDatabaseTest {

    /**
     * Set in setUp and replaced by the migration test after it reopens the file.
     */
    private Context context;
    /**
     * Held for the test's lifetime; the migration test swaps it for a newly opened instance.
     */
    private BrandsDatabase database;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clearing before getInstance means the database opened here is bound to this test's
        // application context.
        resetSingletons();
        database = BrandsDatabase.getInstance(context);
    }

    @After
    public void tearDown() throws Exception {
        // Closes the current instance before the singletons are cleared, so no open handle
        // outlives the test.
        BrandsDatabase.getInstance(null).close();
        resetSingletons();
    }

    /** The database and the repositories are process-wide singletons; each test gets new ones. */
    private static void resetSingletons() throws Exception {
        // Only these seven classes are cleared; WallTypeRepository is built with new in its test
        // and needs no reset.
        for (Class<?> c : Arrays.asList(BrandsDatabase.class, ColorRepository.class, DocumentRepository.class,
                ArticleRepository.class, MyIdeaColorsRepository.class, MyProductRepository.class,
                StoreRepository.class)) {
            for (Field f : c.getDeclaredFields()) {
                // A static field whose declared type can hold an instance of the class itself is
                // taken as the singleton slot. isAssignableFrom also matches fields typed as a
                // supertype, such as Object.
                if (Modifier.isStatic(f.getModifiers()) && f.getType().isAssignableFrom(c)) {
                    // setAccessible lets set write fields that are not public.
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    @Test
    public void opensAtVersion8WithAllTables() throws Throwable {
        onWorker(() -> {
            // getVersion reads SQLite's user_version, which Room sets to its schema version when
            // it opens the database.
            assertEquals(8, database.getOpenHelper().getWritableDatabase().getVersion());
            // The three excluded tables come from Android, Room and SQLite's AUTOINCREMENT
            // bookkeeping rather than from entities, so 59 counts entity tables only.
            try (Cursor c = database.query("SELECT count(*) FROM sqlite_master WHERE type = 'table'"
                    + " AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')", null)) {
                c.moveToFirst();
                assertEquals(59, c.getInt(0));
            }
        });
    }

    @Test
    public void version5DatabaseMigratesTo8AndPassesValidation() throws Throwable {
        onWorker(() -> {
            // Opening the writable database first makes Room create the file at version 8, which
            // the raw edits below then strip back.
            database.getOpenHelper().getWritableDatabase();
            database.close();
            // Turn the database back into its version 5 shape: what migrations 5->6, 6->7 and 7->8 add.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("brands_database").getPath(),
                    null, SQLiteDatabase.OPEN_READWRITE);
            // The three wall-type tables are dropped, since they do not exist at version 5.
            db.execSQL("DROP TABLE my_idea_visualization_wall_type_table");
            db.execSQL("DROP TABLE my_idea_wall_type_table");
            db.execSQL("DROP TABLE wall_type_table");
            // Columns are removed one statement at a time, because ALTER TABLE drops only a single
            // column per statement.
            db.execSQL("ALTER TABLE document_table DROP COLUMN description");
            for (String c : new String[]{"type", "space_id", "modifiedSpaceDate", "createdSpaceDate"}) {
                db.execSQL("ALTER TABLE my_idea_name_table DROP COLUMN " + c);
            }
            for (String c : new String[]{"name", "ref", "type", "space_id", "asset_id", "modifiedAssetDate", "createdAssetDate"}) {
                db.execSQL("ALTER TABLE my_idea_colors_table DROP COLUMN " + c);
            }
            for (String c : new String[]{"name", "ref_pid", "type", "space_id", "asset_id", "association_id",
                    "association_ref", "association_type", "modifiedAssetDate", "createdAssetDate"}) {
                db.execSQL("ALTER TABLE my_idea_product_table DROP COLUMN " + c);
            }
            // One idea row written with only the version 5 columns; after the migrations it must
            // still be readable.
            db.execSQL("INSERT INTO my_idea_name_table (id, idea_name, idea_desc, time_stamp) VALUES (1, 'Kitchen', '', 5)");
            // setVersion writes user_version, which Room reads on open to choose which migrations
            // to run, here 5 to 8.
            db.setVersion(5);
            // Closing the raw handle releases the file before Room opens it again.
            db.close();

            BrandsDatabase.getInstance(null);
            try {
                resetSingletons();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // A newly built instance opens the edited file; this is the instance that tearDown
            // later closes.
            database = BrandsDatabase.getInstance(context);
            // Opening runs the registered migrations and then Room's schema validation.
            assertEquals(8, database.getOpenHelper().getWritableDatabase().getVersion());
            // The migrated row is read back through the DAO, so a migration that rebuilt the table
            // without copying its rows would fail here.
            MyIdeaName idea = database.getMyIdeaNameDao().getAllIdeaNames().blockingFirst().get(0);
            assertEquals("Kitchen", idea.getIdeaName());
        });
    }

    @Test
    public void colourRepositoryReturnsColoursOfACollectionAndAColoursDetails() throws Throwable {
        onWorker(() -> {
            // Two colours share collection c1 and the third is in c2.
            Color white = color(1, "uid-1", "c1", "Pure White", "ffffff");
            Color red = color(2, "uid-2", "c1", "Red Barn", "aa0000");
            Color other = color(3, "uid-3", "c2", "Sea Blue", "0000aa");
            database.getColorDao().insert(Arrays.asList(white, red, other));
            ColorRepository repository = ColorRepository.getInstance(context);

            List<Color> collection = repository.getColorsByCollectionId("c1").blockingFirst();
            // Only the two c1 colours come back for that collection.
            assertEquals(2, collection.size());
            Color detail = repository.getColorDetail("uid-2").blockingGet();
            assertEquals("Red Barn", detail.getPrimaryLabel());
            // Hex aa is 170, the red component that parseRGB derived from aa0000.
            assertEquals(Integer.valueOf(170), detail.getR());
        });
    }

    @Test
    public void productDetailsComeWithDocumentsAndOnePackPerSize() throws Throwable {
        onWorker(() -> {
            // A brand, a category under it and a product under that category are inserted; the
            // product's numeric id 7 and category 4 are the keys its documents are looked up by.
            Brand brand = new Brand();
            brand.setBrandId(1);
            database.getBrandDao().insert(brand);
            Category category = new Category();
            category.setCategoryId(4);
            category.setBrandId(1);
            database.getCategoryDao().insert(category);
            Products product = new Products();
            product.setProductsId(7);
            product.setCategoryId(4);
            product.setProductId("P7");
            product.setName("Wall Paint");
            database.getProductsDao().insert(product);
            DocumentRepository documents = DocumentRepository.getInstance(context);
            // Two pdf documents with orders 2 and 1 plus one pictogram, all attached to product 7
            // in category 4.
            documents.insertBrandsDocumentsData(Arrays.asList(document("Data sheet", "pdf", 2),
                    document("Safety sheet", "pdf", 1), document("Brush", "pictogram", 1)));
            // The sku map links product P7 to three article ids under map id 1.
            ProductSkuMap map = new ProductSkuMap();
            map.setProductSkuMapId(1);
            map.setProductId("P7");
            database.getProductSkuMapDao().insert(map);
            ArticleIdsForProducts ids = new ArticleIdsForProducts();
            ids.setArticleIdsProductsPrimaryKey(1);
            ids.setProductSkuMapId(1);
            ids.setArticleIdProducts("A1");
            ArticleIdsForProducts ids2 = new ArticleIdsForProducts();
            ids2.setArticleIdsProductsPrimaryKey(2);
            ids2.setProductSkuMapId(1);
            ids2.setArticleIdProducts("A2");
            ArticleIdsForProducts ids3 = new ArticleIdsForProducts();
            ids3.setArticleIdsProductsPrimaryKey(3);
            ids3.setProductSkuMapId(1);
            ids3.setArticleIdProducts("A3");
            database.getArticleIdsForProductsDao().insert(Arrays.asList(ids, ids2, ids3));
            ArticleRepository articles = ArticleRepository.getInstance(context);
            // A1 and A2 share pack size 1.0 while A3 is 2.5; A1 is readymix and the other two are
            // basepaint.
            articles.insertArticlesData(Arrays.asList(article("A1", 1.0, "readymix"), article("A2", 1.0, "basepaint"),
                    article("A3", 2.5, "basepaint")));

            assertEquals("Wall Paint", database.getProductsDao().getProduct("P7").blockingGet().getName());
            List<Document> attachments = documents.getAllDocuments(7, 4).blockingFirst();
            // Documents come back sorted by their order field, so Safety sheet (order 1) comes
            // before Data sheet (order 2).
            assertEquals(Arrays.asList("Safety sheet", "Data sheet"), Arrays.asList(attachments.get(0).getTitle(), attachments.get(1).getTitle()));
            // The pictogram list holds only the single pictogram-type document.
            assertEquals(1, documents.getAllPictogramsList(7, 4).blockingFirst().size());
            List<Article> packs = articles.getArticlesForGivenProduct("P7").blockingFirst();
            // Three articles map to two pack sizes, and one article per size is returned.
            assertEquals(2, packs.size());
            for (Article pack : packs) {
                // For the shared size 1.0, the basepaint article A2 must be the one returned
                // rather than the readymix A1.
                if (pack.getPackSize() == 1.0) {
                    assertEquals("A2", pack.getArticleNumber());
                }
            }
        });
    }

    @Test
    public void ideaComesWithItsColoursAndProducts() throws Throwable {
        onWorker(() -> {
            // Idea 1 is the parent that the saved colour and the saved product refer to through
            // myIdeaNameId.
            MyIdeaName idea = new MyIdeaName();
            idea.setIdeaId(1);
            idea.setIdeaName("Bedroom");
            database.getMyIdeaNameDao().insert(idea);
            database.getColorDao().insert(Arrays.asList(color(1, "uid-1", "c1", "Pure White", "ffffff"),
                    color(2, "uid-2", "c1", "Red Barn", "aa0000")));
            MyIdeaColors saved = new MyIdeaColors();
            saved.setMyIdeaNameId(1);
            saved.setUid("uid-2");
            saved.setCollectionId("c1");
            // The repository insert returns a Completable, and blockingAwait waits for it to
            // finish before anything is read.
            MyIdeaColorsRepository.getInstance(context).insert(saved).blockingAwait();
            Products product = new Products();
            product.setProductsId(7);
            product.setProductId("P7");
            product.setName("Wall Paint");
            database.getProductsDao().insert(product);
            MyIdeaProduct ideaProduct = new MyIdeaProduct();
            ideaProduct.setMyIdeaNameId(1);
            ideaProduct.setProductId("P7");
            // The product entry points at product P7 and at colour uid-2 of the same idea.
            ideaProduct.setColorUid("uid-2");
            database.getMyIdeaProductDao().insert(ideaProduct);

            // Each entry pairs an idea with its saved colours.
            List<MyIdeaColorsCustomClass> ideas = MyIdeaColorsRepository.getInstance(context).getAllIdeaColors().blockingFirst();
            assertEquals("Bedroom", ideas.get(0).getMyIdeaName().getIdeaName());
            assertEquals("uid-2", ideas.get(0).getMyIdeaColors().get(0).getUid());
            // The product entries combine the product row with the name of the idea it was saved
            // under.
            List<MyProductsCustomObject> products = MyProductRepository.getInstance(context).getMyProductsList().blockingGet();
            assertEquals("Wall Paint", products.get(0).getName());
            assertEquals("Bedroom", products.get(0).getIdeaName());
        });
    }

    @Test
    public void storesComeNearestFirst() throws Throwable {
        onWorker(() -> {
            StoreRepository repository = StoreRepository.getInstance(context);
            // Coordinates are in degrees. From the search point below, near is about 1 km away,
            // middle about 215 km and far about 1,245 km.
            repository.insertStoreData(Arrays.asList(store("far", 48.85, 2.35), store("near", 47.50, 19.04),
                    store("middle", 48.20, 16.37)));
            // The repository methods take the search point as the cosine and sine of its latitude
            // and longitude in radians.
            double lat = 47.49 * Math.PI / 180;
            double lng = 19.05 * Math.PI / 180;

            List<Store> stores = repository.getAllStoresByLocation(Math.cos(lat), Math.sin(lat), Math.cos(lng),
                    Math.sin(lng), false).blockingFirst();
            // Stores come back ordered by that distance, about 1, 215 and 1,245 km.
            assertEquals(Arrays.asList("near", "middle", "far"),
                    Arrays.asList(stores.get(0).getStoreId(), stores.get(1).getStoreId(), stores.get(2).getStoreId()));
            // Within 100 km (cos of 100 / 6371 on the unit sphere) only the nearest remains.
            List<Store> close = repository.getStoresDataBasedOnDistance(Math.cos(100 / 6371.0), Math.cos(lat), Math.sin(lat),
                    Math.cos(lng), Math.sin(lng)).blockingFirst();
            // 100 km gives cos(0.0157), about 0.99988, and only near, at about 1 km, has a larger
            // cosine for its angular distance.
            assertEquals(1, close.size());
            assertTrue(close.get(0).getStoreId().equals("near"));
        });
    }

    @Test
    public void wallTypesComeHighestRankFirstWhenDescending() throws Throwable {
        onWorker(() -> {
            WallTypeRepository repository = new WallTypeRepository(context);
            // Ranks are inserted out of order, as 1, 3, 2.
            repository.insertWallType(Arrays.asList(wallType(1), wallType(3), wallType(2)));
            List<WallType> wallTypes = repository.getAllWallTypeListDesc().blockingFirst();
            assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(wallTypes.get(0).getRank(), wallTypes.get(1).getRank(), wallTypes.get(2).getRank()));
        });
    }

    /**
     * Like Runnable, but allowed to throw checked exceptions, so test bodies need no try blocks.
     */
    private interface Work {
        void run() throws Exception;
    }

    /** Room refuses queries on the main thread; the app runs them on worker threads, and so does this. */
    private static void onWorker(Work work) throws Throwable {
        // A one-slot array carries the worker's failure out of the lambda, because a captured
        // local must be effectively final.
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        thread.start();
        // join waits for the worker to finish, which also makes its write to failure[0] visible on
        // this thread.
        thread.join();
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    private static Color color(int key, String uid, String collectionId, String label, String rgb) {
        Color color = new Color();
        color.setPrimaryKeyColorId(key);
        color.setUid(uid);
        color.setCollectionId(collectionId);
        color.setPrimaryLabel(label);
        color.setRgb(rgb);
        // parseRGB fills the numeric components from the hex string; the colour detail test reads
        // one of them back.
        color.parseRGB();
        return color;
    }

    private static Document document(String title, String type, int order) {
        Document document = new Document();
        // Every document belongs to product 7 in category 4, the ids the product test inserts.
        document.setProductsId(7);
        document.setCategoryId(4);
        document.setTitle(title);
        document.setType(type);
        document.setOrder(order);
        return document;
    }

    private static Article article(String number, double packSize, String kind) {
        Article article = new Article();
        article.setArticleNumber(number);
        article.setProductId("P7");
        article.setPackSize(packSize);
        // The friendly size is the number followed by its unit, for example 2.5 l.
        article.setFriendlyPackSize(packSize + " l");
        article.setUnit("l");
        article.setTintedOrReadyMix(kind);
        article.setEcommerceAvailable(false);
        return article;
    }

    private static Store store(String id, double latitude, double longitude) {
        Store store = new Store();
        store.setStoreId(id);
        store.setLatitude(latitude);
        store.setLongitude(longitude);
        return store;
    }

    private static WallType wallType(int rank) {
        WallType wallType = new WallType();
        // Only the rank is set, because the descending query orders by it.
        wallType.setRank(rank);
        return wallType;
    }
}

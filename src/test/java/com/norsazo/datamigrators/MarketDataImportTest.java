/*
 * Runs the market-data import end to end and checks it against the bundled asset files: for each
 * table, the row count must equal the length of the matching list in the asset JSON. The first
 * test empties the on-disk market-data folder and imports the bundled data twice, the second time
 * after clearing the db_loaded preference. It then fetches an updated videos file through
 * MarketDataRepository from a local server and imports only the file that was reported. The second
 * test writes update files that are empty objects and checks that their tables keep the bundled
 * rows. Each import and each row count runs on an RxJava io thread through onWorker.
 */
package com.norsazo.datamigrators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.norsazo.network.MarketDataRepository;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.stubs.ReplacementServer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * The start-up import of the market data: the bundled files fill the tables and preferences, a
 * second run keeps the counts, and a file that the market-data server reports as updated replaces
 * its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketDataImportTest {

    /**
     * The Robolectric application, from which every singleton, preference store and asset below is
     * obtained.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bundledImportIsRepeatableAndAnUpdatedFileReplacesItsRows() throws Exception {
        // the market-data folder is a fixed host path that an earlier test class may have filled
        File[] left = new File(com.norsazo.utils.MarketDataFiles.getMarketDataDir(context.getPackageName())).listFiles();
        // listFiles returns null when the folder does not exist, so in that case the loop runs
        // over an empty array.
        for (File file : left == null ? new File[0] : left) {
            file.delete();
        }
        // An empty list of updated files means only the bundled files are imported.
        load(Collections.emptyList());
        // The loaded flag must be set once the first import completes.
        assertTrue(MarketDataProcessor.getInstance(context).isDBLoaded());
        assertCounts();
        // A start that finds the database not loaded imports the bundled files again.
        context.getSharedPreferences("my_shared_preferences", 0).edit().putBoolean("db_loaded", false).commit();
        load(Collections.emptyList());
        // The counts must match those after the first import: a second run must not add duplicate
        // rows.
        assertCounts();

        // The temporary folder holds the files the local server hands out, here one videos file
        // with exactly one entry.
        File served = Files.createTempDirectory("marketdata").toFile();
        Files.write(new File(served, "videos.ehudlx-hu.json").toPath(),
                "{\"videos\":[{\"code\":\"v1\",\"rank\":1,\"title\":\"Only one\",\"videoURL\":\"u\"}]}".getBytes(StandardCharsets.UTF_8));
        // The server is pointed at the temporary folder, so checkUpdates reports the files found
        // there.
        ReplacementServer.start().serveMarketData(served);
        MarketDataRepository repository = new MarketDataRepository(context);
        // blockingFirst waits for the single response, and the reported list must name exactly the
        // videos file written above.
        List<String> updated = repository.checkUpdates("ehudlx", "hu", "live", "2026-12-01 00:00:00").blockingFirst().getUpdatedFiles();
        assertEquals(Arrays.asList("videos.ehudlx-hu.json"), updated);
        // Each reported file is downloaded, and the call blocks until it completes, before the
        // import that receives the same names.
        for (String file : updated) {
            repository.downloadFile("ehudlx", "hu", "live", file).blockingFirst();
        }
        load(updated);
        // The served videos file has one entry, so the video table drops from its bundled count to
        // 1. The colour file is not in the list, so its table keeps the bundled count.
        assertEquals(1, count("video_table"));
        assertEquals(json("allColoursV2").getJSONArray("colours").length(), count("color_table"));
    }

    @Test
    public void anUpdatedFileWithoutItsListKeepsTheRows() throws Exception {
        // The bundled import runs first, so the three tables have rows to keep.
        load(Collections.emptyList());
        File dir = new File(com.norsazo.utils.MarketDataFiles.getMarketDataDir(context.getPackageName()));
        // mkdirs creates the folder when no earlier import or test has left it behind.
        dir.mkdirs();
        List<String> files = Arrays.asList("storeFilters.ehudlx-hu.json", "testers.ehudlx-hu.json", "feedback.ehudlx-hu.json");
        for (String file : files) {
            // Each file is the empty object {}, so none of them holds the list key its table is
            // filled from.
            Files.write(new File(dir, file).toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        }
        load(files);
        // Each count still equals its bundled list length: an updated file without its list leaves
        // the existing rows in place.
        assertEquals(json("storeFilters").getJSONArray("storeFilters").length(), count("store_filter_table"));
        assertEquals(json("testers").getJSONArray("testers").length(), count("testers_table"));
        assertEquals(json("feedback").getJSONArray("passiveFeedbackForms").length(), count("feedback_table"));
    }

    /**
     * Calls loadDatas with the given file names and a fixed timestamp on a worker thread, passing
     * a new ArrayList, and asserts that the first emitted result is true.
     */
    private void load(List<String> files) {
        assertTrue(onWorker(() -> MarketDataProcessor.getInstance(context).loadDatas(new ArrayList<>(files), "2026-12-01 00:00:00").blockingFirst()));
    }

    /**
     * Compares every imported table and preference store with its bundled asset. The nested loops
     * add up categories over brands, products over categories and documents over products; for
     * example, two brands with 3 and 2 categories give 5 category rows.
     */
    private void assertCounts() throws Exception {
        int categories = 0, products = 0, documents = 0;
        for (int b = 0; b < json("brands").getJSONArray("brands").length(); b++) {
            JSONArray brandCategories = json("brands").getJSONArray("brands").getJSONObject(b).getJSONArray("categories");
            for (int c = 0; c < brandCategories.length(); c++) {
                categories++;
                JSONArray categoryProducts = brandCategories.getJSONObject(c).getJSONArray("products");
                products += categoryProducts.length();
                for (int p = 0; p < categoryProducts.length(); p++) {
                    documents += categoryProducts.getJSONObject(p).getJSONArray("documents").length();
                }
            }
        }
        assertEquals(json("brands").getJSONArray("brands").length(), count("brand_table"));
        assertEquals(categories, count("category_table"));
        assertEquals(products, count("products_table"));
        assertEquals(documents, count("document_table"));
        // The import must set the product section flag to true; false is the value returned when
        // the flag is missing.
        assertTrue(context.getSharedPreferences("norsazo_configurations", 0).getBoolean("productSectionEnabled", false));
        assertEquals(json("allColoursV2").getJSONArray("colours").length(), count("color_table"));
        assertEquals(json("colourWall").getJSONArray("colourWall").length(), count("color_wall_table"));
        assertEquals(json("mainPaletteCollections").getJSONArray("collections").length(), count("collection_table"));
        // Only the groups of the first collection are counted, so the group table is expected to
        // hold exactly those.
        assertEquals(json("mainPaletteCollections").getJSONArray("collections").getJSONObject(0).getJSONArray("groups").length(), count("group_table"));
        assertEquals(json("sku").getJSONArray("articles").length(), count("article_table"));
        assertEquals(json("sku").getJSONArray("products").length(), count("product_sku_map_table"));
        assertEquals(json("collectionsForProducts").getJSONArray("products").length(), count("collections_for_products_table"));
        assertEquals(json("productsForColours").getJSONArray("colours").length(), count("color_to_products_table"));
        assertEquals(json("productFilters").getJSONArray("productFilters").length(), count("product_filter_table"));
        assertEquals(json("productsColoursFromMainPalette").getJSONArray("productsColours").length(), count("products_colors_for_testers_table"));
        assertEquals(json("colourCollectionsV2").getJSONArray("collections").length(), count("trend_collection_table"));
        assertEquals(json("videos").getJSONArray("videos").length(), count("video_table"));
        assertEquals(json("video-guide").getJSONArray("videoGuides").length(), count("video_guide_table"));
        assertEquals(json("testers").getJSONArray("testers").length(), count("testers_table"));
        assertEquals(json("stores").getJSONArray("stores").length(), count("store_table"));
        assertEquals(json("stores").getJSONArray("storeAttributes").length(), count("store_attribute_table"));
        assertEquals(json("storeFilters").getJSONArray("storeFilters").length(), count("store_filter_table"));
        assertEquals(json("feedback").getJSONArray("passiveFeedbackForms").length(), count("feedback_table"));
        assertEquals(json("wallTypes").getJSONArray("wallTypes").length(), count("wall_type_table"));
        // Each top-level key of the localisation asset must become one entry in the localizer
        // preferences.
        assertEquals(json("localisation").length(), context.getSharedPreferences("norsazo_localizer", 0).getAll().size());
        // The first pillar image must be stored under the key that ends in 1.
        assertEquals(json("colourWall").getJSONArray("pillarImages").getString(0),
                context.getSharedPreferences("ColourPillarImages", 0).getString("ColourPillarImages1", null));
    }

    /**
     * Counts rows with COUNT(*). The table name is concatenated into the SQL, so only the fixed
     * names used above are passed.
     */
    private int count(String table) throws Exception {
        return onWorker(() -> {
            try (Cursor cursor = BrandsDatabase.getInstance(context).query("SELECT COUNT(*) FROM " + table, null)) {
                // COUNT(*) always yields one row, so moveToFirst succeeds even on an empty table
                // and the result is then 0.
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    /**
     * Reads a whole bundled asset. The \\A delimiter matches only at the start of input, so next
     * returns the entire stream as one token.
     */
    private JSONObject json(String prefix) throws Exception {
        try (InputStream in = context.getAssets().open("default/" + prefix + ".ehudlx-hu.json")) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /**
     * Runs the callable on the io scheduler and blocks the caller until its single value arrives;
     * an error thrown by the callable is rethrown by blockingFirst.
     */
    private static <T> T onWorker(Callable<T> work) {
        return Observable.fromCallable(work).subscribeOn(Schedulers.io()).blockingFirst();
    }
}

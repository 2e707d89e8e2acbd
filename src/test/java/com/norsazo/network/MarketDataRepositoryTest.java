/*
 * Serves two market data files from a temporary directory through a replacement server and drives
 * MarketDataRepository against it. An update check with a timestamp returns only the file modified
 * after it, and one with null returns both. Downloading a file saves it where MarketDataFiles puts
 * it, with unchanged content, and deleteJsonFiles removes it. Finally the test removes the folders
 * the download created under a relative data folder, unless that folder already existed.
 */
package com.norsazo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.norsazo.stubs.ReplacementServer;
import com.norsazo.utils.MarketDataFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;

/** Market data as MarketDataProcessor asks for it: the files changed since a timestamp, then one file downloaded. */
@RunWith(RobolectricTestRunner.class)
public class MarketDataRepositoryTest {

    @Test
    public void changedFilesAndDownload() throws Exception {
        File dir = Files.createTempDirectory("marketdata").toFile();
        File old = new File(dir, "stores.ehudlx-hu.json");
        File changed = new File(dir, "brands.ehudlx-hu.json");
        Files.write(old.toPath(), "{\"stores\":[]}".getBytes(StandardCharsets.UTF_8));
        Files.write(changed.toPath(), "{\"brands\":[]}".getBytes(StandardCharsets.UTF_8));
        // The same text pattern that checkUpdates receives, read in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // One file's modification time is before the checked timestamp and the other's after it.
        old.setLastModified(format.parse("2024-01-01 00:00:00").getTime());
        changed.setLastModified(format.parse("2024-06-01 00:00:00").getTime());
        // The server answers the repository's market data requests from dir.
        ReplacementServer.start().serveMarketData(dir);

        Context context = RuntimeEnvironment.getApplication();
        MarketDataRepository repository = new MarketDataRepository(context);
        assertEquals(Collections.singletonList("brands.ehudlx-hu.json"),
                repository.checkUpdates("ehudlx", "hu", "live", "2024-03-01 00:00:00").blockingFirst().getUpdatedFiles());
        // A null timestamp lists every file.
        assertEquals(2, repository.checkUpdates("ehudlx", "hu", "live", null).blockingFirst().getUpdatedFiles().size());

        // Recorded so the cleanup removes a data folder only if this test created it.
        boolean hadDataDir = new File("data").exists();
        // blockingFirst waits for the download and yields the saved file's name.
        String name = repository.downloadFile("ehudlx", "hu", "live", "brands.ehudlx-hu.json").blockingFirst();
        File saved = new File(MarketDataFiles.getMarketFilePath(context, name));
        assertEquals("{\"brands\":[]}", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        repository.deleteJsonFiles(Collections.singletonList(name));
        assertFalse(saved.exists());
        if (!hadDataDir) {
            // Deletes folders from the file's parent upward until the path "data". File.delete
            // fails on non-empty folders, so folders still holding other files stay.
            for (File d = saved.getParentFile(); d != null && !d.getPath().equals("data"); d = d.getParentFile()) d.delete();
            new File("data").delete();
        }
    }
}

package com.norsazo.network;

import android.content.Context;

import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.utils.MarketDataFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The market data server: which market files changed since a timestamp, and each file's content,
 * which is saved into the market data folder where the migrators read it.
 */
public class MarketDataRepository {

    public final Context context;
    public final MarketDataService service;

    /**
     * The context is kept so saveFile and deleteJsonFiles can resolve paths in the market data
     * folder.
     */
    public MarketDataRepository(Context context) {
        this.context = context;
        service = RetrofitFactory.createRetrofit(context, "https://api.paint-services.example/api/").create(MarketDataService.class);
    }

    public interface MarketDataService {

        @GET("marketdata/{siteCode}/{language}/{environment}/updates")
        Observable<MarketDataUpdate> checkUpdates(@Path("siteCode") String siteCode, @Path("language") String language,
                                                  @Path("environment") String environment, @Query("since") String timeStamp);

        @GET("marketdata/{siteCode}/{language}/{environment}/files/{fileName}")
        Observable<ResponseBody> downloadFile(@Path("siteCode") String siteCode, @Path("language") String language,
                                              @Path("environment") String environment, @Path("fileName") String fileName);
    }

    /**
     * Emits the names of the files changed since the timestamp ("yyyy-MM-dd HH:mm:ss"); a null
     * timestamp asks for every file.
     */
    public Observable<MarketDataUpdate> checkUpdates(String siteCode, String language, String environment, String timeStamp) {
        return service.checkUpdates(siteCode, language, environment, timeStamp);
    }

    /**
     * Saves the file under its own name in the market data folder and emits that name.
     */
    public Observable<String> downloadFile(String siteCode, String language, String environment, String fileName) {
        // saveFile runs on whichever thread emits the body, so subscribe on a background
        // scheduler. An IOException thrown in map ends the stream with that error.
        return service.downloadFile(siteCode, language, environment, fileName)
                .map(body -> saveFile(fileName, body));
    }

    public final String saveFile(String fileName, ResponseBody body) throws java.io.IOException {
        // Same path helper as deleteJsonFiles, so a saved file is found again by its name.
        File file = new File(MarketDataFiles.getMarketFilePath(context, fileName));
        // Creates the folder on the first download. If it cannot be made, opening the stream below
        // throws FileNotFoundException.
        file.getParentFile().mkdirs();
        // Both streams are closed even when the copy fails. FileOutputStream truncates an existing
        // file, so a new download replaces the old one.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks, so a large file is never held in memory whole. read returns
            // -1 at the end of the body.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // Returns the name, not the path, so later steps use the same key the download used.
        return fileName;
    }

    /**
     * Removes downloaded files once their data is in the database.
     */
    public void deleteJsonFiles(List<String> fileNames) {
        for (String fileName : fileNames) {
            // The result of delete is not read, so a name listed twice or never saved causes no
            // error.
            new File(MarketDataFiles.getMarketFilePath(context, fileName)).delete();
        }
    }
}

/*
 * Loads colour records from a JSON file into the colour table of the brands database.
 * processDataTask parses the file through inherited DataMigrator helpers, parses each colour's RGB
 * data, numbers the colours and inserts them. processUpdateDataTask decides whether a
 * language-specific file, the default file or nothing is loaded.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.ColorMaster;
import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.Observable;

import java.util.List;

public class AllColoursDataMigrator extends DataMigrator {
    private BrandsDatabase brandsDatabase;

    /**
     * Created by the first getInstance call and returned on every later one, so the database
     * handle comes from that first call's context.
     */
    private static AllColoursDataMigrator allColoursDataMigrator;

    private AllColoursDataMigrator(Context context){
        super(context);
        fileNamePrefix = "allColoursV2";
        brandsDatabase = BrandsDatabase.getInstance(context);
    }

    public static AllColoursDataMigrator getInstance(Context context){
        if(allColoursDataMigrator == null)
            allColoursDataMigrator = new AllColoursDataMigrator(context);
        return allColoursDataMigrator;
    }

    public void clearData(){
        brandsDatabase.getColorDao().deleteAll();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean clearData, String... fileName) {
        // The work is deferred until the returned Observable is subscribed, so reading the file and writing
        // to the database happen at that point.
        return Observable.fromCallable(() -> {

            String myJson = getJsonString(fileNamePrefix, fileName);
            ColorMaster list = convertJsonData(ColorMaster.class, myJson);
            List<Color> colorList = list != null ? list.getColorList() : null;
            // When parsing yields no colour list, both clearing and inserting are skipped, and the
            // result is still true.
            if(colorList != null){
                if(clearData)
                clearData();
                for(int i=0; i<colorList.size(); i++){
                    colorList.get(i).parseRGB();
                    // Primary keys follow list position from 1, so the first colour gets 1 and a
                    // list of 300 ends at 300.
                    colorList.get(i).setPrimaryKeyColorId(i+1);
                }

                this.brandsDatabase.getColorDao().insert(colorList);
            }
            return true;
        });
    }

    public Observable<Boolean> processUpdateDataTask(List<String> fileNameList, boolean loadDefault) {
        // If getLanguage() returns "de", the name is allColoursV2.ehudlx-de.json, and only an
        // exact match in the list triggers the clearing reload.
        String fileNameForCurrentLanguage = fileNamePrefix+".ehudlx-"+getLanguage()+".json";
        if(fileNameList.contains(fileNameForCurrentLanguage)){
            return processDataTask(true,fileNameForCurrentLanguage);
        }else if(!loadDefault){
            return processDataTask(false);
        }
        return Observable.just(true);
    }
}

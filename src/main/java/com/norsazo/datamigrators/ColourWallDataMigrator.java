/*
 * Turns the colour wall JSON into stored data. The parent's convertJsonData builds a
 * ColorWallMaster; its placements go to ColorRepository and its pillar image strings go to a
 * SharedPreferenceManager named ColourPillarImages. processUpdateDataTask decides whether to load
 * and from which file, and processDataTask parses, optionally clears and writes inside an
 * Observable that runs only when subscribed.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colorwall.ColorWall;
import com.norsazo.entity.colorwall.ColorWallMaster;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the colour wall (the place of each colour by pillar, row and page) and the image of each pillar.
 */
public class ColourWallDataMigrator extends DataMigrator {

    /**
     * Created by the first getInstance call; later calls return it and ignore their Context.
     */
    private static ColourWallDataMigrator instance;
    private ColorRepository colorRepository;
    private SharedPreferenceManager sharedPreferenceManager;

    private ColourWallDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "colourWall";
        colorRepository = ColorRepository.getInstance(context);
        sharedPreferenceManager = new SharedPreferenceManager(context, "ColourPillarImages", Context.MODE_PRIVATE);
    }

    public static ColourWallDataMigrator getInstance(Context context) {
        if (instance == null) {
            instance = new ColourWallDataMigrator(context);
        }
        return instance;
    }

    public void clearData() {
        colorRepository.clearColorWallData();
        sharedPreferenceManager.clear();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        return Observable.fromCallable(() -> {
            ColorWallMaster master = convertJsonData(ColorWallMaster.class, getJsonString(fileNamePrefix, fileNames));
            List<ColorWall> colourWall = master != null ? master.getColourWall() : null;
            // A null master or wall list returns TRUE before clearData runs, so the stored data
            // stays as it was.
            if (colourWall == null) {
                return Boolean.TRUE;
            }
            if (shallClear) {
                clearData();
            }
            colorRepository.insertColourWallData(colourWall);
            // Pillars are numbered from 1, as ColorRepository and ColorPillarAdapter read them.
            if (master.getPillarImages() != null) {
                for (int i = 0; i < master.getPillarImages().size(); i++) {
                    // Three images give the keys ColourPillarImages1 to ColourPillarImages3;
                    // without clearing, any keys above the new count keep their older values.
                    sharedPreferenceManager.setString("ColourPillarImages" + (i + 1), master.getPillarImages().get(i));
                }
            }
            return Boolean.TRUE;
        });
    }

    /**
     * When the list holds this language's file, reloads from it after clearing; when it doesn't
     * and forceDownload is false, loads with no file names; otherwise it only emits TRUE.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> files, boolean forceDownload) {
        final String fileName = fileNamePrefix + ".ehudlx-" + getLanguage() + ".json";
        if (files.contains(fileName)) {
            return processDataTask(true, fileName);
        } else {
            if (!forceDownload) {
                return processDataTask(false);
            }
        }
        return Observable.just(Boolean.TRUE);
    }
}

/*
 * Contract for recolouring: a picture and its seed points (op1), and in one overload also tape
 * lines (op2), go in and a recoloured bitmap comes out; the cache and both wall-shift flags have
 * their own calls.
 */
package com.norsazo.ar.segmentorAPI;

import android.graphics.Bitmap;

import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.segmentor2API.SeedPointAndColor;

import java.util.List;

/**
 * Recolours the regions around tap points of a picture.
 */
public interface Segmentor {

    Bitmap predictAndColorMultiTapSingleMask(Bitmap originalImage, List<SeedPointAndColor> op1, String save_img_name);

    /**
     * Same as the overload above, with op2 adding the tape lines.
     */
    Bitmap predictAndColorMultiTapSingleMask(Bitmap originalImage, List<SeedPointAndColor> op1, List<LineEndPoints> op2, String save_img_name);

    void invalidateCache();

    void setIsDarkWallShiftFlag(boolean isDarkWallShiftFlag);

    void setIsLightWallShiftFlag(boolean isLightWallShiftFlag);
}

/*
 * Tracks seed points on a painted wall across camera motion and hands them to segmentors that
 * recolor bitmaps. A tap stores a seed point (position, RGB and luma) with the device orientation
 * at that moment. The rotation-vector sensor callback keeps the current orientation up to date,
 * and each frame moves every seed by the angle change times a pixels-per-degree factor before
 * recoloring. Seeds live in three index-aligned lists (points, tap pitch, tap roll) that the add,
 * trim and filter paths change together, and each seed's id is kept equal to its index. Masking
 * tape lines are lengthened and clipped to the image before tap or photo recoloring.
 */
package com.norsazo.ar.cvRepaint;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.segmentor2API.SeedPointAndColor;
import com.norsazo.ar.segmentorDebugAPI.SegmentorImplFinal;
import com.norsazo.ar.segmentorAPI.Segmentor;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.BooleanFlags;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

public class RecolorImage implements SensorEventListener {

    private static final String TAG = "ARRecolor::";

    /**
     * Not assigned anywhere in this class.
     */
    static public volatile RecolorImage instance = null;
    /**
     * The extension length for tape lines is the image's shorter side divided by this, using
     * integer division.
     */
    static public final int EXTENSION_WIDTH_DIVISOR = 45;
    /**
     * Upper bound on stored seed points; checkListThresholdSegmentor drops the oldest seed once
     * the count goes above it.
     */
    public int mSeedpointsThreshold = 5;
    /**
     * Width in which the seed coordinates were last expressed; zero means not yet recorded.
     */
    private int mRemapImageWidth;
    private int mCurrentImageWidth;
    private int mCurrentImageHeight;

    //Sensor Variables
    private float[] mOrientation = new float[3];

    /**
     * Pixels per degree of rotation, horizontally and vertically. They are derived from the bitmap
     * size and the divisors below, so a 720 px wide frame gives 720 / 60 = 12 px per degree.
     */
    private float multiplicativeFactorX;
    private float multiplicativeFactorY;
    // degrees of view across the frame's width and height (a 3:4 portrait camera frame)
    public float multiplicativeFactorXDivisor = 60;
    public float multiplicativeFactorYDivisor = 80;
    /**
     * Written on the sensor callback thread and read while recoloring, hence volatile.
     */
    private volatile float currentRoll;
    private volatile float currentPitch;
    private volatile float currentYaw;

    /**
     * These shift flags are handed to both segmentors at construction; the two public flags should
     * be changed through their setters so that both segmentors follow.
     */
    private boolean mEnableYShift;
    public boolean isDarkWallShiftEnabled;

    public boolean isLightWallShiftEnabled;
    // End Sensor Variables

    //OpenCV Variables
    private BaseLoaderCallback mLoaderCallback;


    /**
     * 1x1 scratch mats for converting a single colour. They are created only when the OpenCV
     * loader callback reports success and stay null until then.
     */
    private Mat mRGBPixel;
    private Mat mYCCPixel;
    /**
     * Scratch results of the last colour conversion.
     */
    private double y;
    private double cr;
    private double cb;
    /**
     * Reused mat for drawing crosshairs onto a frame.
     */
    private Mat mCurrentImageMat;

    private volatile Segmentor mSegmentor;
    private volatile Segmentor mFrameSegmentor;

    private double[] resultBytes = new double[3];
    // End OpenCV Variables

    private final int mCurrentNValue;

    private boolean needRecolor;



    /**
     * Only cleared in resetTapPoints.
     */
    private List<Scalar> mOriginalTapColor;
    private List<Scalar> mTrackedTapColor;
    /**
     * Static, so they are shared by all instances. Each constructor replaces them with new empty
     * lists, which drops any seeds held by an earlier instance.
     */
    static private volatile List<SeedPointAndColor> mOriginalSeedPointColorValues;
    static private volatile List<SeedPointAndColor> mTrackedSeedPointsColorList;

    /**
     * Tape lines as set by the caller; they are lengthened into extendedMaskingLines before each
     * tap or photo recolor.
     */
    private volatile List<LineEndPoints> mMaskTapeLines;

    private volatile ArrayList<LineEndPoints> extendedMaskingLines;

    /**
     * The pitch and roll at which each seed was tapped, index-aligned with
     * mOriginalSeedPointColorValues.
     */
    private volatile List<Float> mTapPitchSensorValues;
    private volatile List<Float> mTapRollSensorValues;
    private int worldAxisX, worldAxisZ;


    /**
     * These are copied by value into the segmentors in the constructor, where both still hold
     * their default zero. Assigning them later does not reach the existing segmentors.
     */
    public float imageSimilarityThreshold;
    public double pointSimilarityThreshold;

    /**
     * Shared loop counter used by several methods. None of them calls another method that uses it
     * while its loop is running.
     */
    private int seedIndex;
    private int spareIndex;
    private String mSelectedWallType;

    public BooleanFlags featureSwitch = new BooleanFlags();


    /**
     * Starts loading OpenCV and creates the seed lists and both segmentors.
     */
    public RecolorImage(final Activity activity){

        mLoaderCallback = new BaseLoaderCallback(activity.getApplicationContext()) {
            @Override
            public void onManagerConnected(int status) {

                switch (status) {
                    // 0 means the library loaded successfully
                    case 0:
                        AppLog.logDebug(TAG, "OpenCV loaded successfully");

                        mRGBPixel = new Mat(1, 1, CvType.CV_8UC3);
                        mYCCPixel = new Mat(1, 1, CvType.CV_8UC3);

                        break;
                    default:
                        super.onManagerConnected(status);
                        break;
                }

            }
        };

        // initDebug loads a native library bundled with the app. When that fails, initAsync binds
        // to the OpenCV Manager and the callback runs later, so the scratch mats are not yet
        // available when the constructor returns.
        if (!OpenCVLoader.initDebug()) {
            AppLog.logInfo(TAG, "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("3.0.0", activity.getApplicationContext(), mLoaderCallback);
        } else {
            AppLog.logInfo(TAG, "OpenCV library found inside package. Using it!");
            // With the bundled library the success path is called directly, so the scratch mats
            // exist before any tap is handled.
            mLoaderCallback.onManagerConnected(0);
        }


        mSeedpointsThreshold = 5;

        needRecolor = false;

        mCurrentNValue = 2;

        mOriginalSeedPointColorValues = new ArrayList<SeedPointAndColor>();
        mOriginalTapColor = new ArrayList<Scalar>();
        mTrackedTapColor = new ArrayList<Scalar>();

        // Sensors Variables
        mTapPitchSensorValues = new ArrayList<Float>();
        mTapRollSensorValues = new ArrayList<Float>();

        //Segmentor Variables
        mTrackedSeedPointsColorList = new ArrayList<SeedPointAndColor>();

        mMaskTapeLines = new ArrayList<LineEndPoints>();
        mEnableYShift = true;
        isLightWallShiftEnabled=true;

        mCurrentImageMat = new Mat();

        // Two separate segmentors keep tap and photo recoloring apart from per-frame recoloring.
        // The dark and light shift setters update both segmentors.
        mSegmentor = new SegmentorImplFinal(mEnableYShift, isDarkWallShiftEnabled,isLightWallShiftEnabled,mCurrentNValue,imageSimilarityThreshold,pointSimilarityThreshold);
        mFrameSegmentor = new SegmentorImplFinal(mEnableYShift, isDarkWallShiftEnabled,isLightWallShiftEnabled,mCurrentNValue,imageSimilarityThreshold,pointSimilarityThreshold);

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * Clips the segment from start to end to the rectangle 0..w by 0..h. An endpoint lying beyond
     * a border is moved to where the line through both points crosses that border. The borders are
     * tested left, right, top, bottom, so for a point beyond two borders the last matching test
     * decides. The first pair passed to the result derives from the start point and the second
     * pair from the end point. Example: with w = 100 and a segment from (-10, 50) to (90, 50), the
     * start becomes (0, 50).
     */
    private LineEndPoints checkExtension(double w, double h,
                                                  double current_start_x, double current_start_y,
                                                  double current_end_x, double current_end_y) {

        // Check start and end points
        double temp_end_x=current_start_x;
        double temp_end_y=current_start_y;
        double temp_start_x=current_end_x;
        double temp_start_y=current_end_y;

        //check intersect with left border
        if(current_start_x<0) {
            temp_end_x=0;
            temp_end_y=current_start_y+((current_end_y-current_start_y)*(0-current_start_x))/(current_end_x-current_start_x);
        }

        //check intersect with right border
        if(current_start_x>w) {
            temp_end_x=w;
            temp_end_y=current_start_y+((current_end_y-current_start_y)*(w-current_start_x))/(current_end_x-current_start_x);
        }

        //check intersect with top border
        if(current_start_y<0) {
            temp_end_x=current_start_x+((current_end_x-current_start_x)*(0-current_start_y))/(current_end_y - current_start_y);
            temp_end_y=0;
        }

        //check intersect with bottom border
        if(current_start_y>h) {
            temp_end_x=current_start_x+((current_end_x-current_start_x)*(h-current_start_y))/(current_end_y - current_start_y);
            temp_end_y=h;
        }


        //check intersect with left border
        if(current_end_x<0) {
            // Interpolation is done from the start point in every case; both endpoints lie on the
            // same line, so the crossing is the same.
            temp_start_x=0;
            temp_start_y=current_start_y+((current_end_y-current_start_y)*(0-current_start_x))/(current_end_x-current_start_x);
        }

        //check intersect with right border
        if(current_end_x>w) {
            temp_start_x=w;
            temp_start_y=current_start_y+((current_end_y-current_start_y)*(w-current_start_x))/(current_end_x-current_start_x);
        }

        //check intersect with top border
        if(current_end_y<0) {
            temp_start_x=current_start_x+((current_end_x-current_start_x)*(0-current_start_y))/(current_end_y - current_start_y);
            temp_start_y=0;
        }

        //check intersect with bottom border
        if(current_end_y>h) {
            temp_start_x=current_start_x+((current_end_x-current_start_x)*(h-current_start_y))/(current_end_y - current_start_y);
            temp_start_y=h;
        }

        LineEndPoints pt = new LineEndPoints(temp_end_x, temp_end_y, temp_start_x, temp_start_y);
        return pt;
    }

    /**
     * Converts one RGB colour to YCrCb through the scratch mats and returns Y first. Callers here
     * read only val[0], the luma.
     */
    private Scalar convertColorRGBtoYCC(int R, int G, int B) {
        byte[] pixel = {(byte) R, (byte) G, (byte) B};
        mRGBPixel.put(0, 0, pixel);

        Imgproc.cvtColor(mRGBPixel, mYCCPixel, Imgproc.COLOR_RGB2YCrCb);

        resultBytes = mYCCPixel.get(0, 0);

        //Add 256 to Y or Cb or Cr if its value is above 256
        if (resultBytes[0] > 256) {
            resultBytes[0] += 256;
        }
        if (resultBytes[1] > 256) {
            resultBytes[1] += 256;
        }
        if (resultBytes[2] > 256) {
            resultBytes[2] += 256;
        }

        y = resultBytes[0];
        cr = resultBytes[1];
        cb = resultBytes[2];
        // Returned in Y, Cb, Cr order, not the Cr-before-Cb order that cvtColor produces.
        return new Scalar(y, cb, cr);

    }

    /**
     * Builds the tracked list from fresh clones of the originals, each moved by the orientation
     * change since its tap. It keeps only the points strictly inside the image and filters the
     * pitch and roll lists to match, so the caller must then replace the originals with the
     * tracked list to restore index alignment.
     */
    private void updateTrackedPointsSegmentor(int currentWidth, int currentHeight) {
        mTrackedSeedPointsColorList.clear();
        List<Float> spareTapPitch = new ArrayList<>();
        List<Float> spareTapRoll = new ArrayList<>();

        for (seedIndex = 0; seedIndex < mOriginalSeedPointColorValues.size(); seedIndex++) {
            SeedPointAndColor trackedSeedPointAndColor = new SeedPointAndColor(mTrackedSeedPointsColorList.size(), mOriginalSeedPointColorValues.get(seedIndex).tapPoint.clone(), new int[]{mOriginalSeedPointColorValues.get(seedIndex).r, mOriginalSeedPointColorValues.get(seedIndex).g, mOriginalSeedPointColorValues.get(seedIndex).b}, mOriginalSeedPointColorValues.get(seedIndex).meanY);
            Point currentTapPoint = trackedSeedPointAndColor.tapPoint;

            // normal values
            float currentDy = mTapPitchSensorValues.get(seedIndex) - currentPitch;
            float currentDx = mTapRollSensorValues.get(seedIndex) - currentRoll;
            // Wraps the difference into [-180, 180) so that crossing the ±180 seam gives a small
            // move. A raw difference of 350 becomes signed_mod(530, 360) - 180 = 170 - 180 = -10
            // degrees.
            currentDy = signed_mod(currentDy + 180,360) - 180;
            currentDx = signed_mod(currentDx + 180,360) - 180;

            // With 12 px per degree, a roll that is 5 degrees lower now than at the tap moves the
            // point 60 px right.
            currentTapPoint.x += (currentDx * multiplicativeFactorX);
            currentTapPoint.y += (currentDy * multiplicativeFactorY);

            // Points shifted onto or past the image edge are dropped with their pitch and roll, so
            // this list can be shorter than the original list; ids are indices in this list.
            if(currentTapPoint.x>0 && currentTapPoint.x< currentWidth && currentTapPoint.y>0 && currentTapPoint.y <currentHeight) {
                trackedSeedPointAndColor.tapPoint = currentTapPoint;
                mTrackedSeedPointsColorList.add(trackedSeedPointAndColor);
                spareTapPitch.add(mTapPitchSensorValues.get(seedIndex));
                spareTapRoll.add(mTapRollSensorValues.get(seedIndex));
            }
        }
        mTapPitchSensorValues = spareTapPitch;
        mTapRollSensorValues = spareTapRoll;
    }

    /**
     * Sets each tracked point to its original position plus the sensor shift. Positions are
     * recomputed from the originals each time, so they do not drift from frame to frame. With
     * refresh the tracked list is rebuilt as copies of the originals, with ids equal to indices.
     * Without refresh the existing tracked entries are reused, and any beyond the originals'
     * length are left untouched. Points keep their place in the list and are only marked outside
     * when they leave the image.
     */
    private void updateTrackedPointsSegmentorValues(boolean refresh) {
        needRecolor = false;

        if(refresh) {
            mTrackedSeedPointsColorList.clear();
            for(SeedPointAndColor seedPointAndColor : mOriginalSeedPointColorValues) {
                SeedPointAndColor trackedSeedPointAndColor = new SeedPointAndColor(mTrackedSeedPointsColorList.size(), seedPointAndColor.tapPoint.clone(), new int[]{seedPointAndColor.r, seedPointAndColor.g, seedPointAndColor.b}, seedPointAndColor.meanY);
                mTrackedSeedPointsColorList.add(trackedSeedPointAndColor);
            }
        }

        float currentDy;
        float currentDx;

        for (seedIndex = 0; seedIndex < mTrackedSeedPointsColorList.size(); seedIndex++) {
            if(seedIndex>=mOriginalSeedPointColorValues.size()){
                break;
            }
            SeedPointAndColor originalSeedPointAndColor = mOriginalSeedPointColorValues.get(seedIndex);
            SeedPointAndColor trackedSeedPointAndColor = mTrackedSeedPointsColorList.get(seedIndex);

            // normal values
            currentDy = mTapPitchSensorValues.get(seedIndex)- currentPitch;
            currentDx = mTapRollSensorValues.get(seedIndex) - currentRoll;

            // wrap the angle differences into [-180, 180)
            currentDy = signed_mod(currentDy + 180,360) - 180;
            currentDx = signed_mod(currentDx + 180,360) - 180;

            trackedSeedPointAndColor.tapPoint.x = originalSeedPointAndColor.tapPoint.x + (currentDx * multiplicativeFactorX);
            trackedSeedPointAndColor.tapPoint.y = originalSeedPointAndColor.tapPoint.y + (currentDy * multiplicativeFactorY);

            if(trackedSeedPointAndColor.tapPoint.x >= 0 && trackedSeedPointAndColor.tapPoint.x<mCurrentImageWidth
                    && trackedSeedPointAndColor.tapPoint.y >=0 && trackedSeedPointAndColor.tapPoint.y < mCurrentImageHeight) {
                // Set when at least one point lands inside the image.
                needRecolor = true;
                trackedSeedPointAndColor.outside = false;
            }
            else
            {
                trackedSeedPointAndColor.outside = true;
            }

        }
    }

    /**
     * Commits the sensor-shifted positions as the new originals for photo mode. Seed points that
     * fell outside width x height are lost together with their pitch and roll values.
     */
    public void checkPointsPhotoModeSegmentor(int width, int height) {

        // The tracked entries become the originals, and their ids already equal their indices
        // because updateTrackedPointsSegmentor numbers them by position.
        updateTrackedPointsSegmentor(width, height);
        mOriginalSeedPointColorValues.clear();
        mOriginalSeedPointColorValues.addAll(mTrackedSeedPointsColorList);

    }

    /**
     * Filters the seeds using the validInArea flags of a list that parallels them by index,
     * normally the tracked list. Seeds beyond the length of that list are dropped as well, since
     * the loop stops there and only kept entries are copied. The tracked list is then rebuilt from
     * the survivors.
     */
    public void checkLiveValidityOfPoints(List<SeedPointAndColor> validityPoint) {
        List<SeedPointAndColor> spareSeedPoint = new ArrayList<>();
        List<Float> spareTapPitch = new ArrayList<>();
        List<Float> spareTapRoll = new ArrayList<>();

        for (seedIndex = 0; seedIndex < mOriginalSeedPointColorValues.size(); seedIndex++) {
            if(seedIndex>=validityPoint.size()){
                break;
            }
            if(validityPoint.get(seedIndex).validInArea) {
                spareSeedPoint.add(mOriginalSeedPointColorValues.get(seedIndex));
                spareTapPitch.add(mTapPitchSensorValues.get(seedIndex));
                spareTapRoll.add(mTapRollSensorValues.get(seedIndex));}

        }

        mTapPitchSensorValues = spareTapPitch;
        mTapRollSensorValues = spareTapRoll;

        mOriginalSeedPointColorValues = spareSeedPoint;
        renumberSeedPoints();
        updateTrackedPointsSegmentorValues(true);
    }

    /**
     * Keeps only the seed points marked validInArea, with their pitch and roll values.
     */
    public void checkValidityOfPoints() {
        List<SeedPointAndColor> spareSeedPoint = new ArrayList<>();
        List<Float> spareTapPitch = new ArrayList<>();
        List<Float> spareTapRoll = new ArrayList<>();
        for (seedIndex = 0; seedIndex < mOriginalSeedPointColorValues.size(); seedIndex++) {
            if(mOriginalSeedPointColorValues.get(seedIndex).validInArea) {
                spareSeedPoint.add(mOriginalSeedPointColorValues.get(seedIndex));
                spareTapPitch.add(mTapPitchSensorValues.get(seedIndex));
                spareTapRoll.add(mTapRollSensorValues.get(seedIndex));
            }
        }
        mTapPitchSensorValues = spareTapPitch;
        mTapRollSensorValues = spareTapRoll;
        mOriginalSeedPointColorValues = spareSeedPoint;
        renumberSeedPoints();
    }

    // Keeps each seed point's id equal to its index in mOriginalSeedPointColorValues.
    private void renumberSeedPoints() {
        for (int i = 0; i < mOriginalSeedPointColorValues.size(); i++) {
            mOriginalSeedPointColorValues.get(i).mOriginalSeedPointColorValues_id = i;
        }
    }

    /**
     * Removes just the oldest seed and its angles, so one call trims by one. Called after each
     * tap, this holds the list at mSeedpointsThreshold; a longer list set by setSavedSeedPoints
     * shrinks by one per call.
     */
    public void checkListThresholdSegmentor() {
        if(mOriginalSeedPointColorValues.size()>mSeedpointsThreshold) {
            mTapPitchSensorValues.remove(0);
            mTapRollSensorValues.remove(0);
            mOriginalSeedPointColorValues.remove(0);
            renumberSeedPoints();
        }
    }

    /**
     * The first call only records the width. A later width change scales both coordinates by the
     * width ratio: 720 to 1080 gives 1.5, turning (100, 200) into (150, 300). Scaling y by the
     * width ratio matches only when the height changes in the same proportion.
     */
    public void remapSeedPoints(int width) {
        if (mRemapImageWidth == 0) {
            mRemapImageWidth = width;
        } else {
            if (mRemapImageWidth != width) {
                float multiplicativeFactor = (float) width / (float)mRemapImageWidth;
                for (seedIndex = 0; seedIndex < mOriginalSeedPointColorValues.size(); seedIndex++) {
                    Point seedPoint = (mOriginalSeedPointColorValues.get(seedIndex).tapPoint);
                    seedPoint.x *= multiplicativeFactor;
                    seedPoint.y *= multiplicativeFactor;
                    mOriginalSeedPointColorValues.get(seedIndex).tapPoint = seedPoint;
                }
                mRemapImageWidth = width;
            }

        }

    }

    /**
     * Tap-mode recolor of a still image: tape lines are extended and clipped to this bitmap, the
     * originals are used unshifted, and afterwards only the seeds flagged validInArea are kept.
     */
    public Bitmap recolorTapeSensorSegmentor(Bitmap currentImageBitmap,String selection){

        if(currentImageBitmap==null){
            return null;
        }

        mSelectedWallType = selection;

        extendMaskingLines(currentImageBitmap, mMaskTapeLines);
        currentImageBitmap = mSegmentor.predictAndColorMultiTapSingleMask(currentImageBitmap, mOriginalSeedPointColorValues, extendedMaskingLines,mSelectedWallType);
        checkValidityOfPoints();
        return currentImageBitmap;

    }

    /**
     * Per-frame recolor: moves the seeds by the current orientation and recolors with the frame
     * segmentor. It can then hold the frame back, draw crosshairs, and re-anchor seeds that carry
     * an updated position.
     */
    public Bitmap recolorFrameSensorSegmentor(Bitmap currentImageBitmap,String selection){

        AppLog.logInfo("CameraX","recolorFrame");

        // With no seeds the frame is returned unchanged, even before the null check.
        if(mOriginalSeedPointColorValues.isEmpty()){
            return currentImageBitmap;
        }

        if(currentImageBitmap==null){
            return null;
        }
        mSelectedWallType = selection;


        // Recomputed every frame, so the pixel shift per degree follows the current frame size.
        multiplicativeFactorX = currentImageBitmap.getWidth() / multiplicativeFactorXDivisor;
        multiplicativeFactorY = currentImageBitmap.getHeight() / multiplicativeFactorYDivisor;
        updateTrackedPointsSegmentorValues(false);



        mCurrentImageWidth = currentImageBitmap.getWidth();
        mCurrentImageHeight = currentImageBitmap.getHeight();

        ARObservables.currentARDebugParams.setFrameImageWidth(mCurrentImageWidth);
        ARObservables.currentARDebugParams.setFrameImageHeight(mCurrentImageHeight);

        needRecolor = true;

        currentImageBitmap = mFrameSegmentor.predictAndColorMultiTapSingleMask(currentImageBitmap, mTrackedSeedPointsColorList,mSelectedWallType);

        // Time since the shared start mark. If it is below the configured delay the thread sleeps
        // for the remainder: a delay of 100 ms with 40 ms elapsed sleeps 60 ms. A zero or negative
        // elapsed time skips the wait.
        int timeElapsedInmillis =  (int) ((SystemClock.elapsedRealtime() - ARGlobals.globalTimeMillisStart) * 1.0f);
        AppLog.logInfo("Timedelay", timeElapsedInmillis + "");
        if (timeElapsedInmillis < ARObservables.currentARDebugParams.getDelayValue()&&timeElapsedInmillis>0) {
            int delay = ARObservables.currentARDebugParams.getDelayValue() - timeElapsedInmillis;

            AppLog.logInfo("RTimeDelay", delay + "");
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        if (ARGlobals.SHOW_CROSSHAIR && mTrackedSeedPointsColorList!=null && !mTrackedSeedPointsColorList.isEmpty()) {
            // The bitmap is converted to an RGBA mat, so the scalar draws red markers; the mat is
            // copied back into the same bitmap.
            Utils.bitmapToMat(currentImageBitmap, mCurrentImageMat);
            for (SeedPointAndColor seedPoint : mTrackedSeedPointsColorList) {
                Imgproc.drawMarker(
                        mCurrentImageMat,
                        seedPoint.tapPoint,
                        new Scalar(255, 0, 0),
                        1,
                        30,
                        2);
            }

            Utils.matToBitmap(mCurrentImageMat, currentImageBitmap);
        }

        if (ARGlobals.USE_3DU_WALLRECENTER) {
            for (int i = 0; i < mTrackedSeedPointsColorList.size(); i++) {
                SeedPointAndColor seedPointAndColor = mTrackedSeedPointsColorList.get(i);

                // A non-null updated_tapPoint on a tracked seed moves its original to that
                // position. The seed's stored pitch and roll are reset to the current angles, so
                // the shift measured from here starts at zero.
                if (seedPointAndColor.updated_tapPoint != null) {

                    // The id indexes the originals, which holds because the ids are renumbered
                    // whenever seeds are removed.
                    SeedPointAndColor originalSeedPointAndColorValues = mOriginalSeedPointColorValues.get(seedPointAndColor.mOriginalSeedPointColorValues_id);

                    mTapPitchSensorValues.get(i).floatValue();
                    mTapRollSensorValues.get(i).floatValue();

                    originalSeedPointAndColorValues.tapPoint = seedPointAndColor.updated_tapPoint;

                    mTapPitchSensorValues.set(seedPointAndColor.mOriginalSeedPointColorValues_id, currentPitch);
                    mTapRollSensorValues.set(seedPointAndColor.mOriginalSeedPointColorValues_id, currentRoll);

                    // Cleared so the update is applied only once.
                    mTrackedSeedPointsColorList.get(i).updated_tapPoint = null;
                }
            }
        }

        return  currentImageBitmap;

    }

    /**
     * Handles a new tap at (x, y) with colour RGB, storing the current pitch and roll with it.
     */
    public Bitmap recolorImageSensorSegmentor(int x, int y, Bitmap currentImageBitmap, int R, int G, int B, boolean isFramePointEnabled,String selection){

        if (currentImageBitmap == null) {
            return currentImageBitmap;
        }

        mSelectedWallType = selection;

        mCurrentImageWidth = currentImageBitmap.getWidth();
        mCurrentImageHeight = currentImageBitmap.getHeight();

        // The factors are zero only after construction or resetTapPoints, so the first tap after a
        // reset sets them from its bitmap.
        if(multiplicativeFactorX==0){
            multiplicativeFactorX = currentImageBitmap.getWidth() / multiplicativeFactorXDivisor;
            multiplicativeFactorY = currentImageBitmap.getHeight() / multiplicativeFactorYDivisor;
        }


        mTapPitchSensorValues.add(currentPitch);
        mTapRollSensorValues.add(currentRoll);

        // Runs before the new seed is added, so only the existing seeds are rescaled and the tap
        // itself stays in current bitmap coordinates.
        remapSeedPoints(currentImageBitmap.getWidth());

        // The luma is taken from the Y value of the YCrCb conversion, which needs the OpenCV
        // scratch mats to exist.
        mOriginalSeedPointColorValues.add(new SeedPointAndColor(mOriginalSeedPointColorValues.size(), new Point(x, y), new int[]{R, G, B}, (int) convertColorRGBtoYCC(R, G, B).val[0]));
        checkListThresholdSegmentor();

        // Frame mode rebuilds the tracked list from the originals, segments with those positions,
        // and then filters by the tracked flags. Otherwise the tape-line path is used, as in
        // recolorTapeSensorSegmentor.
        if(isFramePointEnabled) {
            updateTrackedPointsSegmentorValues(isFramePointEnabled);
            currentImageBitmap = mSegmentor.predictAndColorMultiTapSingleMask(currentImageBitmap, mTrackedSeedPointsColorList,mSelectedWallType);
            checkLiveValidityOfPoints(mTrackedSeedPointsColorList);
        }
        else {

            extendMaskingLines(currentImageBitmap, mMaskTapeLines);
            currentImageBitmap = mSegmentor.predictAndColorMultiTapSingleMask(currentImageBitmap, mOriginalSeedPointColorValues, extendedMaskingLines,mSelectedWallType);
            checkValidityOfPoints();
        }
        return currentImageBitmap;

    }

    /**
     * Turns rotation-vector events into angles in degrees. Remapping with AXIS_X and AXIS_Z
     * expresses orientation for a device held upright with the camera facing forward.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                // calculate th rotation matrix
                float[] rotationMatrix = new float[9];
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

                worldAxisX = SensorManager.AXIS_X;
                worldAxisZ = SensorManager.AXIS_Z;

                float[] adjustedRotationMatrix = new float[9];
                SensorManager.remapCoordinateSystem(rotationMatrix, worldAxisX, worldAxisZ, adjustedRotationMatrix);

                // get the orientation values
                mOrientation = new float[3];
                SensorManager.getOrientation(adjustedRotationMatrix, mOrientation);
                // get the angles in degrees
                currentRoll = (float) Math.toDegrees(mOrientation[0]);
                currentPitch = (float) Math.toDegrees(mOrientation[1]);
                currentYaw = (float) Math.toDegrees(mOrientation[2]);

            }
        } catch (Exception e) {
            // On any failure the previous angles stay in place.
            AppLog.logWarning(TAG, "Error with sensors");
        }
    }

    /**
     * Returns the live list, so changes made by the caller affect the next extension.
     */
    public List<LineEndPoints> getMaskTapeLines() {
        return mMaskTapeLines;
    }

    /**
     * The snapshot is taken before the validity filter runs, so the returned list can include
     * seeds that the filter then drops.
     */
    public List<SeedPointWithColor> getSavedSeedPoints(){
        List<SeedPointWithColor> seedPoints = new ArrayList<>();

        for (SeedPointAndColor seedPoint:mOriginalSeedPointColorValues){
            seedPoints.add(new SeedPointWithColor(seedPoint.tapPoint.x,seedPoint.tapPoint.y,seedPoint.r,seedPoint.g,seedPoint.b));
        }
        checkValidityOfPoints();
        return seedPoints;
    }

    /**
     * Replaces every seed and records the current angles for each, so the restored points start
     * with no shift at the present orientation. They are created without a luma value, then
     * filtered by validInArea.
     */
    public void setSavedSeedPoints(List<SeedPointWithColor> seedPoints) {
        mOriginalSeedPointColorValues.clear();
        mTapPitchSensorValues.clear();
        mTapRollSensorValues.clear();
        for (SeedPointWithColor seedPoint : seedPoints) {
            mTapPitchSensorValues.add(currentPitch);
            mTapRollSensorValues.add(currentRoll);
            mOriginalSeedPointColorValues.add(new SeedPointAndColor(mOriginalSeedPointColorValues.size(), new Point(seedPoint.getXPos(), seedPoint.getYPos()), new int[]{seedPoint.getR(), seedPoint.getG(), seedPoint.getB()}));
        }
        checkValidityOfPoints();
    }

    /**
     * Copies the lines into the list owned by this class instead of keeping the caller's list.
     */
    public void setMaskTapeLines(List<LineEndPoints> lineEndPoints) {

        mMaskTapeLines.clear();
        mMaskTapeLines.addAll(lineEndPoints);
    }

    /**
     * Keeps both segmentors in step with the stored flag.
     */
    public void setIsDarkWallShiftFlag(boolean isDarkWallShiftEnabled) {
        this.isDarkWallShiftEnabled = isDarkWallShiftEnabled;
        mSegmentor.setIsDarkWallShiftFlag(isDarkWallShiftEnabled);
        mFrameSegmentor.setIsDarkWallShiftFlag(isDarkWallShiftEnabled);
    }

    public void setIsLightWallShiftFlag(boolean isLightWallShiftEnabled) {
        this.isLightWallShiftEnabled = isLightWallShiftEnabled;
        mSegmentor.setIsLightWallShiftFlag(isLightWallShiftEnabled);
        mFrameSegmentor.setIsLightWallShiftFlag(isLightWallShiftEnabled);
    }

    /**
     * Clears the seeds, their angles and the tape lines, and invalidates the tap segmentor's
     * cache. Zeroing the factors makes the next tap recompute them.
     */
    public void resetTapPoints() {

        // Reset Cache
        mSegmentor.invalidateCache();

        mOriginalTapColor.clear();
        mTrackedTapColor.clear();
        mOriginalSeedPointColorValues.clear();
        mTrackedSeedPointsColorList.clear();
        multiplicativeFactorX = 0;
        multiplicativeFactorY = 0;

        mTapPitchSensorValues.clear();
        mTapRollSensorValues.clear();

        mMaskTapeLines.clear();

    }

    /**
     * Floor-based modulo: for positive b the result lies in [0, b) even when a is negative, unlike
     * Java's %. signed_mod(-10, 360) gives 350.
     */
    public float signed_mod(float a, float b) {
        return a - (float) Math.floor(a / b) * b;
    }

    /**
     * Lengthens each tape line at both ends along its own direction and clips it to the image with
     * checkExtension. Each call replaces extendedMaskingLines with a new list. For a 720x1280
     * image the extension is 720 / 45 = 16 px per end.
     */
    public void extendMaskingLines(Bitmap image, List<LineEndPoints> currentMaskingLines) {
        final int currentImageWidth = image.getWidth();
        final int currentImageHeight = image.getHeight();

        int extensionWidth;

        extendedMaskingLines = new ArrayList<LineEndPoints>();

        if (currentImageWidth < currentImageHeight)
            extensionWidth = currentImageWidth / EXTENSION_WIDTH_DIVISOR;
        else
            extensionWidth = currentImageHeight / EXTENSION_WIDTH_DIVISOR;


        double a, cos_beta, sin_beta, x1, y1, x2, y2;
        for(seedIndex = 0; seedIndex<currentMaskingLines.size(); seedIndex++) {
            x1 = currentMaskingLines.get(seedIndex).startPoint.x;
            x2 = currentMaskingLines.get(seedIndex).endPoint.x;
            y1 = currentMaskingLines.get(seedIndex).startPoint.y;
            y2 = currentMaskingLines.get(seedIndex).endPoint.y;

            // a is the line length, so the cosine and sine give the unit direction from the start
            // to the end.
            a= Math.sqrt(Math.pow(x2-x1,2) + Math.pow(y2 - y1,2));
            cos_beta = (x2-x1)/a;
            sin_beta = (y2-y1)/a;


            x1 -= extensionWidth*cos_beta;
            y1 -= extensionWidth*sin_beta;

            x2 += extensionWidth*cos_beta;
            y2 += extensionWidth*sin_beta;

            extendedMaskingLines.add(checkExtension(currentImageWidth, currentImageHeight, x1, y1, x2, y2));

        }
    }
}

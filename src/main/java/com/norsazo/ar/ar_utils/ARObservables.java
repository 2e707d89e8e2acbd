/*
 * Holds the AR visualiser's shared tuning state: one mutable ARDebugParams instance and two RxJava
 * PublishSubjects, one for frame rates and one for parameter sets. A PublishSubject emits only to
 * observers subscribed at that moment and replays nothing, so a screen that subscribes late must
 * read currentARDebugParams for the present values. Setters store values as given, with no range
 * checks.
 */
package com.norsazo.ar.ar_utils;

import io.reactivex.subjects.PublishSubject;

/**
 * The AR visualiser's tuning parameters and the streams that publish their changes (the debug
 * window publishes, the segmentors follow).
 */
public class ARObservables {

    /**
     * The parameters start at FOCUS_ON_START.
     */
    public enum CameraFocusMode {FOCUS_ON_START, FOCUS_AT_INTERVAL, FOCUS_ON_TAP, FOCUS_AUTO}

    /**
     * A single instance for the whole process; a setter call is seen at once by every holder,
     * whether or not anything is published.
     */
    public static final ARDebugParams currentARDebugParams = new ARDebugParams();
    /**
     * Carries frame-rate numbers and has no initial value.
     */
    public static final PublishSubject<Integer> fpsObservable = PublishSubject.create();
    public static final PublishSubject<ARDebugParams> arDebugParamsObservable = PublishSubject.create();

    public static class ARDebugParams {
        private int delayValue = 40;
        /**
         * The frame size stays 0 by 0 until a setter reports it.
         */
        private int frameImageWidth;
        private int frameImageHeight;
        /**
         * Empty until a frame time is set.
         */
        private String timeTakenPerFrame = "";
        private int cvImageWidth = 600;
        /**
         * Every boolean flag here starts false.
         */
        private boolean enableLightCorrection;
        private boolean cannyFlag;
        private boolean OTSUFlag;
        private boolean showPoints;
        /**
         * The two Canny values default to 20 and 25.
         */
        private int cannyMin = 20;
        private int cannyMax = 25;
        private boolean gaussBlurflag;
        /**
         * Kernel sizes default to 3 for blurKernel and 11 for edKernel.
         */
        private int blurKernel = 3;
        private int edKernel = 11;
        private float otsuMultiplier = 0.3f;
        /**
         * Starts at 0; the setter does not clamp it to
         * ARGlobals.lowerExposureIndex..upperExposureIndex, so callers must keep it in that range.
         */
        private int exposureCompensationIndex;
        private int houghExtendLength = 14;
        private boolean applyHoughExtend;
        /**
         * Exposure, highlights and shadows default to 0, and contrast defaults to 1.
         */
        private float imageExposure;
        private float imageContrast = 1f;
        private float imageHighlights;
        private float imageShadows;
        private CameraFocusMode cameraFocusMode = CameraFocusMode.FOCUS_ON_START;

        public int getDelayValue() { return delayValue; }
        public void setDelayValue(int delayValue) { this.delayValue = delayValue; }
        public int getFrameImageWidth() { return frameImageWidth; }
        public void setFrameImageWidth(int frameImageWidth) { this.frameImageWidth = frameImageWidth; }
        public int getFrameImageHeight() { return frameImageHeight; }
        public void setFrameImageHeight(int frameImageHeight) { this.frameImageHeight = frameImageHeight; }
        public String getTimeTakenPerFrame() { return timeTakenPerFrame; }
        public void setTimeTakenPerFrame(String timeTakenPerFrame) { this.timeTakenPerFrame = timeTakenPerFrame; }
        public int getCvImageWidth() { return cvImageWidth; }
        public void setCvImageWidth(int cvImageWidth) { this.cvImageWidth = cvImageWidth; }
        public boolean isEnableLightCorrection() { return enableLightCorrection; }
        public void setEnableLightCorrection(boolean enableLightCorrection) { this.enableLightCorrection = enableLightCorrection; }
        public boolean isCannyFlag() { return cannyFlag; }
        public void setCannyFlag(boolean cannyFlag) { this.cannyFlag = cannyFlag; }
        public boolean isOTSUFlag() { return OTSUFlag; }
        public void setOTSUFlag(boolean OTSUFlag) { this.OTSUFlag = OTSUFlag; }
        /**
         * The getter is named showPoints(), without the "is" prefix that the other flags' getters
         * use.
         */
        public boolean showPoints() { return showPoints; }
        public void setShowPoints(boolean showPoints) { this.showPoints = showPoints; }
        public int getCannyMin() { return cannyMin; }
        public void setCannyMin(int cannyMin) { this.cannyMin = cannyMin; }
        public int getCannyMax() { return cannyMax; }
        public void setCannyMax(int cannyMax) { this.cannyMax = cannyMax; }
        public boolean isGaussBlurflag() { return gaussBlurflag; }
        public void setGaussBlurflag(boolean gaussBlurflag) { this.gaussBlurflag = gaussBlurflag; }
        public int getBlurKernel() { return blurKernel; }
        public void setBlurKernel(int blurKernel) { this.blurKernel = blurKernel; }
        public int getEdKernel() { return edKernel; }
        public void setEdKernel(int edKernel) { this.edKernel = edKernel; }
        public float getOtsuMultiplier() { return otsuMultiplier; }
        public void setOtsuMultiplier(float otsuMultiplier) { this.otsuMultiplier = otsuMultiplier; }
        public int getExposureCompensationIndex() { return exposureCompensationIndex; }
        public void setExposureCompensationIndex(int exposureCompensationIndex) { this.exposureCompensationIndex = exposureCompensationIndex; }
        public int getHoughExtendLength() { return houghExtendLength; }
        public void setHoughExtendLength(int houghExtendLength) { this.houghExtendLength = houghExtendLength; }
        public boolean isApplyHoughExtend() { return applyHoughExtend; }
        public void setApplyHoughExtend(boolean applyHoughExtend) { this.applyHoughExtend = applyHoughExtend; }
        public float getImageExposure() { return imageExposure; }
        public void setImageExposure(float imageExposure) { this.imageExposure = imageExposure; }
        public float getImageContrast() { return imageContrast; }
        public void setImageContrast(float imageContrast) { this.imageContrast = imageContrast; }
        public float getImageHighlights() { return imageHighlights; }
        public void setImageHighlights(float imageHighlights) { this.imageHighlights = imageHighlights; }
        public float getImageShadows() { return imageShadows; }
        public void setImageShadows(float imageShadows) { this.imageShadows = imageShadows; }
        public CameraFocusMode getCameraFocusMode() { return cameraFocusMode; }
        public void setCameraFocusMode(CameraFocusMode cameraFocusMode) { this.cameraFocusMode = cameraFocusMode; }
    }
}

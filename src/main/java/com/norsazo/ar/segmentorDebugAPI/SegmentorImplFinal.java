/*
 * Recolors regions of a camera frame so that each tapped region takes on the tap's color while
 * keeping its shading. The frame is scaled down to about 600 pixels wide and may get brightness
 * correction. It is then blurred and edge-detected, and the edges are closed into a mask of
 * edge-bounded regions; that mask is reused from a cache when both the frame and the taps are
 * nearly unchanged. Optional user-drawn lines cut the mask. A contour hierarchy is built, and for
 * each tap the innermost large contour containing it receives a signed color offset that is added
 * to the image. Tuning values live in static fields that a subscription in each constructor
 * rewrites, so all instances share them.
 */
package com.norsazo.ar.segmentorDebugAPI;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.segmentor2API.SeedPointAndColor;
import com.norsazo.ar.segmentorAPI.Segmentor;
import com.norsazo.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.dnn.Dnn;
import org.opencv.dnn.Net;
import org.opencv.imgproc.Imgproc;

public class SegmentorImplFinal implements Segmentor {
    /**
     * Frame delays in milliseconds, named by frame rate: 1000/16 ≈ 62, 1000/20 = 50 and 1000/25 =
     * 40.
     */
    private static final int FPS_CONTROLLER_0FPS = 0;
    private static final int FPS_CONTROLLER_16FPS = 62;
    private static final int FPS_CONTROLLER_20FPS = 50;
    private static final int FPS_CONTROLLER_25FPS = 40;
    public static final Scalar EXTEND_LINE_SCALAR = new Scalar(0,0,255);
    public static int EXTEND_LENGTH = 14;
    /**
     * These thresholds and kernel sizes are static and rewritten by every instance's debug-params
     * subscription, so the latest values apply to all instances. Median blur needs
     * BLUR_KERNEL_SIZE odd and above 1, and Gaussian blur needs it odd.
     */
    private static volatile int BLUR_KERNEL_SIZE = 3;
    private static volatile double LOWER_THRESHOLD = 20;
    private static volatile double UPPER_THRESHOLD = 25;
    private static volatile double ERODE_DILATE_KERNEL = 11;
    /**
     * Written by both the fps subscription and the debug-params subscription; it starts at the 40
     * ms delay for 25 fps.
     */
    public static int  DELAY_IN_MS = FPS_CONTROLLER_25FPS;

    public int BorderSize;

    private String TAG = "SegmentationModel";
    public boolean mDebugCannyFlag = false;
    public boolean mDebugGaussMedianFlag=false;
    public boolean mDebugOTSUCannyFlag=false;
    private boolean ENABLE_LIGHT_CORRECTION = false;
    private float mDebugOTSUMultiplier=0.3f;

    private Net net;
    private int mCurrentNValue;
    private boolean isLightWallShiftEnabled, isDarkWallShiftEnabled;
    private float imageSimilarityThreshold;
    private double pointSimilarityThreshold;
    /**
     * The last frame (the RGBA clone taken after light correction), the tap list and the edge mask
     * from a cache miss, compared on the next call to decide whether the mask can be reused.
     */
    private Mat cacheImage;
    private List<SeedPointAndColor> cachePoints;
    private Bitmap cacheResult;
    private Mat cacheCanny;

    private Mat bubbleKernel = Mat.ones(1, 1, CvType.CV_32F);
    /**
     * Counts edge-mask recomputations across all instances; it is incremented once per cache miss.
     */
    private static int OTSU_COUNTER = 0;
    private int mResizedImageWidth;
    /**
     * Reused as fill values: zero clears a mask, and 255 marks a filled region or a drawn line.
     */
    private final Scalar scalarZero = new Scalar(0);
    private final Scalar scalarMax = new Scalar(255);

    @SuppressLint("CheckResult")
    public SegmentorImplFinal(Boolean enableFowardPassInverse, Boolean darkWallShiftFlag,
                              Boolean lightWallShiftFlag, int currentNValue, float imageSimilarityThreshold,
                              double pointSimilarityThreshold){

        // The Caffe net is read only when a prototxt path has been set.
        if (!ARGlobals.prototxtPath.equals("")) {
            net = Dnn.readNetFromCaffe(ARGlobals.prototxtPath);
        }

        // Both similarity thresholds are fixed at 3. The first is a mean per-channel pixel
        // difference, and the second is a tap-point distance in pixels.
        this.imageSimilarityThreshold = 3.f;
        this.pointSimilarityThreshold = 3f;

        this.isDarkWallShiftEnabled = darkWallShiftFlag;
        this.isLightWallShiftEnabled = lightWallShiftFlag;
        this.mCurrentNValue = currentNValue;

        // Sets OpenCV's thread count process-wide, not just for this instance.
        Core.setNumThreads(6);
        mResizedImageWidth=600;

        // Seeds the shared debug params with the current static blur and erode/dilate sizes before
        // the subscriptions start replacing the statics.
        ARObservables.currentARDebugParams.setBlurKernel(BLUR_KERNEL_SIZE);
        ARObservables.currentARDebugParams.setEdKernel((int) ERODE_DILATE_KERNEL);
        ARObservables.fpsObservable.subscribe(fpsDelay -> DELAY_IN_MS = fpsDelay);
        // Each emission replaces the tuning values read by the next predict call: the working
        // width, the Canny thresholds, the blur type and size, the morphology size, light
        // correction, the Otsu flag and the extend length.
        ARObservables.arDebugParamsObservable.subscribe(params -> {
            DELAY_IN_MS = params.getDelayValue();
            mResizedImageWidth=params.getCvImageWidth();
            mDebugCannyFlag=params.isCannyFlag();
            LOWER_THRESHOLD=params.getCannyMin();
            UPPER_THRESHOLD=params.getCannyMax();
            mDebugGaussMedianFlag=params.isGaussBlurflag();
            BLUR_KERNEL_SIZE=params.getBlurKernel();
            ERODE_DILATE_KERNEL=params.getEdKernel();
            ENABLE_LIGHT_CORRECTION=params.isEnableLightCorrection();
            mDebugOTSUCannyFlag = params.isOTSUFlag();
            mDebugOTSUMultiplier = params.getOtsuMultiplier();
            EXTEND_LENGTH = params.getHoughExtendLength();
        });
    }

    /**
     * Measures mean luma (Y of YCrCb) of the frame. Only when it falls below the exposure setting
     * is the frame rescaled in place as pixel*contrast + highlights; the same Mat is returned.
     */
    private Mat brightnessImprove(Mat srcRGBA){
        Mat tempGray =new Mat();
        Imgproc.cvtColor(srcRGBA, tempGray, Imgproc.COLOR_RGBA2RGB);
        Imgproc.cvtColor(tempGray,tempGray,Imgproc.COLOR_RGB2YCrCb);
        Scalar mean = Core.mean(tempGray);
        if(mean.val[0]<ARObservables.currentARDebugParams.getImageExposure()) {
            srcRGBA.convertTo(srcRGBA, -1, ARObservables.currentARDebugParams.getImageContrast(),
                    ARObservables.currentARDebugParams.getImageHighlights());
        }
        return srcRGBA;
    }

    private Mat brightnessImproveGray(Mat srcRGBA){
        Mat bgr_LabMat = new Mat();
        List<Mat> lab_planes = new ArrayList<Mat>();
        Imgproc.cvtColor(srcRGBA, bgr_LabMat, Imgproc.COLOR_RGBA2GRAY);
        return lab_planes.get(0);
    }

    /**
     * Uses the mean of the Lab b channel, and when it is below 120 it scales the input in place by
     * 1.5 and adds 1.
     */
    private Mat brightnessImproveLab(Mat srcRGBA){
        Mat temp = new Mat();
        Imgproc.cvtColor(srcRGBA, temp, Imgproc.COLOR_RGBA2RGB);
        Imgproc.cvtColor(temp,temp,Imgproc.COLOR_RGB2Lab);
        Scalar mean = Core.mean(temp);
        if(mean.val[2]<120)
            srcRGBA.convertTo(srcRGBA, -1, 1.5, 1.0);
        return srcRGBA;
    }

    /**
     * Stretches tones away from mid-gray by the contrast factor, and returns the input untouched
     * when contrast is 0. For an 8-bit pixel of 100 with contrast 1.2, the darks path gives
     * 255-100=155, then 155*1.2=186, then 255-186=69. A pixel of 200 becomes 0 on that path and
     * 200*1.2=240 on the whites path.
     */
    private Mat contrastAtMid(Mat input){
        if (ARObservables.currentARDebugParams.getImageContrast() == 0f) return input;

        Mat blacks = new Mat();
        Mat whites = new Mat();

        Imgproc.threshold(input, blacks, 127, 255,Imgproc.THRESH_TOZERO_INV);
        Core.bitwise_not(blacks,blacks);
        Core.multiply(blacks, new Scalar(ARObservables.currentARDebugParams.getImageContrast()), blacks);
        Core.bitwise_not(blacks,blacks);
        Imgproc.threshold(blacks, blacks, 127, 255,Imgproc.THRESH_TOZERO_INV);


        Imgproc.threshold(input, whites, 127, 255,Imgproc.THRESH_TOZERO);
        Core.multiply(whites, new Scalar(ARObservables.currentARDebugParams.getImageContrast()), whites);
        Core.add(blacks, whites, input);

        Core.max(input, new Scalar(0,0,0, 0), input);
        Core.min(input, new Scalar(255,255,255,255), input);

        return input;
    }

    private Mat grayLightingCorrection(Mat input){
        float exposure = ARObservables.currentARDebugParams.getImageExposure();
        float contrast = ARObservables.currentARDebugParams.getImageContrast();
        Mat corrected = new Mat();
        // An exposure of 0 is treated as 1 so the multiply does not zero the image.
        if(exposure==0f) exposure = 1f;
        Scalar onePoint = new Scalar(exposure);
        Core.multiply(input,onePoint,corrected);
        Core.max(input, new Scalar(0,0,0,0), input);
        Core.min(input, new Scalar(255,255,255,255), input);
        return input;
    }

    private Mat highLightsOnly(Mat input){
        if(ARObservables.currentARDebugParams.getImageHighlights()==0f) return input;

        Mat highlights = new Mat();
        Mat lightMask = new Mat();

        Imgproc.threshold(input, highlights, 127, 255,Imgproc.THRESH_TOZERO_INV);
        Imgproc.threshold(input, lightMask, 127, 255,Imgproc.THRESH_TOZERO);
        Mat lightMask3c = new Mat(lightMask.rows(),lightMask.cols(),CvType.CV_32S);
        Core.convertScaleAbs(lightMask, lightMask3c);
        lightMask3c.convertTo(lightMask3c,CvType.CV_32S);
        lightMask.convertTo(lightMask, CvType.CV_32S);

        Core.subtract(lightMask,new Scalar(127),lightMask,lightMask3c);
        Core.max(lightMask,new Scalar(0),lightMask);
        Core.min(lightMask,new Scalar(127),lightMask);

        Core.multiply(lightMask,new Scalar(ARObservables.currentARDebugParams.getImageHighlights()),lightMask);

        Core.add(lightMask,new Scalar(127),lightMask,lightMask3c);
        Core.max(lightMask,new Scalar(127),lightMask);
        Core.min(lightMask,new Scalar(255),lightMask);

        Core.add(highlights,lightMask,lightMask3c);

        Core.max(input,new Scalar(0),input);
        Core.min(input,new Scalar(255),input);

        return input;
    }

    /**
     * Similar means same size and a mean absolute difference, averaged over the first three
     * channels, of at most 3. For example, channel means of 2, 3 and 4 average to 3, which counts
     * as similar. The size check keeps absdiff from being called on Mats of different sizes.
     */
    private boolean isSimilarImage(Mat mat) {
        boolean isSimilar = false;
        if (cacheImage != null && cacheImage.size().equals(mat.size())) {
            Mat result = new Mat(mat.size(), CvType.CV_8UC4);
            Core.absdiff(cacheImage, mat, result);
            Scalar diff = Core.mean(result);
            result.release();
            double mean = (diff.val[0] + diff.val[1] + diff.val[2]) / 3;
            if (mean <= imageSimilarityThreshold) {
                return true;
            }
        }
        return isSimilar;
    }

    /**
     * Taps match only when their counts are equal and each pair at the same index lies within 3
     * pixels, with identical r, g, b and meanY values. Order matters. For example, (10,10) and
     * (12,12) are 2.83 apart, which is within the limit.
     */
    private boolean isSimilarTapPoints(List<SeedPointAndColor> points) {
        if (points == null || cachePoints == null || points.size() != cachePoints.size()) {
            return false;
        }
        for (int i = 0; i < points.size(); i++) {
            SeedPointAndColor point1 = points.get(i);
            SeedPointAndColor point2 = cachePoints.get(i);
            double diff = Math.sqrt(Math.pow(point1.tapPoint.x - point2.tapPoint.x, 2) +
                    Math.pow(point1.tapPoint.y - point2.tapPoint.y, 2));
            if (diff > pointSimilarityThreshold || point1.r != point2.r
                    || point1.g != point2.g || point1.b != point2.b
                    || point1.meanY != point2.meanY) {
                return false;
            }
        }
        return true;
    }

    /**
     * With cacheImage null the next similarity check fails, so the edge mask is recomputed;
     * cacheCanny is kept but is read only after a cache hit.
     */
    @Override
    public void invalidateCache() {
        cacheImage = null;
        cachePoints = null;
        cacheResult = null;
    }

    /**
     * Passes no lines, so nothing cuts the edge mask.
     */
    @Override
    public Bitmap predictAndColorMultiTapSingleMask(Bitmap originalImage, List<SeedPointAndColor> op1, String save_img_name){
        return  predictAndColorMultiTapSingleMask (originalImage,op1,null,save_img_name);
    }

    /**
     * Returns a new bitmap at the input size, or the input itself if scaling fails. The tap
     * objects are shared with the caller's list, so the validInArea and firstCheck flags set near
     * the end change the caller's objects.
     */
    @Override
    public Bitmap predictAndColorMultiTapSingleMask(Bitmap originalImage, List<SeedPointAndColor> op1, List<LineEndPoints> op2, String save_img_name) {
        final List<SeedPointAndColor> tapPoints = new ArrayList();
        tapPoints.addAll(op1);
        long start =0,end=0;
        start = SystemClock.elapsedRealtimeNanos();

        int height = originalImage.getHeight();
        int width = originalImage.getWidth();
        AppLog.logDebug("DebugSan ", "Image Width="+width +"  Height="+height);
        // Keeps the aspect ratio at the working width; for example, a 1080x1920 frame at width 600
        // gives 600/0.5625 = 1066.
        int h = (int) (mResizedImageWidth / ((float) width / height));
        // Round up to the next multiple of 4
        h = (h>>2)+1<<2;
        // For a width of 600: w = 151*4 = 604, and w2 = 152*4 = 608. Edge detection runs at w2 x
        // h2 and its result is resized back to w x h.
        int w = (mResizedImageWidth>>2)+1<<2;
        int w2 = (w>>2)+1<<2;
        int h2 = (h>>2)+1<<2;
        Mat  originalMat = new Mat(h,w,CvType.CV_8UC4);

        // Bilinear filtering is used while scaling only when the Otsu flag is set.
        Bitmap op = Bitmap.createScaledBitmap(originalImage,w,h,ARObservables.currentARDebugParams.isOTSUFlag());
        if(op==null){
            originalMat.release();
            return originalImage;
        }
        Utils.bitmapToMat(op, originalMat);

        // Light correction changes the clone in place, so originalMat keeps the unmodified pixels
        // that colors are sampled from and added to later.
        Mat dstRGBA = originalMat.clone();
        if(ENABLE_LIGHT_CORRECTION){
            AppLog.logInfo("Light","CorrectingIF");
            dstRGBA = brightnessImprove(dstRGBA);
        }

        Mat dstGray = new Mat(h,w,CvType.CV_8UC1);
        Imgproc.cvtColor(dstRGBA, dstGray, Imgproc.COLOR_RGBA2GRAY);

        Mat dstGrayResized=new Mat(h2,w2,CvType.CV_8UC1);
        Imgproc.resize(dstGray, dstGrayResized, new Size(w2,h2));

        Mat canny= new Mat(h2,w2,CvType.CV_8UC1);


        Mat erodeKernel=Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE,new Size(ERODE_DILATE_KERNEL,ERODE_DILATE_KERNEL));
        // The dilation kernel grows with the exposure compensation index; with 11 and an index of
        // 2 it becomes 13x13.
        Mat dilateKernel=Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE,new Size(ERODE_DILATE_KERNEL+ ARObservables.currentARDebugParams.getExposureCompensationIndex(),ERODE_DILATE_KERNEL+ ARObservables.currentARDebugParams.getExposureCompensationIndex()));

        // If current image and tap points are similar to cache
        if (isSimilarImage(dstRGBA) && isSimilarTapPoints(tapPoints)) {
            canny = cacheCanny.clone();
        } else {
            if (cacheImage != null) {
                cacheImage.release();
            }
            cacheImage = dstRGBA.clone();
            if(mDebugGaussMedianFlag)
                Imgproc.GaussianBlur(dstGrayResized, dstGrayResized, new Size(BLUR_KERNEL_SIZE,BLUR_KERNEL_SIZE), 0);
            else
                Imgproc.medianBlur(dstGrayResized,dstGrayResized,BLUR_KERNEL_SIZE);
            OTSU_COUNTER++;

            // Uses the L2 gradient with a 3x3 aperture. The dilate then erode that follows closes
            // small gaps in the edges, and the extra dilation with the larger kernel thickens the
            // edges further.
            Imgproc.Canny(dstGrayResized, canny,LOWER_THRESHOLD,UPPER_THRESHOLD,3,true);
            //Erosion and dilation to fill up the gaps
            Imgproc.dilate(canny,canny,erodeKernel);
            Imgproc.erode(canny,canny,erodeKernel);
            Imgproc.dilate(canny,canny,dilateKernel);
            // The extend length is used here as a threshold value. In auto focus, pixels above it
            // become 255; in tap focus, pixels below it become 0 and the rest are kept. In any
            // other mode the mask is left as is.
            if(ARObservables.currentARDebugParams.getCameraFocusMode()== ARObservables.CameraFocusMode.FOCUS_AUTO)
                Imgproc.threshold(canny, canny,  ARObservables.currentARDebugParams.getHoughExtendLength(), 255, Imgproc.THRESH_BINARY);
            else if(ARObservables.currentARDebugParams.getCameraFocusMode()==  ARObservables.CameraFocusMode.FOCUS_ON_TAP)
                Imgproc.threshold(canny, canny, ARObservables.currentARDebugParams.getHoughExtendLength(), 255, Imgproc.THRESH_TOZERO);
            // Inverting turns edges into 0 and regions into 255, so findContours traces the
            // regions bounded by edges.
            Core.bitwise_not(canny, canny);
            Imgproc.resize(canny, canny, new Size(w,h));

            if (cacheCanny != null) {
                cacheCanny.release();
            }
            cacheCanny = canny.clone();
            cachePoints = tapPoints;
        }
        // In debug mode the edge mask, scaled to the input size, is returned instead of a
        // recolored image.
        if(mDebugCannyFlag){
            Bitmap resultCanny = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            Imgproc.resize(canny, canny, new Size(width,height));
            Utils.matToBitmap(canny, resultCanny);
            return resultCanny;
        }

        float w_scale = (float)w/(float)width;
        float h_scale = (float)h/(float)height;
        List<Point> seedPoints = new ArrayList<>();

        for(int i=0;i<tapPoints.size();++i) {
            Point current_tapPoint = tapPoints.get(i).tapPoint;
            float x = (float) current_tapPoint.x;
            float y = (float) current_tapPoint.y;
            if (x < 0) x = 0;
            if (x > width - 1) x = width - 1;
            if (y < 0) y = 0;
            if (y > height - 1) y = height - 1;
            // Tap coordinates are clamped into the input image, then scaled into working space.
            // For example, with width 1080 and w 604 the scale is 0.559, so x=540 maps to 302.
            current_tapPoint = new Point((int)(x*w_scale),(int)(y*h_scale));
            seedPoints.add(current_tapPoint);
        }

        List<LineEndPoints> drawPoints = new ArrayList<>();

        if(op2!=null){
            for(int i=0;i<op2.size();++i) {
                LineEndPoints lineEndPoints = op2.get(i);
                Point startPoint = lineEndPoints.startPoint;
                float x1 = (float) startPoint.x;
                float y1 = (float) startPoint.y;
                Point endPoint = lineEndPoints.endPoint;
                float x2 = (float) endPoint.x;
                float y2 = (float) endPoint.y;

                if (x1 < 0) x1 = 0;
                if (x1 > width - 1) x1 = width - 1;
                if (y1 < 0) y1 = 0;
                if (y1 > height - 1) y1 = height - 1;
                if (x2 < 0) x2 = 0;
                if (x2 > width - 1) x2 = width - 1;
                if (y2 < 0) y2 = 0;
                if (y2 > height - 1) y2 = height - 1;

                startPoint =  new Point((int)(x1*w_scale),(int)(y1*h_scale));
                endPoint =  new Point((int)(x2*w_scale),(int)(y2*h_scale));
                lineEndPoints = new LineEndPoints(startPoint,endPoint);
                drawPoints.add(lineEndPoints);
            }
        }

        if(drawPoints.size()>0) {
            Mat allLines=dstGray;
            allLines.setTo(scalarZero);
            for(int i=0;i<drawPoints.size();++i){
                LineEndPoints lp = drawPoints.get(i);
                Imgproc.line(allLines,lp.startPoint,lp.endPoint,scalarMax,2);
            }
            Core.bitwise_not(allLines,allLines);
            Core.bitwise_and(canny, allLines, canny);
        }

        List<MatOfPoint> contours1 = new ArrayList<>();
        Mat hierachy = new Mat();
        // Each hierarchy entry holds next sibling, previous sibling, first child and parent, with
        // -1 meaning none.
        Imgproc.findContours(canny, contours1, hierachy, Imgproc.RETR_TREE, Imgproc.CHAIN_APPROX_SIMPLE);

        List<Integer> mapping = new ArrayList<>();
        // Contours narrower or shorter than 5% of the working width are skipped; for w = 604 that
        // is 30 pixels.
        int minwidth = (int) (((float)w) * .05);
        int minheight = minwidth;
        MatOfPoint2f approxCurve = new MatOfPoint2f();
        MatOfPoint2f contour2fMat = new MatOfPoint2f();
        List<Integer> contourSeedMap = new ArrayList<>();

        dstGray.setTo(scalarZero);
        Mat result = new Mat(h,w,CvType.CV_16SC4,new Scalar(0, 0,0,0));

        for(int i=0;i<tapPoints.size();++i)
        {
            contourSeedMap.add(-1);
            SeedPointAndColor current_tapPoint = tapPoints.get(i);
            Point seed_point = seedPoints.get(i);
            int colorParentContour = -1;
            int next = 0;
            int rount = 0;
            int colorSeedPoint = -1;
            // The walk starts at contour 0 and follows siblings. When the seed lies more than 8
            // pixels inside a large enough contour, that contour is recorded and the walk descends
            // into its first child, so the last one recorded is the innermost. At most
            // contours1.size() steps are taken.
            while(next >= 0 && rount < contours1.size()) {
                rount++;
                Mat contour = contours1.get(next);
                Rect rect = Imgproc.boundingRect(contour);
                double hplus[] = hierachy.get(0, next);
                int    h_next = (int ) hplus[0];
                int    h_prev = (int ) hplus[1];
                int     h_child = (int ) hplus[2];
                int     h_parent = (int ) hplus[3];

                if ((rect.width < minwidth  || rect.height < minheight)) {
                    next = h_next;
                    continue;
                }
                contour.convertTo(contour2fMat, CvType.CV_32FC2);
                double apr = Imgproc.arcLength(contour2fMat, true);
                // The contour is simplified with a tolerance of 0.5% of its perimeter, and the
                // size test is repeated on the simplified shape. The inside test still uses the
                // unsimplified contour.
                Imgproc.approxPolyDP(contour2fMat, approxCurve, apr * 0.005, true);

                MatOfPoint approxCurvePoint = new MatOfPoint();
                approxCurve.convertTo(approxCurvePoint, CvType.CV_32SC2);
                rect = Imgproc.boundingRect(approxCurvePoint);

                if ((rect.width < minwidth  || rect.height < minheight)) {
                    next = h_next;
                    continue;
                }

                double distance = Imgproc.pointPolygonTest(contour2fMat,seed_point,true);
                if(distance > 8)
                {
                    contourSeedMap.set(i,next);
                    colorSeedPoint = next;
                    next = h_child;
                }
                else {
                    next = h_next;
                }
            }

            mapping.add(colorSeedPoint);
            if(colorSeedPoint >= 0){
                float r = (float)current_tapPoint.r;
                float g = (float)current_tapPoint.g;
                float b = (float)current_tapPoint.b;
                //FilledContour becomes 255
                double rparent[] = hierachy.get(0, colorSeedPoint);
                double h_next_parent = rparent[0];
                double h_prev_parent = rparent[1];
                int     h_child_parent = (int ) rparent[2];
                int     h_parent_parent = (int ) rparent[3];

                dstGray.setTo(scalarZero);

                // Fills the chosen region with 255 in the zeroed dstGray. The loop below draws
                // child contours back to 0, following each child's own first child rather than its
                // siblings.
                Imgproc.drawContours(dstGray,contours1,colorSeedPoint,scalarMax,-1,Imgproc.LINE_8,hierachy, 1);

                // Then black out all the childs
                if(h_child_parent != -1) {

                    int colorPointChild = h_child_parent;
                    while(colorPointChild >= 0){
                        double rchild[] = hierachy.get(0, colorPointChild);
                        double h_next_child = rchild[0];
                        double h_prev_child = rchild[1];
                        int     h_child_child = (int ) rchild[2];
                        int     h_parent_child = (int ) rchild[3];
                        Imgproc.drawContours(dstGray,contours1,colorPointChild,scalarZero,-1,Imgproc.LINE_8,hierachy, 1);
                        colorPointChild = h_child_child;
                    }
                }
                double del_r = 0.0;
                double del_g = 0.0;
                double del_b = 0.0;
                Scalar meanSeedColor = new Scalar(0,0,0,0);
                // When the region has a grandparent, the mean original color inside the
                // grandparent is computed as a candidate reference color.
                if(h_parent_parent != -1 ) {
                    double rparentparent[] = hierachy.get(0, h_parent_parent);
                    double h_next_parentpart = rparentparent[0];
                    double h_prev_parent_parent = rparentparent[1];
                    double h_child_parent_parent = rparentparent[2];
                    int     idSourceColor = (int ) rparentparent[3];
                    if(idSourceColor != -1 )
                    {
                        Mat matmask= new Mat();
                        dstGray.copyTo(matmask);
                        matmask.setTo(scalarZero);
                        Imgproc.drawContours(matmask,contours1,idSourceColor,scalarMax,-1,Imgproc.LINE_8,hierachy, 1);
                        meanSeedColor = Core.mean(originalMat,matmask);
                    }
                }
                Scalar meanColorInside = Core.mean(originalMat,dstGray);
                // The grandparent mean replaces the region's own mean only when all three channels
                // are above 0 and each is within 35 of it. For example, inside (120,110,100) and
                // grandparent (130,115,90) differ by 10, 5 and 10, so the grandparent mean is
                // used.
                if(meanSeedColor.val[0] > 0 && meanSeedColor.val[1] > 0 && meanSeedColor.val[2] > 0)
                {
                    float edgeColorDiff = 35f;
                    if(Math.abs(meanColorInside.val[0] - meanSeedColor.val[0]) < edgeColorDiff && Math.abs(meanColorInside.val[1] - meanSeedColor.val[1]) < edgeColorDiff && Math.abs(meanColorInside.val[2] - meanSeedColor.val[2]) < edgeColorDiff)
                    {
                        meanColorInside =  meanSeedColor;
                    }
                }


                // The offset moves the region's mean to the tap color while keeping texture. For
                // example, a tap r of 200 and a mean of 150 give +50, so a pixel of 140 becomes
                // 190. Offsets can be negative, which the 16-bit signed result holds.
                del_r = r - meanColorInside.val[0];
                del_g = g - meanColorInside.val[1];
                del_b = b - meanColorInside.val[2];
                // A region without children is filled alone; otherwise nesting level 1 is drawn as
                // well. When extend is on, a second draw uses the extend length as the outline
                // thickness, so the color also covers the edge band. A later tap drawing over the
                // same pixels overwrites the earlier offset.
                if (h_child_parent == -1) {
                    Imgproc.drawContours(result,contours1,colorSeedPoint,new Scalar(del_r,del_g,del_b,0),-1,8,hierachy, 0);
                    if(ARObservables.currentARDebugParams.isApplyHoughExtend())
                        Imgproc.drawContours(result,contours1,colorSeedPoint,new Scalar(del_r,del_g,del_b,0), ARObservables.currentARDebugParams.getHoughExtendLength(),8,hierachy, 0);
                }
                else
                {
                    Imgproc.drawContours(result,contours1,colorSeedPoint,new Scalar(del_r,del_g,del_b,0),-1,8,hierachy, 1);
                    if(ARObservables.currentARDebugParams.isApplyHoughExtend())
                        Imgproc.drawContours(result,contours1,colorSeedPoint,new Scalar(del_r,del_g,del_b,0), ARObservables.currentARDebugParams.getHoughExtendLength(),8,hierachy, 1);
                }
            }
        }

        // When two taps map to the same contour, the earlier one is marked invalid and the last
        // keeps its state. A tap with no contour is marked invalid only before its first check and
        // when it is not flagged outside. firstCheck is set only for taps that have a later tap,
        // so the last tap is never checked.
        for(int i = 0; i < contourSeedMap.size(); ++i){
            int currentId = contourSeedMap.get(i);
            for (int j = i+1; j < contourSeedMap.size(); ++j){
                if(currentId == contourSeedMap.get(j) && currentId != -1){
                    tapPoints.get(i).validInArea = false;
                }
                if(currentId == -1 && tapPoints.get(i).firstCheck == false && tapPoints.get(i).outside == false){
                    tapPoints.get(i).validInArea = false;
                }
                if(tapPoints.get(i).firstCheck == false){
                    tapPoints.get(i).firstCheck = true;
                }
            }
        }

        hierachy.release();
        // The image is widened to 16-bit signed so it can take negative offsets, then clamped to
        // 0..255 before converting back to 8-bit. The alpha offset is always 0.
        Mat maskedImage = new Mat(h,w,CvType.CV_16SC4,new Scalar(0, 0,0,0));
        originalMat.convertTo(maskedImage,CvType.CV_16SC4, 1);
        Core.add(maskedImage,result,maskedImage);
        Core.max(maskedImage,new Scalar(0, 0,0,0),maskedImage);
        Core.min(maskedImage, new Scalar(255,255,255,255), maskedImage);

        maskedImage.convertTo(originalMat,CvType.CV_8UC4, 1);
        dstGray.release();
        canny.release();
        maskedImage.release();
        result.release();

        Imgproc.resize(originalMat, originalMat, new Size(width,height));
        Bitmap resultBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(originalMat, resultBitmap);
        originalMat.release();
        dstRGBA.release();
        dstGrayResized.release();
        end = SystemClock.elapsedRealtimeNanos();
        // The elapsed nanoseconds are converted to milliseconds; for example, 45,000,000 ns is
        // logged as 45.00 ms.
        float t = (float) (end-start);
        t=t*1.0f;
        t=t/1000000.0f;
        AppLog.logError("DebugSan",String.format("process timeC = %.2f ms",t));
        return resultBitmap;
    }

    @Override
    public void setIsDarkWallShiftFlag(boolean isDarkWallShiftFlag) {
        this.isDarkWallShiftEnabled = isDarkWallShiftFlag;
    }

    @Override
    public void setIsLightWallShiftFlag(boolean isLightWallShiftFlag) {
        this.isLightWallShiftEnabled = isLightWallShiftFlag;
    }

}

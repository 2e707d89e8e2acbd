/*
 * Draws the circles and connecting segments of the step bar. setStepNum stores the steps and
 * requests layout. onMeasure derives stepSpacing from the available width, onSizeChanged turns it
 * into circle centre x positions that the owner reads through getCircleCenterPointPositionList,
 * and onDraw paints segments plus one icon per step chosen by state -1, 0 or 1. The OnDrawListener
 * runs after positions are rebuilt and at the start of each draw so the owner can place labels.
 * Colour and icon setters take effect on the next draw, and all sizes derive from defaultSize.
 */
package com.norsazo.framework.stepprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.StepProgressItem;
import com.norsazo.hu.dulux.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepsViewIndicator extends View {
    public List<StepProgressItem> stepItems;
    public int defaultSize;
    public Drawable defaultIcon, completeIcon, currentIcon;
    public int stepCount = 0;
    public int currentStepIndex;
    public int uncompletedLineColor = ContextCompat
            .getColor(getContext(), R.color.textmenu);
    public int completedLineColor = Color.WHITE;
    public Path linePath;
    public List<Float> circleCenterPositions;
    public Paint linePaint, completedLinePaint;
    public OnDrawListener drawListener;
    public int measuredWidth;
    public float circleRadius;
    public float stepSpacing;
    public float lineOffset;
    public float lineTop;
    public float lineBottom;
    public float centerY;

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 40 dp in pixels: at density 2.0 this is 80 px, used as the height limit and as the base
        // for the radius, spacing and line thickness set in init.
        defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        init();

    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void init() {
        stepItems = new ArrayList<>();
        linePath = new Path();
        circleCenterPositions = new ArrayList<>();
        linePaint = new Paint();
        completedLinePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(uncompletedLineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        completedLinePaint.setAntiAlias(true);
        completedLinePaint.setColor(completedLineColor);
        completedLinePaint.setStyle(Paint.Style.STROKE);
        completedLinePaint.setStrokeWidth(2);
        // The later FILL setting is the one in effect, so completed segments are drawn as filled
        // rectangles.
        completedLinePaint.setStyle(Paint.Style.FILL);
        // At defaultSize 80 px: lineOffset 1.6, circleRadius 22.4, stepSpacing 68; onMeasure
        // replaces stepSpacing.
        lineOffset = defaultSize * 0.02f;
        circleRadius = defaultSize * .28f;
        stepSpacing = defaultSize * .85f;

        completeIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed);

        currentIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state);

        defaultIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete);

    }

    public List<Float> getCircleCenterPointPositionList() {
        return circleCenterPositions;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawListener != null) {
            drawListener.onDrawn();
        }
        linePaint.setColor(uncompletedLineColor);
        completedLinePaint.setColor(completedLineColor);
        linePath.reset();
        // Segments up to currentStepIndex are filled bars lineOffset high, reaching 10 px into
        // each circle where the icons drawn afterwards cover them; the rest are thin lines. If the
        // first step has state -1, every segment is a thin line.
        for (int i = 0; i < circleCenterPositions.size() - 1; i++) {
            float firstCenterX = circleCenterPositions.get(i);
            float secondCenterX = circleCenterPositions.get(i + 1);
            if (i <= currentStepIndex && stepItems.get(0).getState() != -1) {
                canvas.drawRect(firstCenterX + circleRadius - 10, lineTop, secondCenterX - circleRadius + 10, lineBottom, completedLinePaint);
            } else {
                linePath.moveTo(firstCenterX + circleRadius, centerY);
                linePath.lineTo(secondCenterX - circleRadius, centerY);
                canvas.drawPath(linePath, linePaint);
            }
        }
        for (int i = 0; i < circleCenterPositions.size(); i++) {
            float cx = circleCenterPositions.get(i);
            // Icon bounds form a square of side twice the radius around the centre, truncated to
            // whole pixels.
            Rect rect = new Rect((int) (cx - circleRadius), (int) (centerY - circleRadius), (int) (cx + circleRadius), (int) (centerY + circleRadius));
            StepProgressItem stepProgressItem = stepItems.get(i);
            // State -1 draws the default icon, 0 the current icon over a white disc 10% wider than
            // the radius, and 1 the complete icon; any other state draws no icon.
            if (stepProgressItem.getState() == -1) {
                defaultIcon.setBounds(rect);
                defaultIcon.draw(canvas);
            } else if (stepProgressItem.getState() == 0) {
                // This turns the completed paint white; its colour is restored at the top of the
                // next draw.
                completedLinePaint.setColor(Color.WHITE);
                canvas.drawCircle(cx, centerY, circleRadius * 1.1f, completedLinePaint);
                currentIcon.setBounds(rect);
                currentIcon.draw(canvas);
            } else if (stepProgressItem.getState() == 1) {
                completeIcon.setBounds(rect);
                completeIcon.draw(canvas);
            }
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width keeps the previous measuredWidth, which is 0 before any bounded
        // measure.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        int measuredHeight = defaultSize;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            // Height is defaultSize, lowered to the parent's limit when one is given.
            measuredHeight = Math.min(measuredHeight, MeasureSpec.getSize(heightMeasureSpec));
        }
        // With measuredWidth 1000 and 4 steps: (700 - 4 × 0.56) / 4 = 174.44.
        stepSpacing = (measuredWidth * 0.7f - stepCount * (0.28f * 2)) / stepCount;
        float progressWidth = stepCount * circleRadius * 2f - stepSpacing * (stepCount - 1);
        setMeasuredDimension((int) progressWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The completed bar band spans lineOffset, centred on the vertical middle of the view.
        centerY = getHeight() * .5f;
        lineTop = centerY - lineOffset / 2;
        lineBottom = centerY + lineOffset / 2;
        circleCenterPositions.clear();
        for (int i = 0; i < stepCount; i++) {
            // The margin centres the row within measuredWidth: 1000 px, 4 steps, radius 22.4 and
            // spacing 174.44 give (1000 - 179.2 - 523.32) / 2 = 148.74, so centres fall at 171.14,
            // 390.38, 609.62 and 828.86.
            float margin = (measuredWidth - 2f * stepCount * circleRadius - stepSpacing * (stepCount - 1))
                    / 2;
            float cx = margin + circleRadius + 2 * i * circleRadius + i * stepSpacing;
            circleCenterPositions.add(cx);
        }
        // Rebuilt positions are reported at once so labels can be placed before the next draw.
        if (drawListener != null) {
            drawListener.onDrawn();
        }
    }

    public void setCompleteIcon(Drawable completeIcon) {
        this.completeIcon = completeIcon;
    }

    public void setCompletedLineColor(int completedLineColor) {
        this.completedLineColor = completedLineColor;
    }

    public void setCurrentIcon(Drawable currentIcon) {
        this.currentIcon = currentIcon;
    }

    public void setDefaultIcon(Drawable defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setOnDrawListener(OnDrawListener listener) {
        this.drawListener = listener;
    }

    public void setStepNum(List<StepProgressItem> steps) {
        this.stepItems = steps;
        // steps must not be null.
        this.stepCount = steps.size();
        if (stepItems != null && stepItems.size() > 0) {
            for (int i = 0; i < stepCount; i++) {
                // currentStepIndex ends at the last step with state 1: states 1, 1, 0, -1 give 1.
                // With no state-1 step it keeps its previous value, 0 at first.
                if (stepItems.get(i).getState() == 1) {
                    currentStepIndex = i;
                }
            }
        }

        // Requests a new measure; onSizeChanged rebuilds circle positions when the resulting size
        // changes.
        requestLayout();
    }

    public void setUnCompletedLineColor(int unCompletedLineColor) {
        this.uncompletedLineColor = unCompletedLineColor;
    }

    public interface OnDrawListener {
        void onDrawn();
    }

}

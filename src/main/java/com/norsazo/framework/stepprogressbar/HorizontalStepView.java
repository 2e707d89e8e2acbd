/*
 * Horizontal step progress bar: an inflated layout holds a HorizontalStepsViewIndicator that draws
 * circles and lines, and a container of text labels. The indicator calls onDrawn after rebuilding
 * circle positions and at the start of each draw. The view then reuses or creates one TextView per
 * step, centres it on that step's circle x position and colours it by completedIndex. Setters
 * return this for chaining; icon and line-colour setters forward to the indicator, and
 * setStepItems also hands the list to it for layout. Text colours and size apply from the next
 * onDrawn.
 */
package com.norsazo.framework.stepprogressbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.StepProgressItem;
import com.norsazo.hu.dulux.R;

import java.util.List;

public class HorizontalStepView extends LinearLayout implements
        HorizontalStepsViewIndicator.OnDrawListener {
    public List<StepProgressItem> stepItems;
    public RelativeLayout textContainer;
    public TextView tvText;
    public HorizontalStepsViewIndicator stepsBar;
    public int completedIndex;
    /**
     * Both text colours start from the same colour resource, so labels look alike until a setter
     * gives them different values.
     */
    public int defaultTextColor = ContextCompat
            .getColor(getContext(), R.color.textmenu);
    public int completedTextColor = ContextCompat
            .getColor(getContext(), R.color.textmenu);
    public int textSize = 14;

    /**
     * initView runs here, so the indicator and label container exist before any setter is called.
     */
    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDrawn() {
        // Skips the callback while the label container has not been found.
        if (textContainer == null) return;
        List<Float> radiusList = stepsBar.getCircleCenterPointPositionList();
        if (stepItems == null || radiusList == null
                || radiusList.size() <= 0) {
            // With no steps, or no circle positions yet, every label is removed.
            textContainer.removeAllViews();
            return;
        }
        // Labels are kept across callbacks and only moved: a label added here gets its size on the
        // next layout pass, so one rebuilt on every draw would never show.
        while (textContainer.getChildCount() > stepItems.size()) {
            // Labels left over from a longer earlier step list are dropped from the end, keeping
            // the first ones for reuse.
            textContainer.removeViewAt(textContainer.getChildCount() - 1);
        }

        for (int i = 0; i < stepItems.size(); i++) {
            boolean kept = i < textContainer.getChildCount();
            tvText = kept ? (TextView) textContainer.getChildAt(i) : new TextView(getContext());
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // setText is skipped when the text already matches, so an unchanged label does not
            // start a new layout from inside a draw callback.
            if (!String.valueOf(stepItems.get(i).getName()).contentEquals(tvText.getText())) {
                tvText.setText(stepItems.get(i).getName());
            }
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // Unspecified specs give the label's natural width, which is needed to centre it even
            // before it has been laid out.
            tvText.measure(w, h);
            int width = tvText.getMeasuredWidth();
            // Centres the label on its circle: a centre at 120 with width 60 gives x 90; width / 2
            // is integer division, so width 61 uses 30.
            float locationX = radiusList.get(i) - (width / 2);
            tvText.setX(locationX);
            // With completedIndex at its default of 0, only the first label gets
            // completedTextColor.
            if (i <= completedIndex) {
                tvText.setTextColor(completedTextColor);
            } else {
                tvText.setTextColor(defaultTextColor);
            }
            if (!kept) {
                // New labels wrap their content and are appended in order, so child i always
                // matches step i.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tvText.setLayoutParams(layoutParams);
                textContainer.addView(tvText);
            } else if (tvText.getWidth() == 0) {
                // one added during a layout pass (onSizeChanged) was laid out before it was measured
                tvText.requestLayout();
            }
        }
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_horizontal_stepsview, this);
        stepsBar = view.findViewById(R.id.steps_indicator);
        stepsBar.setOnDrawListener(this);
        textContainer = view.findViewById(R.id.rl_text_container);

    }

    public HorizontalStepView setCompletedTextColor(int completedTextColor) {
        this.completedTextColor = completedTextColor;
        return this;
    }

    public HorizontalStepView setStepItems(List<StepProgressItem> stepItems) {
        this.stepItems = stepItems;
        stepsBar.setStepNum(stepItems);
        return this;
    }

    public HorizontalStepView setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
        return this;
    }

    public HorizontalStepView setCompleteIcon(Drawable completeIcon) {
        stepsBar.setCompleteIcon(completeIcon);
        return this;
    }

    public HorizontalStepView setCompletedLineColor(int completedLineColor) {
        stepsBar.setCompletedLineColor(completedLineColor);
        return this;
    }

    public HorizontalStepView setCurrentIcon(Drawable currentIcon) {
        stepsBar.setCurrentIcon(currentIcon);
        return this;
    }

    public HorizontalStepView setDefaultIcon(Drawable defaultIcon) {
        stepsBar.setDefaultIcon(defaultIcon);
        return this;
    }

    public HorizontalStepView setUnCompletedLineColor(int unCompletedLineColor) {
        stepsBar.setUnCompletedLineColor(unCompletedLineColor);
        return this;
    }

    public HorizontalStepView setTextSize(int textSize) {
        if (textSize > 0) {
            this.textSize = textSize;
        }
        return this;
    }
}

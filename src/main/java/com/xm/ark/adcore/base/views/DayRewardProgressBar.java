package com.xm.ark.adcore.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal bar of today's reward out of the total. */
public class DayRewardProgressBar extends ProgressBar {

    public DayRewardProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setRewardProgress(int total, int today) {
        setMax(total);
        setProgress(today);
    }
}

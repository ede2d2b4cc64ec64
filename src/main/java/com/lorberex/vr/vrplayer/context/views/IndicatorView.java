package com.lorberex.vr.vrplayer.context.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The guide's page indicator: one dot for each page, and a filled dot on the current one that
 * moves with the scroll offset.
 */
public class IndicatorView extends View {
    private static final int COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The current page, as a whole index plus the offset towards the next page.
     */
    private float mIndexNow;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexNow(int position) {
        setIndexNow(position, 0f);
    }

    public void setIndexNow(int position, float offset) {
        mIndexNow = position + offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getWidth() / (float) COUNT;
        float radius = Math.min(gap, getHeight()) / 4;
        float cy = getHeight() / 2f;
        mPaint.setColor(Color.LTGRAY);
        for (int i = 0; i < COUNT; i++) {
            canvas.drawCircle(gap * (i + 0.5f), cy, radius, mPaint);
        }
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(gap * (mIndexNow + 0.5f), cy, radius, mPaint);
    }
}

/*
 * Extends the AppCompat image view so outside code can react to its size changes: a single
 * listener, set through the setter, receives the new and old dimensions each time the view's size
 * changes.
 */
package com.calsario.drivingschool.GetStart.splash.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ResizeCallbackImageView extends AppCompatImageView {

    private OnSizeChangedListener mSizeChangedListener;

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        mSizeChangedListener = listener;
    }

    public ResizeCallbackImageView(Context context) {
        super(context);
    }

    public ResizeCallbackImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeCallbackImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The superclass runs first, and a null listener means no callback; setting a new listener
        // replaces the previous one.
        if (mSizeChangedListener != null) {
            mSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldW, int oldH);
    }
}

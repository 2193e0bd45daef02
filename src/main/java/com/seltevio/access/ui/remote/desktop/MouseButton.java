/*
 * An image button that reports being pressed and released. Each pointer touching it is tracked as
 * one bit, 1 shifted by the pointer id, in pressedPointers. updatePressedState sends pressed=true
 * whenever the new set has exactly one bit and pressed=false when it becomes empty. While pressed,
 * it asks the parent not to intercept touches. A down counts only if it lands inside the area left
 * after the four unclickable insets, which come from styled attributes.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ResStyleable;
import unnamed.StyleIds;

public class MouseButton extends AppCompatImageView {
    /**
     * Insets in pixels, default 0; isInsideUnclickable returns true for touches inside the
     * rectangle they leave.
     */
    public int unclickableLeft;
    public int unclickableRight;
    public int unclickableTop;
    public int unclickableBottom;
    public int pressedPointers;
    public OnPressedStateChangedListener pressedStateListener;

    public MouseButton(Context context, AttributeSet set) {
        super(context, set);
        // Values missing from the XML fall back to the MouseButton widget style; the TypedArray is
        // recycled once read.
        TypedArray attributes = context.obtainStyledAttributes(set, ResStyleable.MouseButton, 0, StyleIds.Widget_SlidingToolbar_MouseButton);
        unclickableLeft = attributes.getDimensionPixelSize(ResStyleable.MouseButton_unclickableLeft, 0);
        unclickableRight = attributes.getDimensionPixelSize(ResStyleable.MouseButton_unclickableRight, 0);
        unclickableTop = attributes.getDimensionPixelSize(ResStyleable.MouseButton_unclickableTop, 0);
        unclickableBottom = attributes.getDimensionPixelSize(ResStyleable.MouseButton_unclickableBottom, 0);
        attributes.recycle();
    }

    public final int actionPointerMask(MotionEvent event) {
        return pointerMask(event, event.getActionIndex());
    }

    public final int pointerMask(MotionEvent event, int pointerIndex) {
        int id = event.getPointerId(pointerIndex);
        // An id of -1 yields 0, adding or removing no bit; id 2 gives 0b100.
        if (id == -1) {
            return 0;
        }
        return 1 << id;
    }

    public final boolean isInsideUnclickable(MotionEvent event) {
        int idx = event.getActionIndex();
        float touchX = event.getX(idx);
        float touchY = event.getY(idx);
        // With width 100, unclickableLeft 10 and unclickableRight 20, x from 10 inclusive up to 80
        // exclusive passes.
        return touchX >= unclickableLeft
            && touchX < getWidth() - unclickableRight
            && touchY >= unclickableTop
            && touchY < getHeight() - unclickableBottom;
    }

    public final void updatePressedState(int pointers) {
        // An unchanged set sends no callback.
        if (pressedPointers == pointers) {
            return;
        }
        pressedPointers = pointers;
        if (pointers == 0) {
            // All pointers released: the parent may intercept again.
            getParent().requestDisallowInterceptTouchEvent(false);
            if (pressedStateListener != null) {
                pressedStateListener.onPressedStateChanged(this, false);
            }
        } else if ((pointers & (pointers - 1)) == 0) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (pressedStateListener != null) {
                pressedStateListener.onPressedStateChanged(this, true);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A first down outside the area returns false, so the view does not take the
                // gesture; a later pointer down there is just not counted.
                if (!isInsideUnclickable(event)) {
                    return false;
                }
                updatePressedState(pressedPointers | actionPointerMask(event));
                handled = true;
                break;

            case MotionEvent.ACTION_UP:
                updatePressedState(pressedPointers & ~actionPointerMask(event));
                handled = true;
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancel clears every pointer at once.
                updatePressedState(0);
                handled = true;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                updatePressedState(pressedPointers & ~actionPointerMask(event));
                handled = true;
                break;
        }
        // The non-short-circuit | makes super.onTouchEvent run in every case.
        return handled | super.onTouchEvent(event);
    }

    public void setOnPressedStateChangedListener(OnPressedStateChangedListener listener) {
        pressedStateListener = listener;
    }

    /**
     * This constructor reads no attributes, so all insets stay 0.
     */
    public MouseButton(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public interface OnPressedStateChangedListener {
        void onPressedStateChanged(MouseButton btn, boolean pressed);
    }
}

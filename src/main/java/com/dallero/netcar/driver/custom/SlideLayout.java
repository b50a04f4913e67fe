/*
 * Lays child 0 across the full width and child 1 just past the right edge, then moves both by
 * scrolling this view. onInterceptTouchEvent takes the gesture from the children once the finger
 * moves horizontally past the touch slop. onTouchEvent then scrolls by the finger delta, clamped
 * between 0 and the menu width. On release the row snaps open if more than half the menu shows,
 * and closes otherwise; the Scroller animates each snap over 200 ms through computeScroll.
 */
package com.dallero.netcar.driver.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child is the content and whose second child (the menu, e.g. a delete
 * button) sits to its right: swiping left reveals the menu, swiping right or close() hides it.
 */
public class SlideLayout extends ViewGroup {
    /**
     * Holds the state of the running snap animation, which computeScroll reads each frame.
     */
    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;
    /**
     * Set once the finger passes the slop; while true, the intercept returns true and the
     * children's touch is cancelled.
     */
    private boolean dragging;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        // Zero without a menu child, so the clamp pins the scroll at 0 and the row can't slide.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is forced to the full width, and its height sets the row's height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            // The menu may be at most the row's width and is forced to the content's height.
            measureChild(getChildAt(1), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, b - t);
        }
        if (getChildCount() > 1) {
            // Placed off-screen at x = width, so it appears only once scrollX is above 0.
            getChildAt(1).layout(width, 0, width + menuWidth(), b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops a scrolling parent from taking over the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Returning true keeps the following events coming when the touch lands on no
                // clickable child.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A leftward move raises scrollX: with scrollX 0, lastX 300 and the finger at 260,
                // x is 40.
                int x = Math.round(getScrollX() + lastX - ev.getX());
                // With a 120 px menu, an x of 150 becomes 120 and an x of -10 becomes 0.
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With a 120 px menu, a scrollX of 70 is above 60 and opens fully, while 50
                // closes.
                if (getScrollX() > menuWidth() / 2) {
                    smoothTo(menuWidth());
                } else {
                    close();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Slides the menu out of view. */
    public void close() {
        smoothTo(0);
    }

    private void smoothTo(int x) {
        // The distance is measured from the current position, so a snap starting mid-drag lands
        // exactly on x.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        // The redraw calls computeScroll, which starts stepping the animation.
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Asks for another frame until the Scroller reports it has finished.
            postInvalidate();
        }
    }
}

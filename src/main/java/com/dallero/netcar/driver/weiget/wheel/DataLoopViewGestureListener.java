/*
 * Turns vertical flings into wheel scrolling by passing the fling's vertical velocity to
 * DataWheelView.scrollBy; horizontal velocity is ignored.
 */
package com.dallero.netcar.driver.weiget.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DataLoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final DataWheelView wheelView;

    public DataLoopViewGestureListener(DataWheelView loopview) {
        super();
        wheelView = loopview;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                 float velocityY) {
        wheelView.scrollBy(velocityY);
        // Returning true marks the fling as handled.
        return true;
    }
}

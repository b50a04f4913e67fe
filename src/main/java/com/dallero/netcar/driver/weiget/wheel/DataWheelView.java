/*
 * Touch events on the main thread change totalScrollY directly. A fling hands scrolling to a task
 * on one shared background thread. getHandler returns a main-looper handler that turns
 * MSG_INVALIDATE into a redraw and MSG_SETTLE into settle, so work on that thread can reach the
 * view. Each frame, onDraw maps totalScrollY back to items, wrapping indices when loop is on and
 * clamping them otherwise.
 */
package com.dallero.netcar.driver.weiget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of the adapter's items with the chosen one in the middle. Dragging moves it,
 * a fling keeps it turning (DataInertiaTimerTask) and it then settles on the nearest item and
 * reports that item's index. totalScrollY is the distance moved from initPosition, positive
 * towards later items.
 */
public class DataWheelView extends View {
    /**
     * Message codes that the main-looper handler below turns into a redraw or a settle.
     */
    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;
    /**
     * The measured height in rows; onDraw also draws spare rows past each edge so that partly
     * shown items fill the gaps while scrolling.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * One daemon thread shared by every wheel runs the fling tasks, so flings of two wheels take
     * turns and the thread never keeps the process alive.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "DataWheelView");
        thread.setDaemon(true);
        return thread;
    });

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final GestureDetector gestureDetector;
    /**
     * Tied to the main looper, so invalidate and settle run on the UI thread whichever thread
     * sends the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private ScheduledFuture<?> future;
    private boolean loop = true;
    private int initPosition;
    /**
     * volatile so that a write from the executor's thread is seen by the main thread at its next
     * read.
     */
    private volatile float totalScrollY;
    private float lastY;

    public DataWheelView(Context context) {
        this(context, null);
    }

    public DataWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18sp converted to pixels: at density 3 with the default font scale this gives 54 px
        // text, and itemHeight becomes 54 * 2.4 = 129.6 px.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#AAAAAA"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize * 1.1f);
        centerPaint.setColor(Color.parseColor("#333333"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        itemHeight = textSize * 2.4f;
        gestureDetector = new GestureDetector(context, new DataLoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the old position into the new item range: with 3 items an initPosition of 7
        // becomes 2; with no items Math.min gives -1, which max lifts to 0.
        initPosition = Math.max(0, Math.min(initPosition, getItemsCount() - 1));
        totalScrollY = 0;
        invalidate();
    }

    /** Shows index in the middle without reporting it. */
    public void setCurrentItem(int index) {
        cancelFuture();
        // With an adapter the index is clamped to its items; without one it is only floored at 0,
        // and setAdapter clamps it later.
        initPosition = Math.max(0, getItemsCount() > 0 ? Math.min(index, getItemsCount() - 1) : index);
        totalScrollY = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns this view's own main-looper handler, which exists even before the view is attached,
     * when View.getHandler would give null.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    void cancelFuture() {
        if (future != null) {
            // cancel(true) interrupts a step that is running as well as stopping the later ones.
            future.cancel(true);
            future = null;
        }
    }

    /** Starts a fling with this vertical velocity (pixels per second). */
    void scrollBy(float velocityY) {
        cancelFuture();
        // Runs the fling task at once and then 5 ms after each run ends; any earlier fling is
        // cancelled first, so two never move the wheel together.
        future = EXECUTOR.scheduleWithFixedDelay(new DataInertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    float getTotalScrollY() {
        return totalScrollY;
    }

    void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    boolean isLoop() {
        return loop;
    }

    float getItemHeight() {
        return itemHeight;
    }

    int getInitPosition() {
        return initPosition;
    }

    int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int selectedIndex() {
        int count = getItemsCount();
        // Rounds the scroll to whole rows: with itemHeight 100, a totalScrollY of 260 moves 3 rows
        // past initPosition.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (loop) {
            // The double modulo keeps negatives in range: with 5 items, index -2 gives ((-2 % 5) +
            // 5) % 5 = 3.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /** Snaps to the nearest item and reports it. */
    private void settle() {
        cancelFuture();
        if (getItemsCount() == 0) {
            return;
        }
        // Snaps to the nearest row boundary: 260 with itemHeight 100 becomes 300.
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (!loop) {
            // Without loop the target stops at the first and last items: at initPosition 2 of 5
            // items with itemHeight 100 it stays between -200 and 200.
            target = Math.max(-initPosition * itemHeight,
                    Math.min((getItemsCount() - 1 - initPosition) * itemHeight, target));
        }
        totalScrollY = target;
        invalidate();
        if (listener != null) {
            // The index is taken after snapping, so it matches the item drawn in the middle.
            listener.onItemSelected(selectedIndex());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first; when it reports the release as consumed, ACTION_UP
        // does not post MSG_SETTLE.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running fling, so the finger takes over the wheel where it
                // stands.
                cancelFuture();
                lastY = event.getRawY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the vertical drag away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses raw screen Y, so a finger moving up by 50 px adds 50 and brings later items
                // towards the centre.
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!loop) {
                    totalScrollY = Math.max(-initPosition * itemHeight,
                            Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!fling) {
                    // Settling is posted through the handler, so it runs after this event has been
                    // handled rather than inside it.
                    handler.sendEmptyMessage(MSG_SETTLE);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width wraps to three rows' height unless the parent sets one; height is always five
        // rows, whatever the parent asks.
        int width = resolveSize((int) (itemHeight * 3), widthMeasureSpec);
        setMeasuredDimension(width, (int) (itemHeight * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // Two divider lines frame the middle row, and they are drawn even when there are no items.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // The first row offset to draw: with totalScrollY 260 and itemHeight 100, floor gives 2,
        // first is 2 - 2 - 1 = -1, and offsets -1 to 6 are drawn.
        int first = (int) Math.floor(totalScrollY / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int offset = first; offset <= first + VISIBLE_ITEMS + 2; offset++) {
            int index = initPosition + offset;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Turns a row offset into a screen Y: offset 3 at scroll 260 lands 40 px below the
            // centre, which is under half a row, so it gets centerPaint.
            float y = centerY + offset * itemHeight - totalScrollY;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : textPaint;
            Object item = adapter.getItem(index);
            // Subtracting half of descent plus ascent centres the glyphs vertically on y.
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the fling so the shared executor does not keep running a task for a detached view.
        cancelFuture();
        super.onDetachedFromWindow();
    }
}

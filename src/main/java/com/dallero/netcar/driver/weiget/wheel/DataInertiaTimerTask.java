/*
 * Advances a wheel's fling one step per run: the scroll offset moves by a hundredth of the current
 * velocity, which then decays toward zero until it is small enough to stop. In non-looping mode
 * the offset is clamped at the first and last item, and the fling ends there. The wheel's handler
 * gets message 1000 after each step, and message 2000 after cancelFuture when the fling ends.
 */
package com.dallero.netcar.driver.weiget.wheel;

import java.util.TimerTask;

/**
 * 惯性滚动任务，每次执行按当前速度滚动并逐步衰减速度
 */
public class DataInertiaTimerTask extends TimerTask {
    private final DataWheelView mWheelView;
    private float mCurrentVelocityY;
    private final float mFirstVelocityY;

    public DataInertiaTimerTask(DataWheelView wheelView, float initialVelocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = initialVelocityY;
        // Integer.MAX_VALUE marks that run has not yet taken up the initial velocity.
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.mCurrentVelocityY == Integer.MAX_VALUE) {// 首次执行时限制初始速度
            // Limited to ±2000, so a fling of -3500 starts at -2000.
            if (Math.abs(this.mFirstVelocityY) > 2000F)
                this.mCurrentVelocityY = this.mFirstVelocityY > 0 ? 2000F : -2000F;
            else
                this.mCurrentVelocityY = this.mFirstVelocityY;
        }

        if (Math.abs(this.mCurrentVelocityY) >= 0F && Math.abs(this.mCurrentVelocityY) <= 20F) {
            this.mWheelView.cancelFuture();
            this.mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // At 2000 the offset moves 20 per run, and velocity drops by 20 each run, so a full-speed
        // fling moves 99 times before it reaches 20 and stops.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = -mWheelView.getInitPosition() * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that limit becomes the offset from before this
            // step, so the check below clamps the wheel back to it.
            if ((double) mWheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                top = mWheelView.getTotalScrollY() + dy;
            else if ((double) mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
                bottom = mWheelView.getTotalScrollY() + dy;

            if (mWheelView.getTotalScrollY() <= top) {
                // Setting ±40 leaves ±20 after the decay below, so the next run ends the fling.
                this.mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                this.mCurrentVelocityY = -40F;
            }
        }
        if (this.mCurrentVelocityY < 0F)
            this.mCurrentVelocityY += 20F;
        else
            this.mCurrentVelocityY -= 20F;
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}

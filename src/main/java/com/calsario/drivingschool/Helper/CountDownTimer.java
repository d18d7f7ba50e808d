package com.calsario.drivingschool.Helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be paused and resumed. onTick gets the time left at the
 * start and then every interval; onFinish runs once the time is up. start() always begins the full
 * time again, also while running or after finishing.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    /**
     * Time left when paused, or -1 when not paused.
     */
    private long pausedMillisLeft = -1;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                running = false;
                onFinish();
            } else {
                onTick(millisLeft);
                handler.postDelayed(this, Math.min(millisLeft, countDownInterval));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountDownTimer start() {
        handler.removeCallbacks(tick);
        pausedMillisLeft = -1;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        running = true;
        handler.post(tick);
        return this;
    }

    public final synchronized void cancel() {
        handler.removeCallbacks(tick);
        pausedMillisLeft = -1;
        running = false;
    }

    /**
     * Keeps the time left. Only a running countdown pauses, and a second pause changes nothing.
     */
    public final synchronized void pause() {
        if (!running)
            return;
        handler.removeCallbacks(tick);
        running = false;
        pausedMillisLeft = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
    }

    /**
     * Goes on with the time kept by pause(). Without an earlier pause it does nothing.
     */
    public final synchronized void resume() {
        if (pausedMillisLeft < 0)
            return;
        stopTimeInFuture = SystemClock.elapsedRealtime() + pausedMillisLeft;
        pausedMillisLeft = -1;
        running = true;
        handler.post(tick);
    }
}

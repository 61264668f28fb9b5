/*
 * The window is measured from each click that passed, using the boot clock, so changes to the wall
 * clock do not affect it.
 */
package listeners;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Passes a click on to the callback, and drops any click that comes within the interval after the
 * last one it passed on.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    private final long intervalMs;
    private final Function0 callback;
    /**
     * Starts at 0, and elapsedRealtime is never negative, so the first click always passes.
     */
    private long nextClickAt;

    public DebouncedClickListener(long intervalMs, Function0 callback) {
        this.intervalMs = intervalMs;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now < nextClickAt) {
            return;
        }
        // Dropped clicks do not move the window: with 1200 ms and a pass at 5000, clicks before
        // 6200 are dropped and a click at 6200 passes.
        nextClickAt = now + intervalMs;
        callback.invoke();
    }
}

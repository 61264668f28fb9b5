/*
 * Checks under Robolectric, using the manifest's application, that the container hands out one
 * view model, that the launcher is HomeActivity, and that the debounce window is exact at its
 * edge.
 */
package com.example.timewraptesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.example.timewraptesting.ui.HomeActivity;
import com.timewarpscan.warpscan.facescanner.R;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import listeners.DebouncedClickListener;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import viewmodel.ScanViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsContainerWithOneViewModelAndLaunchesHome() {
        // ScanApplication.onCreate has already run when the test starts, so the global container
        // is up.
        Koin koin = GlobalContext.INSTANCE.get();
        // Two lookups give the same object, which holds only for the Singleton kind.
        assertSame((ScanViewModel) koin.get(Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, null), koin.get(Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, null));
        Application app = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest's main entry, not from a class name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // setup drives the screen to resumed, so isShown can check that the button and its parents
        // are visible and attached.
        assertTrue(Robolectric.buildActivity(HomeActivity.class, launch).setup().get().findViewById(R.id.btnScan).isShown());
    }

    @Test
    public void debouncedClickDropsAClickWithinTheInterval() {
        AtomicInteger clicks = new AtomicInteger();
        DebouncedClickListener listener = new DebouncedClickListener(1200L, () -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        });
        listener.onClick(null);
        // 1199 ms after the first click is still inside the 1200 ms window, so the second click is
        // dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1199));
        listener.onClick(null);
        assertEquals(1, clicks.get());
        // At exactly 1200 ms the strict less-than no longer holds, so this click passes.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        listener.onClick(null);
        assertEquals(2, clicks.get());
    }
}

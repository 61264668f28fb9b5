/*
 * Covers the flow from camera result to result screen to saved picture and viewer, with data
 * shared through the Koin view model; open and started are also used by HomeActivityTest and
 * SettingActivityTest.
 */
package com.example.timewraptesting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.timewarpscan.warpscan.facescanner.R;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import viewmodel.ScanViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActivityTest {
    /**
     * 40 by 30, so that the size can be checked again after the picture is decoded from storage.
     */
    private final Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);

    /**
     * Builds the screen and runs it through to resumed.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Takes the next started intent off the queue and gives its class name, or null when nothing
     * was started.
     */
    static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * 0 stands for the system back key; every control gets a new screen, because each action
     * finishes the screen it is used on.
     */
    private static void assertEachOpensHome(Class<? extends Activity> screen, int... controls) {
        for (int control : controls) {
            Activity activity = open(screen, null);
            if (control == 0) {
                activity.onBackPressed();
            } else {
                activity.findViewById(control).performClick();
            }
            assertEquals(HomeActivity.class.getName(), started(activity));
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * The camera screen sends its capture intent on creation; the test answers it in place of a
     * camera app and expects the screen to finish either way.
     */
    private CameraScanActivity answerCamera(int result, Intent data) {
        CameraScanActivity camera = open(CameraScanActivity.class, null);
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(camera).receiveResult(capture, result, data);
        assertTrue(camera.isFinishing());
        return camera;
    }

    /**
     * The save runs off the main thread and posts its completion back; the loop waits up to 500
     * times 10 ms, about 5 s, for the main looper to hold a task, and idle then runs it.
     */
    private ResultActivity save() throws Exception {
        ResultActivity result = open(ResultActivity.class, null);
        result.findViewById(R.id.btnSaved).performClick();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The loop stops as soon as the looper is no longer idle, so a fast save costs no extra
        // waiting.
        for (int waited = 0; waited < 500 && main.isIdle(); waited++) {
            Thread.sleep(10);
        }
        main.idle();
        return result;
    }

    @Test
    public void cameraPhotoShowsOnResultScreen() {
        // A RESULT_OK answer that carries the photo in "data" must start the result screen.
        assertEquals(ResultActivity.class.getName(), started(answerCamera(Activity.RESULT_OK, new Intent().putExtra("data", photo))));
        // A new result screen reads the photo from the shared view model.
        ResultActivity result = open(ResultActivity.class, null);
        // The same bitmap object comes back, not a copy.
        assertSame(photo, ((BitmapDrawable) ((ImageView) result.findViewById(R.id.iv)).getDrawable()).getBitmap());
        assertEquals(result.getString(R.string.save_photo), ((TextView) result.findViewById(R.id.tvTitle)).getText());
        assertEquals(View.GONE, result.findViewById(R.id.videoView).getVisibility());
    }

    @Test
    public void cancelledCameraStartsNothing() {
        assertNull(started(answerCamera(Activity.RESULT_CANCELED, null)));
    }

    @Test
    public void deleteBackAndToolbarBackOpenHome() {
        assertEachOpensHome(ResultActivity.class, R.id.btnDelete, 0, R.id.ivBackPressToolbar);
    }

    @Test
    public void saveStoresPictureAndOpensViewer() throws Exception {
        ((ScanViewModel) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, null)).resultBitmap = photo;
        Intent viewer = shadowOf(save()).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        ImageViewActivity image = open(ImageViewActivity.class, viewer);
        assertNotNull(((ImageView) image.findViewById(R.id.iv)).getDrawable());
        // Decoding the stored bytes gives back 40 by 30, which shows the full bitmap was written.
        Bitmap stored = BitmapFactory.decodeStream(image.getContentResolver().openInputStream(viewer.getData()));
        assertEquals(40, stored.getWidth());
        assertEquals(30, stored.getHeight());
    }

    @Test
    public void saveWithoutPhotoShowsToast() throws Exception {
        // No photo is set, so the save returns before inserting anything, and the toast follows.
        ResultActivity result = save();
        assertEquals(result.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        assertNull(started(result));
    }

    @Test
    public void viewerBackAndToolbarBackOpenHome() {
        assertEachOpensHome(ImageViewActivity.class, 0, R.id.ivBackPressToolbar);
    }
}

/*
 * Drives HomeActivity's buttons and the permission answer through Robolectric shadows, then reads
 * what each action started.
 */
package com.example.timewraptesting.ui;

import static com.example.timewraptesting.ui.ResultActivityTest.open;
import static com.example.timewraptesting.ui.ResultActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.timewarpscan.warpscan.facescanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * A field, so JUnit builds a fresh resumed screen for every test.
     */
    private final HomeActivity home = open(HomeActivity.class, null);

    /**
     * Without the permission, the click makes a request; the test then answers it directly, as the
     * system dialog would.
     */
    private void answerScan(int result) {
        home.findViewById(R.id.btnScan).performClick();
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Drops whatever the request itself left in the started queue, so that started reads only
        // what the answer launches.
        shadowOf(home).getNextStartedActivity();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
    }

    @Test
    public void scanGrantedOpensCamera() {
        answerScan(PackageManager.PERMISSION_GRANTED);
        assertEquals(CameraScanActivity.class.getName(), started(home));
        // Once the permission is held app-wide, a new screen goes straight to the camera without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity held = open(HomeActivity.class, null);
        held.findViewById(R.id.btnScan).performClick();
        assertNull(shadowOf(held).getLastRequestedPermission());
        assertEquals(CameraScanActivity.class.getName(), started(held));
    }

    @Test
    public void scanDeniedShowsToast() {
        answerScan(PackageManager.PERMISSION_DENIED);
        // The toast text and the absence of any started screen show the denial path.
        assertEquals(home.getString(R.string.permissions_not_granted), ShadowToast.getTextOfLatestToast());
        assertNull(started(home));
    }

    @Test
    public void settingsOpensSettingScreen() {
        home.findViewById(R.id.btnSettings).performClick();
        assertEquals(SettingActivity.class.getName(), started(home));
    }
}

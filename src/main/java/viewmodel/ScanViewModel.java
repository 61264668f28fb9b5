/*
 * A plain holder shared through the Koin singleton; both fields stay null until a capture or a
 * save sets them.
 */
package viewmodel;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Holds the photo of the last scan for the result screen and the save, and the saved picture.
 */
public final class ScanViewModel {
    public Bitmap resultBitmap;
    public Uri savedUri;
}

package viewmodel;

import android.graphics.Bitmap;

/**
 * Holds the photo of the last scan for the result screen and the save.
 */
public final class ScanViewModel {
    public Bitmap resultBitmap;
}

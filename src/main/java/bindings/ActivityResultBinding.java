/*
 * Holds the result screen's views exactly as they are passed to the constructor; nothing here
 * looks them up or checks them for null.
 */
package bindings;

import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityResultBinding {
    public final ConstraintLayout root;
    public final TextView btnDelete;
    public final TextView btnSaved;
    /**
     * The shared toolbar's own binding, which gives this screen its back button and title.
     */
    public final IncludedToolbarBinding includedToolbar;
    public final ShapeableImageView iv;
    /**
     * ResultActivityTest expects this view to be gone on the result screen.
     */
    public final VideoView videoView;

    public ActivityResultBinding(ConstraintLayout root, TextView btnDelete, TextView btnSaved,
            IncludedToolbarBinding includedToolbar, ShapeableImageView iv, VideoView videoView) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.btnSaved = btnSaved;
        this.includedToolbar = includedToolbar;
        this.iv = iv;
        this.videoView = videoView;
    }
}

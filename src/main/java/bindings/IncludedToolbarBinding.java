/*
 * Binds the shared toolbar's back button and title under a toolbar root view that the caller has
 * already found.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.timewarpscan.warpscan.facescanner.R;

public final class IncludedToolbarBinding {
    public final View ivBackPressToolbar;
    public final TextView tvTitle;

    public IncludedToolbarBinding(View ivBackPressToolbar, TextView tvTitle) {
        this.ivBackPressToolbar = ivBackPressToolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Looks each id up below view; ViewBindings.findChildViewById gives null for an id that is
     * absent, so a field can end up null.
     */
    public static IncludedToolbarBinding bind(View view) {
        return new IncludedToolbarBinding(ViewBindings.findChildViewById(view, R.id.ivBackPressToolbar),
                ViewBindings.findChildViewById(view, R.id.tvTitle));
    }
}

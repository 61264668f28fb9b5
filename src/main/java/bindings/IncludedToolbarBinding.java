package bindings;

import android.view.View;
import android.widget.TextView;

import com.timewarpscan.warpscan.facescanner.R;

import views.ViewFinder;

public final class IncludedToolbarBinding {
    public final View ivBackPressToolbar;
    public final TextView tvTitle;

    public IncludedToolbarBinding(View ivBackPressToolbar, TextView tvTitle) {
        this.ivBackPressToolbar = ivBackPressToolbar;
        this.tvTitle = tvTitle;
    }

    public static IncludedToolbarBinding bind(View view) {
        return new IncludedToolbarBinding(ViewFinder.findChild(R.id.ivBackPressToolbar, view),
                (TextView) ViewFinder.findChild(R.id.tvTitle, view));
    }
}

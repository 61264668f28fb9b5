// Stand-in for the constraint layout library: a plain linear layout, as the layouts here give no
// constraints.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Places children one after another, unlike the library class, which positions them by their
 * constraints.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

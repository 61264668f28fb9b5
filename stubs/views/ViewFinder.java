// Stand-in for the view binding library's lookup: the view with that id at or under view, or null.
package views;

import android.view.View;

public final class ViewFinder {
    public static View findChild(int id, View view) {
        return view.findViewById(id);
    }
}

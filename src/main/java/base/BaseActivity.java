/*
 * Gives every screen one back handler that both the system back key and toolbar back buttons can
 * call.
 */
package base;

import android.app.Activity;

/**
 * The system back calls onBackPress, which screens override; by default it finishes the screen.
 */
public abstract class BaseActivity extends Activity {
    @Override
    public void onBackPressed() {
        onBackPress();
    }

    public void onBackPress() {
        finish();
    }
}

package app.widget;

import android.app.Activity;

/**
 * An activity that hosts one screen; its cancel button finishes it.
 */
public class HostActivity extends Activity {
}

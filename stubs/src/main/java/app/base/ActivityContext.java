// Stand-in for the library's base activity.
package app.base;

import android.app.Activity;

public class ActivityContext extends Activity {
}

// Stand-in for androidx.profileinstaller.ProfileInstallReceiver. This host runs no ART, so an
// install request is answered as an unsupported runtime (3) through the diagnostics callback.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.database.query.MainHelper;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new MainHelper(this).onResultReceived(3, null);
    }
}

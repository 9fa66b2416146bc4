// Stand-in for android.support.v4.os.IResultReceiver.
package app.sync;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void send(int resultCode, Bundle resultData);
}

// Stand-in for android.support.v4.os.IResultReceiver.
package android.support.v4.os;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Unlike the AIDL-generated interface, send here declares no RemoteException.
 */
public interface IResultReceiver extends IInterface {
    void send(int resultCode, Bundle resultData);
}

/*
 * Answers each bind with the binder of a new SyncAuthenticator built for this service, so binder
 * calls on that interface reach the authenticator.
 */
package org.juanro.autumandu.util.sync;

import app.auth.SyncAuthenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        SyncAuthenticator authenticator = new SyncAuthenticator(this);
        authenticator.service = this;
        return authenticator.getIBinder();
    }
}

package app.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.juanro.autumandu.gui.AuthenticatorAddAccountActivity;
import org.juanro.autumandu.util.sync.AuthenticatorService;

/**
 * Only one account of the sync type may be added. Editing, features, labels and credential updates
 * throw.
 */
public final class SyncAuthenticator extends AbstractAccountAuthenticator {

    /**
     * This must be set before any callback, because addAccount and getAuthToken use it as the
     * Context.
     */
    public AuthenticatorService service;

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse accountAuthenticatorResponse, String str, String str2, String[] strArr, Bundle bundle) {
        AuthenticatorService service = this.service;
        // An add-account screen is offered only when no account of this type exists yet. Otherwise
        // null is returned and nothing is added.
        if (AccountManager.get(service).getAccountsByType("org.example.autumandu.sync").length <= 0) {
            Intent intent = new Intent(service, AuthenticatorAddAccountActivity.class);
            // The response rides along with the intent so that the add-account activity receives
            // it.
            intent.putExtra("accountAuthenticatorResponse", accountAuthenticatorResponse);
            Bundle bundle2 = new Bundle();
            // A result bundle holding an "intent" entry asks AccountManager to launch that
            // activity.
            bundle2.putParcelable("intent", intent);
            return bundle2;
        }
        return null;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle bundle) {
        return null;
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse accountAuthenticatorResponse, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String str, Bundle bundle) {
        // Only a stored token is returned. peekAuthToken yields null when none is stored, and that
        // null is passed on as is.
        String peekAuthToken = AccountManager.get(this.service).peekAuthToken(account, str);
        Bundle bundle2 = new Bundle();
        bundle2.putString("authAccount", account.name);
        bundle2.putString("accountType", account.type);
        bundle2.putString("authtoken", peekAuthToken);
        return bundle2;
    }

    @Override
    public final String getAuthTokenLabel(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String[] strArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String str, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    public SyncAuthenticator(Context context) {
        super(context);
    }
}

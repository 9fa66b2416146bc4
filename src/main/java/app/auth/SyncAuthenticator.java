/*
 * Answers account-manager requests for the app's sync account type. Adding an account launches an
 * activity only while no account of that type exists, and token requests return whatever token is
 * already stored. Both paths get the AccountManager from the service field, so it must be assigned
 * before those calls arrive. Property editing, token labels, feature checks and credential updates
 * throw UnsupportedOperationException, and credential confirmation returns null.
 */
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

public final class SyncAuthenticator extends AbstractAccountAuthenticator {

    /**
     * The constructor leaves this unset; addAccount and getAuthToken use it as the Context for
     * AccountManager.get.
     */
    public AuthenticatorService service;

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // Allows at most one account of this type: if one already exists, null is returned and no
        // activity is started.
        if (AccountManager.get(this.service).getAccountsByType("org.example.autumandu.sync").length <= 0) {
            Intent intent = new Intent(this.service, AuthenticatorAddAccountActivity.class);
            // The response travels with the intent so the activity can report its result back to
            // the caller.
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            Bundle result = new Bundle();
            result.putParcelable(AccountManager.KEY_INTENT, intent);
            return result;
        }
        return null;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        // peekAuthToken only reads the cached token, so the token key may hold null when none is
        // stored; nothing is fetched or refreshed here.
        String authToken = AccountManager.get(this.service).peekAuthToken(account, authTokenType);
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        return result;
    }

    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    public SyncAuthenticator(Context context) {
        super(context);
    }
}

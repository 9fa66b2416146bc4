/*
 * Drives the account authenticator through the binder that AuthenticatorService returns, as a
 * caller of IAccountAuthenticator would. A response stub keeps the last result bundle and appends
 * every error code it receives. The first test walks through creating an account, refusing a
 * second one, looking up a missing and then a stored token, and four operations answered with
 * errors. The second test checks the messages and causes of the auth exceptions.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;

import app.net.NetworkError;

import org.juanro.autumandu.gui.AuthenticatorAddAccountActivity;
import org.juanro.autumandu.util.sync.AuthenticatorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncAuthenticatorTest {

    private static final String TYPE = "org.example.autumandu.sync";
    /**
     * Last bundle received through onResult. The test resets it to null so that a new reply can be
     * told apart from an old one.
     */
    private Bundle result;
    /**
     * Each error code is appended with a trailing comma, so one string comparison checks both how
     * many errors arrived and in what order.
     */
    private String errors = "";
    private final IAccountAuthenticatorResponse response = new IAccountAuthenticatorResponse.Stub() {
        public void onResult(Bundle bundle) {
            result = bundle;
        }

        public void onRequestContinued() {}

        public void onError(int code, String message) {
            errors += code + ",";
        }
    };

    @Test
    public void addsOneAccountAndGivesItsStoredToken() throws Exception {
        // as the system's AccountManager does
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        // asInterface wraps the bound service's binder, so the calls below go through the
        // authenticator interface and not straight to Java methods.
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.setupService(AuthenticatorService.class).onBind(new Intent()));
        // With no account yet, addAccount replies with an intent for the add-account activity
        // rather than creating an account itself.
        authenticator.addAccount(response, TYPE, null, null, null);
        Intent intent = result.getParcelable("intent");
        assertEquals(AuthenticatorAddAccountActivity.class.getName(), intent.getComponent().getClassName());
        result = null;
        // Running that activity creates the account and completes the pending request, so result
        // then holds the new account's name.
        Robolectric.buildActivity(AuthenticatorAddAccountActivity.class, intent).setup();
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        Account account = manager.getAccountsByType(TYPE)[0];
        assertEquals(account.name, result.getString("authAccount"));

        result = null;
        // A second addAccount while an account exists delivers no result at all.
        authenticator.addAccount(response, TYPE, null, null, null);
        assertNull(result);

        authenticator.getAuthToken(response, account, "sync", null);
        // No token is stored yet, so the reply names the account and its type but holds a null
        // token. Once setAuthToken stores one, the next lookup returns it.
        assertNull(result.getString("authtoken"));
        assertEquals(account.name, result.getString("authAccount"));
        assertEquals(TYPE, result.getString("accountType"));
        manager.setAuthToken(account, "sync", "t0k3n");
        authenticator.getAuthToken(response, account, "sync", null);
        assertEquals("t0k3n", result.getString("authtoken"));

        // Cleared so that only errors from the four calls below are counted.
        errors = "";
        authenticator.editProperties(response, TYPE);
        authenticator.getAuthTokenLabel(response, "sync");
        authenticator.hasFeatures(response, account, null);
        authenticator.updateCredentials(response, account, "sync", null);
        assertEquals("6,6,6,6,", errors); // 6: unsupported operation
    }

    @Test
    public void exceptionsCarryTheirMessagesAndCauses() {
        // NetworkException prefixes its cause's message with "Network error: ".
        // UnrecoverableException prefixes the wrapped exception's whole message with
        // "Unrecoverable error: ". Both keep what they wrap as the cause.
        NetworkError error = new NetworkError("timeout");
        NetworkException network = new NetworkException(error);
        assertEquals("Network error: timeout", network.getMessage());
        assertSame(error, network.getCause());
        assertEquals("Saved account is not authorized anymore.", new UnauthorizedAccountException().getMessage());
        UnrecoverableException wrapped = new UnrecoverableException(network);
        assertEquals("Unrecoverable error: Network error: timeout", wrapped.getMessage());
        assertSame(network, wrapped.getCause());
    }
}

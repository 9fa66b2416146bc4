/*
 * Adds an account named after the app's name string, with no password or extras, and reports its
 * name and type as the authenticator result. The activity then finishes from onCreate.
 */
package org.juanro.autumandu.gui;

import org.juanro.autumandu.R;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;
import android.os.Bundle;

public class AuthenticatorAddAccountActivity extends AccountAuthenticatorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account account = new Account(getString(R.string.app_name), "org.example.autumandu.sync");
        // The boolean result is not checked, so the same name and type are reported even if the
        // account already existed.
        AccountManager.get(this).addAccountExplicitly(account, null, null);
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        // The result has to be set before finish, since AccountAuthenticatorActivity sends it to
        // the caller when it finishes.
        setAccountAuthenticatorResult(result);
        finish();
    }
}

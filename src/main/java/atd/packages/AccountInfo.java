/*
 * Supplies the "accounts" entry: how many accounts AccountManager reports for this context, read
 * again on each call.
 */
package atd.packages;

import android.content.Context;
import android.accounts.AccountManager;

import atd.info.InfoProvider;

public final class AccountInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "accounts";
    }

    @Override
    public Object getValue(Context context) {
        return AccountManager.get(context).getAccounts().length;
    }
}

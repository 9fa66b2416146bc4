/*
 * Adapts one stored object, target, to several callback and compat interfaces. Each method casts
 * target to the one type it needs: a content provider client, a WebView provider factory boundary,
 * an Offset, a FragmentHostCallback or a Toolbar. Because the cast happens on each call, only the
 * methods that match the stored object can be used, and any other method that reads target throws
 * ClassCastException. Only query and close check for a null target.
 */
package app.database.query;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.provider.FontProvider;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.fragment.app.FragmentHostCallback;

import java.util.concurrent.ExecutorService;

import compat.WebViewCompatApi;

import core.Delegate;

import desugar.ExecutorServices;

import androidx.appcompat.view.menu.MenuBuilder;

import command.Command;
import command.Offset;
import command.OffsetCommand;
import command.ResolvedCommand;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import reflect.ReflectionUtils;

public final class DelegatingHandler implements WebViewCompatApi, Delegate, FontProvider.ContentQueryWrapper, ActionMenuView.OnMenuItemClickListener, MenuBuilder.Callback {

    /**
     * Public and reassignable; its runtime type decides which methods work.
     */
    public Object target;

    public DelegatingHandler(Object target) {
        this.target = target;
    }

    @Override
    public Cursor query(Uri fileUri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            // Binds selectionArgs to the fixed selection "query = ?", with a null sort order and a
            // null cancellation signal. A RemoteException from the provider is logged and returned
            // as null, so callers get the same value as for a missing client.
            return client.query(fileUri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public String[] getFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * A ResolvedCommand is returned as it is. Any other command is wrapped in an OffsetCommand
     * that carries the negated offset value, so an Offset of 5 gives a shift of -5.
     */
    public Command wrapCommand(Command command) {
        if (command instanceof ResolvedCommand) {
            return command;
        }
        return new OffsetCommand(-((Offset) target).getValue(), command);
    }

    @Override
    public void close() {
        try {
            ContentProviderClient client = (ContentProviderClient) this.target;
            if (client != null) {
                // The first matching type decides how the client is closed; release is used only
                // when the client is neither AutoCloseable nor an ExecutorService.
                if (client instanceof AutoCloseable) {
                    ((AutoCloseable) client).close();
                } else if (client instanceof ExecutorService) {
                    ExecutorServices.close((ExecutorService) client);
                } else {
                    client.release();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it, so
            // close can pass it on while declaring no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public void flushPending() {
        ((FragmentHostCallback) target).fragmentManager.execPendingActions();
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Wraps the converter object returned by the factory in a proxy that implements the
        // boundary interface, built by ReflectionUtils.createProxy.
        return (WebkitToCompatConverterBoundaryInterface)
                ReflectionUtils.createProxy(
                        WebkitToCompatConverterBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) target)
                                .getWebkitToCompatConverter());
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        Toolbar toolbar = (Toolbar) this.target;
        ActionMenuPresenter actionMenuPresenter = toolbar.menuView.presenter;
        // The menu providers are visited only when there is no presenter or its overflow menu is
        // not showing; the listener below is called either way.
        if (actionMenuPresenter == null || !actionMenuPresenter.isOverflowMenuShowing()) {
            // Each provider's fragment manager dispatches the prepare-options-menu call, in list
            // order.
            for (FragmentMenuProvider provider : toolbar.menuHostHelper.menuProviders) {
                provider.fragmentManager.dispatchPrepareOptionsMenu();
            }
        }
        MenuBuilder.Callback menuChangedListener = toolbar.menuBuilderCallback;
        if (menuChangedListener != null) {
            menuChangedListener.onMenuModeChange(menuBuilder);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Reports every item as not handled.
        return false;
    }

    /**
     * Leaves target null; assign it before calling any method that dereferences it.
     */
    public DelegatingHandler() {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Tests four uses of DelegatingHandler: querying through a content provider client, flushing a
 * fragment host's pending transactions, handling a toolbar's menu mode change, and wrapping
 * commands with an offset. FontProvider keeps the selection and arguments of its last query in
 * static fields, so the test can check what the handler sent.
 */
package app.database.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentHostCallback;

import command.Command;
import command.Offset;
import command.OffsetCommand;
import command.ResolvedCommand;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelegatingHandlerTest {

    /**
     * Provider that records the last query's selection and arguments and returns an empty cursor
     * with only an _id column. Its other operations do nothing.
     */
    public static class FontProvider extends ContentProvider {
        static String selection;
        static String[] args;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            FontProvider.selection = selection;
            FontProvider.args = args;
            return new MatrixCursor(new String[]{"_id"});
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void queriesAFontProviderByQueryArgument() {
        Robolectric.setupContentProvider(FontProvider.class, "fonts");
        Uri uri = Uri.parse("content://fonts/list");
        DelegatingHandler handler = new DelegatingHandler(
                RuntimeEnvironment.getApplication().getContentResolver().acquireUnstableContentProviderClient(uri));
        // Passing "Roboto" as the only argument makes the handler query with the selection "query
        // = ?" and bind "Roboto" as its argument.
        assertEquals(0, handler.query(uri, null, new String[]{"Roboto"}).getCount());
        assertEquals("query = ?", FontProvider.selection);
        assertEquals("Roboto", FontProvider.args[0]);
        handler.close();
        // With no provider client, query returns null.
        assertNull(new DelegatingHandler(null).query(uri, null, null));
    }

    @Test
    public void flushRunsTheHostsPendingTransactions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(7);
        activity.setContentView(container);
        FragmentHostCallback host = new FragmentHostCallback(activity);
        Fragment fragment = new Fragment() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
                return new View(activity);
            }
        };
        // Adds the fragment to the container with id 7 and commits. Only flushPending carries out
        // the transaction, after which the fragment's view is the container's first child.
        new BackStackRecord(host.fragmentManager).doAddOp(7, fragment, null, 2).commit();
        new DelegatingHandler(host).flushPending();
        assertSame(fragment.view, container.getChildAt(0));
    }

    @Test
    public void toolbarMenuChangePreparesFragmentMenusUnlessTheOverflowShows() {
        List<String> calls = new ArrayList<>();
        FragmentManager manager = new FragmentManager();
        // The one added fragment logs "prepare" whenever its options menu is prepared.
        manager.fragmentStore.added.add(new Fragment() {
            @Override
            public void onPrepareOptionsMenu() {
                calls.add("prepare");
            }
        });
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        toolbar.menuHostHelper.menuProviders.add(new FragmentMenuProvider(manager));
        toolbar.menuView.presenter = new ActionMenuPresenter();
        toolbar.menuBuilderCallback = new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                calls.add("changed");
            }
        };
        DelegatingHandler handler = new DelegatingHandler(toolbar);
        // With the overflow hidden, the first change prepares the fragment menus and then reaches
        // the toolbar's callback. With the overflow showing, the second change only reaches the
        // callback, giving prepare, changed, changed.
        handler.onMenuModeChange(null);
        toolbar.menuView.presenter.overflowShowing = true;
        handler.onMenuModeChange(null);
        assertEquals(List.of("prepare", "changed", "changed"), calls);
    }

    @Test
    public void wrapsUnresolvedCommandsWithTheNegatedOffset() {
        // With an offset of 5, unresolved commands are wrapped with −5 and keep the original
        // command inside. A ResolvedCommand is returned unchanged.
        DelegatingHandler handler = new DelegatingHandler(new Offset(5));
        ResolvedCommand resolved = new ResolvedCommand() {};
        assertSame(resolved, handler.wrapCommand(resolved));
        Command command = new Command() {};
        OffsetCommand wrapped = (OffsetCommand) handler.wrapCommand(command);
        assertEquals(-5, wrapped.offset);
        assertSame(command, wrapped.command);
        // This handler does not handle menu item selections and returns false.
        assertFalse(handler.onMenuItemSelected(null, null));
    }
}

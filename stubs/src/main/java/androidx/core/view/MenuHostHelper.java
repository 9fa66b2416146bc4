// Stand-in for androidx.core.view.MenuHostHelper: the menu providers of a host.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.FragmentMenuProvider;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<FragmentMenuProvider> menuProviders = new CopyOnWriteArrayList<>();
}

// Stand-in for androidx.core.view.MenuHostHelper: the menu providers of a host.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.D_2;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<D_2> menuProviders = new CopyOnWriteArrayList<>();
}

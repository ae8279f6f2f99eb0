// Stand-in for an outside widget: a toolbar with its menu view, menu providers and menu callback.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import app.menu.MenuCallback;
import app.menuhost.MenuProviderCallback;

/**
 * A plain object here; the AndroidX Toolbar is a ViewGroup.
 */
public class Toolbar {
    public ActionMenuView a;
    public final MenuHost V = new MenuHost();
    public MenuCallback g0;

    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderCallback> providers = new CopyOnWriteArrayList<>();
    }

    public boolean isOverflowMenuShowing() {
        return a != null && a.I != null && a.I.k();
    }
}

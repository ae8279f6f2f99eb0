// Stand-in for an outside widget: a menu view with its presenter, menu callback and item listener.
package androidx.appcompat.widget;

import app.menu.MenuCallback;

/**
 * A plain object, not a View as in AndroidX.
 */
public class ActionMenuView {
    public l_2 I;
    public MenuCallback K;
    public Object P;
}

/*
 * Told when a MenuModel changes and when one of its items is selected.
 */
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuChanged(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}

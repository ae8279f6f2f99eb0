/*
 * Wraps a Toolbar in a DecorToolbar holder and keeps the WindowCallback given with it; both are
 * set once in the constructor, though the holder's toolbar field stays public and mutable.
 */
package app.wrapper;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.menu.MenuModel;

/**
 * An action bar drawn by a toolbar, reporting its menu to the window's callback.
 */
public class ToolbarMenuHost {
    public final DecorToolbar decorToolbar = new DecorToolbar();
    public final WindowCallback windowCallback;

    public ToolbarMenuHost(Toolbar toolbar, WindowCallback windowCallback) {
        this.decorToolbar.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public static class DecorToolbar {
        public Toolbar toolbar;
    }

    /**
     * Three panel hooks keyed by feature id, each given the MenuModel concerned.
     */
    public interface WindowCallback {
        void onPanelClosed(int featureId, MenuModel menu);

        boolean onPreparePanel(int featureId, View view, MenuModel menu);

        boolean onMenuOpened(int featureId, MenuModel menu);
    }
}

/*
 * Robolectric tests that drive menu dispatch, window-inset handling and font loading through the
 * stub widgets. The menu tests wire a Toolbar or ActionMenuView to Calls, which answers the menu
 * and window callbacks and logs each one, so a test can assert their order. The other tests check
 * what a CoordinatorLayout keeps after inset changes, and which fonts are picked, loaded and
 * cached.
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.*;
import android.net.Uri;
import android.view.*;

import androidx.appcompat.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.*;

import java.io.*;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import app.compat.ObjectAdapter;
import app.menu.*;
import app.wrapper.*;
import dashboard.SessionEntry;
import fontprovider.FontInfo;
import fontres.*;
import typeface.TypefaceCache;
import viewcompat.WindowInsetsData;

@RunWith(RobolectricTestRunner.class)
// Native graphics reads the copied font files, so a broken copy gives no Typeface.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new UiTest for each test, so menu, calls, its log and accept start fresh every
     * time.
     */
    final MenuModel menu = new MenuModel();
    final Calls calls = new Calls();

    /**
     * Logs callbacks as space-ended tokens; accept is what onMenuItemSelected and onPreparePanel
     * return.
     */
    static class Calls implements MenuCallback, ToolbarMenuHost.WindowCallback {
        String log = "";
        boolean accept;
        public void onMenuChanged(MenuModel m) { log += "changed "; }
        public boolean onMenuItemSelected(MenuModel m, MenuItem i) { return accept; }
        public void onPanelClosed(int id, MenuModel m) { log += "closed" + id + " "; }
        public boolean onPreparePanel(int id, View v, MenuModel m) { log += "prepare" + id + " "; return accept; }
        public boolean onMenuOpened(int id, MenuModel m) { log += "opened" + id + " "; return true; }
    }

    /**
     * presenter may be null, which makes the stub Toolbar report no overflow menu; calls becomes
     * g0.
     */
    static Toolbar toolbar(l_2 presenter, Calls calls) {
        Toolbar toolbar = new Toolbar();
        toolbar.a = new ActionMenuView();
        toolbar.a.I = presenter;
        toolbar.g0 = calls;
        return toolbar;
    }

    @Test
    public void actionBarMenuReportsToWindowCallback() {
        Toolbar toolbar = toolbar(new l_2(), null);
        TaggedDispatcher bar = new TaggedDispatcher(new ToolbarMenuHost(toolbar, calls), 1);
        // The log is checked once after three calls, so the string fixes the entries and their
        // order but not which call wrote each.
        bar.onMenuChanged(menu);
        calls.accept = true;
        bar.onMenuChanged(menu);
        toolbar.a.I.overflowShowing = true;
        bar.onMenuChanged(menu);
        assertEquals("prepare0 prepare0 opened108 closed108 ", calls.log);
        // Expected false although accept is true.
        assertFalse(bar.onMenuItemSelected(menu, null));
    }

    @Test
    public void toolbarMenuRunsProvidersThenCallback() {
        Toolbar toolbar = toolbar(null, null);
        FragmentMenus fragments = new FragmentMenus();
        toolbar.V.providers.add(new m0_2(fragments));
        TaggedDispatcher dispatcher = new TaggedDispatcher(toolbar, 0);
        dispatcher.onMenuChanged(menu);
        assertFalse(dispatcher.onMenuItemSelected(menu, null));
        toolbar.g0 = calls;
        toolbar.a.I = new l_2();
        dispatcher.onMenuChanged(menu);
        toolbar.a.I.overflowShowing = true;
        dispatcher.onMenuChanged(menu);
        // Three menu changes are expected to give two invalidations and two changed entries.
        assertEquals(2, fragments.invalidations);
        assertEquals("changed changed ", calls.log);
    }

    @Test
    public void actionMenuViewForwardsToPresenterAndListener() {
        ActionMenuView view = new ActionMenuView();
        ObjectAdapter adapter = new ObjectAdapter(view);
        // K, and P below, are still null, so these calls check for no exception and a false
        // selection.
        adapter.onMenuChanged(menu);
        assertFalse(adapter.onMenuItemSelected(menu, null));
        view.K = calls;
        adapter.onMenuChanged(menu);
        assertEquals("changed ", calls.log);
        w_2 owner = new w_2();
        owner.c = new TaggedDispatcher(toolbar(null, calls), 0);
        // Selection is expected to reach the toolbar's g0 through P and the owner's dispatcher, so
        // its result follows calls.accept.
        view.P = new SessionEntry("s", 0, owner);
        assertFalse(adapter.onMenuItemSelected(menu, null));
        calls.accept = true;
        assertTrue(adapter.onMenuItemSelected(menu, null));
    }

    static WindowInsetsData insets(int top) {
        // Sets only the top system-window inset, so equal tops give equal insets in distinct
        // objects.
        return new WindowInsetsData(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void windowInsetsAreStoredOnlyWhenChanged() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        child.setFitsSystemWindows(true);
        layout.addView(child);
        ObjectAdapter listener = new ObjectAdapter(layout);
        WindowInsetsData top = insets(24);
        // View.layout clears the layout request left by addView, so isLayoutRequested then shows
        // only what the insets call asks for.
        layout.layout(0, 0, 9, 9);
        listener.onApplyWindowInsets(layout, top);
        assertSame(top, layout.y);
        assertTrue(layout.z && !layout.willNotDraw() && layout.isLayoutRequested());
        layout.layout(0, 0, 9, 9);
        // A new object with the same top of 24 is expected to ask for no layout.
        listener.onApplyWindowInsets(layout, insets(24));
        assertFalse(layout.isLayoutRequested());
        listener.onApplyWindowInsets(layout, insets(0));
        assertTrue(!layout.z && layout.willNotDraw());
    }

    static FontInfo font(int weight, boolean italic) {
        FontInfo font = new FontInfo();
        font.weight = weight;
        font.italic = italic;
        return font;
    }

    @Test
    public void fontsAreSelectedAndLoaded() throws Exception {
        ObjectAdapter fonts = new ObjectAdapter(4);
        FontInfo semiItalic = font(600, true), bold = font(700, false), boldItalic = font(700, true);
        // For request 3, weight 700 upright beats 600 italic, and of two equal 700 italic fonts
        // the first is returned.
        assertSame(bold, fonts.selectFont(3, new FontInfo[] {semiItalic, bold}));
        assertSame(boldItalic, fonts.selectFont(3, new FontInfo[] {semiItalic, bold, boldItalic, font(700, true)}));
        assertNull(fonts.selectFont(3, new FontInfo[0]));
        // Serves the test font for id 2 only; the package name feeds the cache key checked below.
        Resources resources = new Resources(context.getAssets(), null, null) {
            public InputStream openRawResource(int id) {
                if (id != 2) throw new NotFoundException();
                return getClass().getClassLoader().getResourceAsStream("fonts/AndroidClock.ttf");
            }

            public String getResourcePackageName(int id) { return "pkg"; }
        };
        bold.uri = Uri.parse("content://fonts/bold");
        // The registered stream is handed out as is and reads once, so this URI serves one load.
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(bold.uri, resources.openRawResource(2));
        assertNotNull(fonts.loadFromUri(context, new FontInfo[] {bold}, 0));
        bold.uri = Uri.fromFile(new File("missing.ttf"));
        assertNull(fonts.loadFromUri(context, new FontInfo[] {bold}, 0));
        assertNull(fonts.loadFromUri(context, new FontInfo[0], 0));
        assertNull(fonts.createFromStream(context, new ByteArrayInputStream(new byte[0])));
        FontFamilyEntry family = new FontFamilyEntry();
        FontFileEntry upright = new FontFileEntry(), italic = new FontFileEntry();
        italic.italic = true;
        italic.resourceId = 2;
        // upright keeps resourceId 0, which these Resources reject, while italic's 2 opens the
        // font.
        family.entries = new FontFileEntry[] {upright, italic};
        assertNull(fonts.loadFontFamily(context, family, resources, 0));
        Typeface loaded = fonts.loadFontFamily(context, family, resources, 2);
        assertNotNull(loaded);
        assertSame(loaded, TypefaceCache.cache.get("pkg-null-0-2-2"));
        // Reads only the first value, so it holds when the family is the map's single entry.
        assertSame(family, ((Map) fonts.delegate).values().iterator().next());
        // The loads must leave no file in the cache directory.
        assertEquals(0, context.getCacheDir().list().length);
    }
}

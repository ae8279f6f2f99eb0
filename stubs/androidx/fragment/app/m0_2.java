// Stand-in for a minified outside class: a fragment manager's menu provider.
package androidx.fragment.app;

import app.menuhost.MenuProviderCallback;

public class m0_2 implements MenuProviderCallback {
    public final FragmentMenus a;

    public m0_2(FragmentMenus menus) {
        this.a = menus;
    }
}

// Stand-in for an outside class: the fragments' menus, which t() marks to be rebuilt.
package androidx.fragment.app;

public class FragmentMenus {
    public int invalidations;

    public void t() {
        invalidations++;
    }
}

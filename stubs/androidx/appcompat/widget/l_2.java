// Stand-in for a minified outside class: the presenter of a menu view's overflow menu.
package androidx.appcompat.widget;

public class l_2 {
    public boolean overflowShowing;

    public boolean k() {
        return overflowShowing;
    }
}
